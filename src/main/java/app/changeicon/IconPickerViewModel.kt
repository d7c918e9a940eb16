/*
 * Holds the icon picker's screen state as Compose observable state, alongside a fixed catalogue of
 * sixteen alternative icon options. The selection starts from LocalData.iconNameIndex, read once
 * when the view model is created, so later changes to that setting do not reach an existing
 * instance.
 */
package app.changeicon

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.settings.LocalData
import ee4b9.e2b006e3.e3dd60.R

class IconPickerViewModel : ViewModel() {

  /**
   * Seeded only at construction. Assigning selectedIndex.value triggers recomposition of readers,
   * but nothing in this class writes it back to LocalData.
   */
  val selectedIndex = mutableStateOf(LocalData.iconNameIndex)

  /**
   * Null means no alias change is pending, and every new view model starts with null.
   */
  val pendingAlias = mutableStateOf<IconAliasChange?>(null)

  // Index of the currently selected alternative icon.
  fun currentIconIndex(): Int = selectedIndex.value

  companion object {
    /**
     * This list lives in the companion object, so every view model instance shares it. A
     * selectedIndex outside 0..15 has no entry here. Each entry pairs a drawable, a string
     * resource and a distinct name string, all numbered in the same order.
     */
    val altIcons = arrayListOf(
      IconOption(R.drawable.icon1, R.string.app_name1, "com.video.IconAlt1"),
      IconOption(R.drawable.icon2, R.string.app_name2, "com.video.IconAlt2"),
      IconOption(R.drawable.icon3, R.string.app_name3, "com.video.IconAlt3"),
      IconOption(R.drawable.icon4, R.string.app_name4, "com.video.IconAlt4"),
      IconOption(R.drawable.icon5, R.string.app_name5, "com.video.IconAlt5"),
      IconOption(R.drawable.icon6, R.string.app_name6, "com.video.IconAlt6"),
      IconOption(R.drawable.icon7, R.string.app_name7, "com.video.IconAlt7"),
      IconOption(R.drawable.icon8, R.string.app_name8, "com.video.IconAlt8"),
      IconOption(R.drawable.icon9, R.string.app_name9, "com.video.IconAlt9"),
      IconOption(R.drawable.icon10, R.string.app_name10, "com.video.IconAlt10"),
      IconOption(R.drawable.icon11, R.string.app_name11, "com.video.IconAlt11"),
      IconOption(R.drawable.icon12, R.string.app_name12, "com.video.IconAlt12"),
      IconOption(R.drawable.icon13, R.string.app_name13, "com.video.IconAlt13"),
      IconOption(R.drawable.icon14, R.string.app_name14, "com.video.IconAlt14"),
      IconOption(R.drawable.icon15, R.string.app_name15, "com.video.IconAlt15"),
      IconOption(R.drawable.icon16, R.string.app_name16, "com.video.IconAlt16"),
    )
  }
}
