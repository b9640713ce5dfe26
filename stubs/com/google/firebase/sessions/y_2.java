// Stand-in for a shrunk Firebase Sessions internal that com/google/firebase/sessions/z_2.java uses.
package com.google.firebase.sessions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The launched block that hands a new session's details to the owner's listener. */
public final class y_2 implements Function2<Object, Object, Object> {
    public final z_2 owner;
    public final t_2 details;

    public y_2(z_2 owner, t_2 details, Object continuation) {
        this.owner = owner;
        this.details = details;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (owner.c != null) {
            owner.c.a(details);
        }
        return Unit.INSTANCE;
    }
}
