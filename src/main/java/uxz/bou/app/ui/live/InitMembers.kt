/*
 * Fills the live room's member strip with exactly three avatar slots, using the contribution
 * ranking first and the local member list after it.
 */
package uxz.bou.app.ui.live

import com.drake.brv.utils.bindingAdapter
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import com.pelsafen.utils.SPUtil
import kotlinx.coroutines.CoroutineScope
import uxz.bou.app.api.getLiveContribution
import uxz.bou.app.api.RankingFire
import uxz.bou.app.utils.Member

suspend fun HorizontalScrollPortraitLiveManager.initMembers(scope: CoroutineScope) {
    getRobotMembers()
    val bean = scope.getLiveContribution(SPUtil.get("live_id", ""), 1)
    val members = Member.getMembers()
    val avatars: MutableList<String> = mutableListOf()
    bean.data?.ranking_list?.forEach {
        avatars.add(it.user?.avatar_format.pk())
    }
    members.forEach {
        avatars.add(it.avatar_format.pk())
    }
    // Ranking avatars are added first, so they take the slots, and duplicates are dropped: avatars
    // A, B, A, C, D become A, B, C.
    val fire = avatars.distinct().take(3).map { RankingFire(it) }.toMutableList()
    // Pads with blank entries, so the strip always gets three items even when both sources are
    // empty.
    while (fire.size < 3) {
        fire.add(RankingFire(""))
    }
    mBinding?.rvLiveMember?.bindingAdapter?.setModels(fire)
    mBinding?.rvLiveMember?.visible()
}
