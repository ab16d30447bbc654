/*
 * Every thread's first get creates a new java.util.Random, whatever value kind holds.
 */
package androidx.compose.ui.platform

import java.util.Random

/**
 * A merged per-thread holder; kind 1 gives each thread its own java.util.Random
 * (the standard library's FallbackThreadLocalRandom storage).
 */
class t0_2(@JvmField val kind: Int) : ThreadLocal<Any?>() {
    override fun initialValue(): Any? = Random()
}
