/*
 * Shows a gang's member contribution ranking: the first three entries fill fixed header views and
 * the remainder go to a list adapter. initView wires the toolbar and starts collecting the shared
 * GangActivity.gangModel flow while the fragment is started. It then reads the gang id from the
 * arguments and asks the model to load contributions, whose results arrive through that flow.
 */
package uxz.bou.app.ui.mine.gang

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.onClick
import kotlinx.coroutines.launch
import uxz.bou.app.adapter.tongContributionRankAdapter
import uxz.bou.app.databinding.FragmentGangContributionRankAllBinding

class GangContributionRankAllFragment : BaseFragment<FragmentGangContributionRankAllBinding>() {

    /**
     * Stays 0 when the fragment is opened without arguments.
     */
    private var gangId = 0

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGangContributionRankAllBinding {
        return FragmentGangContributionRankAllBinding.inflate(inflater,container, false)
    }

    override fun initView() {
        binding?.apply {
            toolbar.tvName.text = "贡献榜"
            toolbar.ivBack.onClick { it.findNavController().popBackStack() }
            toolbar.tvSomething.invisible()

            lifecycleScope.launch {
                // Collection stops below STARTED and restarts on return, running the collector
                // again each time.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    GangActivity.gangModel.gangMemberContribution.collect {
                        // A null emission or null data leaves every view as it was.
                        it?.data?.let { list ->
                            list.forEachIndexed { index, rankHeadBaseModel ->
                                when(index){
                                    // Index 0 fills the views suffixed 1 and index 1 those
                                    // suffixed 0, while index 2 keeps its own suffix. With fewer
                                    // than three entries the unused header views keep whatever
                                    // they showed before.
                                    0 -> {
                                        ivAvatar1.load(rankHeadBaseModel.avatar_format)
                                        tvName1.text = rankHeadBaseModel.nickname
                                        tvRank1.text = "${rankHeadBaseModel.score}"
                                    }

                                    1 -> {
                                        ivAvatar0.load(rankHeadBaseModel.avatar_format)
                                        tvName0.text = rankHeadBaseModel.nickname
                                        tvRank0.text = "${rankHeadBaseModel.score}"
                                    }

                                    2 -> {
                                        ivAvatar2.load(rankHeadBaseModel.avatar_format)
                                        tvName2.text = rankHeadBaseModel.nickname
                                        tvRank2.text = "${rankHeadBaseModel.score}"
                                    }
                                }
                            }
                            // The top three are shown in the header; the rest go to the list
                            val models = list.toMutableList()
                            // Removes up to three leading entries: five entries leave two for the
                            // list, and two entries leave it empty.
                            models.apply {
                                if(size > 0){
                                    removeAt(0)
                                }
                                if(size > 0){
                                    removeAt(0)
                                }
                                if(size > 0){
                                    removeAt(0)
                                }
                            }
                            recyclerView.tongContributionRankAdapter().setModels(models)
                        }
                    }
                }

            }
        }
        arguments?.let {
            gangId = it.getInt(GangActivity.GANG_ID)
        }
        // Requested after the collector is launched, using gangId 0 if no argument was set.
        GangActivity.gangModel.getGangMemberContributionApi(gangId)
    }

}
