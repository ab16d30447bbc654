package ke;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.android.AndroidExceptionPreHandler;
import oe.o_2;

/**
 * kotlinx-coroutines-android's AndroidExceptionPreHandler under its shrunk name: hands uncaught coroutine exceptions to
 * the thread's pre-handler first.
 */
public final class a_2 extends AbstractCoroutineContextElement implements o_2 {

    private final AndroidExceptionPreHandler handler = new AndroidExceptionPreHandler();

    public a_2() {
        super(CoroutineExceptionHandler.Key);
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        handler.handleException(context, exception);
    }
}
