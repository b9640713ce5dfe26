// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package permissions;

/** One permission's answer. */
public final class ActiveItem {
    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public ActiveItem(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }
}
