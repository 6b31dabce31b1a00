package G1;

import android.app.Activity;

/** Builds an activity component: b(activity), then a(). */
public interface a_2 {
    a_2 b(Activity activity);

    D1.a_2 a();
}
