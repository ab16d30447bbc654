package se

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind

/** SerialKind under its shrunk name: a is CONTEXTUAL. */
@OptIn(ExperimentalSerializationApi::class)
object m_2 {
    val a: SerialKind = SerialKind.CONTEXTUAL
}
