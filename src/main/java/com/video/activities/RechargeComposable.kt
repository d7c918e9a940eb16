package com.video.activities

import androidx.compose.runtime.Composable
import callbacks.LambdaDispatchC
import layout.ContentScope
import recharge.RechargeScreen

/**
 * Content block for RechargeActivity. It holds no state of its own.
 */
class RechargeComposable(
    private val activity: RechargeActivity
) {

    @Composable
    operator fun invoke(boxScope: ContentScope) {
        RechargeScreen(LambdaDispatchC(7, activity))
    }
}
