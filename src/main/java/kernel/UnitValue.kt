package kernel

/** Kotlin's Unit, as the compiled state machines read it. */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
