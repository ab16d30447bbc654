/*
 * Exposes Compose UI composition locals as Function2 getters, each of which consumes its local
 * from the composer it is given and does not read changed. The getters must be called during
 * composition. Two overloads of a provide the Android locals and the common locals by delegating
 * to AndroidLocals and to CompositionLocalsKt.
 */
package androidx.compose.ui.platform;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.Owner;

import kotlin.jvm.functions.Function2;

/**
 * Merged static holder of compose-ui's composition locals (CompositionLocals.kt). The locals are read through these
 * getters; the providers hand on to compose-ui's own.
 */
public final class i1_2 {

    /**
     * Only holds static fields and methods, so it is never instantiated.
     */
    private i1_2() {
    }

    /** LocalDensity.current. */
    public static final Function2<Composer, Integer, Object> e = (composer, changed) -> composer.consume(CompositionLocalsKt.getLocalDensity());

    /** LocalLayoutDirection.current. */
    public static final Function2<Composer, Integer, Object> k = (composer, changed) -> composer.consume(CompositionLocalsKt.getLocalLayoutDirection());

    /** LocalViewConfiguration.current. */
    public static final Function2<Composer, Integer, Object> p = (composer, changed) -> composer.consume(CompositionLocalsKt.getLocalViewConfiguration());

    /** ProvideAndroidCompositionLocals(owner, content): the view's context, configuration, lifecycle and saved state. */
    @SuppressWarnings("unchecked")
    public static void a(View owner, Object unused, Function2 content, Composer composer, int changed) {
        // Delegates to AndroidLocals.provide, which casts owner to AndroidComposeView, so any
        // other View throws ClassCastException when the content composes.
        AndroidLocals.provide(owner, content, composer, changed);
    }

    /** ProvideCommonCompositionLocals(owner, uriHandler, content): the owner's density, focus, fonts, input and so on. */
    @SuppressWarnings("unchecked")
    public static void a(Object owner, UriHandler uriHandler, Function2 content, Composer composer, int changed) {
        // owner is cast to Owner before delegating, so a non-Owner throws ClassCastException here;
        // changed is passed through unchanged.
        CompositionLocalsKt.ProvideCommonCompositionLocals((Owner) owner, uriHandler, content, composer, changed);
    }
}
