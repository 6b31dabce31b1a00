package Z1;

/** Base of the task classes, each a continuation itself: l() makes a copy for a continuation, o() runs the body. */
public abstract class i_2 implements X1.d_2<Object> {
    protected i_2(int arity, X1.d_2<?> completion) {
    }

    public abstract X1.d_2<V1.n_2> l(Object value, X1.d_2<?> completion);

    public abstract Object o(Object outcome);
}
