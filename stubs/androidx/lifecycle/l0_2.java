// Stand-in for a shrunk androidx.lifecycle internal (MutableLiveData) that com/code/app/view/main/reward/RewardManager.java uses.
package androidx.lifecycle;

/** MutableLiveData with the shrunk names: i setValue, j postValue. */
public class l0_2<T> extends j0_2<T> {
    @Override
    public void setValue(T value) {
        super.setValue(value);
    }

    @Override
    public void postValue(T value) {
        super.postValue(value);
    }

    public void i(T value) {
        setValue(value);
    }

    public void j(T value) {
        postValue(value);
    }
}
