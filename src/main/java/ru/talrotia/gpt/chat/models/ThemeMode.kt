/*
 * Two singleton theme choices, each recording whether dark mode is on.
 */
package ru.talrotia.gpt.chat.models

sealed class ThemeMode(val isDarkMode: Boolean) {
    object DARK_THEME : ThemeMode(isDarkMode = true)

    object LIGHT_THEME : ThemeMode(isDarkMode = false)
}
