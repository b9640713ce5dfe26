package com.pelteto.lib;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs when a billing setup attempt ends: marks the setup finished, then hands on to the callback.
 */
public final class IapConnectCallback implements Function0<Unit> {
    public final IapManager manager;
    public final Function0 callback;

    public IapConnectCallback(IapManager manager, Function0 callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public Unit invoke() {
        manager.setupFinished = true;
        if (callback != null) {
            callback.invoke();
        }
        return Unit.INSTANCE;
    }
}
