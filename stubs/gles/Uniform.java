// Stand-in for a shrunk ExoPlayer internal (GlProgram.Uniform) that app/ads/DocumentStorage.java uses.
package gles;

/** An active uniform of a GL program: its name, location and GL type. */
public class Uniform {
    public final String name;
    public final int location;
    public final int type;

    public Uniform(String name, int location, int type) {
        this.name = name;
        this.location = location;
        this.type = type;
    }
}
