package app.discovery

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.compose3.clickableWithRipple
import androidx.compose.ui.res.painterResource as loadPainterResource

object DiscoverItems {
    val darknetEnter: @Composable (()->Unit) -> Unit = { click ->
        Image(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.bg_darknet_enter_new), null, modifier = clickableWithRipple(
            Modifier.fillMaxWidth(1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val vpn: @Composable (() -> Unit) -> Unit = { click ->
        Image(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_vpn), null, modifier = clickableWithRipple(
            Modifier.fillMaxWidth(1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val filmMarvel: @Composable (() -> Unit) -> Unit = { click ->
        Image(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_yingshishenqi), null, modifier = clickableWithRipple(
            Modifier.fillMaxWidth(1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val adult: @Composable (() -> Unit) -> Unit = { click ->
        Image(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_seqing), null, modifier = clickableWithRipple(
            Modifier.fillMaxWidth(1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val premium: @Composable (() -> Unit) -> Unit = { click ->
        Image(loadPainterResource(ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_jingpinhaoshang), null, modifier = clickableWithRipple(
            Modifier.fillMaxWidth(1.0f).aspectRatio(1.9438202f),
            action = remember(click) { { click() } },
        ))
    }

    val realMoney: @Composable (() -> Unit) -> Unit = { click ->
        TipItem(
            modifier = clickableWithRipple(
                Modifier,
                action = remember(click) { { click() } }
            ),
            icon = ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_zhenshiwangzuan,
            title = "真实赚钱", desc = "网赚渠道任你挑",
        )
    }

    val friendHall: @Composable (() -> Unit) -> Unit = { click ->
        TipItem(
            modifier = clickableWithRipple(
                Modifier,
                action = remember(click) { { click() } }
            ),
            icon = ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_jiaoyoutiantang,
            title = "交友天堂", desc = "色情淫女 约炮裸聊",
        )
    }

    val illegalMarket: @Composable (() -> Unit) -> Unit = { click ->
        TipItem(
            modifier = clickableWithRipple(
                Modifier,
                action = remember(click) { { click() } }
            ),
            icon = ee4b9.e2b006e3.e3dd60.R.drawable.ic_discovery_weiguishichang,
            title = "违禁黑市", desc = "专业黑市 女神原味\n迷药/有求必应",
            iconSize = 29f,
        )
    }

}
