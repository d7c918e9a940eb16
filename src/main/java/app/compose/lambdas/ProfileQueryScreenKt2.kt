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
import app.compose3.PageLayout
import app.compose3.PagingState
import app.compose3.StaggerMode
import app.compose3.clickableWithRipple as appClickable
import app.theme.appColors
import com.video.bean.ProfileQueryHomeData
import com.video.business.discovery.profileQuery.ProfileQueryVm
import com.video.business.shortVideo.buttonGradient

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
        QueryCountFooter(homeData.queryCount ?: 0, homeData.totalCount ?: 0)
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
        QueryCountFooter(queryCount, totalCount)
    }
}


@Composable
fun ProfileQueryPage(pageWrapper: PagingState, padding: Int, onRetry: () -> Unit, divider: ComposableLambda?){
    PageLayout(
        modifier = Modifier.fillMaxSize().background(appColors().pageBackground),
        pageWrapper = pageWrapper,
        contentType = { _, _ -> padding },
        verticalArrangement = Arrangement.Top,
        divider = divider,
        itemContent = { item -> ProfileQueryItem(item, padding) },
        errorContent = { ProfileQueryError(padding, onRetry) },
        emptyContent = { ProfileQueryEmpty(padding) },
        loadingContent = { ProfileQueryLoading(padding) },
        fillMode = StaggerMode.FILL_WEIGHT,
        // Space taken by the query form above the list; none for type 2
        headerHeight = if (padding == 2) 0.dp else 173.dp
    )
}
