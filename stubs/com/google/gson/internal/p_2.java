// Stand-in for a shrunk Gson internal that app/network/TaggedHolder.java uses.
package com.google.gson.internal;

/** An object constructor (ObjectConstructor). */
public interface p_2 {
    Object m();
}
