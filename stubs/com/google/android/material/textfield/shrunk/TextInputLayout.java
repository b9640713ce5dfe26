// Stand-in for a shrunk Material (TextInputLayout end-icon frame) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.google.android.material.textfield.shrunk;

public class TextInputLayout {
    public android.view.View e;
}
