package md

/** A provider set after it was handed out, closing a cycle of the graph (Dagger's DelegateFactory). */
class a_2 : nd.a_2 {
    @JvmField
    var a: nd.a_2? = null

    override fun get(): Any? = (a ?: throw IllegalStateException("The delegate provider is not set yet")).get()
}
