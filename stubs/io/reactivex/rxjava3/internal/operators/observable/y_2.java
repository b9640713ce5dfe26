// Stand-in for a shrunk OkHttp internal (HttpUrl.parse) that app/util4/AppHelper.kt uses.
package io.reactivex.rxjava3.internal.operators.observable;

import okhttp3.HttpUrl;

public final class y_2 {
    private y_2() {
    }

    /** The parsed http(s) URL, or null when the text is not one. */
    public static HttpUrl z(String url) {
        return url == null ? null : HttpUrl.parse(url);
    }

    /** (core) A state-list animator entry (app/support/MultiActionHelper.java addState). */
    public int[] stateSpec;
    public android.animation.ValueAnimator animator;

    public y_2(int[] stateSpec, android.animation.ValueAnimator animator) {
        this.stateSpec = stateSpec;
        this.animator = animator;
    }
}
