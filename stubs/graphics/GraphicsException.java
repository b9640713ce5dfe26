// Stand-in for a shrunk ExoPlayer internal (GlUtil.GlException) that app/ads/DocumentStorage.java uses.
package graphics;

/** An OpenGL error (a failed compile, link or GL call). */
public class GraphicsException extends Exception {
    public GraphicsException(String message) {
        super(message);
    }
}
