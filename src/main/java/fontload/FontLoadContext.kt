package fontload

/** ui-text's TypefaceRequestCache: its lock and its result cache. */
class FontLoadContext(val lock: Any, val cache: Any)
