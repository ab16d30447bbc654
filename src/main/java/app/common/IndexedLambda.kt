/*
 * Passes each serializer's serial name and descriptor to the builder, in array order.
 */
package app.common

import kotlinx.serialization.KSerializer
import se.a_2

/** Library lambdas by kind; 29: adds an element per subclass serializer to a sealed class's descriptor. */
class IndexedLambda(private val kind: Int, private val payload: Any?) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        val builder = input as a_2
        // payload must be an Array of KSerializer and input an a_2; anything else throws
        // ClassCastException.
        for (serializer in payload as Array<*>) {
            val descriptor = (serializer as KSerializer<*>).descriptor
            a_2.a(builder, descriptor.serialName, descriptor)
        }
        return Unit
    }
}
