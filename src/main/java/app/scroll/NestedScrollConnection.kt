/*
 * Defines the callbacks a scroll participant gets around a child's scrolls and flings. The
 * defaults let an implementer override only the phases it uses.
 */
package app.scroll

import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.modifierLocalOf
import z1.m_2

/**
 * Takes part in nested scrolling (compose-ui's NestedScrollConnection): offsets and velocities are packed values
 * (s0.c_2, z1.m_2). By default it consumes nothing.
 */
interface NestedScrollConnection {
    fun onPreScroll(source: Int, available: Long, sourceOffset: Long): Long = s0.c_2.b

    fun onPostScroll(source: Int, available: Long): Long = s0.c_2.b

    suspend fun onPreFling(available: Long): m_2 = m_2(m_2.b)

    suspend fun onPostFling(consumed: Long, available: Long): m_2 = m_2(m_2.b)
}

/** The key under which a nested scroll node provides itself to the nodes inside it. */
@Suppress("UNCHECKED_CAST")
val ModifierLocalNestedScroll: ModifierLocal<Any?> = modifierLocalOf<NestedScrollNode?> { null } as ModifierLocal<Any?>
