/*
 * Checks that the shipped config defaults reach AppConfig by two routes. The first is a direct
 * synchronous load through the repository that the DI component's cookieProvider yields. The
 * second is AppConfigHolder.loadDefault, whose callback fills an AtomicReference while the test
 * polls the main looper. After that it checks the holder's static defaultConfig as well.
 */
package com.code.app.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.code.app.MainApplication;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.app.model.AppConfig;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The config defaults the app ships (res/xml/remote_config_defaults.xml) read into AppConfig. */
@RunWith(RobolectricTestRunner.class)
public class AppConfigRepositoryTest {
  @Test
  public void shippedDefaultsBecomeTheAppConfig() throws Exception {
    MainApplication app = (MainApplication) RuntimeEnvironment.getApplication();
    // The provider's result is cast to AppConfigRepository, so wiring any other type there makes
    // the test fail with ClassCastException.
    AppConfig config = ((AppConfigRepository) app.diComponent.cookieProvider.get()).loadAppConfig();
    assertEquals(2408270, config.getVersionCode());

    AtomicReference<AppConfig> loaded = new AtomicReference<>();
    AppConfigHolder.loadDefault((AppConfigHolder) app.diComponent.utilsProvider.get(), (c, e) -> {
      loaded.set(c);
      return kotlin.Unit.INSTANCE;
    }, 0);
    // At most 200 rounds, each of 50 ms of looper time plus 20 ms of real sleep: about 4 s of wall
    // time. The real sleep lets any background thread progress between looper advances.
    for (int i = 0; i < 200 && loaded.get() == null; i++) {
      ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
      Thread.sleep(20);
    }
    assertNotNull(loaded.get());
    assertEquals(2408270, AppConfigHolder.defaultConfig.getVersionCode());
  }
}
