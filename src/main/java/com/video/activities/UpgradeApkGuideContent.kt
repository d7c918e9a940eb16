/*
 * Renders the update guide for the given AppInfoData through showUpdateGuide, with the activity's
 * onBack remembered as its back action.
 */
package com.video.activities

import androidx.compose.runtime.Composer
import app.compose.ThemeScope
import app.theme.cc
import app.update.showUpdateGuide
import com.video.bean.AppInfoData

class UpgradeApkGuideContent(
    val appInfo: AppInfoData,
    val activity: UpgradeApkGuideActivity,
) : (ThemeScope, Composer, Int) -> Unit {
    override fun invoke(scope: ThemeScope, composer: Composer, changed: Int) {
        // Masked with 0x11, changed 16 lets a skipping composer keep the earlier output; any other
        // masked value runs the body.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // Back callback kept in the composition until the activity changes
            composer.startReplaceGroup(1100349517)
            val activityChanged = composer.changedInstance(activity)
            var remembered = composer.rememberedValue()
            if (activityChanged || remembered === Composer.Empty) {
                // Stored as a bound reference; a new one is made only when nothing is stored yet
                // or the activity object differs.
                remembered = activity::onBack
                composer.updateRememberedValue(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onBack = remembered as () -> Unit
            composer.endReplaceGroup()
            // 显示升级界面
            cc(composer) { showUpdateGuide(appInfo, onBack) }
        }
    }
}
