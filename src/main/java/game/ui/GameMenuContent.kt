/*
 * Draws a horizontal row of three icon-and-label buttons for a floating game menu: reload the game
 * page, open the recharge screen, and go back. Each button runs its action and then sets
 * isMenuOpen to false, so the caller's shared state closes the menu after any choice. Reload goes
 * through GameViewModel, recharge starts RechargeActivity from the composition's Context, and back
 * is handed to the caller's onBackClick callback.
 */
package game.ui

import android.content.Intent
import com.video.activities.RechargeActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.business.R
import app.compose3.clickableIf
import viewmodel.GameViewModel

/**
 * 悬浮菜单弹出内容
 * 包含刷新、充值、返回等操作
 */
@Composable
fun GameMenuContent(
    viewModel: GameViewModel,
    onBackClick: () -> Unit,
    isMenuOpen:  MutableState<Boolean>
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // LocalContext.current is a composable read, so it must happen here during composition and
        // not inside a click handler; the click lambdas below capture this value.
        val context = LocalContext.current

        // 刷新
        Column(
            modifier = Modifier.clickableIf(
            ) {
                // Reloads first and then closes the menu, both in the same click.
                viewModel.reloadGamePage()
                isMenuOpen.value = false
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_game_menu_refresh),
                contentDescription = "刷新页面",
                modifier = Modifier.size(25.dp).clip(CircleShape)
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The label uses a vertical gradient brush from the first listed colour down to white,
            // the same style as the other two labels.
            Text("刷新", style = TextStyle(
                fontSize = 10.sp,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFF3D386),
                        Color.White
                    )
                )
            )
                )
        }

        // 充值
        Column(
            modifier = Modifier.clickableIf(
            ) {
                val intent = Intent(context, RechargeActivity::class.java).apply {
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the captured
                    // context is not an Activity context.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(intent)
                // The menu closes right after the launch request, within the same handler.
                isMenuOpen.value = false
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_game_menu_money),
                contentDescription = "游戏充值",
                modifier = Modifier.size(25.dp).clip(CircleShape)
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The color set in this TextStyle has no visible effect, because copy then sets a
            // brush and the brush replaces the solid colour. The label therefore draws with the
            // same gradient as the others.
            Text("充值", style = TextStyle(
                color = Color(0xFFF3D386),
                fontSize = 10.sp
            ).copy(
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFF3D386),
                        Color.White
                    )
                )
            )

            )
        }

        // 返回
        Column(
            modifier = Modifier.clickableIf(
            ) {
                // The caller's callback runs first and the menu state is cleared afterwards in the
                // same handler.
                onBackClick()
                isMenuOpen.value = false
            },
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_game_menu_back),
                contentDescription = "返回",
                modifier = Modifier.size(25.dp).clip(CircleShape)
            )
            Spacer(modifier = Modifier.height(2.dp))
            Text("返回",
                style = TextStyle(
                fontSize = 10.sp,
                brush = Brush.verticalGradient(
                    colors = listOf(
                        Color(0xFFF3D386),
                        Color.White
                    )
                )
            ))
        }
    }
}
