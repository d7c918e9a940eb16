package app.comics.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import app.crypto.UiState
import com.video.business.discovery.norveVo.beans.ComicsDetail

/**
 * The reader's list: per loaded image one item keyed "chapter_page" (the header marker, comicId
 * -2, is the comic's header; the end marker, -1, closes the last chapter; a locked page shows
 * blurred under VipBanner's prompt), then the next chapter's loading or error row.
 */
fun LazyListScope.comicsReadItems(
    vm: ComicsReadVm,
    density: Density,
    back: () -> Unit,
    comicsDetail: ComicsDetail,
    gotoDetail: () -> Unit,
) {
    itemsIndexed(
        vm.images,
        key = { _, image -> "${image.index}_${image.chapterIndex}" },
        contentType = { _, image ->
            when (image.comicId) {
                -2L -> "TypeComicsReadHeadView"
                -1L -> "TypeComicsEndPageView"
                else -> "TypeComicsReadImageItemView"
            }
        },
    ) { index, image ->
        when (image.comicId) {
            -2L -> ComicsDetailHeader(comicsDetail, vm, gotoDetail)
            -1L -> Spacer(Modifier.fillMaxWidth().height(52.dp))
            else -> VipBanner(index, image)
        }
    }
    when (vm.imageList) {
        is UiState.Loading -> item(contentType = "TypeLoadingComicCatalog") { LoadingComicCatalog() }
        is UiState.Failure -> item(contentType = "TypeLoadComicCatalogError") {
            ErrorState { vm.loadImages(vm.images.lastOrNull()?.index?.plus(1) ?: comicsDetail.chapterIndex) }
        }
        else -> Unit
    }
}
