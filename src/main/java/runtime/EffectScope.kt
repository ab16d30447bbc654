package runtime

/** Compose's DisposableEffectScope. */
typealias EffectScope = androidx.compose.runtime.DisposableEffectScope
