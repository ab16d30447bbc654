package fonts

/** ui-text's TypefaceResult: what a typeface request resolved to. */
open class TypefaceOutcome
