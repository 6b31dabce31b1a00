package androidx.core.view;

/** Builder precondition: a required value that was never set fails with "<class> must be set". */
public final class D_2 {
    private D_2() {
    }

    public static void e(Object value, Class<?> requiredType) {
        if (value == null) {
            throw new IllegalStateException(requiredType.getCanonicalName() + " must be set");
        }
    }
}
