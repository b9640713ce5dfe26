// Stand-in for a shrunk Google Mobile Ads internal (the SDK's flag store) that app/media/util/MediaUtils.java uses: flags answer their defaults.
package client;

import com.google.android.gms.internal.ads.jg_2;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

public final class AdsConfig {
  public static final AdsConfig instance = new AdsConfig();

  /** get(flag) answers the flag's default. */
  public final Map<Object, Object> flags = new AbstractMap<Object, Object>() {
    @Override
    public Object get(Object key) {
      return key instanceof jg_2 ? ((jg_2) key).defaultValue : null;
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
      return Collections.emptySet();
    }
  };

  private AdsConfig() {}
}
