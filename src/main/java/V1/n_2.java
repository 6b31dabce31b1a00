package V1;

/** The unit value. */
public final class n_2 {
    public static final n_2 a = new n_2();

    private n_2() {
    }
}
