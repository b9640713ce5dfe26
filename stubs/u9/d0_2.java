// Stand-in for a shrunk ExoPlayer (HttpDataSource.CleartextNotPermittedException) internal that app/util3/MiscUtils.kt uses.
package u9;

public class d0_2 extends java.io.IOException {
}
