/*
 * Callback contract for reporting a Throwable, with one shared default instance.
 */
package app.executor;

import okhttp3.l0_2;

public interface ErrorHandler {
    void handle(Throwable t);

    l0_2 DEFAULT_HANDLER = new l0_2(22);

}
