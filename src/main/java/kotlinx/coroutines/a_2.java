package kotlinx.coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/** Coroutine builders called with Kotlin's default-argument mask. */
public final class a_2 {
    private a_2() {
    }

    /**
     * Launches block.g(scope, null) in a new coroutine. Mask bit 0 leaves the context empty,
     * bit 1 the start mode at its default.
     */
    public static Job f(CoroutineScope scope, CoroutineContext context, int start, e2.p_2 block, int mask, Object marker) {
        CoroutineContext launchContext = (mask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : context;
        CoroutineStart launchStart = (mask & 2) != 0 ? CoroutineStart.DEFAULT : CoroutineStart.values()[start];
        return BuildersKt.launch(scope, launchContext, launchStart, (launchScope, continuation) -> block.g(launchScope, null));
    }
}
