/*
 * Holds one MainApplication reference, set once in the constructor and never reassigned.
 */
package app.startup;

import com.code.app.MainApplication;

public final class AppHolder {

    public final MainApplication application;

    public AppHolder(MainApplication application) {
        this.application = application;
    }
}
