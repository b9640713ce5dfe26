// Stand-in for a shrunk Gson internal that app/network/TaggedHolder.java uses.
package com.google.gson;

/** Gson's JsonIOException (final in the library, so its base JsonParseException). */
public class q_2 extends JsonParseException {
    public q_2(String message) {
        super(message);
    }
}
