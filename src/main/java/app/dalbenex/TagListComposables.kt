/*
 * Holds two composable lambdas, each built once with composableLambdaInstance and reused on every
 * composition. topBarLambda draws a search icon in a RowScope and is passed by ActionButtonContent
 * as CommonTop's slot. pageItemLambda draws a 10 dp spacer and is given to each VideoList by
 * TagPagerPage.
 */
package app.dalbenex

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Spacer
import app.theme.cc
import app.compose.layout.SearchIcon
import app.theme.ChannelScreen
import com.video.business.search.SearchType

object TagListComposables {
    val topBarLambda: ComposableLambda = composableLambdaInstance(
        769945818, false,
        { _: RowScope, composer: Composer, changed: Int ->
            if ((changed and 17) != 16 || !composer.skipping) {
                cc(composer) {
                    // Icon padded 10 dp at its end, size argument 18, searching long videos,
                    // tinted with the default theme's content colour.
                    SearchIcon(
                        Modifier.padding(end = 10.dp),
                        18f,
                        SearchType.LongVideoSearch,
                        ColorFilter.tint(ChannelScreen.getDefaultTheme().contentColor)
                    )
                }
            } else {
                composer.skipToGroupEnd()
            }
        }
    )

    val pageItemLambda: ComposableLambda = composableLambdaInstance(
        -1368768472, false,
        { composer: Composer, changed: Int ->
            if ((changed and 3) != 2 || !composer.skipping) {
                // Draws only vertical space; it has no content and no callback.
                cc(composer) { Spacer(Modifier.height(10.dp)) }
            } else {
                composer.skipToGroupEnd()
            }
        }
    )
}
