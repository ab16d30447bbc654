package fonts

/** ui-text's TypefaceResult.Immutable: the typeface and whether the cache may keep it. */
class TypefaceResult(val value: Any?, val cacheable: Boolean) : TypefaceOutcome()
