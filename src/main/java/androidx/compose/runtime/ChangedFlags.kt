@file:JvmName("ChangedFlags")

package androidx.compose.runtime

/** Compose runtime's updateChangedFlags (internal there): the changed flags of a forced recompose call. */
fun updateChangedFlags(flags: Int): Int = ChangedFlagsAccess.update(flags)
