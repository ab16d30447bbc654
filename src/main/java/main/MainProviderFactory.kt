package main

/** The graph's objects made from eight dependencies, by id. The ids make objects of screens not in this build yet. */
class MainProviderFactory(
    private val p1: nd.a_2,
    private val p2: nd.a_2,
    private val p3: nd.a_2,
    private val p4: nd.a_2,
    private val p5: nd.a_2,
    private val p6: nd.a_2,
    private val p7: nd.a_2,
    private val p8: nd.a_2,
    private val id: Int,
) : nd.a_2 {
    override fun get(): Any? = when (id) {
        else -> throw AssertionError(id)
    }
}
