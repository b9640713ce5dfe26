/*
 * Click handler that finishes the activity and ignores the clicked view.
 */
package com.code.app.view.main

import android.view.View

class CloseActivityClick(private val activity: MainActivity) : Function1<View?, Unit> {

    override fun invoke(view: View?) {
        activity.finish()
    }

}
