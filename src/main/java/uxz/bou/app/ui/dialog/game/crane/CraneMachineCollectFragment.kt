/*
 * Shows a prize-collection screen with eight doll slots in two rows of four. Each slot first gets
 * a local doll image, then a gift image and a collected mark from a server list. initView adds a
 * back button and loads the local images. It then starts one coroutine that fetches the gift list,
 * updates the slots, the count and the claim button, and then fetches winner names for the
 * scrolling banner. The two requests run one after the other on the IO dispatcher, and all view
 * updates happen back in the coroutine. titleList is the only state kept between runs.
 */
package uxz.bou.app.ui.dialog.game.crane

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.drake.tooltip.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.textbannerlibrary.TextBannerBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.R
import uxz.bou.app.databinding.FragmentCraneMachineCollectBinding

/**
 * 神秘大奖弹框
 */

class CraneMachineCollectFragment :
    BaseFragment<FragmentCraneMachineCollectBinding>() {

    /**
     * Inflates with attachToRoot false, so the inflater does not add the view to the container
     * itself.
     */
    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentCraneMachineCollectBinding.inflate(inflater, container, false)

    /**
     * Cleared before each fill, so it holds only the latest winners.
     */
    val titleList = ArrayList<TextBannerBean>()

    /**
     * The included slot layouts each hold a view with the same id, ivMachineBear0, which is why
     * lint's repeated-id check is suppressed here.
     */
    @SuppressLint("CutPasteId")
    override fun initView() {
        // If the binding is null, nothing is set up: no back button, no images and no requests.
        binding?.run {

            back.onClick {
                // Pops this destination off the navigation back stack, returning to the previous
                // screen.
                findNavController().popBackStack()
            }

            //第一层四个娃娃
            ivMachineBear0.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear0)
            // Each row uses the same four images in the same order, so slot 1 and slot 11 both
            // show icon_machine_bear1.
            ivMachineBear1.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear1)
            ivMachineBear2.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear2)
            ivMachineBear3.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear3)

            //第二层四个娃娃
            ivMachineBear10.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear0)
            ivMachineBear11.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear1)
            ivMachineBear12.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear2)
            ivMachineBear13.ivMachineBear0.loadLocal(R.mipmap.icon_machine_bear3)

            // The coroutine is tied to the fragment's lifecycle and is cancelled when it is
            // destroyed; it resumes on the main thread after each IO call.
            lifecycleScope.launch {

                // The async call is awaited at once, so this works like a plain suspend call. Any
                // result whose code is not 1 becomes null here.
                val bean = async { withContext(Dispatchers.IO) {
                    getShowCatchDollList()
                } }.await().takeIf { it.code == 1 }

                // If there is a failed code or null data, this whole block is skipped, including
                // the count text, the selected state and the click handler.
                bean?.data?.run {

                    // The list index picks the slot: 0–3 go to the first row and 4–7 to the
                    // second. For example, index 5 goes to ivMachineBear11. Entries past index 7
                    // are ignored, and slots with no entry keep only their local doll image.
                    lottery_list?.forEachIndexed { index, item ->

                        when (index) {
                            0 -> {
                                ivMachineBear0.ivGift.load(item.gift_info.gift_image_format)
                                // is_show equal to 1 shows the collected mark. Any other value
                                // hides it with invisible, which keeps its layout space.
                                if (item.is_show == 1) {

                                    ivMachineBear0.ivMachineBearCollect.visible()

                                } else {

                                    ivMachineBear0.ivMachineBearCollect.invisible()

                                }

                            }

                            1 -> {
                                ivMachineBear1.ivGift.load(item.gift_info.gift_image_format)
                                if (item.is_show == 1) {

                                    ivMachineBear1.ivMachineBearCollect.visible()

                                } else {

                                    ivMachineBear1.ivMachineBearCollect.invisible()

                                }
                            }

                            2 -> {
                                ivMachineBear2.ivGift.load(item.gift_info.gift_image_format)
                                if (item.is_show == 1) {

                                    ivMachineBear2.ivMachineBearCollect.visible()

                                } else {

                                    ivMachineBear2.ivMachineBearCollect.invisible()

                                }
                            }



                            3 -> {
                                ivMachineBear3.ivGift.load(item.gift_info.gift_image_format)
                                if (item.is_show == 1) {

                                    ivMachineBear3.ivMachineBearCollect.visible()

                                } else {

                                    ivMachineBear3.ivMachineBearCollect.invisible()

                                }
                            }



                            4 -> {
                                ivMachineBear10.ivGift.load(item.gift_info.gift_image_format)
                                if (item.is_show == 1) {

                                    ivMachineBear10.ivMachineBearCollect.visible()

                                } else {

                                    ivMachineBear10.ivMachineBearCollect.invisible()

                                }
                            }



                            5 -> {
                                ivMachineBear11.ivGift.load(item.gift_info.gift_image_format)
                                if (item.is_show == 1) {

                                    ivMachineBear11.ivMachineBearCollect.visible()

                                } else {

                                    ivMachineBear11.ivMachineBearCollect.invisible()

                                }
                            }



                            6 -> {
                                ivMachineBear12.ivGift.load(item.gift_info.gift_image_format)
                                if (item.is_show == 1) {

                                    ivMachineBear12.ivMachineBearCollect.visible()

                                } else {

                                    ivMachineBear12.ivMachineBearCollect.invisible()

                                }
                            }



                            7 -> {
                                ivMachineBear13.ivGift.load(item.gift_info.gift_image_format)
                                if (item.is_show == 1) {

                                    ivMachineBear13.ivMachineBearCollect.visible()

                                } else {

                                    ivMachineBear13.ivMachineBearCollect.invisible()

                                }
                            }
                        }
                    }

                    // This runs once after the loop, so it is set even for an empty list.
                    tvNumber1.text = bean?.data?.show_num.toString()
                    // The button is selected when count equals show_num. For example, 8 and 8
                    // gives true and 5 and 8 gives false. Two nulls also compare equal here and
                    // give true.
                    viewGet.isSelected = bean?.data?.count == bean?.data?.show_num

                    // Tapping only shows a toast. The 1000 is passed through to the onClick
                    // extension.
                    viewGet.onClick(1000) {
                        toast("点击了领取大奖")
                    }
                }



                // This request does not depend on the first one. It still runs when the gift list
                // failed, but only after that call has returned.
                val userBean = async {
                    withContext(Dispatchers.IO) { getShowUserCatchDollLogList() }
                }.await().takeIf { it.code == 1 }


                if (userBean != null) {
                    titleList.clear()
                    // If the nested data list is null, titleList stays empty and the banner gets
                    // an empty list.
                    userBean.data?.data?.forEach {
                        titleList.add(
                            TextBannerBean(
                                "恭喜",
                                it.nickname,
                                " 收集了所有礼物 ",
                                "神秘大奖",
                            )
                        )
                    }

                    // The binding is read again through the fragment after the suspension. If the
                    // view has been destroyed by then, the safe call skips the banner update.
                    this@CraneMachineCollectFragment.binding?.tvContent?.setDatas(titleList)
                }

            }
        }
    }



}
