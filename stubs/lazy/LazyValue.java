// Stand-in for a shrunk RxPermissions/RxJava internal that com/code/app/view/download/DownloadTaskFunction.java uses.
package lazy;

/** A value made on first use. */
public interface LazyValue<T> {
    T get();
}
