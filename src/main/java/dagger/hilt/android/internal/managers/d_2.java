package dagger.hilt.android.internal.managers;

/** Makes the retained lifecycle of an activity-retained component. */
public final class d_2 {
    private d_2() {
    }

    public static C1.a_2 a() {
        return new C1.a_2();
    }
}
