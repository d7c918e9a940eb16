/*
 * Shows the recharge screen; its only argument is a callback that finishes the hosting activity.
 */
package com.video.activities

import androidx.compose.runtime.Composable

import layout.ContentScope
import app.recharge.RechargeScreen

class RechargeComposable(
    private val activity: RechargeActivity
) {

    @Composable
    operator fun invoke(boxScope: ContentScope) {
        RechargeScreen { activity.finish() }
    }
}
