package H1;

import android.app.Application;

import java.util.Set;

/** Makes the view-model factories of an activity or fragment component. */
public final class b_2 {
    private b_2() {
    }

    public static a_2.c_2 a(Application application, Set<String> keys, G1.d_2 builder) {
        return new a_2.c_2(application, keys, builder);
    }
}
