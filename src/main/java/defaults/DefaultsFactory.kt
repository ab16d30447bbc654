package defaults

/** The sheet's shared default objects (one provider for every container); its objects' screens are not in this build yet. */
object DefaultsFactory {
    @JvmField
    val instance: nd.a_2 = nd.a_2 { throw AssertionError("DefaultsFactory") }
}
