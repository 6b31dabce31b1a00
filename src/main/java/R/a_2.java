package R;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** Kotlin runtime helpers. */
public final class a_2 {
    private a_2() {
    }

    /** Throws the exception of a failed Result; any other value passes. */
    public static void l(Object outcome) {
        kotlin.ResultKt.throwOnFailure(outcome);
    }

    /** The owner's lifecycle scope. */
    public static LifecycleCoroutineScope j(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
