// Stand-in for a shrunk androidx.lifecycle internal (Observer) that com/code/app/view/main/reward/ObserverCallback.java uses.
package androidx.lifecycle;

/** Observer with the shrunk name a(value) for onChanged. */
public interface m0_2<T> extends Observer<T> {
    void a(Object value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
