/*
 * Keeps one float and, when zza receives an object, casts it to mj1 and hands that float to its N
 * method.
 */
package ads.listener;

import com.google.android.gms.internal.ads.ei1;
import com.google.android.gms.internal.ads.kd0;
import com.google.android.gms.internal.ads.mj1;

public final class FloatValueSetter implements kd0 {
    public final float value;

    public FloatValueSetter(float value) {
        this.value = value;
    }

    @Override
    public final void zza(Object obj) {
        mj1 target = (mj1) obj;
        int marker = ei1.V;
        target.N(this.value);
    }

}
