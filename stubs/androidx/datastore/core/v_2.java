// Stand-in for a shrunk kotlin comparisons (selector) internal that com/bumptech/glide/c_2.kt uses.
package androidx.datastore.core;

public class v_2 {
    /** Orders persisted permissions by the time they were taken. */
    public static final kotlin.jvm.functions.Function1<Object, Comparable<?>> h =
        value -> ((android.content.UriPermission) value).getPersistedTime();
}
