package dagger.hilt.android.internal.managers;

/** Creates the component once, on the first e(), from its supplier. */
public final class e_2 implements J1.b_2 {
    private final f_2 supplier;
    private Object component;

    public e_2(f_2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object e() {
        if (component == null) {
            component = supplier.get();
        }
        return component;
    }
}
