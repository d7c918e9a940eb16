/*
 * Lays out the QR scan screen: a square scanner frame between weighted spacers, and an album
 * button below it. Inside the frame, the camera preview, two side images and a loading overlay are
 * stacked. Scan results go to the view model's onScanResult. The BarcodeView that is created is
 * stored in barcodeViewState, so the result effect and the resume action can pause or resume it.
 * Tapping the album button first shows AlbumDialog; confirming it opens the image picker only when
 * album permission was granted.
 */
package app.qrcode

import android.net.Uri
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.compose3.ResImage
import app.compose3.noRippleClickable
import app.common.scanFrameShape
import app.dialog.AlbumDialog
import app.theme.appColors
import app.ui.LoadingView
import com.journeyapps.barcodescanner.BarcodeView

@Composable
fun QRCodeScanContent(
    contentPadding: PaddingValues,
    albumPermissionGranted: Boolean,
    albumLauncher: ManagedActivityResultLauncher<String, Uri>,
    viewModel: QRCodeScanVm,
    flashOnState: MutableState<Boolean>,
    barcodeViewState: MutableState<BarcodeView?>
) {
    // contentPadding is applied before fillMaxSize so the whole layout stays inside the insets the
    // caller passes.
    Box(modifier = Modifier
        .padding(contentPadding)
        .fillMaxSize()) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Three equal weight(1f) spacers split the leftover height evenly: above the frame,
            // between the frame and the album button, and below the button.
            Spacer(Modifier.weight(1f))
            // Width is the available width minus 68 dp per side, and aspectRatio(1f) makes the
            // height equal to it; for example, 360 dp wide gives a 224 dp square.
            Box(
                modifier = Modifier
                    .padding(horizontal = 68.dp)
                    .fillMaxWidth()
                    .aspectRatio(1f),
                contentAlignment = Alignment.Center
            ) {
                // The preview is inset 15 dp inside the frame and clipped to scanFrameShape;
                // reading flashOnState.value here makes a flash toggle recompose the scanner with
                // the new value.
                ScannerView(
                    Modifier
                        .padding(15.dp)
                        .fillMaxSize()
                        .clip(scanFrameShape),
                    flashOnState.value,
                    { result -> viewModel.onScanResult(result) },
                    { barcodeView -> barcodeViewState.value = barcodeView }
                )
                // The left and right images run the full frame height from the top corners;
                // FillBounds stretches them to that height whatever the drawable's ratio.
                Image(painterResource(id = R.drawable.bg_scan_qrcode_left),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopStart)
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillBounds)
                Image(painterResource(id = R.drawable.bg_scan_qrcode_right),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .fillMaxHeight(),
                    contentScale = ContentScale.FillBounds)
                // LoadingView is drawn last in the Box, so it sits above the preview and both side
                // images.
                LoadingView(viewModel.loadingState)
            }
            Spacer(Modifier.weight(1f))
            // 点击相册后弹出提示框
            val showAlbumDialog = remember { mutableStateOf(false) }
            // noRippleClickable makes the whole icon-and-label column the tap target, with no
            // ripple feedback.
            Column(
                modifier = Modifier.noRippleClickable { showAlbumDialog.value = true },
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ResImage(Modifier.size(46.dp), R.drawable.icon_ablum, ContentScale.Fit)
                Spacer(Modifier.height(8.dp))
                Text(text = "相册",
                    style = TextStyle(
                        color = appColors().textSecondary,
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        textAlign = TextAlign.Center,
                        lineHeight = 20.sp
                    ))
            }
            Spacer(Modifier.weight(1f))
            // The dialog's first callback confirms and the second only closes; both reset
            // showAlbumDialog before anything else.
            if (showAlbumDialog.value) {
                AlbumDialog(
                    {
                        showAlbumDialog.value = false
                        // Without permission the dialog just closes; no picker is launched and
                        // nothing here requests the permission.
                        if (albumPermissionGranted) {
                            albumLauncher.launch("image/*")
                        }
                    },
                    { showAlbumDialog.value = false }
                )
            }
        }
    }
}
