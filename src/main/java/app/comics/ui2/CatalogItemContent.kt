/*
 * Renders one comic catalog entry as a row with its cover, a location icon when its id matches the
 * selected catalog, and a numbered title whose color follows that match. Three callbacks are
 * cached in composer slots and rebuilt only when their inputs change. Tapping the row sends the
 * entry's index to onSelect through CatalogSelectAction. For the first item, PageIndexSetter
 * writes into pageIndex. The selected icon feeds pageCountState and pageIndexState through
 * LocationStateUpdater.
 */
package app.comics.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.Painter
import app.compose3.SpacingTokens
import app.compose3.clickableWithRipple as clickableItem
import com.video.app.R
import com.video.business.discovery.norveVo.beans.ComicCatalog
import androidx.compose.runtime.*
import r1.*
import b0.*
import h2.*

class CatalogItemContent(
    private val list: List<ComicCatalog>,
    private val selected: ComicCatalog,
    private val bottomPadding: Float,
    private val onSelect: (Int) -> Unit,
    private val pageIndex: MutableState<Int>,
    private val rows: State<List<*>>,
    private val pageCountState: MutableState<Int>,
    private val pageIndexState: MutableState<Int>
) : (d0.e_2, Int, Composer, Int) -> Unit {

    override fun invoke(scope: d0.e_2, index: Int, composer: Composer, changed: Int) {
        var dirty = changed
        // The scope check adds 4 when M(scope) is true and 2 otherwise; with changed 0 and both
        // checks false, dirty ends as 2 or 16 = 18.
        if ((changed and 6) == 0) {
            dirty = (if (composer.M(scope)) 4 else 2) or changed
        }
        // The index check adds 32 or 16 in the same way, and only when the caller left those bits
        // unset.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.i(index)) 32 else 16)
        }
        // The second argument is false only when dirty masked with 0x93 equals 146, meaning 2, 16
        // and 128 are set and 1 is clear; for 18 it is true.
        if (composer.E(dirty and 1, (dirty and 0x93) != 146)) {
            val catalog = list[index]
            composer.N(1366568263)
            val isSelected = catalog.id == selected.id
            val modifier = r1.j.a_2.b
            val fillModifier = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)

            composer.N(1013919482)
            // With index bits 32 this is true at once; with 16, 16 xor 48 = 32 is not above 32, so
            // it is false; with 0, i(index) decides.
            val indexChanged = ((dirty and 0x70) xor 0x30) > 32 && composer.i(index) || (dirty and 0x30) == 32
            var rememberedSetter = composer.g()
            // The setter is rebuilt only for a new index or an empty slot, so it carries the
            // current index.
            if (indexChanged || rememberedSetter === Composer.Empty) {
                rememberedSetter = PageIndexSetter(index, pageIndex)
                composer.G(rememberedSetter)
            }
            @Suppress("UNCHECKED_CAST")
            val setter = rememberedSetter as (g3.m_2) -> Unit
            composer.F()
            val sizedModifier = h2.q1_2.a(fillModifier, setter)

            // The same value is passed again for the row's side padding and the icon modifier.
            val spacing = 15f
            // The last row gets the extra bottom padding
            val paddedModifier = b0.z1_2.j(
                sizedModifier, 0.0f, spacing, 0.0f,
                if (index == rows.value.size - 1) bottomPadding else 0f, 5
            )

            composer.N(1013934300)
            val selectHandler = onSelect
            // The click action is rebuilt when onSelect or this catalog reports a change, so taps
            // use the current entry.
            val handlerChanged = composer.M(selectHandler) or composer.l(catalog)
            var rememberedAction = composer.g()
            if (handlerChanged || rememberedAction === Composer.Empty) {
                rememberedAction = CatalogSelectAction(selectHandler, catalog)
                composer.G(rememberedAction)
            }
            @Suppress("UNCHECKED_CAST")
            val onItemClick = rememberedAction as () -> Unit
            composer.F()
            val rowModifier = b0.z1_2.h(clickableItem(paddedModifier, false, onItemClick, composer, 0, 3), spacing, 0.0f, 2)

            // Row layout node
            val verticalAlignment = r1.d_2.a_2.k
            val measurePolicy = b0.j2_2.a(b0.c_2.a, verticalAlignment, composer, 48)
            val hashCode = composer.x().hashCode()
            val localMap = composer.A()
            val materialized = r1.i_2.c(composer, rowModifier)
            val constructor = j2.e_2.a_2.b_4
            if (composer.u() == null) {
                androidx.compose.runtime.x3_2.b()
                throw NullPointerException()
            }
            composer.s()
            if (composer.m()) {
                composer.y(constructor)
            } else {
                composer.C()
            }
            io.sentry.config.b_2.U(composer, measurePolicy, j2.e_2.a_2.f_4)
            io.sentry.config.b_2.U(composer, localMap, j2.e_2.a_2.e_4)
            val setCompositeKeyHash = j2.e_2.a_2.g
            if (composer.m() || composer.g() != hashCode) {
                androidx.media3.common.e_2.c(hashCode, composer, hashCode, setCompositeKeyHash)
            }
            io.sentry.config.b_2.U(composer, materialized, j2.e_2.a_2.d_4)

            ee.f1_2.a(
                androidx.compose.foundation.lazy.layout.u1_2.n(
                    androidx.compose.foundation.layout.b_2.m(b0.z1_2.j(modifier, 0.0f, 0.0f, 10f, 0.0f, 11), 107f, 62f),
                    SpacingTokens.roundedShape5
                ),
                f7.h_2.b(catalog.cover.url), h2.k_2.a_2.a, 0, 0, null, 0, false, false, false, null, composer, 390, 0, 8184
            )

            composer.N(-2083405783)
            if (isSelected) {
                val iconModifier = androidx.compose.foundation.layout.b_2.l(b0.z1_2.j(modifier, 0.0f, 0.0f, 5f, 0.0f, 11), spacing)
                composer.N(-2083397020)
                var rememberedUpdater = composer.g()
                // Unlike the other callbacks, this one is built once and kept, so it holds the
                // first pageCountState and pageIndexState it saw.
                if (rememberedUpdater === Composer.Empty) {
                    rememberedUpdater = LocationStateUpdater(pageCountState, pageIndexState)
                    composer.G(rememberedUpdater)
                }
                @Suppress("UNCHECKED_CAST")
                val locationUpdater = rememberedUpdater as (s2.d_2) -> Unit
                composer.F()
                val positionedModifier = h2.m1_2.a(iconModifier, locationUpdater)
                v.d1_2.a(
                    p2.b_2.a(R.drawable.ic_comics_catalog_location, 6, composer), "", positionedModifier, null, null,
                    0.0f, null, composer, Painter.`$stable` or 0x1b0, 120
                )
            }
            composer.F()

            val displayText = androidx.compose.foundation.layout.b_2.e(modifier, 1.0f)
            // The index is shown one-based, so index 0 with title Intro becomes "1 Intro".
            val titleText = "${catalog.index + 1} ${catalog.title}"
            val colors = we.e_2.b()
            v0.m0_2.a(
                titleText, displayText, 0L, 0L, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                we.c_2.d(if (isSelected) colors.m else colors.b, a5.b_2.x(13), 0L, null, 0, 0L, 262140),
                composer, 48, 3120, 55292
            )
            composer.L()
            composer.F()
        } else {
            // This runs only when E returns false, so the item's body is skipped.
            composer.v()
        }
    }
}
