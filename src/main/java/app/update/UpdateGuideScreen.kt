/*
 * Renders a scrollable update guide screen inside a scaffold whose top bar calls back when
 * pressed. Under it sit a logo, the app name and version from Channel.current, a card of update
 * notes from AppInfoData, and a card of three install steps whose download entries come from
 * DownloadPathSection. A one-line summary of the steps closes the page. The only state held here
 * is the scroll position, and the two extension properties at the end turn the channel info and
 * data into the version and notes text.
 */
package app.update

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.layout.u1_2
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.video.app.R
import com.video.bean.AppInfoData
import com.video.bean.Channel
import app.compose3.AppShapes
import app.compose3.asyncImage
import grid.FixedGrid as VerticalGrid
import h2.k_2
import app.theme.AppTheme
import app.theme.FontStyles.bodyTextStyle
import androidx.compose.ui.text.TextStyle as customTextStyle
import app.theme.FontStyles.headerTextStyle
import app.theme.FontStyles.stepTextStyle
import app.theme.FontStyles.titleTextStyle
import app.compose.layout.AppScaffold
import app.compose.layout.SimpleBgTabSwitcher
import app.compose.layout.TitledTopBar
import h2.*

@Composable
fun showUpdateGuide(
    data: AppInfoData, back: () -> Unit
) {
    // Read once during composition, because LocalContext can only be read in a composable scope,
    // and then handed to DownloadPathSection inside the grid.
    val context = LocalContext.current
    AppScaffold(
        topBar = {
            TitledTopBar(title = "", onBack = { back() })
        }) { innerPadding ->
        val channel = Channel.current
        // The whole page scrolls as one column, so long update notes push the step card down
        // without cutting it off; innerPadding keeps the content clear of the top bar.
        Column(
            modifier = u1_2.o(Modifier.padding(innerPadding)).fillMaxSize().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Fixed 83 by 71 dp logo with a little space above and below it.
            asyncImage(
                modifier = Modifier.padding(top = 3.dp, bottom = 6.dp).size(83.dp, 71.dp),
                model = R.drawable.ic_home_logo,
                contentScale = k_2.a_2.g
            )
            // Both parts of the heading use 24 sp with the primary colour, so the app name and the
            // suffix read as one title.
            Row {
                Text(channel.appName, style = titleTextStyle(AppTheme.colors.primaryText, 24.sp))
                Text("最新版", style = headerTextStyle(AppTheme.colors.primaryText, 24.sp))
            }
            Text(
                "NEW UPDATE",
                modifier = Modifier.padding(top = 5.dp),
                style = headerTextStyle(AppTheme.colors.primaryText, 10.sp)
            )
            // Full width plus TextAlign.End pins the version to the right edge, 19 dp in. Dropping
            // font padding and trimming both ends of the line height keeps the line no taller than
            // its glyphs.
            Text(
                "v" + channel.version,
                modifier = Modifier.fillMaxWidth().padding(end = 19.dp),
                textAlign = TextAlign.End,
                style = customTextStyle(
                    color = AppTheme.colors.secondaryText,
                    fontSize = 12.sp,
                    baselineShift = BaselineShift(0f),
                    platformStyle = PlatformTextStyle(includeFontPadding = false),
                    lineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.Both)
                )
            )
            // Padding before background is margin outside the card and padding after it is space
            // inside, so swapping their order would move the card's edges.
            Column(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp).fillMaxWidth()
                    .background(AppTheme.colors.cardBackground, AppShapes.cardShape)
                    .padding(horizontal = 24.dp, vertical = 18.dp)
            ) {
                Text("更新内容：", style = bodyTextStyle(AppTheme.colors.primaryText, 14.sp))
                // Shows updateNotes joined by newlines. With 23 sp line height on 13 sp text, each
                // note gets extra space between lines.
                Text(
                    data.updateContent,
                    modifier = Modifier.padding(top = 7.dp),
                    style = bodyTextStyle(AppTheme.colors.contentText, 13.sp, lineHeight = 23.sp)
                )
            }
            // Built the same way as the notes card but with 25 by 21 dp inner padding. It holds
            // all three steps in order.
            Column(
                modifier = Modifier.padding(start = 10.dp, top = 10.dp, end = 10.dp).fillMaxWidth()
                    .background(AppTheme.colors.cardBackground, AppShapes.cardShape)
                    .padding(horizontal = 25.dp, vertical = 21.dp)
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        "第一步",
                        modifier = Modifier.padding(end = 14.dp),
                        style = stepTextStyle(AppTheme.colors.primaryText, 14.sp)
                    )
                    Text("下载${channel.appName}最新安装包", style = stepTextStyle(AppTheme.colors.secondaryText, 12.sp))
                }
                Text(
                    "若无法下载，请手动复制链接到浏览器打开\n建议夸克/UC/自带浏览器",
                    modifier = Modifier.padding(top = 9.dp, bottom = 12.dp),
                    style = stepTextStyle(AppTheme.colors.secondaryText, 12.sp)
                )
                // The download entries come from calling DownloadPathSection(data, context) and
                // then invoking what it returns inside the grid's content block.
                VerticalGrid(Modifier.fillMaxWidth(), 2, 7.dp, 7.dp) {
                    DownloadPathSection(data, context)()
                }
                // Unlike the first step row, this one carries its own 10 dp padding above and
                // below, which separates it from the grid.
                Row(
                    modifier = Modifier.padding(top = 10.dp, bottom = 10.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text("第二步", style = stepTextStyle(AppTheme.colors.secondaryText, 14.sp))
                    Text("  （无法覆盖安装）需要先卸载旧版APP", style = stepTextStyle(AppTheme.colors.accentText, 12.sp))
                }
                // A bordered box of fixed 56 dp height. Its two centred 18 sp lines take 36 dp, so
                // both fit with room left over.
                Column(
                    modifier = Modifier.fillMaxWidth().height(56.dp)
                        .border(0.5.dp, AppTheme.colors.borderColor, AppShapes.outlineShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "点击桌面APP图标2秒",
                        style = stepTextStyle(AppTheme.colors.secondaryText, 12.sp, lineHeight = 18.sp)
                    )
                    Text(
                        "选择卸载旧版APP",
                        style = stepTextStyle(AppTheme.colors.secondaryText, 12.sp, lineHeight = 18.sp)
                    )
                }
                // The third step row has no top padding of its own, so this spacer gives it the
                // same 10 dp gap the second step got from padding.
                Spacer(Modifier.height(10.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("第三步", style = stepTextStyle(AppTheme.colors.secondaryText, 14.sp))
                    Text("   安装新版APP", style = stepTextStyle(AppTheme.colors.accentText, 12.sp))
                }
                // Top padding is applied before the border, so the 10 dp gap stays outside the
                // outline and the box keeps its 56 dp height.
                Column(
                    modifier = Modifier.padding(top = 10.dp).fillMaxWidth().height(56.dp)
                        .border(0.5.dp, AppTheme.colors.borderColor, AppShapes.outlineShape),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        "打开手机浏览器【下载管理】",
                        style = bodyTextStyle(AppTheme.colors.secondaryText, 12.sp, lineHeight = 18.sp)
                    )
                    Text(
                        "安装最新安装包",
                        style = bodyTextStyle(AppTheme.colors.secondaryText, 12.sp, lineHeight = 18.sp)
                    )
                }
            }
            // The four padding values are start, top, end and bottom, so 42 dp of space is left
            // below the bar at the end of the scroll. The text reads Channel.current directly
            // rather than the channel value captured above.
            SimpleBgTabSwitcher(
                modifier = Modifier.padding(10.dp, 10.dp, 10.dp, 42.dp).fillMaxWidth().height(42.dp),
                text = "下载${Channel.current.appName}最新安装包  |  卸载旧版APP  |  安装最新版APP",
                shape = AppShapes.cardShape,
                enabled = true,
                textStyle = bodyTextStyle(AppTheme.colors.secondaryText, 11.sp),
                onClick = {}
            )
        }
    }
}

/** The version this build shows, and the update notes one a line. */
val Channel.Info.version get() = versionName
/**
 * Joins the notes one per line, so ["a", "b"] becomes "a\nb". An empty list gives an empty string,
 * leaving only the heading in the notes card.
 */
val AppInfoData.updateContent get() = updateNotes.joinToString("\n")
