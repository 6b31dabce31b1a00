package f2;

/** A mutable reference that a callback writes and its caller reads. */
public final class o_2 {
    public Object a;
}
