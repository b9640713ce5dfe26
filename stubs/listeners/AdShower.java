// Stand-in for a shrunk Chartboost SDK internal (the show callback, told of recorded impressions) that app/ads/ImpressionRunnable.java uses.
package listeners;

import events.ImpressionEvent;

public interface AdShower extends AdEventListener {
    void handleEvent(ImpressionEvent event);
}
