/*
 * Draws a fixed-height chat input bar with an optional divider, the current user's avatar, a
 * single-line text field and a send button inside a rounded pill. The text, hint and focus flag
 * live in MutableState objects owned by the caller. The field writes each edit into msgStr and
 * each focus change into isFocused, so the caller can read, clear or prefill them. A tap on the
 * send button passes the current text to onSendMsg, and the keyboard's Done key runs onDone
 * instead.
 */
package app.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.appColors
import app.theme.FontStyles.hintTextStyle
import app.theme.FontStyles.primaryTextStyle
import ui.clearFocusOnKeyboardDismiss
import app.settings.LocalUserInfo
import app.compose.layout.AppButton
import androidx.compose.material3.HorizontalDivider as AppDivider
import app.compose3.asyncImage as AppImage
import widget.AppTextField

/**
 * modifier styles the outer column, while textFieldModifier is placed first in the text field's
 * own modifier chain, before its weight and focus handling.
 */
@Composable
fun InputBar(
    isFocused: MutableState<Boolean>,
    msgStr: MutableState<TextFieldValue>,
    hintStr: MutableState<String>,
    showDivider: Boolean = true,
    enabled: Boolean = true,
    bottomPadding: Dp = 0.dp,
    modifier: Modifier = Modifier,
    textFieldModifier: Modifier = Modifier,
    onDone: (KeyboardActionScope.() -> Unit)? = null,
    onSendMsg: (String) -> Unit,
) {
    val textStyle = primaryTextStyle(
        color = appColors().textPrimary, fontSize = 14.sp, letterSpacing = 0.07.sp, lineHeight = 20.sp
    )
    // The hint is 2sp smaller than the typed text but keeps the same 20sp line height.
    val hintStyle = hintTextStyle(
        color = appColors().textHint, fontSize = 12.sp, letterSpacing = 0.06.sp, lineHeight = 20.sp
    )
    // The bottom padding comes before height and background, so the bar grows by bottomPadding and
    // that strip is left unpainted: with bottomPadding 16dp the column is 66dp tall and only its
    // top 50dp has barBackground.
    Column(
        modifier = modifier.fillMaxWidth().padding(bottom = bottomPadding).height(50.dp)
            .background(appColors().barBackground)
    ) {

        if (showDivider) {
            AppDivider(thickness = 0.5.dp)
        }
        // fillMaxSize takes the height the divider leaves, so the row is 49.5dp with the divider
        // and 50dp without it.
        Row(
            modifier = Modifier.padding(horizontal = 10.dp).fillMaxSize(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Current user's avatar with a circular border
            AppImage(
                Modifier.border(1.dp, appColors().textPrimary, CircleShape).clip(CircleShape).size(29.dp),
                LocalUserInfo.user.avatarUrl,
                ContentScale.Crop,
            )
            // The pill fills the width left after the 29dp avatar and a 10dp gap, and CircleShape
            // rounds its 30dp-high ends fully.
            Row(
                modifier = Modifier.padding(start = 10.dp).fillMaxWidth().height(30.dp)
                    .background(appColors().inputBackground, CircleShape),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the field all the pill width that the 46dp button leaves.
                // onValueChange stores the whole TextFieldValue, so the cursor and selection
                // persist along with the text.
                AppTextField(
                    modifier = textFieldModifier.weight(1f).fillMaxHeight().clearFocusOnKeyboardDismiss()
                        .onFocusChanged { isFocused.value = it.isFocused },
                    value = msgStr.value,
                    hint = hintStr.value,
                    horizontalPadding = 10.dp,
                    enabled = enabled,
                    textStyle = textStyle,
                    hintStyle = hintStyle,
                    maxLines = 1,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    onDone = onDone,
                    onValueChange = {
                        msgStr.value = it
                    },
                    contentAlignment = Alignment.CenterStart,
                )
                // The click reads msgStr at tap time and may send empty text, and this bar leaves
                // msgStr unchanged afterwards.
                AppButton(
                    modifier = Modifier.size(46.dp, 28.dp),
                    text = "发送",
                    shape = CircleShape,
                    backgroundColor = appColors().accent,
                    isLoading = false,
                    onClick = {
                        onSendMsg(msgStr.value.text)
                    },
                )
            }
        }
    }
}
