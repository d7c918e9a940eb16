/*
 * Holds a composable lambda that renders the recharge screen content for a given tier list.
 */
package app.torrelor

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope
import com.video.bean.GoldAll

internal object RechargeComposables {
    val rechargeDialogLambda: @Composable BoxScope.(List<GoldAll>) -> Unit = { it: List<GoldAll> ->
        RechargeScreenContent(it)
    }
}
