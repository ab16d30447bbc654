@file:OptIn(InternalComposeApi::class)

package d0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/** Composer.skipping. */
fun Composer.D(): Boolean = skipping

/** Composer.skipToGroupEnd. */
fun Composer.X() = skipToGroupEnd()

/** Composer.startReplaceableGroup. */
fun Composer.c0(key: Int) = startReplaceableGroup(key)

/** Composer.compoundKeyHash. */
val Composer.N: Int
    get() = compoundKeyHash

/** Composer.currentCompositionLocalMap. */
fun Composer.p(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.applier. */
val Composer.a: Applier<*>
    get() = applier

/** Composer.startReusableNode. */
fun Composer.f0() = startReusableNode()

/** Composer.inserting. */
val Composer.M: Boolean
    get() = inserting

/** Composer.createNode. */
fun <T> Composer.o(factory: () -> T) = createNode(factory)

/** Composer.useNode. */
fun Composer.q0() = useNode()

/** Ends a node (endNode) or a replaceable group (endReplaceableGroup). */
fun Composer.v(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Composer.rememberedValue. */
fun Composer.G(): Any? = rememberedValue()

/** The value of a composition local; the local is read through a composable that returns it. */
@Suppress("UNCHECKED_CAST")
fun <T> Composer.m(local: @Composable () -> T): T = (local as (Composer, Int) -> T)(this, 0)

/** Composer.changed(Int): whether the value differs from the one stored at this slot. */
fun Composer.e(value: Int): Boolean = changed(value)
