/*
 * Wraps a Function1, here a RewardRefreshCallback, so it can be registered as an m0_2. Each call
 * to a(obj) is passed straight to the wrapped function's invoke.
 */
package com.code.app.view.main.reward;

import androidx.lifecycle.m0_2;

import dl.DownloadCallback;
import ge.Preconditions;

public final class ObserverCallback implements m0_2 {
    public final kotlin.jvm.functions.Function1 callback;

    public ObserverCallback(RewardRefreshCallback rewardRefreshCallback) {
        this.callback = rewardRefreshCallback;
    }

    @Override
    public final void a(Object obj) {
        this.callback.invoke(obj);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = false;

        // Two wrappers count as equal when the callbacks they hold are equal, and hashCode uses
        // the same callback, so the two methods stay consistent.
        if ((obj instanceof m0_2) && (obj instanceof ObserverCallback)) {
            kotlin.jvm.functions.Function1 other = ((ObserverCallback) obj).callback;
            result = Preconditions.areEqual(this.callback, other);
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.callback.hashCode();
    }
}
