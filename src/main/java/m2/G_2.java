package m2;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** Dispatchers: b() is the IO dispatcher. */
public final class G_2 {
    public static int c;

    private G_2() {
    }

    public static CoroutineDispatcher b() {
        return Dispatchers.getIO();
    }
}
