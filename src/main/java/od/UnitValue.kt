package od

/** Kotlin's Unit under the holder name the shrinker left (UnitValue.INSTANCE). */
object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
