package K1;

/** Memoizing provider: the wrapped provider runs once and its value is shared after that. */
public final class a_2<T> implements U1.a_2<T> {
    private final U1.a_2<T> provider;
    private T value;

    private a_2(U1.a_2<T> provider) {
        this.provider = provider;
    }

    public static <T> U1.a_2<T> a(U1.a_2<T> provider) {
        return new a_2<>(provider);
    }

    @Override
    public synchronized T get() {
        if (value == null) {
            value = provider.get();
        }
        return value;
    }
}
