// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package androidx.fragment.app;

/** The plain Fragment the permission fragment is. */
public class e_2 extends e0_2 {
}
