// Stand-in for a shrunk androidx.lifecycle internal (LiveData) that com/code/app/view/main/reward/RewardProfileFragment.java uses.
package androidx.lifecycle;

/** LiveData with the shrunk names: d(owner, observer) observe. */
public class j0_2<T> extends LiveData<T> {
    public void d(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }
}
