/*
 * Draws the top bar for this screen. A kind of 0 shows the collection title, and any other value
 * shows the transaction-record title. Both variants send back presses to onClick.
 */
package app.mycollection

import androidx.compose.runtime.Composable
import app.compose.layout.TitledTopBar

class TopBarTitleContent(
    private val kind: Int,
    private val onClick: () -> Unit,
){

    @Composable
    operator fun invoke(){
        when (kind) {
            0 -> TitledTopBar(
                title = "我的收藏",
                onBack = { onClick() },
            )

            else -> TitledTopBar(
                title = "交易记录",
                onBack = {
                    onClick()
                },
            )
        }
    }
}
