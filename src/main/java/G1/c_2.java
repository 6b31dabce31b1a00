package G1;

import androidx.fragment.app.Fragment;

/** Builds a fragment component: b(fragment), then a(). */
public interface c_2 {
    c_2 b(Fragment fragment);

    D1.c_2 a();
}
