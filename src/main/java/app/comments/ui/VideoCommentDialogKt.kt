/*
 * Shows a bottom modal sheet of comments for one video, backed by a VideoCommentVm that is keyed
 * by the video id. VideoCommentDialog gets the view model, starts the comment-count coroutine and
 * the first page load once, resets the pager through DialogDisposer when the dialog leaves, and
 * passes positive totals from pageState to onSelect. It hands the total, the pager and the like,
 * reply and submit handlers to CommentSheet. CommentSheet draws the header, the paged list and a
 * pinned input bar. It keeps the typed text, the hint and the tapped comment in remembered state,
 * so each send pairs the text with the last comment tapped.
 */
@file:JvmName("VideoCommentDialogKt")

package app.comments.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusRestorer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.viewModelScope
import androidx.window.layout.WindowMetricsCalculator
import app.R
import app.chat.InputBar
import app.comment.CommentPage
import app.shortvideo.comment.CommentInputDialog
import app.compose3.DialogAlignment
import app.compose3.DialogSystemBarsColor
import app.compose3.ModalDialog
import app.compose3.TransitionStyle
import app.compose3.clickableIf
import app.theme.AppTheme
import app.theme.FontStyles.appTextStyle
import com.video.bean.Comment
import kotlinx.coroutines.launch

@Composable
fun VideoCommentDialog(
    videoId: Long,
    onDismiss: () -> Unit,
    onSelect: (commentCount: Int) -> Unit = {}
) {
    // checkNotNull throws IllegalStateException with this message when no owner is provided, so a
    // missing owner fails here rather than inside viewModel.
    val owner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
    // Keying by the id string gives each video its own VideoCommentVm in this owner. Reopening the
    // dialog for the same video returns the stored instance, while a new id builds one through the
    // factory.
    val vm: VideoCommentVm = viewModel(
        viewModelStoreOwner = owner,
        key = "$videoId",
        factory = VideoCommentVm.Factory(videoId),
    )
    // The Unit key runs this block once per entry into the composition, so recompositions do not
    // reload the first page.
    LaunchedEffect(key1 = Unit) {
        // launch returns at once, so firstLoad does not wait for the count coroutine, which
        // belongs to viewModelScope and can outlive this effect.
        vm.viewModelScope.launch { VideoCommentCountCoroutine(vm)() }
        vm.commentPager.firstLoad()
    }
    // The view model can outlive the dialog, so DialogDisposer clears the pager's page index and
    // state when the dialog is disposed.
    DisposableEffect(key1 = Unit) { DialogDisposer(vm) }
    // This restarts on each pageState change and reports only positive values: a value of 12 calls
    // onSelect(12), and a value of 0 calls nothing.
    LaunchedEffect(vm.pageState.value) {
        if (vm.pageState.value > 0) {
            onSelect(vm.pageState.value)
        }
    }

    ModalDialog(
        style = TransitionStyle(
            shape = DialogAlignment.BOTTOM
        ),
        onDismissRequest = onDismiss,
        content = {
            DialogSystemBarsColor(Color(0L))
            Column(
                modifier = Modifier.focusRestorer().fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
            ) {
                // Tapping the empty area above the sheet dismisses the dialog
                Spacer(modifier = Modifier
                        .weight(1F)
                        .fillMaxWidth()
                        .pointerInput(Unit, CommentTapHandler(onDismiss)))
                val commentPager = vm.commentPager
                // The click and sc handlers are no-ops here, and like drops the index before
                // calling vm.likeComment. Reply and submit build a new handler object on each
                // call.
                CommentSheet(
                    vm.pageState.value,
                    commentPager,
                    onDismiss,
                    { },
                    { _, comment, requesting -> vm.likeComment(comment, requesting) },
                    { i, parent, second, requesting -> CommentReplyHandler(vm).invoke(i, parent, second, requesting) },
                    { content, target -> CommentSubmitHandler(vm, videoId).invoke(content, target) },
                    { }
                )
            }
        })

}

@Composable
fun CommentSheet(
    total: Int,
    pager: VideoCommentVm.CommentPager,
    dismiss: () -> Unit,
    click: (Comment?) -> Unit,
    like: (Int, Comment, MutableState<Boolean>) -> Unit,
    reply: ((Int, Comment, Comment, MutableState<Boolean>) -> Unit)?,
    send: (String, Comment?) -> Unit,
    sc: (Comment) -> Unit
) {
    // The same text state feeds both InputBar and CommentInputDialog, so either one shows what the
    // other typed.
    val text = remember { mutableStateOf(TextFieldValue("")) }
    val hint = remember { mutableStateOf("添加评论...") }
    // This is the comment a send replies to, where null means a top-level comment. It stays set
    // until another comment is tapped.
    var ref: Comment? by remember { mutableStateOf(null) }
    val scrollState = rememberScrollState()
    val visible = remember { mutableStateOf(false) }
    // Sheet takes two thirds of the window height
    val sheetHeight = (WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(LocalContext.current).bounds.height() / LocalDensity.current.density) * 2F / 3F
    // When the input becomes visible, the content scrolls to its end. Nothing happens when it
    // turns false.
    LaunchedEffect(visible.value) {
        if (visible.value) {
            scrollState.animateScrollTo(scrollState.maxValue)
        }
    }
    // The window height in pixels divided by density gives dp, which is then multiplied by 2/3.
    // For example, 2400 px at density 3 gives 800 dp, so the sheet is about 533 dp tall.
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(sheetHeight.dp)) {
        // The header, the list and the spacer scroll together, because verticalScroll wraps the
        // whole column.
        Column(modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .verticalScroll(scrollState)
            .background(AppTheme.colors.sheetBackground, RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp))) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(46.dp)
            ) {
                Text(text = "全部评论$total", modifier = Modifier.align(Alignment.Center), style = appTextStyle(AppTheme.colors.textPrimary, 14.sp))
                Image(
                    painter = painterResource(R.drawable.ic_close_dialog),
                    contentDescription = "关闭",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(top = AppTheme.closeIconPaddingTop, end = AppTheme.closeIconPaddingEnd)
                        .size(AppTheme.closeIconSize)
                        .clickableIf { dismiss() }
                )
            }
            // Tapping a comment clears the typed text and records the comment as the reply target
            // before forwarding it to click.
            CommentPage(
                Modifier
                    .padding(start = 29.dp, top = 20.dp, end = 24.dp)
                    .fillMaxWidth()
                    .weight(1F),
                pageWrapper = pager,
                { comment ->
                    text.value = TextFieldValue("")
                    ref = comment
                    click(comment)
                },
                like,
                sc,
                false,
                reply
            )
            // This spacer adds 60 dp at the end of the scrollable content, under the InputBar that
            // is laid over the bottom of the Box.
            Spacer(modifier = Modifier.height(60.dp))
        }
        // Tapping the bar sets ex to true, and CommentInputDialog receives it as showRealInput.
        val ex = remember { mutableStateOf(false) }
        InputBar(
            visible, text, hint, true, false, 0.dp,
            Modifier
                .align(Alignment.BottomCenter)
                .clickableIf { ex.value = true },
            Modifier, null
        ) { send(it, ref) }
        // Both input paths send the current ref, so a send from either one replies to the same
        // comment.
        CommentInputDialog(showRealInput = ex, hint = hint, input = text) { send(it, ref) }
    }
}
