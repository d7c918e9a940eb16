/*
 * Click action that reports the bound catalog's index, not its id, to onSelect.
 */
package app.comics.ui2

import com.video.business.discovery.norveVo.beans.ComicCatalog

class CatalogSelectAction(
    private val onSelect: (Int) -> Unit,
    private val catalog: ComicCatalog
) : () -> Unit {
    override fun invoke() {
        onSelect.invoke(catalog.index)
    }
}
