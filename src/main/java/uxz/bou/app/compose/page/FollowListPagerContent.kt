/*
 * Renders one page of a follow/fans pager. Page 0 reads the follow flows from FollowListModel and
 * every other index reads the fans flows, covering the list data and the refresh, load-more and
 * end flags. A pull-to-refresh box wraps either an empty placeholder or a LazyColumn of
 * FollowListItem rows, followed by a load-more footer and a bottom spacer. Scrolling near the end
 * flips a derived flag, and a LaunchedEffect turns that flip into a load-more call. Row callbacks
 * write three MutableState holders owned by invoke, which then decide whether FansMoreBottomSheet
 * is shown and for which user.
 */
package uxz.bou.app.compose.page

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.pelsafen.extension.pk
import com.pelsafen.extension.start
import uxz.bou.app.api.FansData
import uxz.bou.app.api.FollowData
import uxz.bou.app.compose.dialog.FansMoreBottomSheet
import uxz.bou.app.compose.model.FollowListModel
import uxz.bou.app.compose.ui.ChatActivity
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.ui.message.OtherHomePageActivity

/**
 * FollowListScreen 的 Pager 页面内容
 *
 * 每页渲染一个 LazyColumn，数据源根据页面索引切换为关注列表或粉丝列表。
 *
 * @property viewModel 关注列表/粉丝列表的 ViewModel
 */
@OptIn(ExperimentalMaterial3Api::class)
class FollowListPagerContent(
    private val viewModel: FollowListModel
) {
    /**
     * 渲染指定页面的列表内容。
     *
     * @param pagerScope HorizontalPager 的作用域（本内容未使用，保留以符合调用约定）
     * @param page       当前页索引，0=关注页，1=粉丝页
     */
    @Composable
    operator fun invoke(pagerScope: PagerScope, page: Int) {
        // ══════════════════════════════════════════════════════════
        // 按页索引从 ViewModel 中取对应的数据、刷新、加载更多和末页状态
        // ══════════════════════════════════════════════════════════
        val list by if (page == 0) {
            // Any page other than 0 falls through to the fans flows, so index 1 and any higher
            // index render the same fans data.
            viewModel.followList.collectAsState()
        } else {
            viewModel.fansList.collectAsState()
        }

        val isRefreshing by if (page == 0) {
            viewModel.isFollowRefreshing.collectAsState()
        } else {
            viewModel.isFansRefreshing.collectAsState()
        }

        val isLoadingMore by if (page == 0) {
            viewModel.isLoadingMoreFollow.collectAsState()
        } else {
            viewModel.isLoadingMoreFans.collectAsState()
        }

        val isEnd by if (page == 0) {
            viewModel.isFollowEnd.collectAsState()
        } else {
            viewModel.isFansEnd.collectAsState()
        }

        // Each page composition remembers its own list state, so the load-more check below reads
        // only this page's scroll position and layout.
        val listState = rememberLazyListState()
        val context = LocalContext.current

        // ══════════════════════════════════════════════════════════
        // 本页独立的"更多操作"底部弹窗状态
        // ══════════════════════════════════════════════════════════
        val selectedUserId = remember { mutableStateOf<Int?>(null) }
        // All three holders are handed to every row. A row's More click writes the id and name and
        // then sets the flag, and the sheet block at the end of invoke reads them back. The name
        // starts empty until a row sets it.
        val selectedUserName = remember { mutableStateOf("") }
        val showMoreSheet = remember { mutableStateOf(false) }

        // ══════════════════════════════════════════════════════════
        // 加载更多触发器
        // derivedStateOf 高频读取列表滚动位置，但结果仅在布尔值翻转时才更新状态，
        // 避免无意义重组；LaunchedEffect 负责触发加载
        // ══════════════════════════════════════════════════════════
        val shouldLoadMore by remember {
            // totalItemsCount includes the footer items. With 10 rows and isEnd false there are 12
            // items, so the threshold is 10 and the flag turns true once the loading footer at
            // index 10 is visible. A null last item counts as index 0, so the totalItems > 0 check
            // keeps an empty layout from triggering.
            derivedStateOf {
                val layoutInfo = listState.layoutInfo
                val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull()
                val totalItems = layoutInfo.totalItemsCount

                // 最后可见项索引 >= 总数 - 2（距列表底部还有 1~2 项时提前触发）
                // 同时满足：非末页、未在加载中、列表非空
                (lastVisibleItem?.index ?: 0) >= totalItems - 2 &&
                        !isEnd &&
                        !isLoadingMore &&
                        totalItems > 0
            }
        }

        // The effect is keyed on the boolean, so it runs only when the flag changes and calls
        // load-more only on the change to true. Starting a load sets isLoadingMore, which turns
        // the flag false. If the list is still near its end when the load finishes, the flag turns
        // true again and the next page loads.
        LaunchedEffect(shouldLoadMore) {
            if (shouldLoadMore) {
                if (page == 0) {
                    viewModel.loadMoreFollowList()
                } else {
                    viewModel.loadMoreFansList()
                }
            }
        }

        // The refresh callback uses the same page split as the flows above, so pulling on page 0
        // refreshes follows and pulling on any other page refreshes fans.
        PullToRefreshBox(
            isRefreshing = isRefreshing,
            onRefresh = {
                // 下拉刷新：根据页面刷新对应的关注或粉丝列表
                if (page == 0) {
                    viewModel.refreshFollowList()
                } else {
                    viewModel.refreshFansList()
                }
            },
            indicator = {
                if (isRefreshing) {
                    // The indicator is drawn only while the page's refreshing flow is true.
                    // Nothing is shown while the user is only dragging.
                    CircularProgressIndicator(
                        modifier = Modifier.align(Alignment.TopCenter)
                    )
                }
            }
        ) {
            // An empty list with no refresh running replaces the whole LazyColumn. The scroll
            // layout then has no items, so the load-more flag stays false until data arrives.
            if (list.isEmpty() && !isRefreshing) {
                // 空状态：刷新中不显示空占位，避免与加载指示器同时出现
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = "暂无数据",
                        color = Color.Gray
                    )
                }
            } else {
                // The listState passed here is the same state the load-more check reads. Without
                // it the derived flag would never see this column's scroll position.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 4.dp),
                    state = listState
                ) {
                    // ══════════════════════════════════════════════════
                    // Item key：关注列表用 "follow_${new_id}"，粉丝列表用 "fan_${id}"，
                    // 区分数据来源
                    // ══════════════════════════════════════════════════
                    items(
                        count = list.size,
                        key = { index ->
                            when (val item = list[index]) {
                                is FollowData -> "follow_${item.follow?.new_id}"
                                is FansData -> "fan_${item.fans.id}"
                                else -> item.hashCode().toString()
                            }
                        }
                    ) { index ->
                        FollowListItem(
                            list = list,
                            index = index,
                            page = page,
                            model = viewModel,
                            selectedUserId = selectedUserId,
                            selectedUserName = selectedUserName,
                            showMoreSheet = showMoreSheet,
                            context = context,
                        )
                    }

                    // 未到底：显示加载更多指示器
                    if (!isEnd) {
                        // The loading footer is added only while more data may exist. Once isEnd
                        // is true, the item count drops by one and the column ends with the
                        // spacer.
                        item {
                            FollowListLoadingFooter(isLoadingMore = isLoadingMore)
                        }
                    }

                    // 列表末尾追加 FollowListFooter
                    item {
                        // The spacer is appended in every non-empty state, whether or not the end
                        // has been reached.
                        FollowListFooter()
                    }
                }
            }
        }

        // ══════════════════════════════════════════════════════════
        // 更多操作底部弹窗：本页独立管理，状态变量在 Pager 的 invoke 作用域内
        // ══════════════════════════════════════════════════════════
        if (showMoreSheet.value) {
            // 已 selectedUserId?.let 确保非空，避免重复判断
            selectedUserId.value?.let { userId ->
                FansMoreBottomSheet(
                    userId = userId,
                    userName = selectedUserName.value,
                    visible = showMoreSheet.value,
                    onDismiss = remember { { showMoreSheet.value = false } },
                    onChatClick = { targetUserId ->
                        context.start(ChatActivity::class.java) {
                            // The chat screen gets the id converted with pk under USER_ID. The
                            // profile screen opened from a row gets the raw Int under the same
                            // key.
                            putExtra("USER_ID", targetUserId.toString().pk())
                        }
                    },
                    onRemoveFans = { targetUserId ->
                        viewModel.unfollow(targetUserId, 1, true)
                    },
                    onBlock = { targetUserId ->
                        viewModel.blockUser(targetUserId)
                    },
                    onReport = { targetUserId ->
                        // 通过 Intent 携带被举报的用户 ID 跳转到举报页
                        val intent = Intent(context, TipOffActivity::class.java)
                        intent.putExtra("REPORT_USER_ID", targetUserId)
                        context.startActivity(intent)
                    }
                )
            }
        }
    }
}

/**
 * 列表中的一项：关注页点按钮取关，粉丝页点按钮回关/取关，粉丝页的「更多」打开本页的底部弹窗。
 * 点整行进入对方主页。
 */
@Composable
internal fun FollowListItem(
    list: List<Any>,
    index: Int,
    page: Int,
    model: FollowListModel,
    selectedUserId: MutableState<Int?>,
    selectedUserName: MutableState<String>,
    showMoreSheet: MutableState<Boolean>,
    context: Context,
) {
    // The row reads its item by index from the list it is given, so index must be within
    // list.size. The items block above guarantees this by using list.size as its count.
    val item = list[index]
    FollowItemRow(
        item = item,
        onUnfollowClick = { id ->
            id?.let { model.unfollow(it, page) }
        },
        showMore = page == 1,
        onMoreClick = { id ->
            selectedUserId.value = id
            selectedUserName.value = (item as? FansData)?.fans?.nickname ?: ""
            showMoreSheet.value = true
        },
        onItemClick = { id ->
            context.startActivity(Intent(context, OtherHomePageActivity::class.java).apply {
                // A row click passes the id that FollowItemRow supplies, unchanged, as the USER_ID
                // extra.
                putExtra("USER_ID", id)
            })
        }
    )
}

/**
 * 未到底时的列表尾：加载中显示小圈，否则提示上拉加载
 */
@Composable
internal fun FollowListLoadingFooter(isLoadingMore: Boolean) {
    // This footer is shown only while isEnd is false. Its index is one of the two trailing items
    // that the load-more threshold counts.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // While a load is running the small pink spinner replaces the pull-up hint. The hint comes
        // back as soon as isLoadingMore returns to false.
        if (isLoadingMore) {
            CircularProgressIndicator(
                modifier = Modifier.size(20.dp),
                color = Color(0xFFFF59AF),
                strokeWidth = 2.dp
            )
        } else {
            Text(text = "上拉加载更多", color = Color.Gray)
        }
    }
}

/**
 * 列表末尾的留白，让最后一项不贴着屏幕底部
 */
@Composable
internal fun FollowListFooter() {
    // A fixed 32dp of empty space is added below the last row or the loading footer.
    Spacer(modifier = Modifier
        .fillMaxWidth()
        .height(32.dp))
}
