package U1;

/** A provider: each get() hands out a value of T. */
public interface a_2<T> {
    T get();
}
