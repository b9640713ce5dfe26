// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package layout;

public class ViewConfig {
    public final int a;
    public final int b;
    public final int c;

    public ViewConfig(int a, int b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
