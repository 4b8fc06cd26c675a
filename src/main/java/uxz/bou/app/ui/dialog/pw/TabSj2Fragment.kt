/*
 * Shows a ranking screen filled from gx2ListApi. initView sets the header labels, then starts a
 * coroutine in lifecycleScope that fetches the list. The first three entries fill the podium
 * slots, any later entries go to the pw2Adapter, and a bottom row shows my_info or is hidden. If
 * code is not 1, data is null or the list is empty, nothing is changed after the header labels, so
 * every other view keeps its layout defaults.
 */
package uxz.bou.app.ui.dialog.pw

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.pk
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.pw2Adapter
import uxz.bou.app.api.Gx2ListBean
import uxz.bou.app.api.gx2ListApi
import uxz.bou.app.databinding.FragmentSj2Binding

class TabSj2Fragment : BaseFragment<FragmentSj2Binding>() {

    override fun initView() {
        binding?.apply {


            includeLayout.tvTag1.text = "用户昵称"
            includeLayout.tvTag2.gone()
            includeLayout.tvTag3.text = "贡献战力"

            // The adapter is created before the fetch so the list is bound at once; its models are
            // only set later, when there are more than three entries.
            val adapter = list.pw2Adapter()

            // The coroutine runs in the fragment's lifecycle scope and is cancelled when that
            // scope ends.
            lifecycleScope.launch {
                val data = gx2ListApi()
                if (data.code == 1 && data.data != null) {
                    val datas = data.data as Gx2ListBean
                    if (datas.list.isNotEmpty()) {
                        // The top three entries go to the podium, the rest to the list
                        when (datas.list.size) {
                            // With two entries only slots 1 and 2 are filled and slot 3 keeps its
                            // defaults. With five entries the else branch fills all three slots.
                            2 -> {
                                includeLayout.no1Header1.load(datas.list[0].avatar_format)
                                includeLayout.no1Name.text = datas.list[0].nickname
                                includeLayout.gxz1.text = datas.list[0].score.toString()
                                includeLayout.no2Header2.load(datas.list[1].avatar_format)
                                includeLayout.no2Name.text = datas.list[1].nickname
                                includeLayout.gxz2.text = datas.list[1].score.toString()
                            }

                            1 -> {
                                includeLayout.no1Header1.load(datas.list[0].avatar_format)
                                includeLayout.no1Name.text = datas.list[0].nickname
                                includeLayout.gxz1.text = datas.list[0].score.toString()
                            }

                            else -> {
                                includeLayout.no1Header1.load(datas.list[0].avatar_format)
                                includeLayout.no1Name.text = datas.list[0].nickname
                                includeLayout.gxz1.text = datas.list[0].score.toString()
                                includeLayout.no2Header2.load(datas.list[1].avatar_format)
                                includeLayout.no2Name.text = datas.list[1].nickname
                                includeLayout.gxz2.text = datas.list[1].score.toString()
                                includeLayout.no3Header3.load(datas.list[2].avatar_format)
                                includeLayout.no3Name.text = datas.list[2].nickname
                                includeLayout.gxz3.text = datas.list[2].score.toString()
                            }
                        }

                        // These steps run for every non-empty list, so all three slots get the
                        // same label and hidden icon even when fewer were filled.
                        includeLayout.imDw1.gone()
                        includeLayout.imDw2.gone()
                        includeLayout.imDw3.gone()

                        includeLayout.no1Dw.text = "贡献战力"
                        includeLayout.no1Dw2.text = "贡献战力"
                        includeLayout.no1Dw3.text = "贡献战力"

                        // With five entries, subList(3, 5) passes indices 3 and 4 to the adapter.
                        // With three or fewer, models is not assigned.
                        if (datas.list.size > 3)
                            adapter.models = datas.list.subList(3, datas.list.size)

                        val myInfo = datas.my_info

                        if (myInfo != null) {
                            includeBottom.sj2Item.visible()
                            includeBottom.header.load(myInfo.avatar_format)
                            includeBottom.name.text = myInfo.nickname.pk("未知")
                            // The score is shown in ivLevel, and level_id is shown in num.
                            includeBottom.ivLevel.text = myInfo.score.toString()
                            // Values above 99 are capped in the text, so 150 shows as "99+" while
                            // 42 shows as "42".
                            includeBottom.num.text = if (myInfo.level_id > 99) {
                                "99+"
                            } else {
                                myInfo.level_id.toString()
                            }
                            includeBottom.num.setBackgroundResource(R.drawable.bg_tm_ws)
                        }else{
                            includeBottom.sj2Item.gone()
                        }
                    }
                }
            }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and no parent, so the inflater and container
     * arguments are not used.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentSj2Binding {
        return FragmentSj2Binding.inflate(layoutInflater)
    }

}
