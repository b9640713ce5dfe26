// Stand-in for a shrunk library internal that com/code/app/view/download/DownloadItemMenuListener.java uses.
package functions;

/** An event sent to one listener. */
public interface UnaryFunction {
    void invoke(Object listener);
}
