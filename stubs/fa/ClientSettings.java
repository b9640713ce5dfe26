// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package fa;

public class ClientSettings {
    public static final ClientSettings instance = new ClientSettings();
    public final FlagStore flagStore = new FlagStore();

    public static final class FlagStore {
        public Object get(Object key) {
            return 0;
        }
    }
}
