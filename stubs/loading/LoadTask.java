// Stand-in for a shrunk ExoPlayer internal (Loader.Loadable) that app/util4/AppHelper.kt uses.
package loading;

import java.io.IOException;

public interface LoadTask {
    void cancelLoad();

    void load() throws IOException;
}
