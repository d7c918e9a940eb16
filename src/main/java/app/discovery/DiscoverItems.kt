package app.discovery

import androidx.compose.foundation.layout.b_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose3.clickableWithRipple
import app.hover.IconHelper
import app.layout.aspectRatio
import app.resources.loadPainterResource

object DiscoverItems {
    val darknetEnter: @Composable (()->Unit) -> Unit = { click ->
        IconHelper.icon(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.bg_darknet_enter_new), null, modifier = clickableWithRipple(
            b_2.e(Modifier, 1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val vpn: @Composable (() -> Unit) -> Unit = { click ->
        IconHelper.icon(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_vpn), null, modifier = clickableWithRipple(
            b_2.e(Modifier, 1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val filmMarvel: @Composable (() -> Unit) -> Unit = { click ->
        IconHelper.icon(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_yingshishenqi), null, modifier = clickableWithRipple(
            b_2.e(Modifier, 1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val adult: @Composable (() -> Unit) -> Unit = { click ->
        IconHelper.icon(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_seqing), null, modifier = clickableWithRipple(
            b_2.e(Modifier, 1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val premium: @Composable (() -> Unit) -> Unit = { click ->
        IconHelper.icon(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_jingpinhaoshang), null, modifier = clickableWithRipple(
            b_2.e(Modifier, 1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val realMoney: @Composable (() -> Unit) -> Unit = { click ->
        TipItem(
            modifier = clickableWithRipple(
                Modifier,
                action = remember(click) { { click() } }
            ),
            iconRes = ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_zhenshiwangzuan,
            title = "真实赚钱", description = "网赚渠道任你挑",
        )
    }

    val friendHall: @Composable (() -> Unit) -> Unit = { click ->
        TipItem(
            modifier = clickableWithRipple(
                Modifier,
                action = remember(click) { { click() } }
            ),
            iconRes = ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_jiaoyoutiantang,
            title = "交友天堂", description = "色情淫女 约炮裸聊",
        )
    }

    val illegalMarket: @Composable (() -> Unit) -> Unit = { click ->
        TipItem(
            modifier = clickableWithRipple(
                Modifier,
                action = remember(click) { { click() } }
            ),
            iconRes = ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_weiguishichang,
            title = "违禁黑市", description = "专业黑市 女神原味\n迷药/有求必应",
            descHeadIndent = 29f,
        )
    }

}
