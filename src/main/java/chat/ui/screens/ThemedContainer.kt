/*
 * Provides two composable bodies behind one lambda. Kind 0 forwards content to
 * Shared.ThemedContent. Any other kind emits a row layout node inline and runs content inside it
 * with RowReceiver as its receiver. The row path may skip the group first. It then opens its
 * groups, creates or reuses the node, writes the row rule and the density, direction and view
 * configuration read from the composer, and runs the modifier block before content.
 */
package chat.ui.screens

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.platform.i1_2
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import common.Shared
import composition.UpdaterScope
import grouping.GroupEnds
import kotlin.jvm.internal.Lambda
import layouts.RowPolicies
import layouts.RowReceiver
import layouts.Spacings
import modifiers.Alignments
import modifiers.EmptyDecoration
import nodes.NodeOps
import updating.NodeUpdates
import widgets.WidgetSupport

class ThemedContainer(
    @JvmField val content: Function3<Any?, Any?, Any?, Any?>,
    @JvmField val changed: Int,
    @JvmField val kind: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun invoke(composer: Composer, i: Int) {
        val kind = this.kind
        val content = this.content
        val changed = this.changed
        when (kind) {
            0 -> {
                Shared.ThemedContent(content, composer, WidgetSupport.mergeChanged(changed or 1))
                return
            }
            else -> {
                if ((i and 0xb) == 2) {
                    if (composer.canSkip()) {
                        composer.skipToGroupEnd()
                        return
                    }
                }
                val spacing = Spacings.DEFAULT
                val vertical = Alignments.VERTICAL
                // flags keeps bits 16 to 18 of changed at bits 10 to 12 and always sets 0x1b0, so
                // changed = 0 gives 0x1b0.
                val flags = ((changed shr 6) and 0x1c00) or 0x1b0
                composer.startGroup(693286680)
                val decoration = EmptyDecoration.INSTANCE
                val rule = RowPolicies.create(spacing, vertical, composer)
                composer.startGroup(-1323940314)
                val density = composer.consume(i1_2.e) as Density?
                val direction = composer.consume(i1_2.k) as LayoutDirection?
                val config = composer.consume(i1_2.p) as ViewConfiguration?
                val factory = NodeOps.CONSTRUCTOR
                val block = androidx.compose.ui.layout.a_2.k(decoration)
                // Bits 1 to 3 of flags land on bits 13 to 15, which the 0x1c00 mask clears.
                // blockFlags is therefore 6 for any flags, and the block below receives 0.
                val blockFlags = ((((flags shl 3) and 0x70) shl 9) and 0x1c00) or 6
                // Only an Applier can build this node; any other applier is reported and the
                // call fails here.
                if (composer.applier !is Applier<*>) {
                    WidgetSupport.reportInvalidApplier()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // reusing is false only while the four node properties are written, and is set
                // back to true before the modifier block and content run.
                composer.reusing = false
                NodeUpdates.set(composer, rule, NodeOps.SET_RULE)
                NodeUpdates.set(composer, density, NodeOps.SET_DENSITY)
                NodeUpdates.set(composer, direction, NodeOps.SET_DIRECTION)
                NodeUpdates.set(composer, config, NodeOps.SET_CONFIG)
                composer.reusing = true
                block.invoke(UpdaterScope(composer), composer, (blockFlags shr 3) and 0x70)
                composer.startGroup(2058660585)
                // content gets bits 16 to 18 of changed at bits 4 to 6, plus 6. For example,
                // changed = 0x10000 gives flags 0x5b0 and a mask of 0x16.
                content.invoke(RowReceiver.INSTANCE, composer, ((flags shr 6) and 0x70) or 6)
                // The four flags follow the same false, true, false, false order as the four
                // endGroup calls that close the box layout in ChatScreenContent.
                GroupEnds.close(composer, false, true, false, false)
                return
            }
        }
    }

    /**
     * Both branches unbox the mask and call the typed invoke, which does the kind dispatch itself.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        val unit = Unit
        when (this.kind) {
            0 -> {
                invoke(obj as Composer, (obj2 as Number).toInt())
                return unit
            }
            else -> {
                invoke(obj as Composer, (obj2 as Number).toInt())
                return unit
            }
        }
    }
}
