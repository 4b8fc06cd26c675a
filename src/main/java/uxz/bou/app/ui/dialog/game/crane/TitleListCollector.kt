/*
 * Replaces the fragment's banner entries with each large enough incoming batch, one line per user
 * from nickname and gift name, then hands the list to the banner view.
 */
package uxz.bou.app.ui.dialog.game.crane

import com.pelsafen.textbannerlibrary.TextBannerBean
import kotlinx.coroutines.flow.FlowCollector
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.BaseSubData
import uxz.bou.app.bean.CatchDollUserBean

internal class TitleListCollector(
    private val fragment: CatchDollFragment
) : FlowCollector<BaseBean<BaseSubData<CatchDollUserBean>>?> {
    override suspend fun emit(value: BaseBean<BaseSubData<CatchDollUserBean>>?) {
        // A batch smaller than the held list is skipped: with 5 held entries, a batch of 3, or a
        // null one counted as 0, is ignored and the banner stays as it is.
        if ((value?.data?.data?.size ?: 0) < fragment.titleList.size) return
        // The held entries are replaced by the latest batch, so a repeated batch does not duplicate them.
        fragment.titleList.clear()
        value?.data?.data?.forEach { userBean ->
            fragment.titleList.add(
                TextBannerBean(
                    "恭喜",
                    userBean.nickname,
                    " 获得了 ",
                    userBean.lottery_json.gift_name
                )
            )
        }
        fragment.binding?.tvContent?.setDatas(fragment.titleList)
    }
}
