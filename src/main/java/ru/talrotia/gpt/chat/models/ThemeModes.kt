/*
 * Declares an empty singleton object with no members or behaviour.
 */
package ru.talrotia.gpt.chat.models

object ThemeModes
