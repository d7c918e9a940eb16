/*
 * Renders PurchasesScreen with a remembered back action that finishes the activity; the scope type
 * here is Compose's BoxScope, imported under the name ThemeScope.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.BoxScope as ThemeScope
import app.theme.cc
import purchases.ui.PurchasesScreen

class MyPurchasesContent(val activity: MyPurchasesActivity) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Back callback kept in the composition until the activity changes
            composer.startReplaceGroup(-605953661)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                // Built on the first pass or when changedInstance finds a different activity
                // object; later passes reuse the stored lambda, so PurchasesScreen receives the
                // same instance.
                remembered = { activity.finish() }
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()
            cc(composer) { PurchasesScreen(onBack) }
        }
    }
}
