package ke;

import java.util.List;

import je.x_2;
import kotlinx.coroutines.MainCoroutineDispatcher;
import kotlinx.coroutines.android.AndroidDispatcherFactory;
import kotlinx.coroutines.internal.MainDispatcherFactory;

/** kotlinx-coroutines-android's AndroidDispatcherFactory under its shrunk name: the main dispatcher on the main looper. */
public final class b_2 implements x_2 {

    private final AndroidDispatcherFactory factory = new AndroidDispatcherFactory();

    @Override
    public MainCoroutineDispatcher createDispatcher(List<? extends MainDispatcherFactory> allFactories) {
        return factory.createDispatcher(allFactories);
    }

    @Override
    public int getLoadPriority() {
        return factory.getLoadPriority();
    }

    @Override
    public String hintOnError() {
        return factory.hintOnError();
    }
}
