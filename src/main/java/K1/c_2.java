package K1;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Set builder: c(n) starts one, a(x) adds an element, b() gives the unmodifiable set. */
public final class c_2<T> {
    private final Set<T> set;

    private c_2(int size) {
        set = new LinkedHashSet<>(size);
    }

    public static <T> c_2<T> c(int size) {
        return new c_2<>(size);
    }

    public c_2<T> a(T element) {
        set.add(element);
        return this;
    }

    public Set<T> b() {
        return Collections.unmodifiableSet(set);
    }
}
