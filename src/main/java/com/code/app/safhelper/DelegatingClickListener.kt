package com.code.app.safhelper

import android.view.View

/**
 * The downloads screen's click listener under the name the fragment uses (DownloadListClickListener:
 * mode 2 shares the viewer's current item, 3 opens the repost app).
 */
class DelegatingClickListener(arg1: Any, arg2: Any, mode: Int) : View.OnClickListener by DownloadListClickListener(arg1, arg2, mode)
