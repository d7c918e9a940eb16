/*
 * Maps one value to another by a kind number fixed at construction, so one class can serve as many
 * different one-argument functions. invoke switches on kind, casts the argument to the type that
 * branch expects and returns that branch's result; an argument of the wrong type throws
 * ClassCastException. Several kinds ignore the argument and return Unit, kind 8 returns it
 * unchanged, and any kind above 20 reads the value of a PredicateDesc. Other branches act on their
 * argument, such as setting a graphics layer's compositing, drawing content or registering scoped
 * Koin definitions, and two branches build objects from positional lists.
 */
package app.comments.ui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import app.definitions.ScopeFactories
import app.models.ScopedModel
import app.predicate.PredicateDesc
import app.providers.ScopeProviders
import app.services.ScopedService
import org.koin.androidx.fragment.koin.KoinApplicationExtKt
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.module.Module
import org.koin.dsl.ScopeDSL
import androidx.compose.runtime.*

class ValueMapper(private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> KoinApplicationExtKt.a(value as Module)
        3 -> Unit
        // Negates the boxed Int, so 5 maps to -5.
        4 -> -(value as Int)
        5 -> e0.c_2(androidx.lifecycle.w_2.a((value as e0.s_2).a()))
        6 -> {
            val layer = value as GraphicsLayerScope
            // Offscreen compositing renders the layer into a separate buffer before it is blended
            // onto the screen.
            layer.compositingStrategy = CompositingStrategy.Offscreen
            Unit
        }
        7 -> {
            val state = value as u0.d2_2
            val text = state.g.k

            // Keeps only the low 32 bits of the packed value as the offset; for 0x0000000500000003
            // this gives 3.
            val offset0 = (state.f and 0xFFFFFFFFL).toInt()

            // 查找光标前一个字符的起始位置，找不到时为 -1
            val cutIndex =
                if (offset0 > 0) {
                    // When no break iterator is returned, the code falls back to stepping back one
                    // code point, so a surrogate pair counts as one character.
                    val breakIterator = a5.b_2.q()
                    if (breakIterator == null) {
                        if (offset0 > 0) Character.offsetByCodePoints(text, offset0, -1) else -1
                    } else {
                        // A negative result from the iterator also falls back to the code point
                        // step; for "a😀" at offset 3 that step lands on 1.
                        breakIterator.b(text, offset0 - 1).let { if (it < 0) (if (offset0 > 0) Character.offsetByCodePoints(text, offset0, -1) else -1) else it }
                    }
                } else -1

            // The first argument is the length of the cut, offset minus start; with offset 3 and
            // start 1 it is 2, and an offset of 0 gives null.
            if (cutIndex == -1) null else z2.h_2((state.f and 0xFFFFFFFFL).toInt() - cutIndex, 0)
        }
        8 -> value
        9 -> {
            val scope = value as ScopeDSL
            // Each block registers a scoped definition under the scope's qualifier, one for
            // ScopedModel and then one for ScopedService.
            val definition = BeanDefinition(scope.scopeQualifier, ScopedModel::class, null, ScopeFactories(2), Kind.Scoped, emptyList())
            val factory = ScopedInstanceFactory(definition)
            // Indexing by primary type lets a lookup by the class alone find this factory.
            scope.module.indexPrimaryType(factory)
            KoinDefinition(scope.module, factory)
            val definition1 = BeanDefinition(scope.scopeQualifier, ScopedService::class, null, ScopeProviders(5), Kind.Scoped, emptyList())
            val factory1 = ScopedInstanceFactory(definition1)
            scope.module.indexPrimaryType(factory1)
            KoinDefinition(scope.module, factory1)
            Unit
        }
        10 -> s.n1_2.a
        11 -> Unit
        12 -> Unit
        13 -> {
            // 高 32 位与低 32 位分别取出
            val packed = (value as g3.k_2).a
            // Splits one Long into its high and low halves; 0x0000000A00000014 yields 10 and 20.
            t.o_2((packed shr 32).toInt(), (packed and 0xFFFFFFFFL).toInt())
        }
        14 -> y2.x_2(value as Int)
        15 -> {
            // Items 0 to 2 are converted in order, and a null item reaches the !! below and throws
            // NullPointerException.
            val list = value as List<Any>
            val alignmentItem = list[0]
            val alignment = if (alignmentItem != null) u2.z_2.C.b.invoke(alignmentItem) as f3.f_2.a_2 else null
            val trimItem = list[1]
            val trim = if (trimItem != null) u2.z_2.D.b.invoke(trimItem) as f3.f_2.c_2 else null
            val modeItem = list[2]
            val mode = if (modeItem != null) u2.z_2.E.b.invoke(modeItem) as f3.f_2.b_2 else null
            f3.f_2(alignment!!.a, trim!!.a, mode!!.a)
        }
        16 -> {
            val list = value as List<Any?>
            val colorItem = list[0]
            val color = (if (colorItem != null) u2.z_2.b.j_2.invoke(colorItem) else null) as Color?
            val fontSizeItem = list[1]
            val fontSize = (if (fontSizeItem != null) u2.z_2.w.b.invoke(fontSizeItem) else null) as g3.p_2?
            val fontWeightItem = list[2]
            // For this and the similar items below, false is treated the same as null, meaning the
            // field is absent.
            val fontWeight = if (fontWeightItem == false || fontWeightItem == null) null else u2.z_2.n.a.invoke(fontWeightItem) as y2.a0_2
            val fontStyleItem = list[3]
            val fontStyle = if (fontStyleItem == false || fontStyleItem == null) null else u2.z_2.u.a.invoke(fontStyleItem) as y2.w_2
            val fontSynthesisItem = list[4]
            val fontSynthesis = if (fontSynthesisItem == false || fontSynthesisItem == null) null else u2.z_2.v.a.invoke(fontSynthesisItem) as y2.x_2
            // Index 5 is never read; null is passed in its place, and item 6 is used directly as a
            // String.
            val fontFeatureSettings = list[6] as String?
            val letterSpacingItem = list[7]
            val letterSpacing = (if (letterSpacingItem != null) u2.z_2.w.b.invoke(letterSpacingItem) else null) as g3.p_2?
            val baselineShiftItem = list[8]
            val baselineShift = if (baselineShiftItem == false || baselineShiftItem == null) null else u2.z_2.o.a.invoke(baselineShiftItem) as f3.a_2
            val transformItem = list[9]
            val textGeometricTransform = if (transformItem == false || transformItem == null) null else u2.z_2.l.a.invoke(transformItem) as f3.l_2
            val localeListItem = list[10]
            val localeList = if (localeListItem == false || localeListItem == null) null else u2.z_2.z.a.invoke(localeListItem) as b3.c_2
            val backgroundItem = list[11]
            val background = (if (backgroundItem != null) u2.z_2.b.j_2.invoke(backgroundItem) else null) as Color?
            val decorationItem = list[12]
            val textDecoration = if (decorationItem == false || decorationItem == null) null else u2.z_2.k.a.invoke(decorationItem) as f3.i_2
            val shadowItem = list[13]
            val shadow = if (shadowItem == false || shadowItem == null) null else u2.z_2.p.a.invoke(shadowItem) as Shadow
            // Color, font size, letter spacing and background are required, so a null in list
            // items 0, 1, 7 or 11 throws here.
            u2.c0_2(
                color!!.value.toLong(), fontSize!!.a, fontWeight, fontStyle, fontSynthesis, null, fontFeatureSettings,
                letterSpacing!!.a, baselineShift, textGeometricTransform, localeList, background!!.value.toLong(),
                textDecoration, shadow, 49184
            )
        }
        // Draws the modified element's own content with nothing added.
        17 -> (value as ContentDrawScope).drawContent()
        18 -> Unit
        19 -> Unit
        20 -> Unit
        else -> (value as PredicateDesc).value
    }
}
