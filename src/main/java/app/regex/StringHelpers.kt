package app.regex

/** Kotlin's string functions under the holder name the shrinker left. */
object StringHelpers {
    @JvmStatic
    fun startsWith(text: String, prefix: String, ignoreCase: Boolean): Boolean = text.startsWith(prefix, ignoreCase)
}
