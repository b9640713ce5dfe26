// Stand-in for a shrunk Cast internal (the Cast Logger) that app/cast uses: logs under its tag.
package util;

import android.util.Log;

public final class Logger {
  public final String tag;

  public Logger(String tag) {
    this.tag = tag;
  }

  public void logException(Throwable e, String format, Object[] args) {
    Log.w(tag, String.format(java.util.Locale.ROOT, format, args), e);
  }
}
