package app.mycollection

import androidx.compose.runtime.Composable
import app.compose.layout.AppScaffold

/** The "我的收藏" page: its top bar over the four tabs (long video, short video, comics, posts). */
@Composable
fun collectionContent(back: () -> Unit) {
    AppScaffold(topBar = { TopBarTitleContent(0, back)() }, content = MyCollectionComposables.TabsContent.Instance)
}
