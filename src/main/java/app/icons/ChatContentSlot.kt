/*
 * Draws one of three composable slots, chosen by kind, into the composer it is invoked with. Kind
 * 0 lays out the square logo and the app name in a row, kind 1 shows the input hint text, and any
 * other kind shows a filled square stop icon. Each branch first checks the changed bits and may
 * return without drawing anything. The stop icon vector is built on first use and cached in a
 * shared field, which later calls read back.
 */
package app.icons

import android.content.Context

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.d
import androidx.compose.material3.f
import androidx.compose.material3.k3_2
import androidx.compose.material3.n0_2
import androidx.compose.material3.w_2

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import d0.*

import java.util.ArrayList

import o0.j

import r.x0_2

import ru.talrotia.gpt.chat.mobile.R

import w.d1_2

/**
 * kind is fixed at construction, so an instance always draws the same slot; context serves only
 * string lookups.
 */
class ChatContentSlot(private val context: Context, private val kind: Int) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        drawContent(composer, changed)
    }

    fun drawContent(composer: Composer, changed: Int) {
        val modifier = Modifier
        // Any kind other than 0 or 1, negatives included, falls to the stop icon branch.
        when (kind) {
            0 -> {
                // Only bits 1, 2 and 8 of changed count: changed = 2 masks to 2, so if
                // composer.D() is true, composer.X() runs and nothing is drawn; changed = 3 masks
                // to 3 and always draws.
                if ((changed and 11) == 2) {
                    if (composer.D()) {
                        composer.X()
                        return
                    }
                }
                // 16 goes into three float slots of b_2.n with 0 in the third, then the size is
                // fixed at 32dp; this modifier is used only for the logo.
                val padding = 16f
                val paddedModifier =
                    androidx.compose.foundation.layout.b_2.n(modifier, padding, padding, 0.0f, padding, 4)
                        .size(32f.dp)
                composer.c0(733328855)
                val boxMeasure = r.p_2.c(Alignment.TopStart, false, composer)
                composer.c0(-1323940314)
                val compositeKeyHash = composer.N
                val scope = composer.p()
                val setNode = h1.m_2.b
                val contentLambda = androidx.compose.ui.layout.a_2.l(modifier)
                // This value is computed once and reused for the row; when composer.a is not an
                // Applier, d1_2.A() runs and a NullPointerException stops the call before anything
                // is emitted.
                val isApplier = composer.a is Applier<*>
                if (!isApplier) {
                    d1_2.A()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.M) {
                    composer.o(setNode)
                } else {
                    composer.q0()
                }
                m7.g_2.k0(composer, boxMeasure, h1.m_2.f)
                m7.g_2.k0(composer, scope, h1.m_2.e)
                val setCompositeKey = h1.m_2.i
                // The key hash is written only when composer.M is set or G() differs from the hash
                // read above.
                if (composer.M || composer.G() != compositeKeyHash) {
                    lb.b_2.u(compositeKeyHash, composer, compositeKeyHash, setCompositeKey)
                }
                lb.b_2.v(0, contentLambda, SkippableUpdater(composer), composer, 2058660585)
                val alignment = Alignment.CenterVertically
                composer.c0(693286680)
                // Arrangement.Start with CenterVertically lines up the 32dp logo and the shorter
                // title on their middles.
                val rowMeasure = x0_2.a(Arrangement.Start, alignment, composer)
                composer.c0(-1323940314)
                val rowKeyHash = composer.N
                val rowScope = composer.p()
                val rowContent = androidx.compose.ui.layout.a_2.l(modifier)
                if (!isApplier) {
                    d1_2.A()
                    throw NullPointerException()
                }
                composer.f0()
                if (composer.M) {
                    composer.o(setNode)
                } else {
                    composer.q0()
                }
                m7.g_2.k0(composer, rowMeasure, h1.m_2.f)
                m7.g_2.k0(composer, rowScope, h1.m_2.e)
                if (composer.M || composer.G() != rowKeyHash) {
                    lb.b_2.u(rowKeyHash, composer, rowKeyHash, setCompositeKey)
                }
                lb.b_2.v(0, rowContent, SkippableUpdater(composer), composer, 2058660585)
                // No content description is given, and ContentScale.Crop fills the 32dp square by
                // cropping the logo.
                androidx.compose.foundation.a_2.b(
                    m2.b_2.Y(R.mipmap.square_logo, composer), null,
                    paddedModifier.j(androidx.compose.ui.draw.a_2.b(modifier, v.f_2.a(6f))), null,
                    ContentScale.Crop, 0.0f, null, composer, 24624, 104
                )
                androidx.compose.foundation.layout.b_2.a(Modifier.width(8f.dp), composer, 6)
                // The 8dp spacer before and the 12dp spacer after frame the title, which takes its
                // color from the ColorScheme at size 16.5 and SemiBold weight.
                val title = context.getString(R.string.app_name)
                val titleColor = (composer.m(w_2.a) as ColorScheme).f()
                val titleSize = d1_2.w(16.5)
                val titleWeight = FontWeight.SemiBold
                k3_2.b(
                    title, null, titleColor, titleSize, null, titleWeight, null, 0L, null,
                    y1.l_2(3), 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514
                )
                androidx.compose.foundation.layout.b_2.a(Modifier.width(12f.dp), composer, 6)
                // New children belong before this closing run, whose calls and order mirror the
                // groups opened above.
                composer.v(false)
                composer.v(true)
                lb.b_2.x(composer, false, false, false, true)
                composer.v(false)
                composer.v(false)
                return
            }
            1 -> {
                if ((changed and 11) == 2) {
                    if (composer.D()) {
                        composer.X()
                        return
                    }
                }
                val string = context.getString(R.string.input_text_hint)
                k3_2.b(
                    string, null, 0L, d1_2.x(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    null, composer, 3072, 0, 131062
                )
                return
            }
            else -> {
                if ((changed and 11) == 2) {
                    if (composer.D()) {
                        composer.X()
                        return
                    }
                }
                // Build the stop icon once and cache it
                var stopIcon = com.bumptech.glide.c_2.r_3
                // The builder runs only while the shared field is null, so it runs on the first
                // pass and later passes reuse the cached vector.
                if (stopIcon == null) {
                    val builder = x0.d_2("Filled.Stop")
                    val fill = SolidColor(Color.Black)
                    val nodes = ArrayList<Any>()
                    // The nodes trace a 12 by 12 square: start at (6,6), right to (18,6), down to
                    // (18,18), back to (6,18), then close.
                    nodes.add(PathNode.MoveTo(6.0f, 6.0f))
                    nodes.add(PathNode.RelativeHorizontalTo(12.0f))
                    nodes.add(PathNode.RelativeVerticalTo(12.0f))
                    nodes.add(PathNode.HorizontalTo(6.0f))
                    nodes.add(PathNode.Close)
                    x0.d_2.a(builder, nodes, fill)
                    stopIcon = builder.b()
                    com.bumptech.glide.c_2.r_3 = stopIcon
                }
                val string = context.getString(R.string.stop_button)
                val paddedModifier = modifier.size(26f.dp)
                val tint = w_2.a
                n0_2.b(stopIcon, string, paddedModifier, (composer.m(tint) as ColorScheme).d(), composer, 384, 0)
                return
            }
        }
    }
}
