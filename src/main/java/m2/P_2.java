package m2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

/** The global coroutine scope. */
public final class P_2 {
    public static final CoroutineScope a = GlobalScope.INSTANCE;

    private P_2() {
    }
}
