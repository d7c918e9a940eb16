package app.compose.layout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** The end of a list: an optional picture over a grey line of text. */
@Composable
fun NoMoreFooter(
    modifier: Modifier? = null,
    paddingValues: PaddingValues? = null,
    text: String = "没有更多了",
    imageRes: Int? = null,
    imageWidth: Dp = 0.dp,
    imageHeight: Dp = 0.dp,
) {
    Column(
        (modifier ?: Modifier).fillMaxWidth().padding(paddingValues ?: PaddingValues(vertical = 16.dp)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        if (imageRes != null) Image(painterResource(imageRes), null, Modifier.size(imageWidth, imageHeight))
        Text(text, color = Color.Gray, fontSize = 12.sp)
    }
}

/** A spinner (or the given picture), size dp wide. */
@Composable
fun LoadingIndicator(modifier: Modifier = Modifier, size: Int = 30, customImage: Int? = null) {
    Box(modifier, contentAlignment = Alignment.Center) {
        if (customImage != null) Image(painterResource(customImage), null, Modifier.size(size.dp))
        else CircularProgressIndicator(Modifier.size(size.dp), color = Color.Gray)
    }
}

/** A page that is still loading: a spinner in the middle of modifier's area. */
@Composable
fun LoadingState(modifier: Modifier) {
    LoadingIndicator(modifier)
}

/** A page with nothing to show: an optional picture, width by height, over the label. */
@Composable
@JvmName("EmptyState")
fun EmptyState(
    modifier: Modifier = Modifier,
    label: String = "暂无数据",
    icon: Int? = null,
    width: Dp = 120.dp,
    height: Dp = 120.dp,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
) {
    Column(modifier, verticalArrangement, Alignment.CenterHorizontally) {
        if (icon != null) Image(painterResource(icon), null, Modifier.size(width, height))
        Text(label, color = Color.Gray, fontSize = 14.sp)
    }
}

/** A page whose load failed: an optional picture (icon 0 = none), the error's message (else title) and a tap to retry. */
@Composable
fun ErrorState(
    modifier: Modifier = Modifier,
    error: Throwable?,
    verticalArrangement: Arrangement.Vertical = Arrangement.Center,
    icon: Int = 0,
    title: String = "加载失败",
    retry: () -> Unit,
) {
    Column(modifier.clickable(onClick = retry), verticalArrangement, Alignment.CenterHorizontally) {
        if (icon != 0) Image(painterResource(icon), null)
        Text(error?.message ?: title, color = Color.Gray, fontSize = 14.sp)
        Text("点击重试", Modifier.padding(top = 8.dp), color = Color.Gray, fontSize = 14.sp)
    }
}

/** The footer of a list whose next page failed: a tap retries. */
@Composable
fun LoadMoreError(modifier: Modifier? = null, paddingValues: PaddingValues? = null, error: Throwable, onRetry: () -> Unit) {
    Text(
        (error.message ?: "加载失败") + "，点击重试",
        (modifier ?: Modifier).fillMaxWidth().clickable(onClick = onRetry)
            .padding(paddingValues ?: PaddingValues(vertical = 16.dp)),
        color = Color.Gray, fontSize = 12.sp, textAlign = TextAlign.Center,
    )
}

/** The footer of a list while its next page loads. */
@Composable
fun LoadingBox(paddingValues: PaddingValues? = null) {
    LoadingIndicator(Modifier.fillMaxWidth().padding(paddingValues ?: PaddingValues(vertical = 16.dp)), 20)
}

/** An image still loading: a grey area. */
@Composable
fun LoadingImage() {
    Box(Modifier.fillMaxSize().background(Color(0xFF2A2A2A)))
}

/** An image whose load failed: a grey area with a tap to retry. */
@Composable
fun ImageLoadError(onRetry: () -> Unit) {
    Box(Modifier.fillMaxSize().background(Color(0xFF2A2A2A)).clickable(onClick = onRetry), contentAlignment = Alignment.Center) {
        Text("点击重试", color = Color.LightGray, fontSize = 12.sp)
    }
}
