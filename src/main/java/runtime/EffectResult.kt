package runtime

/** Compose's DisposableEffectResult. */
typealias EffectResult = androidx.compose.runtime.DisposableEffectResult
