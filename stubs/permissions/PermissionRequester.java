// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package permissions;

/** Asks for permissions through its lazily added PermissionFragment. */
public class PermissionRequester {
    public static final Object TRIGGER = new Object();
    public lazy.LazyValue fragmentLazy;
}
