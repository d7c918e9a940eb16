/*
 * Builds the LazyListItem for one index. It looks up the item's key, then reuses the placeables
 * cached for that index. If none are cached, it measures every measurable the provider returns
 * with the given constraints and caches them. Everything is then wrapped with the placement,
 * arrangement and density values.
 */
package app.ui.layout

import align.Alignment2
import androidx.compose.foundation.lazy.layout.q0_2
import cache.PlaceableCache
import androidx.compose.ui.layout.Placeable
import placement.ItemPlacement
import unit.LayoutDensity

@JvmName(name = "createLazyItem")
fun createLazyItem(
    provider: q0_2,
    index: Int,
    constraints: Long,
    itemProvider: ItemKeyProvider,
    key1: Long,
    reverse: ItemPlacement,
    verticalArrangement: Alignment2.VerticalAlignment,
    horizontalArrangement: Alignment2.HorizontalAlignment,
    density: LayoutDensity,
    contentType: Int,
    itemContentFactory: PlaceableCache,
): LazyListItem {
    val key = itemProvider.getKey(index)
    @Suppress("UNCHECKED_CAST")
    val placeables = itemContentFactory.get(index) as List<Placeable>? ?: run {
        provider.b(index).map { measurable -> measurable.measure(constraints) }.also { measured ->
            itemContentFactory.put(index, measured)
        }
    }
    return LazyListItem(
        index,
        contentType,
        placeables,
        key1,
        key,
        reverse,
        verticalArrangement,
        horizontalArrangement,
        density
    )
}
