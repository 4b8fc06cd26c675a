/*
 * Builds a two-page follow/fans screen and the row used to draw each entry. The pager state is the
 * one source for the selected tab: a tab click animates the pager, a swipe changes its current
 * page, and the tab row recomposes from that page. Each page's body comes from
 * FollowListPagerContent built on the same model. Messages from the model's errorEvent flow appear
 * as short toasts. FollowItemRow maps either a FollowData or a FansData into one set of local
 * fields, draws them, and passes an id to whichever callback is tapped.
 */
package uxz.bou.app.compose.page

import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.pelsafen.extension.checkInt
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.FansData
import uxz.bou.app.api.FollowData
import uxz.bou.app.compose.model.FollowListModel

/**
 * 關注列表頁面（Compose）。
 *
 * 包含兩個 Tab：「關注」和「粉絲」，使用 [HorizontalPager] 左右滑動切換。
 *
 * 頁面佈局：
 * ```
 * ┌─────────────────────────────┐
 * │ ← [關注]  [粉絲]            │  ← Row: IconButton + TabRow
 * ├─────────────────────────────┤
 * │ [FollowItemRow]             │
 * │ [FollowItemRow]             │  ← HorizontalPager
 * │ [FollowItemRow]             │
 * └─────────────────────────────┘
 * ```
 *
 * @param initialPage 初始顯示的頁籤（0 = 關注，1 = 粉絲）
 * @param onBack 點返回按鈕後的回調
 * @param model [FollowListModel]
 */
@Composable
fun FollowListPage(
    initialPage: Int = 0,
    onBack: () -> Unit,
    model: FollowListModel = viewModel()
) {
    // Tab onClick lambdas are not coroutines, but animateScrollToPage suspends, so the clicks
    // launch into this composition-bound scope, which is cancelled when the page leaves
    // composition.
    val pageScope = rememberCoroutineScope()
    // rememberPagerState：管理當前頁碼，兩個 Tab 頁（0=關注, 1=粉絲）
    val pagerState = rememberPagerState(initialPage.coerceIn(0, 1)) { 2 }
    // LocalContext can only be read during composition, so it is captured here for use inside the
    // effect lambda below.
    val appContext = LocalContext.current
    // 錯誤事件訂閱
    LaunchedEffect(Unit) {
        // Keying the effect on Unit starts collection once and keeps it across recompositions;
        // collect suspends for as long as the page is shown and turns each emitted message into a
        // toast.
        model.errorEvent.collect { message ->
            Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show()
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // ── 頂部列：返回按鈕 + 頁籤列 ────────────────────────────────
        Row(
            modifier = Modifier.fillMaxWidth().padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // onBack runs only on a tap; the page itself does nothing else on back.
            IconButton(onClick = { onBack() }) { backIcon() }
            // The pager has exactly two pages, so currentPage is always 0 or 1 and indexes
            // tabPositions safely for the indicator; the empty divider removes the default line
            // under the tabs.
            TabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier.weight(1f).padding(horizontal = 40.dp),
                containerColor = Color.Transparent,
                contentColor = Color(0xFF333333),
                indicator = { tabPositions ->
                    TabRowDefaults.SecondaryIndicator(
                        modifier = Modifier.tabIndicatorOffset(tabPositions[pagerState.currentPage])
                    )
                },
                divider = {}
            ) {
                // A click only starts the scroll; the selected look changes when the pager updates
                // currentPage as it moves.
                Tab(
                    selected = pagerState.currentPage == 0,
                    onClick = { pageScope.launch { pagerState.animateScrollToPage(0) } },
                    modifier = Modifier.padding(horizontal = 13.dp).wrapContentWidth()
                ) {
                    // The explicit colour overrides the TabRow contentColor, so the selected label
                    // is white and the other one gray.
                    Text(text = "关注", color = if (pagerState.currentPage == 0) Color.White else Color.Gray)
                }
                // Same as the first tab, but targets page 1.
                Tab(
                    selected = pagerState.currentPage == 1,
                    onClick = { pageScope.launch { pagerState.animateScrollToPage(1) } },
                    modifier = Modifier.padding(horizontal = 13.dp).wrapContentWidth()
                ) {
                    Text(text = "粉丝", color = if (pagerState.currentPage == 1) Color.White else Color.Gray)
                }
            }
        }
        // ── 主體內容：左右滑動的頁面 ──────────────────────────────────
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.fillMaxSize().padding(top = 8.dp)
        ) { page ->
            FollowListPagerContent(model)(this, page)
        }
    }
}

/** 返回箭头 */
@Composable
private fun backIcon() {
    // The white tint matches the tab labels, and the description gives screen readers a label for
    // the button.
    Icon(
        imageVector = Icons.Default.KeyboardArrowLeft,
        contentDescription = "返回",
        tint = Color.White
    )
}

/**
 * 關注 / 粉絲清單中的單一列表項。
 *
 * 顯示：頭像（圓形裁切）、暱稱、ID、關注狀態按鈕。
 * 若 [showMore] 為 true，顯示「更多」按鈕。
 *
 * @param item [FollowData] 或 [FansData]（兩者結構相似，以 when 分支處理）
 * @param onUnfollowClick 點取關/關注按鈕時的回調，參數為關注/粉絲 ID
 * @param showMore 是否顯示「更多」按鈕
 * @param onMoreClick 點「更多」按鈕時的回調
 * @param onItemClick 點整個列表項時的回調，參數為關注/粉絲 ID
 */
@Composable
fun FollowItemRow(
    item: Any,
    onUnfollowClick: (Int?) -> Unit,
    showMore: Boolean = false,
    onMoreClick: (Int?) -> Unit = {},
    onItemClick: (Int?) -> Unit = {}
) {
    // 依資料型別統一解析欄位（FollowData 與 FansData 結構略有不同）
    val userId: Int?
    val nickname: String?
    val avatarUrl: String?
    val isFollowing: Boolean
    // These vals have no initializer; each when branch must assign all five or return, or Kotlin
    // rejects the read below.
    val followOrFansId: Int?
    when (item) {
        is FollowData -> {
            // follow is nullable, so user id, nickname and avatar may all be null here;
            // isFollowing is fixed to true, so follow entries always show the unfollow style.
            userId = item.follow?.new_id; nickname = item.follow?.nickname
            avatarUrl = item.follow?.avatar_format; isFollowing = true
            // The id passed to the click callbacks is the record's follow_id, not the nested
            // user's id.
            followOrFansId = item.follow_id
        }
        is FansData -> {
            // fans is read without a safe call, unlike follow above.
            userId = item.fans.new_id; nickname = item.fans.nickname
            // is_mutual decides the button: a mutual fan shows "取消关注", any other fan shows "回关".
            avatarUrl = item.fans.avatar_format; isFollowing = item.is_mutual
            // For fans the callback id is fans.id, while new_id is the value shown as ID.
            followOrFansId = item.fans.id
        }
        else -> return
    }

    // Only FollowData and FansData reach this point; any other item hits the else branch and
    // returns, so nothing is drawn. IntrinsicSize.Min makes the box as tall as its content, so the
    // FillBounds background is stretched to the row and not to the image's own size.
    Box(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp, vertical = 4.dp)
            .height(IntrinsicSize.Min)
            // 列表背景底圖
            .paint(painterResource(R.mipmap.bg_item_like), contentScale = ContentScale.FillBounds)
            .clickable { onItemClick(followOrFansId) }
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // 圓形頭像（48dp）
            Box(
                modifier = Modifier.size(48.dp).clip(CircleShape)
                    .background(Color.Transparent)
            ) {
                // isNullOrEmpty covers both a null follow and an empty URL string, and both use
                // the padded placeholder icon.
                if (!avatarUrl.isNullOrEmpty()) {
                    // 有頭像 URL：用 Coil 非同步載入
                    AsyncImage(model = avatarUrl, contentDescription = null,
                        modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
                } else {
                    // 無頭像：顯示預設占位圖示
                    Icon(painter = painterResource(R.mipmap.logo_no), contentDescription = null,
                        modifier = Modifier.fillMaxSize().padding(8.dp), tint = Color.White)
                }
            }
            // Fixed 12dp gap between avatar and text column.
            Spacer(modifier = Modifier.width(12.dp))

            // 暱稱 + ID 資訊（weight(1f) 填滿剩餘寬度）
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Center) {
                // 暱稱（最多 1 行，超過顯示省略號）
                Text(text = nickname ?: "", color = Color.White,
                    fontSize = uxz.bou.app.compose.utils.fixedTextUnit(14), fontWeight = FontWeight.Bold,
                    maxLines = 1, overflow = TextOverflow.Ellipsis)
                // 用戶 ID 列（"ID" 標籤 + 數字）
                Row(modifier = Modifier.fillMaxWidth().padding(top = 4.dp),
                    verticalAlignment = Alignment.CenterVertically) {
                    // "ID" 小標籤
                    Box(modifier = Modifier.width(18.dp).height(12.dp)
                        .clip(RoundedCornerShape(24.dp)).background(Color(0x2BFFFFFF)),
                        contentAlignment = Alignment.Center) {
                        // The line height equals the font size, so the text stays centred in the
                        // 12dp-tall badge.
                        Text("ID", color = Color(0xFFFF59AF),
                            fontSize = uxz.bou.app.compose.utils.fixedTextUnit(10), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center,
                            lineHeight = uxz.bou.app.compose.utils.fixedTextUnit(10))
                    }
                    // When userId is null, for example a FollowData with a null follow, the ID
                    // text below is empty but the badge still shows.
                    Spacer(modifier = Modifier.width(2.dp))
                    // ID 數字
                    Text(text = userId?.toString() ?: "", color = Color(0xFF999999),
                        fontSize = uxz.bou.app.compose.utils.fixedTextUnit(12))
                }
            }

            // 右側：取關/回關按鈕
            Spacer(modifier = Modifier.width(6.dp))
            // The spacer before this row keeps the button at least 6dp away from the weighted text
            // column.
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.End) {
                // Both states keep the same pink border. isFollowing=true gives a translucent pink
                // fill with pink text, and false gives a solid pink fill with white text. The
                // click is placed after clip, so its ripple stays inside the pill. The callback
                // gets followOrFansId in both states, so the caller has to decide between unfollow
                // and follow back.
                Box(
                    modifier = Modifier.size(width = 64.dp, height = 26.dp)
                        .clip(RoundedCornerShape(38.dp))
                        .border(1.dp, Color(0xFFFF59AF), RoundedCornerShape(38.dp))
                        .background(if (isFollowing) Color(0x4DFF59AF) else Color(0xFFFF59AF), RoundedCornerShape(38.dp))
                        .clickable { onUnfollowClick(followOrFansId) },
                    contentAlignment = Alignment.Center
                ) {
                    // 已關注（isFollowing=true）→ 顯示「取消關注」；未關注 → 顯示「回關」
                    Text(text = if (isFollowing) "取消关注" else "回关",
                        color = if (isFollowing) Color(0xFFFF59AF) else Color.White,
                        fontSize = uxz.bou.app.compose.utils.fixedTextUnit(12))
                }

                // 「更多」按鈕
                if (showMore) {
                    // Only rows created with showMore=true get this spacer and icon.
                    Spacer(modifier = Modifier.width(8.dp))
                    // Unlike the other two callbacks, this one receives the displayed user id
                    // passed through checkInt, not followOrFansId.
                    Image(
                        painter = painterResource(R.drawable.icon_more_red2), contentDescription = "更多",
                        modifier = Modifier.size(24.dp)
                            .clip(CircleShape)
                            .clickable { onMoreClick(checkInt(userId)) }
                    )
                }
            }
        }
    }
}
