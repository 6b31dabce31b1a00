/*
 * Declares the one hook through which the application component fills the MainApplication
 * instance.
 */
package app.di;

import xk.xkfilm.app.app.MainApplication;

public interface ApplicationInjector {
    void injectApplication(MainApplication mainApplication);
}
