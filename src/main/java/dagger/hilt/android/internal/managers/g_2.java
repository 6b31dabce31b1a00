package dagger.hilt.android.internal.managers;

/** Fragment component manager types. */
public interface g_2 {
    /** Implemented by an activity component: k() starts a fragment component builder. */
    interface a_2 {
        G1.c_2 k();
    }
}
