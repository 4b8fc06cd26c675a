/*
 * Builds a Compose search page. SearchPage wraps SearchScreen in a background and status-bar
 * padding. SearchScreen reads the search text, suggestion rooms, result lists and loading flag
 * from SearchViewModel as Compose state, and sends edits, history and follow actions back to it.
 * While the text is blank it shows history tags, laid out by the custom FlowRow, and a suggestion
 * list. Otherwise it shows a three-tab row whose remembered index selects one of three
 * LazyListScope builders. A spinner is drawn over the content while a search is running.
 */
package uxz.bou.app.compose.page

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import uxz.bou.app.R
import uxz.bou.app.api.RoomListData
import uxz.bou.app.compose.model.MockData
import uxz.bou.app.compose.model.SearchViewModel
import uxz.bou.app.compose.utils.fixedTextUnit
import uxz.bou.app.compose.widght.BackgroundContainer

/**
 * Forwards onBack unchanged, so tapping the search bar's cancel text calls it; statusBarsPadding
 * keeps the bar below the system status bar inside the background.
 */
@Composable
fun SearchPage( // 主页面，提供背景、状态栏、SearchScreen
    onBack: () -> Unit
) {
    BackgroundContainer {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .statusBarsPadding()
        ) {
            SearchScreen(
                onBack = onBack
            )
        }
    }

}

/**
 * The default viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
 * recompositions reuse the same flows. Each no-argument collectAsState call here requires a
 * StateFlow and recomposes on every new emission.
 */
@Composable
fun SearchScreen(// 搜索结果页面
    model: SearchViewModel = viewModel(), onBack: () -> Unit
) {

    // 搜索框
    val searchText by model.searchText.collectAsState()
    // 猜你喜欢
    val likeRoomData by model.likeRoomData.collectAsState()

    // 搜索结果
    val searchResultsAnchors by model.searchResultsAnchors.collectAsState()
    val searchResultsRooms by model.searchResultsRooms.collectAsState()
    //搜索加载
    val isSearching by model.isSearching.collectAsState()
    // 焦点管理
    val focusManager = LocalFocusManager.current

    // 协程作用域
    val coroutineScope = rememberCoroutineScope()

    // 当前选中的 Tab 索引：0=综合，1=主播，2=直播间
    var tabIndex by remember { mutableStateOf(0) }

    // 背景透明，让外层 BackgroundContainer 透出
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent)
    ) {
        // 1. 搜索栏
        SearchBar(
            text = searchText,
            onTextChange = { model.updateSearchText(it) },
            onClear = { model.updateSearchText("") },
            onCancel = onBack
        )

        // 2. 根据 searchText 是否为空，切换显示内容
        Box(modifier = Modifier.weight(1f)) {
        // isBlank means whitespace-only text such as "  " still shows the home content. tabIndex
        // is remembered outside this branch, so the chosen tab survives clearing and retyping the
        // query.
        if (searchText.isBlank()) {
            // ★★★ 显示首页：搜索历史 + 猜你喜欢 ★★★
            SearchHomeContent(
                historyList = MockData.searchHistory, // 模拟数据
                onHistoryClick = { keyword ->
                    model.updateSearchText(keyword)
                    model.addHistory(keyword)
                },
                onClearHistory = { model.clearHistory() },
                onGuessClick = { tag ->
                    model.updateSearchText(tag)
                    model.addHistory(tag)
                },
                likeRoomData = likeRoomData
            )
        } else {
            // The tab row and the list below it share tabIndex. SearchTabs only ever reports
            // indices 0 to 2, which keeps selectedTabIndex within the tab count.
            Column {
                // Tabs
                ScrollableTabRow(
                    selectedTabIndex = tabIndex,
                    modifier = Modifier.fillMaxWidth(),
                    containerColor = Color.White,
                    edgePadding = 0.dp,
                    tabs = {
                        SearchTabs(
                            selectedIndex = tabIndex,
                            onSelected = { tabIndex = it }
                        )
                    }
                )

                // 下方按 tabIndex 切换显示内容
                when (tabIndex) {
                    // The follow action is routed through anchorRow, so each AnchorItem calls
                    // model.toggleFollow with its own item. Room rows in this tab are drawn
                    // directly by searchResultsContent.
                    0 -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // 综合搜索结果
                        searchResultsContent(
                            anchors = searchResultsAnchors,
                            rooms = searchResultsRooms,
                            isSearching = isSearching
                        ) { anchor ->
                            AnchorItem(
                                anchor = anchor,
                                onFollowClick = { model.toggleFollow(anchor) })
                        }
                    }

                    // Reuses the same anchor row lambda as tab 0, so follow behaves the same in
                    // both tabs.
                    1 -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                        // 仅主播搜索结果
                        anchorsContent(
                            anchors = searchResultsAnchors,
                            isSearching = isSearching
                        ) { anchor ->
                            AnchorItem(
                                anchor = anchor,
                                onFollowClick = { model.toggleFollow(anchor) })
                        }
                    }

                    // Room rows here come through the roomRow lambda rather than a hard-coded
                    // LiveRoomItem call.
                    2 -> LazyColumn(modifier = Modifier.fillMaxSize()) {
                        //仅直播间搜索结果
                        roomsContent(
                            rooms = searchResultsRooms,
                            isSearching = isSearching
                        ) { room ->
                            LiveRoomItem(room = room)
                        }
                    }

                    else -> {}
                }
            }
        }
        // This is the last child of the Box, so the spinner is drawn over the content. It shows
        // only while isSearching is true.
        if (isSearching) {
            // The full-size box sits inside the weighted Box, so the spinner is centred over the
            // result area only, never over the search bar.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        }
        }
    }
}


/** 综合搜索 Tab 内容 */
private fun LazyListScope.searchResultsContent(
    anchors: List<RoomListData>,
    rooms: List<RoomListData>,
    isSearching: Boolean,
    anchorRow: @Composable (RoomListData) -> Unit,
) {
    // 主播
    if (anchors.isNotEmpty()) {
        item {
        }
        // Items are added by count and looked up by index with no key, so rows are identified by
        // position; a reordered list recomposes rows in place.
        items(anchors.size) { index ->
            anchorRow(anchors[index])
        }
    }

    // 直播间
    if (rooms.isNotEmpty()) {
        item {
        }
        items(rooms.size) { index ->
            LiveRoomItem(room = rooms[index])
        }
    }

    // The trailing item is added only when both lists are empty and no search is running. During a
    // request nothing is listed, and the overlay spinner is the only feedback.
    if (anchors.isEmpty() && rooms.isEmpty() && !isSearching) {
        item {
        }
    }
}

/** 主播 Tab 内容 */
private fun LazyListScope.anchorsContent(
    anchors: List<RoomListData>,
    isSearching: Boolean,
    anchorRow: @Composable (RoomListData) -> Unit
) {
    // items(0) adds nothing, so an empty anchor list produces no rows here.
    items(anchors.size) { index ->
        anchorRow(anchors[index])
    }
    // Only when no search is in flight is the extra item appended after an empty list.
    if (anchors.isEmpty() && !isSearching) {
        item {
        }
    }
}

/** 直播间 Tab 内容 */
private fun LazyListScope.roomsContent(
    rooms: List<RoomListData>,
    isSearching: Boolean,
    roomRow: @Composable (RoomListData) -> Unit
) {
    // Each row is produced by the caller's lambda, so this builder does not decide how a room
    // looks.
    items(rooms.size) { index ->
        roomRow(rooms[index])
    }
    // Same rule as the anchor tab: the extra item appears only for an empty list once searching
    // has finished.
    if (rooms.isEmpty() && !isSearching) {
        item {
        }
    }
}


/**
 * SearchBar holds no state of its own; it shows the text it is given and reports every edit
 * through onTextChange.
 */
@Composable
fun SearchBar(
    text: String,
    onTextChange: (String) -> Unit,
    onClear: () -> Unit,
    onCancel: () -> Unit
) {
    // A transparent Surface lets the outer background show through behind the bar.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        // 透明，露出外层背景
        color = Color.Transparent
    ) {
        // The fixed 52dp height and vertical centring align the 32dp field with the cancel text.
        Row(
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .height(52.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the field all width left after the spacer and the cancel text,
            // which keep their natural size.
            CompactSearchTextField(
                value = text,
                onValueChange = onTextChange,
                modifier = Modifier.weight(1f),
                placeholder = "输入主播名称、ID、房间号",
                textStyle = TextStyle(fontSize = fixedTextUnit(14), color = Color.White)

            )
            // 搜索框和取消按钮之间的距离
            Spacer(modifier = Modifier.width(8.dp))
            // The cancel text uses a remembered MutableInteractionSource with a null indication,
            // so taps show no ripple. remember keeps the same source across recompositions.
            Text(
                text = "取消",
                fontSize = fixedTextUnit(14),
                color = Color(0xFFFF59AF),
                modifier = Modifier.clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    onCancel()
                },

                )
        }
    }
}

/**
 *  半透明圆角搜索框
 *
 */
@Composable
fun CompactSearchTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    placeholder: String = "输入主播名称、ID、房间号",
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle(fontSize = fixedTextUnit(14), color = Color.White)
) {
    // Modifier order matters here. The caller's modifier (the weight from SearchBar) comes first.
    // clip precedes background, so the fill is rounded. The border is drawn on the same 45dp
    // shape. padding comes last, so the icon and text sit 10dp inside the border.
    Box(
        modifier = modifier
            .height(32.dp)
            .clip(RoundedCornerShape(45.dp))
            .background(Color(0x0FFFFFFF))                                      // 半透明白色底
            .border(1.dp, Color(0x40A9A9A9), RoundedCornerShape(45.dp))   // 边框
            .padding(horizontal = 10.dp),
        contentAlignment = Alignment.CenterStart
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Color.Unspecified as tint keeps the drawable's own colours instead of tinting it
            // with the content colour.
            Icon(
                painter = painterResource(R.drawable.icon_search_home),
                contentDescription = "搜索",
                modifier = Modifier.size(16.dp),
                tint = Color.Unspecified
            )
            // The field is controlled: it only shows what value holds. A keystroke appears only
            // after the caller passes the new text back, here through the ViewModel's StateFlow.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 6.dp),
                enabled = enabled,
                readOnly = false,
                // 样式设置
                textStyle = textStyle,
                singleLine = true,
                cursorBrush = SolidColor(Color.White),
                // 使用 decorationBox 来自定义 Hint 的布局
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // 如果没有输入内容，显示自定义字体和颜色的 Hint
                        if (value.isEmpty()) {
                            // The placeholder is drawn in the same box before innerTextField, so
                            // the cursor stays at the start over the hint. It shows only while
                            // value is empty, so a single space already hides it.
                            Text(
                                text = placeholder,
                                style = textStyle.copy(color = Color(0xFFA78FA5)),          // 提示文字颜色
                                maxLines = 1
                            )
                        }
                        // 显示输入框内容
                        innerTextField()
                    }
                }
            )
        }
    }
}

@Composable
fun SearchHomeContent(
    historyList: List<String>,
    onHistoryClick: (String) -> Unit,
    onClearHistory: () -> Unit,
    onGuessClick: (String) -> Unit,
    likeRoomData: List<RoomListData>
) {
    // Fixed string keys for the header items keep them stable as the suggestion list changes
    // length.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(16.dp)
    ) {

        // 1. 搜索历史
        item(key = "history") {
            // onClearHistory is passed positionally as the first parameter. The remaining
            // arguments are named.
            HistoryHeader(
                onClearHistory,
                historyList = historyList,
                onTagClick = onHistoryClick
            )
        }
        // 2. 猜你喜欢
        item(key = "guessTitle") {
        }

        // Keys come from each room's id. Lazy list keys must be unique, so two rooms with the same
        // id would make the list throw. Tapping a card passes that id as a string to onGuessClick,
        // which SearchScreen sets as the search text and adds to history.
        items(likeRoomData.size, key = { index -> likeRoomData[index].id }) { index ->
            GuessItem(likeRoomData[index]) { onGuessClick(likeRoomData[index].id.toString()) }
        }
    }
}


@Composable
fun GuessItem(room: RoomListData, onItemClick: () -> Unit) {
    // The whole white rounded card is the click target, and the tap calls onItemClick with no
    // arguments.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onItemClick() },                //点击事件
        shape = RoundedCornerShape(12.dp),
        color = Color.White
    ) {
        Row(
            modifier = Modifier
                .padding(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Coil loads avatar_format asynchronously and crops it to fill a 48dp rounded square.
            AsyncImage(
                model = room.avatar_format,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start

            ) {
                Text(
                    room.title, fontSize = 16.sp, fontWeight = FontWeight
                        .Medium
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // A null category falls back to the label "直播"; the same fallback is used in
                    // LiveRoomCover.
                    Text(
                        room.category?.name ?: "直播",
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                    Spacer(modifier = Modifier.width(4.dp))
                    Text(
                        room.nickname,
                        color = Color.Gray,
                        fontSize = 12.sp
                    )
                }

            }

        }
    }

}

// --- 主播列表项 ---
@Composable
fun AnchorItem(anchor: RoomListData, onFollowClick: () -> Unit) {

    // Square-cornered white rows, so consecutive anchors stack into one continuous white block.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        color = Color.White
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),

            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The avatar is cropped to fill a 52dp circle, whatever the source aspect ratio.
            AsyncImage(
                model = anchor.avatar_format,
                contentDescription = null,
                modifier = Modifier
                    .size(52.dp)
                    .clip(androidx.compose.foundation.shape.CircleShape),//设置圆形头像
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            // 中间信息
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // One line with ellipsis keeps a long nickname from pushing the live badge
                    // onto a new line.
                    Text(
                        anchor.nickname,//昵称
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis
                    )
                    Spacer(modifier = Modifier.width(8.dp))

                    // 直播状态标签
                    Surface(
                        shape = RoundedCornerShape(4.dp),
                        color = if (anchor.is_live == 1) Color(0xFFFF4444) else Color(0xFF999999)// 直播中-直播中=1-不在的时候为0
                    ) {
                        // The badge colour and the AnchorLiveLabel text both test is_live == 1.
                        // Any other value, not only 0, shows grey and "未开播".
                        AnchorLiveLabel(anchor)
                    }


                }
                Spacer(modifier = Modifier.height(4.dp))


                // weight(1f) on the parent column keeps this text from overlapping the fixed 72dp
                // follow button; long bios are cut with an ellipsis.
                Text(anchor.bio, color = Color.Gray, fontSize = 12.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)//个性签名，仅单行显示
            }

            // 关注按钮
            Button(
                onClick = onFollowClick,//点击触发关注事件
                modifier = Modifier
                    .width(72.dp)//关注按钮宽度
                    .height(32.dp),//关注按钮高度
                shape = RoundedCornerShape(16.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = if (anchor.is_follow == true) Color(0xFFEEEEEE) else Color(
                        0xFFFF6B00
                    ), //已关注为浅灰色，未关注为橙色

                )
            ) {
                // The label's text colour switches on is_follow, the same flag that picks the
                // button's container colour, so both change together after toggleFollow updates
                // the item.
                AnchorFollowLabel(anchor)// 关注按钮文字

            }
        }
    }
}

// --- 直播间列表项 ---
@Composable
fun LiveRoomItem(room: RoomListData) {
    // Same row structure as AnchorItem, but with a larger rounded-square cover and no button.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(0.dp),
        color = Color.White
    ) {
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),

            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start

        ) {
            AsyncImage(
                model = room.avatar_format,
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(12.dp))
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = room.title, fontSize = 16.sp,
                    fontWeight = FontWeight.Medium
                )
                Row(
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {

                    // The pale Surface is the background chip behind the category text drawn by
                    // LiveRoomCover; the end padding separates it from the viewer text.
                    Surface(
                        modifier = Modifier.padding(end = 4.dp),
                        shape = RoundedCornerShape(4.dp),
                        color = Color(0xFFFFF0E0)
                    ) {
                        LiveRoomCover(room)
                    }
                    // Appends " 在看" directly to the nickname with no further formatting.
                    Text(room.nickname + " 在看", color = Color.Gray, fontSize = 12.sp)
                }
            }
        }
    }
}


/** 搜索结果 Tab：0=全部，1=主播，2=直播 */
@Composable
fun SearchTabs(selectedIndex: Int, onSelected: (Int) -> Unit) {
    // The list order defines the indices 0, 1 and 2 that the when block in SearchScreen switches
    // on.
    val tabs = listOf("全部", "主播", "直播")
    tabs.forEachIndexed { index, title ->
        Tab(
            selected = selectedIndex == index,
            onClick = { onSelected(index) },
            text = { Text(title, fontSize = 16.sp) }
        )
    }
}

/** 搜索历史：标题、清空按钮和自动换行的记录标签 */
@Composable
fun HistoryHeader(
    onClearHistory: () -> Unit,
    historyList: List<String>,
    onTagClick: (String) -> Unit
) {
    // The history title, clear action and wrapped tags stack vertically; the trailing spacer
    // separates them from the suggestions.
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text("搜索历史", color = Color.White, fontSize = fixedTextUnit(16), fontWeight = FontWeight.Bold)
            // The weighted spacer pushes "清空" to the far end of the row.
            Spacer(modifier = Modifier.weight(1f))
            Text(
                "清空",
                color = Color(0xFF999999),
                fontSize = fixedTextUnit(12),
                modifier = Modifier.clickable { onClearHistory() }
            )
        }
        // FlowRow wraps the tags onto new lines with 8dp gaps both between tags and between rows.
        FlowRow(horizontalSpacing = 8.dp, verticalSpacing = 8.dp) {
            // Each tag is clipped, filled, made clickable and then padded, in that order, so the
            // rounded fill and the tap area both include the padding. Tapping sends the tag's
            // keyword to onTagClick.
            historyList.forEach { keyword ->
                Text(
                    keyword,
                    color = Color.White,
                    fontSize = fixedTextUnit(12),
                    modifier = Modifier
                        .clip(RoundedCornerShape(14.dp))
                        .background(Color(0x1AFFFFFF))
                        .clickable { onTagClick(keyword) }
                        .padding(horizontal = 12.dp, vertical = 6.dp)
                )
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/** 主播直播状态标签：is_live == 1 为直播中 */
@Composable
fun AnchorLiveLabel(anchor: RoomListData) {
    // Only is_live == 1 reads as live; every other value shows "未开播".
    Text(
        if (anchor.is_live == 1) "直播中" else "未开播",
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        color = Color.White,
        fontSize = 10.sp
    )
}

/** 关注按钮文字 */
@Composable
fun AnchorFollowLabel(anchor: RoomListData) {
    // is_follow is read directly as a Boolean and drives both the text and its colour.
    Text(
        if (anchor.is_follow) "已关注" else "关注",
        color = if (anchor.is_follow) Color(0xFF999999) else Color.White,
        fontSize = 12.sp,
        maxLines = 1
    )
}

/** 直播间分类标签 */
@Composable
fun LiveRoomCover(room: RoomListData) {
    // Shows the room's category name, or "直播" when category is null.
    Text(
        room.category?.name ?: "直播",
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 1.dp),
        color = Color(0xFFFF6B00),
        fontSize = 10.sp
    )
}


/*
* FlowRow - 自动换行的 tag 布局
* */
@Composable
fun FlowRow(
    modifier: Modifier = Modifier,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // All children are measured first, then split into rows greedily from left to right, then
    // placed row by row. roundToPx converts the Dp spacings using the current density.
    val measurePolicy = MeasurePolicy { measurables, constraints ->
        val horizontalSpacingPx = horizontalSpacing.roundToPx()
        val verticalSpacingPx = verticalSpacing.roundToPx()

        // Each child is measured with the parent's constraints unchanged, so a child can be as
        // wide as maxWidth. A child wider than the remaining space still fits alone on a fresh
        // row.
        val placeables = measurables.map { it.measure(constraints) }

        // rows and rowHeights stay index-aligned: entry i of rowHeights is the tallest child in
        // rows[i].
        val rows = mutableListOf<List<Placeable>>()
        val rowHeights = mutableListOf<Int>()
        var rowWidth = 0
        var rowHeight = 0
        var currentRow = mutableListOf<Placeable>()

        // A new row starts only when the current row is non-empty and adding the spacing plus this
        // child would exceed maxWidth. An oversized child therefore never leaves an empty row
        // behind.
        placeables.forEach { placeable ->
            if (currentRow.isNotEmpty() && rowWidth + horizontalSpacingPx + placeable.width > constraints.maxWidth) {
                // Example with maxWidth 300px, spacing 8px and widths 100, 120, 90: the row
                // reaches 100, then 228; 228 + 8 + 90 = 326 > 300, so 90 starts a second row.
                rows.add(currentRow)
                rowHeights.add(rowHeight)
                currentRow = mutableListOf()
                rowWidth = 0
                rowHeight = 0
            }

            currentRow.add(placeable)
            // The first child in a row adds no leading gap; each later child adds its width plus
            // one spacing.
            rowWidth += if (currentRow.size == 1) placeable.width else placeable.width + horizontalSpacingPx
            // The row height is the tallest child so far. Shorter children are placed at the row's
            // top edge, not centred.
            rowHeight = maxOf(rowHeight, placeable.height)
        }

        // The loop only stores a row when a later child overflows it, so the last row is added
        // here.
        if (currentRow.isNotEmpty()) {
            rows.add(currentRow)
            rowHeights.add(rowHeight)
        }

        // 没有子项时高度为 0，避免出现负高度
        val totalHeight = (rowHeights.sum() + (rowHeights.size - 1) * verticalSpacingPx).coerceAtLeast(0)

        // The layout always reports the full maxWidth as its width, even when the rows are
        // narrower.
        layout(constraints.maxWidth, totalHeight) {
            var y = 0
            // Rows are laid out top to bottom. Each row restarts x at 0, and y advances by that
            // row's height plus the vertical spacing.
            rows.forEachIndexed { index, row ->
                var x = 0
                row.forEach { placeable ->
                    placeable.placeRelative(x, y)
                    // Uses the same width-plus-spacing step as the measuring pass, so x positions
                    // match the widths that decided the wrapping.
                    x += placeable.width + horizontalSpacingPx
                }
                // y also grows after the last row, but that value is never read; totalHeight
                // counts only rowHeights.size - 1 gaps.
                y += rowHeights[index] + verticalSpacingPx
            }
        }
    }

    // Connects the custom measure policy to the children and the caller's modifier.
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy
    )
}


/**
 * SearchScreen is called with its default viewModel(), so the preview renders with whatever
 * initial state SearchViewModel provides.
 */
@Preview()
@Composable
fun PreviewSearchScreen() {
    // 在预览时，只关注 UI 结构
    MaterialTheme {
        SearchScreen(
            onBack = {}
        )
    }
}
