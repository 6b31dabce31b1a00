package I1;

import android.app.Application;

/** The application module: holds the Application that the components hand on. */
public final class a_2 {
    final Application application;

    public a_2(Application application) {
        this.application = application;
    }
}
