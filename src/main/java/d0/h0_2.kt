@file:OptIn(InternalComposeApi::class)

package d0

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi

/**
 * The runtime's composer implementation. The real ComposerImpl is internal to the runtime, so this
 * names the public Composer it implements; its members are the extensions below.
 */
typealias h0_2 = Composer

/** Composer.skipping. */
fun h0_2.D(): Boolean = skipping

/** Composer.skipToGroupEnd. */
fun h0_2.X() = skipToGroupEnd()

/** Composer.startReplaceableGroup. */
fun h0_2.c0(key: Int) = startReplaceableGroup(key)

/** Composer.compoundKeyHash. */
val h0_2.N: Int
    get() = compoundKeyHash

/** Composer.currentCompositionLocalMap. */
fun h0_2.p(): CompositionLocalMap = currentCompositionLocalMap

/** Composer.applier. */
val h0_2.a: Applier<*>
    get() = applier

/** Composer.startReusableNode. */
fun h0_2.f0() = startReusableNode()

/** Composer.inserting. */
val h0_2.M: Boolean
    get() = inserting

/** Composer.createNode. */
fun <T> h0_2.o(factory: () -> T) = createNode(factory)

/** Composer.useNode. */
fun h0_2.q0() = useNode()

/** Ends a node (endNode) or a replaceable group (endReplaceableGroup). */
fun h0_2.v(isNode: Boolean) = if (isNode) endNode() else endReplaceableGroup()

/** Composer.rememberedValue. */
fun h0_2.G(): Any? = rememberedValue()

/** The value of a composition local; the local is read through a composable that returns it. */
@Suppress("UNCHECKED_CAST")
fun <T> h0_2.m(local: @Composable () -> T): T = (local as (Composer, Int) -> T)(this, 0)

/** Composer.changed(Int): whether the value differs from the one stored at this slot. */
fun h0_2.e(value: Int): Boolean = changed(value)
