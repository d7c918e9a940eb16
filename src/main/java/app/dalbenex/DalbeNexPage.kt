package app.dalbenex

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import app.compose.layout.AppScaffold
import app.compose.layout.TitledTopBar
import app.compose3.PageWrapper
import app.predicate.VideoOrder
import app.theme.uc
import com.video.bean.Video

/** The tag page: a top bar with the tag's name, back and search over the order tabs and their video lists. */
@Composable
fun DalbeNexScreen(title: String, tags: List<VideoOrder>, pageWrappers: ArrayList<PageWrapper<Video>>, back: () -> Unit) {
    AppScaffold(
        topBar = { TitledTopBar(title = title, actions = uc(TagListComposables.topBarLambda), onBack = back) },
        content = uc<@Composable (PaddingValues) -> Unit>(DalbeNexScreen(tags, pageWrappers))
    )
}

/** DalbeNexScreen for output-form callers, which hand their composer on. */
val dalbeNexScreen: @Composable (String, List<VideoOrder>, ArrayList<PageWrapper<Video>>, () -> Unit) -> Unit =
    { title, tags, pageWrappers, back -> DalbeNexScreen(title, tags, pageWrappers, back) }
