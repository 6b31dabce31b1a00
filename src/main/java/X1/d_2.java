package X1;

/** Continuation type of the task classes. */
public interface d_2<T> {
}
