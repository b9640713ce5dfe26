package androidx.core.view;

import com.code.app.view.main.reward.GiftBoxUnavailableAlert;
import com.code.app.view.main.reward.HourlyLimitAlert;

import kotlin.jvm.functions.Function1;

/**
 * Shared dialog fillers the shrunk code reaches under this name (app logic, not the androidx
 * library): s0 no gift available now, t0 this hour's gift boxes used up. Other areas may add theirs.
 */
public final class l1_2 {
    public static final Function1 s0 = GiftBoxUnavailableAlert.INSTANCE;
    public static final Function1 t0 = HourlyLimitAlert.INSTANCE;
    /** (addlink) The sign-in info beside the add-link dialog's Sign in (PermissionSheetClickListener's mode 1). */
    public static final Function1 m0 = com.code.app.view.download.SignInInfoAlert.INSTANCE;
    /** (list) Joins hashtags as they are. */
    public static final Function1 n0 = item -> String.valueOf(item);
    /** (list) The one-time notice that downloads now go to the folder the user picks. */
    public static final Function1 o0 = com.code.app.safhelper.StorageAccessAlerts.STORAGE_PRIVACY_NOTICE;

    /** (addlink) Time-field formatting: each matched two-digit group followed by ':' ("0130" -> "01:30"). */
    public static final Function1 q0 = match -> ((kotlin.text.MatchResult) match).getValue() + ":";

    private l1_2() {
    }
}
