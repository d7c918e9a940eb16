/*
 * Draws a reader's bottom bar from the state of a ComicsReadVm: an upper box holding CollectButton
 * and Content, then a themed panel with a mode-dependent area above a row of four equal-width
 * tabs. Every visual choice is recomputed on each composition from just two properties,
 * vm.contentMode and vm.loadingPrev. Nothing is stored here; taps hand control back to the view
 * model through toggleContentMode or toggleAutoScroll, and the bar is redrawn from whatever state
 * results.
 */
package app.reader

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.clickableWithRipple
import app.comics.ui.CollectButton
import app.comics.ui.ComicsReadVm
import app.comics.ui.Content
import app.progress.ProgressSection.renderProgress as AutoScrollPanel
import app.theme.ChannelScreen
import app.theme.FontStyles
import app.ui.brightness.BrightnessSlider
import app.vision.finder.R
import fan.comics.detail.showEpisodeNavBar

@Composable
public fun BottomBar(vm: ComicsReadVm) {
    // The outer Column has no size of its own, so its width comes from the fillMaxWidth children
    // below it, with the button box stacked on top of the panel.
    Column(modifier = Modifier) {
        run {
            // The 15.dp bottom padding keeps the two buttons clear of the panel's top edge.
            Box(modifier = Modifier.fillMaxWidth().padding(bottom = 15.dp)) {
                // Both children are aligned inside the same Box, so they can overlap, and Content
                // is drawn over CollectButton because later Box children are drawn on top.
                CollectButton(vm, Modifier.align(Alignment.BottomEnd))
                Content(vm, Modifier.align(Alignment.BottomCenter))
            }
        }

        run {
            // The panel colour is read once here, but each tab below calls getDefaultTheme() again
            // for its label colour.
            val color = ChannelScreen.getDefaultTheme().panelBackground
            // The panel has rounded top corners except while the catalog is open
            val cornerRadius = if (vm.contentMode == ContentMode.Catalog) 0.dp else 20.dp

            // navigationBarsPadding comes after background in the chain, so the coloured shape
            // extends under the navigation bar while the panel's contents are pushed above it.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color, RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    .navigationBarsPadding(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The three conditions test distinct values of the single contentMode property, so
                // at most one panel renders. For any other mode the Box has no children and takes
                // no height.
                Box(modifier = Modifier.fillMaxWidth()) {
                    // Catalog and Progress share the same episode nav bar; they differ only in the
                    // panel's corner radius.
                    if (
                        vm.contentMode == ContentMode.Progress || vm.contentMode == ContentMode.Catalog
                    ) showEpisodeNavBar(vm)

                    if (
                        vm.contentMode == ContentMode.Brightness
                    ) BrightnessSlider(vm)

                    // AutoScrollPanel is an import alias for ProgressSection.renderProgress, so
                    // this area is drawn by that function.
                    if (
                        vm.contentMode == ContentMode.AutoScroll
                    ) AutoScrollPanel(vm)
                }

                // Each tab uses weight(1f), so the four split the width evenly; on a 360.dp-wide
                // screen each tab gets 90.dp by the full 50.dp height.
                Row(modifier = Modifier.fillMaxWidth().height(50.dp)) {
                    run {
                        // Each tab follows the same layout: a 24.dp icon, a 3.dp gap and a 10.sp
                        // label. A tab counts as selected when contentMode equals its mode, which
                        // switches the icon to the variant ending in 1 and the label colour from
                        // secondaryText to primary.
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight().clickableWithRipple { vm.toggleContentMode(ContentMode.Catalog) },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // This is the only tab whose icon has a non-empty contentDescription.
                            Image(
                                painter = painterResource(
                                    if (vm.contentMode == ContentMode.Catalog) R.drawable.ic_comics_bottom_menu1 else R.drawable.ic_comics_bottom_menu0
                                ),
                                contentDescription = "menu",
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            Text(
                                text = "目录",
                                style = FontStyles.fontWeight340(
                                    if (vm.contentMode == ContentMode.Catalog) ChannelScreen.getDefaultTheme().primary else ChannelScreen.getDefaultTheme().secondaryText,
                                    10.sp
                                )
                            )
                        }
                    }

                    run {
                        // Unlike the other tabs, this one calls toggleAutoScroll rather than
                        // toggleContentMode. Its icon and label text follow the auto-scroll (loadingPrev), but its
                        // label colour follows contentMode == AutoScroll, so the two are driven by
                        // separate state.
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight().clickableWithRipple { vm.toggleAutoScroll() },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The icon and the label text both read loadingPrev, so they always
                            // switch together even when contentMode points elsewhere.
                            Image(
                                painter = painterResource(
                                    if (vm.loadingPrev) R.drawable.ic_comics_bottom_auto1 else R.drawable.ic_comics_bottom_auto0
                                ),
                                contentDescription = "",
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            Text(
                                text = if (vm.loadingPrev) "停止" else "自动",
                                style = FontStyles.fontWeight340(
                                    if (vm.contentMode == ContentMode.AutoScroll) ChannelScreen.getDefaultTheme().primary else ChannelScreen.getDefaultTheme().secondaryText,
                                    10.sp
                                )
                            )
                        }
                    }

                    run {
                        // The Progress tab opens the same nav bar as Catalog, but the panel keeps
                        // its 20.dp rounded corners because cornerRadius only checks for Catalog.
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight().clickableWithRipple { vm.toggleContentMode(ContentMode.Progress) },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(
                                    if (vm.contentMode == ContentMode.Progress) R.drawable.ic_comics_bottom_progress1 else R.drawable.ic_comics_bottom_progress0
                                ),
                                contentDescription = "",
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            Text(
                                text = "进度",
                                style = FontStyles.fontWeight340(
                                    if (vm.contentMode == ContentMode.Progress) ChannelScreen.getDefaultTheme().primary else ChannelScreen.getDefaultTheme().secondaryText,
                                    10.sp
                                )
                            )
                        }
                    }

                    run {
                        // The Brightness tab is the last in the row, and its mode is the only one
                        // that shows BrightnessSlider in the panel above.
                        Column(
                            modifier = Modifier.weight(1f).fillMaxHeight().clickableWithRipple { vm.toggleContentMode(ContentMode.Brightness) },
                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Image(
                                painter = painterResource(
                                    if (vm.contentMode == ContentMode.Brightness) R.drawable.ic_comics_bottom_light1 else R.drawable.ic_comics_bottom_light0
                                ),
                                contentDescription = "",
                                modifier = Modifier.size(24.dp)
                            )
                            Spacer(modifier = Modifier.height(3.dp))
                            Text(
                                text = "亮度",
                                style = FontStyles.fontWeight340(
                                    if (vm.contentMode == ContentMode.Brightness) ChannelScreen.getDefaultTheme().primary else ChannelScreen.getDefaultTheme().secondaryText,
                                    10.sp
                                )
                            )
                        }
                    }
                }
            }
        }
    }
}
