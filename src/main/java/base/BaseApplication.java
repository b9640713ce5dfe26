package base;

import android.app.Application;

import androidx.databinding.DataBindingUtil;

import app.di.AppComponent;
import app.media.DownloadUtils;
import app.media.MediaUtils;

import com.code.app.MainApplication;
import com.code.app.view.binding.DefaultDataBindingComponent;

import injector.InjectorOwner;

/**
 * Application base that builds the injection graph and holds the injector map from which the
 * activities, services and fragments inject themselves.
 */
public abstract class BaseApplication extends Application implements InjectorOwner, androidx.work.Configuration.Provider {
  public volatile androidx.room.y_2 injectorMap;

  private volatile boolean needToInject = true;

  /**
   * Builds the AppComponent and fills this application's members from it; runs once however
   * often it is called.
   */
  public final void initDependencies() {
    if (!needToInject) {
      return;
    }
    synchronized (this) {
      if (!needToInject) {
        return;
      }
      // Layouts bound outside an adapter get the app's binding adapters from the default component.
      DataBindingUtil.setDefaultComponent(new DefaultDataBindingComponent());
      AppComponent component = new AppComponent(new DownloadUtils(0), new MediaUtils(0), new MediaUtils(0), this);
      ((MainApplication) this).diComponent = component;
      component.inject(this);
      if (injectorMap == null) {
        throw new IllegalStateException("The AndroidInjector returned from applicationInjector() did not inject the BaseApplication");
      }
      needToInject = false;
    }
  }

  @Override
  public androidx.room.y_2 androidInjector() {
    // A component asking before onCreate (a content provider, for one) still gets a filled map.
    initDependencies();
    return injectorMap;
  }

  /**
   * WorkManager's default set-up, for a start where its startup provider has not run before
   * onCreate schedules work.
   */
  @Override
  public androidx.work.Configuration getWorkManagerConfiguration() {
    return new androidx.work.Configuration.Builder().build();
  }
}
