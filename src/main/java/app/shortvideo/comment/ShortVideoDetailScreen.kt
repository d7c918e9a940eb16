/*
 * Builds the short-video detail screen: a pager of videos from a view model keyed by list type, a
 * bottom comment bar, and a dialog that holds the real, focused comment input. Tapping the visible
 * bar sets the shared showRealInput flag, which composes CommentInputDialog. The dialog clears
 * that flag itself when the keyboard is hidden after being shown, or when its text field loses
 * focus after having held it. Both bars share the same input and hint states. Both send paths add
 * the comment to the settled page's video and then empty the input.
 */
package app.shortvideo.comment

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.video.business.shortVideo.ShortViewListType
import com.video.business.shortVideo.ShortVideoPageView as ShortVideoListContent
import com.video.business.shortVideo.ShortVideoViewModel
import app.compose.layout.TitledTopBar
import app.compose.layout.AppScaffold
import app.compose.layout.defaultScaffoldModifier
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import androidx.compose.ui.focus.onFocusChanged
import app.compose3.DialogAlignment
import app.compose3.noRippleClickable
import app.chat.InputBar as MessageInputBar
import shortvideo.ui.ShortVideoFloatingControlViewModel as ProgressViewModel
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState as rememberRefreshState
import app.shortvideo.refresh.RefreshStateHolder
import app.shortvideo.sideitems.videoSideItems
import app.vip.openVipPage
import app.ui.dimens.BottomOffset
import log.logDebug

/**
 * Composes its content only while showRealInput is true. Clearing that flag drops the whole
 * subtree and its remembered state, so each opening starts with wasVisible and hadFocus false.
 * Reading isImeVisible needs the ExperimentalLayoutApi opt-in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CommentInputDialog(
    showRealInput: MutableState<Boolean>,
    hint: MutableState<String>,
    input: MutableState<TextFieldValue>,
    onSendMsg: (String) -> Unit
) {
    if (showRealInput.value) {
        val ime = WindowInsets.ime
        val density = LocalDensity.current
        // Current keyboard height in dp
        val sheetHeight = remember { derivedStateOf { with(density) { ime.getBottom(density).toDp() } } }
        // Turns true the first time the keyboard height rises above 0dp. Without it, both effects
        // would close the dialog at once, because the keyboard is still hidden when the dialog
        // first composes.
        val wasVisible = remember { mutableStateOf(false) }
        val imeVisible = WindowInsets.isImeVisible
        // Restarts whenever imeVisible flips, and closes the dialog when the keyboard reports
        // hidden after it was seen.
        LaunchedEffect(imeVisible) {
            hideCommentInputEffect(imeVisible, wasVisible, showRealInput)
        }
        // Example sequence: 0dp does nothing, rising heights while the keyboard opens set
        // wasVisible, and 0dp again after dismissal closes the dialog.
        LaunchedEffect(sheetHeight.value) {
            sheetHeightEffect(sheetHeight, showRealInput, wasVisible)
        }
        // The dismiss callback clears showRealInput, the same flag that the effects and focus loss
        // clear.
        ModalDialog(
            !showRealInput.value,
            TransitionStyle(
                enabled = false,
                showHeader = false,
                shape = DialogAlignment.BOTTOM,
                scrimColor = Color.Transparent.value.toLong(),
            ),
            { showRealInput.value = false },
        ) {
            val inputFocused = remember { mutableStateOf(true) }
            val focusRequester = remember { FocusRequester() }
            // Focus loss closes the dialog only after focus was held once, so an unfocused report
            // before the requested focus arrives is ignored.
            val hadFocus = remember { mutableStateOf(false) }
            // Runs once after the first composition, when the requester is attached to the text
            // field below, so the field is focused as soon as the dialog opens.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }
            Column(modifier = Modifier.navigationBarsPadding()) {
                // Takes all spare height so the input bar sits at the bottom, and imePadding on
                // the bar then lifts it above the keyboard.
                Spacer(Modifier.weight(1f))
                MessageInputBar(
                    inputFocused,
                    input,
                    hint,
                    false,
                    modifier = Modifier.imePadding(),
                    textFieldModifier = Modifier.focusRequester(focusRequester).onFocusChanged { state ->
                        val focused = state.isFocused
                        if (focused) {
                            hadFocus.value = true
                        } else if (hadFocus.value) {
                            showRealInput.value = false
                        }
                    },
                    onSendMsg = { onSendMsg(it) },
                )
            }
        }
    }
}

/**
 * Composes the video pager, the bottom comment bar with its access overlay, the comment dialog and
 * the settled video's side items, inside a scaffold whose top bar only offers back.
 */
@Composable
fun ShortVideoDetailScreen(
    sourceId: Int,
    position: Int,
    listType: ShortViewListType,
    back: () -> Unit
) {
    AppScaffold(
        defaultScaffoldModifier(),
        topBar = {
            TitledTopBar(
                title = "",
                showBack = true,
                onBack = { back() },
            )
        },
    ) {
        Box(
            modifier = Modifier.fillMaxSize().navigationBarsPadding(),
            contentAlignment = Alignment.BottomCenter
        ) {
            // Remembered at this level so the dialog and the visible bar read and write the same
            // flag, text and hint.
            val showRealInput = remember { mutableStateOf(false) }
            val input = remember { mutableStateOf(TextFieldValue("")) }
            val hint = remember { mutableStateOf("\u6dfb\u52a0\u8bc4\u8bba...") }
            // Keyed by listType.toString(), so each list type gets its own instance in the owner's
            // store, and the factory is used only when that instance is first created. The second
            // factory argument uses integer division: position 25 gives 25 / 12 + 1 = 3, and
            // position 0 gives 1.
            val shortVideoViewModel: ShortVideoViewModel = viewModel(
                key = listType.toString(),
                factory = ShortVideoViewModel.Factory(listType, position / 12 + 1)
            )
            // The video of the page the list has settled on: comments and the side items are for
            // it (the opened video, sourceId, until the list reports a page).
            val settledPage = remember { mutableStateOf(-1) }
            // getOrNull yields null for the initial -1 and for any index past the list, for
            // example page 5 of a 3-item list. collectAsState recomposes this when the list
            // changes.
            val settledVideo = shortVideoViewModel.videoList.collectAsState().value.getOrNull(settledPage.value)
            // Falls back to the opened video's id while there is no settled video, so a comment
            // sent before the first page report goes to sourceId.
            val commentVideoId = settledVideo?.id ?: sourceId.toLong()
            Column(modifier = Modifier.fillMaxSize()) {
                val refreshState = rememberRefreshState()
                // Remembered so the holder keeps wrapping the same refresh state across
                // recompositions.
                val refreshHolder = remember { RefreshStateHolder(refreshState) }
                // onSettledPage is the only writer of settledPage, which decides both the comment
                // target and which video's side items are drawn.
                ShortVideoListContent(
                    Modifier.weight(1f).fillMaxSize(),
                    shortVideoViewModel,
                    sourceId,
                    position,
                    true,
                    false,
                    remember { mutableStateOf(false) },
                    refreshStateHolder = refreshHolder,
                    isInitialComposition = true,
                    onSettledPage = { settledPage.value = it },
                )
                Box {
                    val inputFocused = remember { mutableStateOf(true) }
                    // The visible bar only opens the real input dialog
                    MessageInputBar(
                        inputFocused,
                        input,
                        hint,
                        false,
                        false,
                        modifier = Modifier.noRippleClickable { showRealInput.value = true },
                        onSendMsg = { text ->
                            shortVideoViewModel.addComment(text, commentVideoId)
                            input.value = TextFieldValue("")
                        },
                    )
                    // Fetched without a key, so it is the instance of its class in the current
                    // ViewModelStoreOwner. Its videoAccess flag decides whether the overlay below
                    // is drawn.
                    val progressVm: ProgressViewModel = viewModel()
                    // Logs on every composition of this Box.
                    logDebug("ShortVideoDetailScreen", "progressVm.videoAccess: " + progressVm.videoAccess)
                    // Covers the input bar while the video cannot be accessed
                    if (!progressVm.videoAccess) {
                        val context = LocalContext.current
                        // Drawn after the bar in the same Box, so it lies over the bar's 50dp
                        // height. A tap on it opens the VIP page with the captured context.
                        Spacer(
                            Modifier.fillMaxWidth()
                                .height(50.dp)
                                .background(Color.Black.copy(alpha = 0.7f))
                                .noRippleClickable { openVipPage(context) }
                        )
                    }
                }
            }
            // Called on every pass but draws only while showRealInput is true. Its send path
            // matches the visible bar's: it adds the comment to commentVideoId and clears the
            // shared input.
            CommentInputDialog(showRealInput, hint, input) { text ->
                shortVideoViewModel.addComment(text, commentVideoId)
                input.value = TextFieldValue("")
            }
            // Drawn last in the bottom-centered Box, for the settled page's video. It is lifted by
            // the 50dp bar height minus BottomOffset.
            settledVideo?.let {
                // Nothing is drawn while settledVideo is null, such as before the list reports a
                // page. The trailing lambda is empty.
                videoSideItems(Modifier.align(Alignment.BottomEnd).padding(bottom = 50.dp - BottomOffset), shortVideoViewModel, it) {}
            }
        }
    }
}

/** ShortVideoDetailScreen for output-form callers, which hand their composer on. */
val shortVideoDetailScreen: @Composable (Int, Int, ShortViewListType, () -> Unit) -> Unit =
    { sourceId, position, listType, back -> ShortVideoDetailScreen(sourceId, position, listType, back) }
