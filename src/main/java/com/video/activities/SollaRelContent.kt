/*
 * Composable content for the wallet screen: it remembers a back action that finishes the activity
 * and calls the file-level walletScreen reference to WalletTopBar with it.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Composable
import app.theme.uc
import sollarel.WalletTopBar

class SollaRelContent(
    val activity: SollaRelActivity
) : (b0.p_2, Composer, Int) -> Unit {

    override fun invoke(boxScope: b0.p_2, composer: Composer, changed: Int) {
        // Nothing changed: let the composer skip this group
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            composer.startReplaceGroup(1626504548)
            val activityChanged = composer.changedInstance(activity)
            var back = composer.rememberedValue()
            if (activityChanged || back === Composer.Empty) {
                back = { activity.finish() }
                composer.updateRememberedValue(back)
            }
            val onBack = back as () -> Unit
            composer.endReplaceGroup()
            // walletScreen is invoked in its three-argument form: the back action, the composer
            // and 0.
            uc<(() -> Unit, Composer, Int) -> Unit>(walletScreen)(onBack, composer, 0)
        }
    }
}

/**
 * A top-level val, so this function reference is created once and shared by every invocation.
 */
private val walletScreen: @Composable (() -> Unit) -> Unit = ::WalletTopBar
