/*
 * A dialog click listener whose onClick does nothing; the constructor accepts an int and ignores
 * it.
 */
package com.code.app.safhelper;

import android.content.DialogInterface;

public final class NoOpClickListener implements DialogInterface.OnClickListener {
    public NoOpClickListener(int mode) {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
    }
}
