/*
 * Builds a screen where the user picks a picture or video template, uploads photos and starts an
 * AI make job, with all state held in AIMakeViewModel. AIMakeScreen obtains the view model,
 * reloads the template on every resume, and passes only successfully loaded template data into
 * AIMakeContent. AIMakeContent reads the two image-input flows and uiState, and sends image picks,
 * clears, preview clicks, play and make clicks back to the view model. The view model owns the
 * visibility flags of the three dialogs, and the screen only resets them to false on dismiss. The
 * player is released when the screen leaves composition.
 */
package ai.syreno

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.ui.draw.clip as n
import androidx.compose.ui.draw.clipToBounds as o
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose3.keepScreenOnEffect
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.media3.ui.compose.state.rememberPlayPauseButtonState
import com.video.bean.MellaZoTemplate
import com.video.bean.AIVideoTemplate
import ai.CoinPurchaseDialog
import ai.showFaceSwapDialog
import ai.showImageDialog
import ee4b9.e2b006e3.e3dd60.R
import app.video.state.VideoPlayer
import app.settings.LocalData
import app.nav.openImagePreview
import app.theme.appColors
import app.theme.FontStyles.buttonTextStyle
import app.theme.FontStyles.textStyle
import app.compose3.AppShapes
import ui.OnLifecycleEvent
import app.compose3.ResImage
import app.compose3.clickableWithRipple
import app.crypto.AppLogger
import app.compose.layout.AppScaffold
import app.compose.layout.LoadingState as LoadingDialog
import app.compose.layout.showImage as NetworkImage
import app.compose.layout.PostPicField
import app.compose.layout.TitleBar
import app.crypto.Result

/**
 * Renders the template preview, the upload fields, the make button, the cost line and the notes.
 * The full-screen flag from uiState switches it to a layout with only the media box, with no
 * scrolling and no form below it. At most one of the two templates is expected, and either may be
 * null while loading.
 */
@Composable
fun AIMakeContent(
  viewModel: AIMakeViewModel,
  isPicMode: Boolean,
  picTemplate: MellaZoTemplate? = null,
  videoTemplate: AIVideoTemplate? = null
) {
  val context = LocalContext.current
  val primaryInput by viewModel.primaryInputFlow.collectAsStateWithLifecycle()
  val secondaryInput by viewModel.secondaryInputFlow.collectAsStateWithLifecycle()

  // Full screen drops scrolling and padding so the media can fill the column. Otherwise the 144dp
  // bottom padding keeps the last notes scrollable past whatever sits below the screen.
  val modifier = if (viewModel.uiState.isFullScreen) {
    Modifier
  } else {
    Modifier.verticalScroll(rememberScrollState())
      .padding(horizontal = 10.dp)
      .padding(top = 10.dp, bottom = 144.dp)
  }
  Column(modifier = Modifier.fillMaxSize().then(modifier)) {
    // Picture mode shows a second upload field bound to the secondary input in place of the media
    // box. The primary face field further down appears in both modes.
    if (isPicMode) {
      Row(verticalAlignment = Alignment.CenterVertically) {
        Text(text = "请上传人物照片", style = textStyle(appColors().textPrimary, 14.sp))
        Spacer(modifier = Modifier.width(4.dp))
        Text(text = "建议全身照", style = textStyle(appColors().textSecondary, 12.sp))
      }
      Spacer(modifier = Modifier.height(8.dp))
      // The field's height follows from its width and this ratio, so a 350dp-wide field is about
      // 136dp tall (350 / 2.5724638).
      PostPicField(
        Modifier.fillMaxWidth().aspectRatio(2.5724638f),
        secondaryInput,
        "图片上传",
        { first, second -> viewModel.pickSecondaryImage(first, second) },
        { viewModel.clearSecondaryImage(it) },
        { openImagePreview(context, it) }
      )
    } else {
      // In full screen the box fills the column so the player can expand. Otherwise it wraps the
      // cover or player.
      Box(
        modifier = if (viewModel.uiState.isFullScreen) Modifier.fillMaxSize() else Modifier.wrapContentSize()
      ) {
        // Turned on from the cover's click handler; hides the cover and the play badge.
        var videoStarted = remember { mutableStateOf(false) }
        if (videoTemplate != null) {
          // The play state is tied to the view model's player, and playing is true whenever the
          // play button would not be shown.
          val playPauseState = rememberPlayPauseButtonState(viewModel.uiState.player)
          val playing = !playPauseState.showPlay
          // The screen stays on while the template plays.
          LaunchedEffect(playing) { keepScreenOnEffect(playing, context as? Activity) }
          LaunchedEffect(playPauseState.showPlay) {
            AppLogger.debug("test", "state.showPlay=${playPauseState.showPlay}")
          }
          // The player is composed whenever a video template exists, even before the cover is
          // tapped. It sits under the cover, which hides it until videoStarted turns true.
          VideoPlayer(
            Modifier.n(AppShapes.cover).o().fillMaxWidth()
              .then(
                if (viewModel.uiState.isFullScreen) Modifier.fillMaxSize()
                else Modifier.aspectRatio(1.6136364f)
              )
              .background(Color.Black),
            viewModel.uiState,
            viewModel.uiState.isFullScreen,
            true,
            false,
            true,
            false,
            videoStarted.value,
            false,
            null,
            viewModel.uiState.isFullScreen,
            false,
            false,
            null,
            0,
            null
          )
        }
        // The cover stays until playback starts. For a picture template a tap only opens the
        // preview, so the cover never goes away.
        if (!videoStarted.value) {
          NetworkImage(
            Modifier.n(AppShapes.cover).o().fillMaxWidth().aspectRatio(1.6136364f)
              .background(Color.Black)
              .clickableWithRipple(onClick = {
                if (picTemplate != null) {
                  // The context is passed so the preview can be opened from the template's image
                  // URL.
                  viewModel.previewPicTemplate(context, picTemplate)
                } else {
                  // Setting the flag before startPlay hides the cover and the badge on the same
                  // recomposition that starts the player.
                  videoStarted.value = true
                  viewModel.startPlay()
                }
              }),
            if (picTemplate != null) picTemplate.imageUrl else videoTemplate?.playInfo?.cover,
            if (picTemplate != null) ContentScale.FillHeight else ContentScale.Crop
          )
        }
        // The play badge is centered over the cover only for video templates that have not
        // started.
        if (videoTemplate != null && !videoStarted.value) {
          ResImage(
            Modifier.align(Alignment.Center).size(42.dp),
            R.drawable.ic_video_play_new
          )
        }
      }
    }
    // The whole upload and make form is hidden in full screen, leaving only the media.
    if (!viewModel.uiState.isFullScreen) {
      Column {
        Spacer(modifier = Modifier.height(10.dp))
        Row(verticalAlignment = Alignment.CenterVertically) {
          Text(text = "请上传脸部照片", style = textStyle(appColors().textPrimary, 14.sp))
          Spacer(modifier = Modifier.width(4.dp))
          Text(text = "要求五官清晰", style = textStyle(appColors().textSecondary, 12.sp))
        }
        Spacer(modifier = Modifier.height(8.dp))
        // The primary field is the face photo. Its pick callback forwards both values it receives,
        // and clearing passes its argument through to the view model.
        PostPicField(
          Modifier.fillMaxWidth().aspectRatio(2.5724638f),
          primaryInput,
          "图片上传",
          { first, second -> viewModel.pickPrimaryImage(first, second) },
          { viewModel.clearPrimaryImage(it) },
          { openImagePreview(context, it) }
        )
        Spacer(modifier = Modifier.height(10.dp))
        Box(
          modifier = Modifier.fillMaxWidth().height(40.dp)
            .background(appColors().buttonBackground, AppShapes.button)
            .clickableWithRipple(onClick = { viewModel.startMake(context, isPicMode, picTemplate) }),
          contentAlignment = Alignment.Center
        ) {
          Row(
            modifier = Modifier.fillMaxHeight(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
          ) {
            Image(
              painter = painterResource(id = R.drawable.ic_ai_make),
              contentDescription = "",
              modifier = Modifier.size(15.dp)
            )
            Spacer(modifier = Modifier.width(10.dp))
            Text(text = "立即制作", style = buttonTextStyle(appColors().buttonText, 14.sp))
          }
        }
        Row(
          modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
          horizontalArrangement = Arrangement.Center,
          verticalAlignment = Alignment.CenterVertically
        ) {
          Text(
            text = "消耗抖币",
            modifier = Modifier.wrapContentSize(),
            textAlign = TextAlign.Center,
            style = textStyle(appColors().textHint, 12.sp)
          )
          Spacer(modifier = Modifier.width(10.dp))
          Row(
            modifier = Modifier.wrapContentWidth().height(20.dp)
              .background(appColors().tagBackground, AppShapes.tag)
              .padding(horizontal = 4.dp),
            verticalAlignment = Alignment.CenterVertically
          ) {
            Image(
              painter = painterResource(id = R.drawable.ic_golden_coin_count),
              contentDescription = null,
              modifier = Modifier.size(12.dp)
            )
            Spacer(modifier = Modifier.width(4.dp))
            Text(
              text = buildAnnotatedString {
                withStyle(SpanStyle(color = appColors().highlight)) {
                  // The template's coin cost, else the stored default.
                  append("${videoTemplate?.chargeAmount ?: picTemplate?.coin ?: LocalData.baseAITemplateCoin}个")
                }
                append("或")
                withStyle(SpanStyle(color = appColors().highlight)) {
                  // The count alternative is a fixed literal and does not depend on the template.
                  append("次数1")
                }
              },
              modifier = Modifier.wrapContentSize(),
              style = textStyle(appColors().textHint, 12.sp)
            )
          }
        }
        Spacer(modifier = Modifier.height(20.dp))
        Text(text = "注意事项", style = textStyle(appColors().textSecondary, 14.sp))
        Spacer(modifier = Modifier.height(8.dp))
        Column(modifier = Modifier.fillMaxWidth()) {
          // Each note string becomes its own Text line in the order listed.
          listOf(
            "1.选择一张人脸清晰，不得有任何遮挡的照片上传",
            "2.照片正面无复杂姿势",
            "3.素材用于ai使用，绝无外泄风险，请放心使用"
          ).forEach {
            Text(text = it, style = textStyle(appColors().textHint, 12.sp))
          }
        }
      }
    }
  }
}

/**
 * Screen entry point. id and enabled select the template to load, enabled chooses video over
 * picture, isEmbedded becomes picture mode, and back is wired to the title bar.
 */
@Composable
fun AIMakeScreen(
  id: Long,
  title: String,
  isEmbedded: Boolean,
  enabled: Boolean,
  back: () -> Unit
) {
  val viewModel: AIMakeViewModel = viewModel()
  // Both flows hold Result wrappers, and only Success values are unwrapped further down.
  val picTemplateResult = viewModel.picTemplateFlow.collectAsStateWithLifecycle().value
  val videoTemplateResult = viewModel.videoTemplateFlow.collectAsStateWithLifecycle().value
  val context = LocalContext.current
  // The template is loaded on every resume, not just the first composition, so returning to the
  // screen fetches it again.
  OnLifecycleEvent(onResume = { viewModel.loadTemplate(id, enabled) })
  // Keyed on Unit, this runs once per entry into composition and releases the player when the
  // screen is disposed.
  DisposableEffect(Unit) { onDispose { viewModel.releasePlayer() } }
  AppScaffold(
    topBar = {
      TitleBar(title = title, onBack = back)
    },
    content = { padding ->
      Box(modifier = Modifier.padding(padding)) {
        // When enabled is true only the video template is passed, otherwise only the picture
        // template. A loading or failed Result yields null, which leaves the preview without an
        // image.
        AIMakeContent(
          viewModel = viewModel,
          isPicMode = isEmbedded,
          picTemplate = if (enabled) null else (picTemplateResult as? Result.Success)?.data,
          videoTemplate = if (enabled) (videoTemplateResult as? Result.Success)?.data else null
        )
      }
    }
  )
  // The loading overlay is drawn after the scaffold so it sits above the content.
  LoadingDialog(viewModel.loadingState)
  // Dismissing clears the flag held by the view model. Confirming hands the dialog's value to
  // cancelImageProcess with the context.
  showImageDialog(
    isShow = viewModel.showImageProcessDialog,
    onDismiss = { viewModel.showImageProcessDialog.value = false },
    onConfirm = { viewModel.cancelImageProcess(context, it) }
  )
  // The coin dialog's navigation callback forwards its argument to openCoinStore, and dismissal
  // clears the view model's flag.
  CoinPurchaseDialog.show(
    showDialog = viewModel.showCoinPurchaseDialog,
    onDismissRequest = { viewModel.showCoinPurchaseDialog.value = false },
    onNavigateToCoinStore = { viewModel.openCoinStore(context, it) }
  )
  // Confirming here starts the face swap with the dialog's value, and dismissal only clears the
  // flag.
  showFaceSwapDialog(
    isShow = viewModel.showFaceSwapDialog,
    onDismiss = { viewModel.showFaceSwapDialog.value = false },
    onConfirm = { viewModel.startFaceSwap(context, it) }
  )
}

/** A picture template's cover opens its picture in the image preview. */
private fun AIMakeViewModel.previewPicTemplate(context: Context, template: MellaZoTemplate) =
  openImagePreview(context, template.imageUrl)
