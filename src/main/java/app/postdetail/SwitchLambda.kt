/*
 * Runs one of several unrelated two-argument bodies, chosen by the opcode fixed at construction: a
 * view model factory, composable calls, a list item key, lazy list registration, a coroutine
 * thread-context step and AnnotatedString range saving. Each branch casts p1 and p2 to the types
 * it needs, so a caller must pair the opcode with matching arguments or a ClassCastException
 * follows.
 */
package app.postdetail

import advertise.AdvertiseSection
import aivideo.AIVideoChangeScreen
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.AnnotationType
import androidx.compose.ui.text.ClickableSaver
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.UrlAnnotationSaver
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotationSaver
import androidx.compose.ui.text.save
import com.video.bean.Post
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.internal.ThreadState
import lambdas.IndexedKeyLambda
import manage.ManageSection
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import paging.PagingItemContent
import wallet.RechargeWithdrawButtons
import kotlin.coroutines.CoroutineContext

class SwitchLambda(private val opcode: Int) : (Any?, Any?) -> Any? {

    /**
     * The first argument is dropped; the object behaves like one built with the opcode alone.
     */
    constructor(ignored: Int, opcode: Int) : this(opcode)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (opcode) {
            // Opcode 0 has the shape of a Koin definition, taking a scope and its parameters, and
            // builds a new PostDetailViewModel without reading either.
            0 -> {
                p1 as Scope
                p2 as ParametersHolder
                PostDetailViewModel()
            }

            // Opcodes 1, 2, 4 and 6 each call one composable with the given Composer; the changed
            // flags are built from 1, not from the Int in p2.
            1 -> {
                val composer = p1 as Composer
                p2 as Int
                RechargeWithdrawButtons(composer, updateChangedFlags(1))
                Unit
            }

            2 -> {
                val composer = p1 as Composer
                p2 as Int
                ManageSection(composer, updateChangedFlags(1))
                Unit
            }

            // Opcode 3 builds a key from post id and position: post 42 at position 3 gives "42 3",
            // so the same post at two positions still gets two keys.
            3 -> {
                val position = p1 as Int
                val post: Post = p2 as Post
                "${post.id} $position"
            }

            4 -> {
                val composer = p1 as Composer
                p2 as Int
                AdvertiseSection(composer, updateChangedFlags(1))
                Unit
            }

            // Opcode 5 adds one lazy item per list element, so an empty list adds none.
            5 -> {
                val scope = p1 as LazyListScope
                val list: List<*> = p2 as List<*>
                scope.items(
                    count = list.size,
                    key = IndexedKeyLambda(11, list),
                    itemContent = PagingItemContent(list)
                )
                Unit
            }

            6 -> {
                val composer = p1 as Composer
                p2 as Int
                AIVideoChangeScreen(composer, updateChangedFlags(1))
                Unit
            }

            // Opcode 7 is one step of a fold over a coroutine context: only ThreadContextElements
            // are installed, and each takes the next free slot.
            7 -> {
                val state = p1 as ThreadState
                val element = p2 as CoroutineContext.Element
                if (element is ThreadContextElement<*>) {
                    @Suppress("UNCHECKED_CAST")
                    val contextElement = element as ThreadContextElement<Any?>
                    // The value that updateThreadContext returns is stored at the same index as
                    // its element and i advances, so two matching elements fill slots 0 and 1 and
                    // leave i at 2.
                    val oldValue = contextElement.updateThreadContext(state.context)
                    val index = state.i
                    state.values[index] = oldValue
                    state.i = index + 1
                    state.elements[index] = contextElement
                }
                state
            }

            // Opcode 8 saves one AnnotatedString range; an item of any other type throws
            // UnsupportedOperationException before anything is saved.
            8 -> {
                val scope = p1 as SaverScope
                val range = p2 as AnnotatedString.Range<*>
                val type = when (range.item) {
                    is ParagraphStyle -> AnnotationType.Paragraph
                    is SpanStyle -> AnnotationType.Span
                    is VerbatimTtsAnnotation -> AnnotationType.VerbatimTts
                    is UrlAnnotation -> AnnotationType.Url
                    is LinkAnnotation.Url -> AnnotationType.Link
                    is LinkAnnotation.Clickable -> AnnotationType.Clickable
                    is StringAnnotation -> AnnotationType.String
                    else -> throw UnsupportedOperationException()
                }
                // String annotations are kept as their raw value; every other kind goes through
                // its matching saver.
                val value = when (type) {
                    AnnotationType.Paragraph -> save(range.item as ParagraphStyle, ParagraphStyleSaver, scope)
                    AnnotationType.Span -> save(range.item as SpanStyle, SpanStyleSaver, scope)
                    AnnotationType.VerbatimTts -> save(range.item as VerbatimTtsAnnotation, VerbatimTtsAnnotationSaver, scope)
                    AnnotationType.Url -> save(range.item as UrlAnnotation, UrlAnnotationSaver, scope)
                    AnnotationType.Link -> save(range.item as LinkAnnotation.Url, LinkSaver, scope)
                    AnnotationType.Clickable -> save(range.item as LinkAnnotation.Clickable, ClickableSaver, scope)
                    AnnotationType.String -> (range.item as StringAnnotation).value
                }
                // The saved list is always type, value, start, end and tag, in that order.
                arrayListOf(type, value, range.start, range.end, range.tag)
            }

            // Opcode 9 saves a VerbatimTtsAnnotation as its verbatim string alone.
            9 -> {
                p1 as SaverScope
                (p2 as VerbatimTtsAnnotation).verbatim
            }

            else -> {
                // Any opcode not listed above lands here, negative ones included, and the casts
                // throw if the arguments are of other types.
                val scope = p1 as SaverScope
                val value = p2 as f3.n_2
                arrayListOf(save(f3.n_2.a_2(value.a), u2.b0_2.e, scope), value.b)
            }
        }
    }
}
