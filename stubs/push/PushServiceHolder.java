// Stand-in for OneSignal's entry object: holds the one SDK instance, made on first use.
package push;

import com.onesignal.internal.c_2;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PushServiceHolder {
  public static final PushServiceHolder INSTANCE = new PushServiceHolder();
  public static final Lazy<c_2> instance = LazyKt.lazy(c_2::new);

  private PushServiceHolder() {}
}
