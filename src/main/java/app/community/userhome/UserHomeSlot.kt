/*
 * Wraps the user-home top bar as a WrapperAction taking a Composer and an Int, holding the user,
 * scroll state and click callback it needs.
 */
package app.community.userhome

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.lambdas.WrapperAction
import app.ui.layout.CollapsingScrollState
import com.video.bean.AppUser

class UserHomeSlot(val user: AppUser, val state: CollapsingScrollState, val callback: () -> Unit) : WrapperAction<Composer, Int>{
    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        // p1 and p2 are ignored. CommonTop gets an empty title, UserHomeTopBarContent as its
        // content and callback as its click handler.
        CommonTop(title = "", content = { UserHomeTopBarContent(state, user) }, onClick = callback)
    }
}
