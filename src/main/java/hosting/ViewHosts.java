/*
 * Wraps composed content so it sees the hosting view and its saveable state registry through
 * composition locals. Its only entry point is host, a static call made from inside composition.
 */
package hosting;

import android.view.View;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.saveable.SaveableStateRegistry;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function2;

/** Hosts composed content in a view. */
public final class ViewHosts {

    /**
     * Private, because the class holds only static code and is never instantiated.
     */
    private ViewHosts() {
    }

    /** Provides the hosting [owner] view and its saveable state registry to [content] (LocalView, LocalSaveableStateRegistry). */
    @SuppressWarnings("unchecked")
    public static void host(View owner, SaveableStateRegistry registry, Function2 content, Composer composer, int changed) {
        // Both values are provided in one call, so content composes under both at once. Providers
        // nested inside content can still override them.
        CompositionLocalKt.CompositionLocalProvider(new ProvidedValue[]{
                AndroidCompositionLocals_androidKt.getLocalView().provides(owner),
                SaveableStateRegistryKt.getLocalSaveableStateRegistry().provides(registry)
        }, content, composer, 0);
    }
}
