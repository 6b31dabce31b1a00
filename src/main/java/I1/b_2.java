package I1;

import android.app.Application;

/** Gives back the Application that the module holds. */
public final class b_2 {
    private b_2() {
    }

    public static Application a(a_2 module) {
        return module.application;
    }
}
