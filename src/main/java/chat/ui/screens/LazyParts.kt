package chat.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.saveable.SaveableStateHolder
import widgets.WidgetSupport

/** A lazy layout's prefetch state (foundation's LazyLayoutPrefetchState). */
typealias LayoutConfig = Any

/** A lazy layout's item content factory (foundation-internal LazyLayoutItemContentFactory). */
typealias ItemScope = Any

/** The items a lazy layout keeps composed while pinned (foundation's LazyLayoutPinnedItemList). */
typealias SlotContent = Any

/** Runs a composable lambda with its two arguments (ComposableLambda.invoke). */
fun ComposableLambda.invokeWith(first: Any?, second: Any?, composer: Composer, changed: Int): Any? =
    invoke(first, second, composer, changed)

/** Composes [content] under [key], keeping its saved state while the key stays (SaveableStateHolder.SaveableStateProvider). */
fun SaveableStateHolder.provideState(key: Any?, content: Function2<Any?, Any?, Any?>?, composer: Composer, changed: Int) =
    WidgetSupport.saveableStateProvider(this, key, content, composer, changed)
