package se

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind

/** StructureKind under its shrunk name: d is OBJECT. */
@OptIn(ExperimentalSerializationApi::class)
object p_2 {
    val d: SerialKind = StructureKind.OBJECT
}
