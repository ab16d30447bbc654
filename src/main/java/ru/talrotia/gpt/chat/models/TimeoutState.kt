/*
 * Two singleton states with no data, so a when over them needs no else branch.
 */
package ru.talrotia.gpt.chat.models

sealed class TimeoutState {
    object READY : TimeoutState()

    object LONG_WAIT : TimeoutState()
}
