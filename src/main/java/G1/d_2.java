package G1;

import androidx.lifecycle.LifecycleOwner;

/** Builds a view-model component: b(lifecycle owner), then a(). */
public interface d_2 {
    d_2 b(LifecycleOwner owner);

    D1.d_2 a();
}
