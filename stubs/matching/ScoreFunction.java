// Stand-in for a shrunk Chartboost SDK internal that app/ads/KeyedComparator.java uses (scores a key; higher sorts first).
package matching;

public interface ScoreFunction {
    int score(Object value);
}
