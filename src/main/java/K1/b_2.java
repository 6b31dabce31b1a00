package K1;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Map builder: b(n) starts one, c(k, v) puts an entry, a() gives the unmodifiable map. */
public final class b_2<K, V> {
    private final Map<K, V> map;

    private b_2(int size) {
        map = new LinkedHashMap<>(size);
    }

    public static <K, V> b_2<K, V> b(int size) {
        return new b_2<>(size);
    }

    public b_2<K, V> c(K key, V value) {
        map.put(key, value);
        return this;
    }

    public Map<K, V> a() {
        return Collections.unmodifiableMap(map);
    }
}
