package e2;

/** A block of two arguments, as launched by kotlinx.coroutines.a_2.f. */
public interface p_2 {
    Object g(Object first, Object second);
}
