/*
 * Draws the nickname editing screen: a card holding a label and a single-line text field, with a
 * submit button below it. The screen reads its state from the view model's flow. Every keystroke
 * goes back through updateNickName, and a tap on the button passes the current nickname to
 * submitNickname. When the state reports a successful update, the screen navigates back through
 * onBack.
 */
package editnickname

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.collectAsState
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.compose.layout.defaultScaffoldModifier
import app.compose3.SpacingTokens
import app.compose3.clearFocusOnTapOutside
import app.compose3.noRippleClickable
import app.theme.ChannelScreen
import app.theme.FontStyles

@Composable
fun EditNicknameView(
    vm: EditNicknameViewModel,
    onBack: () -> Unit,
    onSuccess: () -> Unit
) {
    // Recomposes whenever the view model emits a new state, so the field always shows the nickname
    // held in the view model.
    val state by vm.uiStateFlow.collectAsState()
    // Keyed on the success flag, so the effect reruns only when the flag changes. On first
    // composition the flag is false and nothing happens; once submitNickname sets it true, the
    // screen leaves through onBack.
    LaunchedEffect(key1 = state.updateNickNameSuccess){
        if (state.updateNickNameSuccess) onBack()
    }
    AppScaffold(
        modifier = defaultScaffoldModifier().clearFocusOnTapOutside(),
        topBar = {
            TitledTopBar(title = "修改昵称", onBack = onBack)
        }
    ) { contentPadding ->
        Box(modifier = Modifier.padding(contentPadding).fillMaxSize()) {
            Column(
                Modifier.fillMaxSize().padding(horizontal = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(15.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(47.dp)
                        .background(ChannelScreen.defaultTheme.cardBackground, SpacingTokens.roundedShape5),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Spacer(modifier = Modifier.width(15.dp))
                    Text("昵称",
                        style = FontStyles.fontWeight305(
                            ChannelScreen.defaultTheme.secondaryText,
                            fontSize = 14.sp,
                            lineHeight = 22.sp
                        ))
                    Spacer(modifier = Modifier.weight(1f))
                    // The field is controlled: the text it shows comes from state, and each edit
                    // is written back through updateNickName before it appears, so the view model
                    // stays the one source of the value.
                    BasicTextField(
                        value = state.nickname,
                        onValueChange = vm::updateNickName,
                        modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(end = 17.dp),
                        textStyle = FontStyles.fontWeight305(
                            ChannelScreen.defaultTheme.primaryText,
                            fontSize = 14.sp
                        ),
                        singleLine = true,
                        cursorBrush = SolidColor(Color.White),
                        decorationBox = { innerTextField ->
                            // 显示placeholder
                            if (state.nickname.isEmpty()) {
                                // The placeholder shares the decoration box with innerTextField
                                // and is drawn only while the nickname is empty, so typing the
                                // first character hides it.
                                Text(
                                    text = "请输入昵称",
                                    style = TextStyle(color = Color(0xFF666666), fontSize = 16.sp, fontWeight = FontWeight.Normal)
                                )
                            }
                            innerTextField()
                        }
                    )
                }

                Spacer(modifier = Modifier.height(14.dp))

                // A tap submits the nickname currently in state, exactly as typed, and hands
                // onSuccess to the view model.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(47.dp)
                        .background(ChannelScreen.defaultTheme.buttonBackground, SpacingTokens.roundedShape5)
                        .noRippleClickable { vm.submitNickname(state.nickname, onSuccess) },
                    contentAlignment = Alignment.Center
                ) {
                    Text("提交",
                        style = FontStyles.fontWeight305(
                            ChannelScreen.defaultTheme.primaryText,
                            fontSize = 15.sp,
                            letterSpacing = 0.08.sp,
                            lineHeight = 24.sp
                        ))
                }

            }
        }
    }
}
