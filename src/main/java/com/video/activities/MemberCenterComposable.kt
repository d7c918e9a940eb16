/*
 * Renders the member center screen with the VIP flag and an open action built from the activity
 * and the free-trial flag. Unlike the other screens here, it passes no close callback.
 */
package com.video.activities

import androidx.compose.runtime.Composable
import app.comics.dialog.MemberCenterScreen
import layout.ContentScope
import app.membercenter.OpenMemberCenterAction

class MemberCenterComposable(
    private val isVip: Boolean,
    private val activity: MemberCenterActivity,
    private val freeTrialEnabled: Boolean
) {

    @Composable
    operator fun invoke(boxScope: ContentScope) {
        MemberCenterScreen.renderScreen(
            OpenMemberCenterAction(activity, freeTrialEnabled),
            isVip
        )
    }
}
