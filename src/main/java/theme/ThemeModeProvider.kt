/*
 * Callers receive the mode as a raw Int rather than an enum.
 */
package theme

/** The payment sheet's theme: 2 light, 1 dark, 0 as the system has it. */
interface ThemeModeProvider {
    fun getThemeMode(): Int
}
