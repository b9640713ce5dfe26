// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package permissions;

import java.util.HashMap;
import java.util.Map;

/** The headless fragment that asks for permissions; one subject per permission still asked. */
public class PermissionFragment extends androidx.fragment.app.e_2 {
    public final Map<String, Object> subjects = new HashMap<>();
}
