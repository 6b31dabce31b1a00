package dagger.hilt.android.internal.managers;

/** Supplies a new component. */
public interface f_2 {
    Object get();
}
