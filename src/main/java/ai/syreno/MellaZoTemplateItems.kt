/*
 * Composes one TemplateCard per index as a four-argument function object. It takes the index,
 * Composer and change flags as untyped arguments and returns Unit.
 */
package ai.syreno

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.cc
import com.video.bean.MellaZoTemplate

class MellaZoTemplateItems(
    val templates: List<MellaZoTemplate>,
) : Function4<Any?, Any?, Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ): Any {
        // If an argument is not of the cast type, the cast throws ClassCastException.
        val index = (p2 as Number).toInt()
        val composer = p3 as Composer
        var changed = (p4 as Number).toInt()
        // If neither 0x30 bit is set, 32 or 16 is added. For example, when changed is 0 and the
        // index is unchanged, changed becomes 16, and 16 and 0x91 is 16, not 144, so the card is
        // still composed.
        if ((changed and 0x30) == 0) {
            changed = changed or if (composer.changed(index)) 32 else 16
        }

        // Skip the item when its index is unchanged and recomposition may be skipped
        if ((changed and 0x91) == 144 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            cc(composer) {
                TemplateCard(
                    modifier = Modifier.padding(top = if (index < 2) 0.dp else 10.dp),
                    template = templates[index]
                )
            }
        }

        return Unit
    }
}
