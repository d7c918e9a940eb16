package app.compose.lambdas

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.compose3.AppShapes
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import app.compose.layout.LoadingIndicator
import app.compose3.PageWrapper
import app.crypto.LoadState
import com.video.bean.ProfileQueryRecord
import app.compose3.clickableWithRipple as appClickable
import app.theme.appColors
import com.video.bean.ProfileQueryHomeData
import com.video.business.discovery.profileQuery.ProfileQueryVm

/** The query buttons' and the selected tab's red gradient. */
internal val buttonGradient: Brush = Brush.horizontalGradient(listOf(Color(0xFFF42C54), Color(0xFFFF5EAC)))

@Composable
fun ProfileQueryHome(
    homeData: ProfileQueryHomeData,
    vm: ProfileQueryVm,
){
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .fillMaxWidth()
            .height(261.dp)
            .background(appColors().cardBackground, AppShapes.card)
            .padding(horizontal = 10.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // Query type tabs: 0 = ID card, 1 = phone number
        Row(
            horizontalArrangement = Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .background(
                        if (vm.normalQuery() == 0) appColors().selectedBackground else appColors().inputBackground,
                        AppShapes.tab
                    )
                    .appClickable { vm.switchQueryType(0) }
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "身份证查询",
                    style = TextStyle(
                        color = if (vm.normalQuery() == 0) appColors().primaryText else appColors().secondaryText,
                        fontSize = 14.sp
                    ).copy(fontWeight = if (vm.normalQuery() == 0) FontWeight(600) else FontWeight(480))
                )
            }
            Box(
                modifier = Modifier
                    .height(32.dp)
                    .background(
                        if (vm.normalQuery() == 1) appColors().selectedBackground else appColors().inputBackground,
                        AppShapes.tab
                    )
                    .appClickable { vm.switchQueryType(1) }
                    .padding(horizontal = 16.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = "手机号查询",
                    style = TextStyle(
                        color = if (vm.normalQuery() == 1) appColors().primaryText else appColors().secondaryText,
                        fontSize = 13.sp
                    ).copy(fontWeight = if (vm.normalQuery() == 1) FontWeight(600) else FontWeight(480))
                )
            }
        }
        Spacer(Modifier.height(15.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "姓    名：",
                style = TextStyle(color = appColors().labelText, fontSize = 14.sp)
            )
            QueryTextField(
                modifier = Modifier
                    .weight(1f)
                    .height(30.dp)
                    .background(appColors().inputBackground, AppShapes.field),
                value = vm.nameText.value,
                placeholder = "请输入完整姓名",
                textStyle = TextStyle(color = appColors().primaryText, fontSize = 14.sp, textAlign = TextAlign.Center),
                placeholderStyle = TextStyle(
                    color = appColors().labelText.copy(alpha = 0.3f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                ),
                onValueChange = { vm.nameText.value = it },
                contentAlignment = Alignment.Center
            )
        }
        Spacer(Modifier.height(10.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = if (vm.normalQuery() == 0) "身份证：" else "手机号：",
                style = TextStyle(color = appColors().labelText, fontSize = 14.sp)
            )
            QueryTextField(
                modifier = Modifier
                    .weight(1f)
                    .height(30.dp)
                    .background(appColors().inputBackground, AppShapes.field),
                value = vm.numberText.value,
                placeholder = if (vm.normalQuery() == 0) "请输入模糊的18位身份证号码" else "请输入模糊的11位手机号码",
                textStyle = TextStyle(color = appColors().primaryText, fontSize = 14.sp, textAlign = TextAlign.Center),
                placeholderStyle = TextStyle(
                    color = appColors().labelText.copy(alpha = 0.3f),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                ),
                onValueChange = { vm.numberText.value = it },
                contentAlignment = Alignment.Center
            )
        }
        Spacer(Modifier.height(8.dp))
        Text(
            text = if (vm.normalQuery() == 0) "使用#代替随机数。例如：3222###########5##" else "首位必须为1 ,使用#表示随机数。 例如13# ##01 ###1",
            style = TextStyle(color = appColors().labelText, fontSize = 10.sp)
        )
        Spacer(Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .size(197.dp, 32.dp)
                .background(buttonGradient, AppShapes.field)
                .appClickable {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    vm.queryProfile()
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "立即查询",
                style = TextStyle(color = appColors().primaryText, fontSize = 15.sp)
            )
        }
        Spacer(Modifier.height(8.dp))
        usageQuotaCard(homeData.freeCount ?: 0, homeData.vipCount ?: 0)
    }
}

@Composable
fun QueryForm(
    vm: ProfileQueryVm,
    queryCount: Int,
    totalCount: Int,
    OnClickQuery: (String) -> Unit,
){
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    Column(
        modifier = Modifier
            .padding(horizontal = 10.dp)
            .padding(top = 10.dp)
            .fillMaxWidth()
            .height(173.dp)
            .background(appColors().cardBackground, AppShapes.card)
            .padding(horizontal = 10.dp, vertical = 15.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        QueryTextField(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(appColors().inputBackground, AppShapes.field),
            value = vm.queryText.value,
            placeholder = "请输入身份证/手机号/QQ号/姓名",
            horizontalPadding = 12.dp,
            textStyle = TextStyle(color = appColors().primaryText, fontSize = 14.sp, textAlign = TextAlign.Center),
            placeholderStyle = TextStyle(
                color = appColors().labelText.copy(alpha = 0.3f),
                fontSize = 14.sp,
                textAlign = TextAlign.Center
            ),
            onValueChange = { vm.queryText.value = it },
            contentAlignment = Alignment.Center
        )
        Spacer(Modifier.height(8.dp))
        Text(
            text = "输入任意一个完整信息，例如输入姓名：嬴政",
            style = TextStyle(color = appColors().labelText, fontSize = 10.sp)
        )
        Spacer(Modifier.height(8.dp))
        Box(
            modifier = Modifier
                .size(197.dp, 32.dp)
                .background(buttonGradient, AppShapes.field)
                .appClickable {
                    focusManager.clearFocus()
                    keyboardController?.hide()
                    OnClickQuery(vm.queryText.value.text)
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "立即查询",
                style = TextStyle(color = appColors().primaryText, fontSize = 15.sp)
            )
        }
        Spacer(Modifier.height(8.dp))
        usageQuotaCard(queryCount, totalCount)
    }
}


/** The query fields' input: profileInputField under the names the forms pass. */
@Composable
fun QueryTextField(
    modifier: Modifier,
    value: TextFieldValue,
    placeholder: String,
    horizontalPadding: Dp = 0.dp,
    textStyle: TextStyle,
    placeholderStyle: TextStyle,
    onValueChange: (TextFieldValue) -> Unit,
    contentAlignment: Alignment,
) = profileInputField(
    modifier, value, placeholder, horizontalPadding, textStyle = textStyle, placeholderStyle = placeholderStyle,
    modify = onValueChange, contentAlignment = contentAlignment,
)

/** The advanced tab: done by customer service, whose link the home page gives. */
@Composable
fun DownloadSection(data: ProfileQueryHomeData) {
    val context = LocalContext.current
    val link = data.customerService.orEmpty()
    Box(
        modifier = Modifier.padding(10.dp).fillMaxWidth().height(45.dp)
            .background(appColors().cardBackground, AppShapes.card)
            .appClickable { if (link.isNotEmpty()) context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) },
        contentAlignment = Alignment.Center
    ) {
        Text(text = "联系客服", style = TextStyle(color = appColors().primaryText, fontSize = 14.sp))
    }
}

/**
 * The page: the header (divider) and then the records, or the load's state in their place. Type 2
 * (advanced) lists nothing.
 */
@Composable
fun ProfileQueryPage(pageWrapper: PageWrapper<ProfileQueryRecord>, padding: Int, onRetry: () -> Unit, divider: @Composable () -> Unit){
    LaunchedEffect(pageWrapper) { pageWrapper.startInitialLoad() }
    val items = pageWrapper.appendedItems
    val state = pageWrapper.refreshState
    LazyColumn(
        modifier = Modifier.fillMaxSize().background(appColors().pageBackground),
        state = pageWrapper.listState,
        verticalArrangement = Arrangement.Top,
    ) {
        item { divider() }
        when {
            items.isNotEmpty() -> {
                items(items.size, contentType = { padding }) { index ->
                    recordItem(items, items[index], showLimit = index == 0, showExtra = padding != 2, showTip = padding == 1)
                }
                item { ProfileQueryFooterContent(padding) }
            }
            state is LoadState.Error -> item {
                com.video.business.discovery.profileQuery.QueryErrorContent(padding, onRetry)(state.exception, onRetry)
            }
            state is LoadState.Success -> item { ProfileQueryDividerContent(padding) }
            padding != 2 -> item { LoadingIndicator(Modifier.fillMaxWidth().padding(top = 30.dp)) }
        }
    }
}
