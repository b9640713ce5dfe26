// Stand-in for a shrunk ExoPlayer internal (LoaderErrorThrower) that app/util4/AppHelper.kt uses.
package loading;

import java.io.IOException;

public interface ErrorThrower {
    void maybeThrowError() throws IOException;
}
