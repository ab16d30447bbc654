/*
 * Lets a node provide at most one modifier local, taken from j(), and read the locals its
 * ancestors provide through h.
 */
package g1

import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalMap
import androidx.compose.ui.modifier.ModifierLocalModifierNode
import androidx.compose.ui.modifier.modifierLocalMapOf

/**
 * A node that provides and reads modifier locals (compose-ui's ModifierLocalModifierNode), as the compiled code
 * names it: [h] reads the value an ancestor provides under a key, [j] gives what this node provides.
 */
interface f_2 : ModifierLocalModifierNode {
    fun j(): com.bumptech.glide.d_2

    override val providedValues: ModifierLocalMap
        get() {
            // If j() returns anything other than a j_2, the node provides nothing.
            val provided = j() as? j_2 ?: return modifierLocalMapOf()
            // The value is read from the state each time the map is requested, not when the key
            // was set.
            return modifierLocalMapOf(provided.c to provided.d.value)
        }

    fun h(key: ModifierLocal<*>): Any? = key.current
}
