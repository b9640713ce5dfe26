package support;

import android.app.Activity;

import com.code.app.MainApplication;
import com.quatera.lib.AdManager;

import kotlin.jvm.functions.Function1;

/**
 * Asked before an app-open ad shows over an activity: it may show only while the app's ad manager
 * allows ads (not removed by a purchase or a reward).
 */
public final class OpenAppAdCallback implements Function1<Activity, Boolean> {
  public final MainApplication application;

  public OpenAppAdCallback(MainApplication application) {
    this.application = application;
  }

  @Override
  public Boolean invoke(Activity activity) {
    AdManager adManager = application.adManager;
    return adManager != null && !activity.isFinishing() && adManager.canShow(false);
  }
}
