/*
 * Starts sessions. The constructor stores the current elapsed-realtime reading in f, opens the
 * first session at once through a(), and then builds the callback g. Each a() call advances the
 * shared generator's index and picks a session id. It then stores the new t_2 details as the
 * generator's current session and launches a coroutine with y_2 carrying those details on the
 * dispatcher passed in.
 */
package com.google.firebase.sessions;

import android.os.SystemClock;

import callbacks.IndexedCallback;
import session.SessionGenerator;
import time.Duration;
import time.DurationUnit;

public final class z_2 {
    public final a0_2 a;
    public final kotlin.coroutines.j_2 b;
    public final n_2 c;
    public final com.google.firebase.sessions.settings.l_2 d;
    public final SessionGenerator e;
    public long f;
    public final IndexedCallback g;

    public z_2(io.reactivex.rxjava3.internal.operators.observable.o_2 timeProvider, kotlin.coroutines.j_2 dispatcher, n_2 listener, com.google.firebase.sessions.settings.l_2 settings, SessionGenerator generator) {

        this.a = timeProvider;
        this.b = dispatcher;
        this.c = listener;
        this.d = settings;
        this.e = generator;
        int i = Duration.initMarker;
        // Holds the boot-relative clock rather than wall-clock time, converted by E with a
        // MILLISECONDS unit, so changing the device clock does not move it.
        this.f = com.google.android.gms.internal.consent_sdk.a0_2.E(SystemClock.elapsedRealtime(), DurationUnit.MILLISECONDS);
        // a() runs before g is assigned, so the first session starts while g is still null.
        a();
        this.g = new IndexedCallback(this, 5);
    }

    public final void a() {
        String sessionId;
        SessionGenerator generator = this.e;
        // The index is raised before the check, so the reuse branch runs only when the index was
        // -1 on entry.
        generator.sessionIndex = generator.sessionIndex + 1;
        // The first session reuses the generator's initial id
        if (generator.sessionIndex == 0) {
            sessionId = (String) generator.firstSessionId;
        } else {
            sessionId = generator.generateSessionId();
        }
        String str = (String) generator.firstSessionId;
        int sessionIndex = generator.sessionIndex;
        ((io.reactivex.rxjava3.internal.operators.observable.o_2) (a0_2) generator.timeProvider).getClass();
        // Wall-clock milliseconds times 1000 gives microseconds, e.g. 1,234 ms becomes 1,234,000.
        long currentTimeMillis = System.currentTimeMillis() * 1000;
        t_2 details = new t_2(sessionIndex, currentTimeMillis, sessionId, str);
        generator.currentSession = details;
        // launch does not block, so a() returns without waiting for y_2 to finish.
        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(this.b), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new y_2(this, details, null));
    }
}
