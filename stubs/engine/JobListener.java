// Stand-in for a shrunk Glide internal that com/quatera/lib/ComponentRuntime.java uses.
package engine;

public interface JobListener {
}
