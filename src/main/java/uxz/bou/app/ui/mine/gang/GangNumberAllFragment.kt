/*
 * Shows the members of one gang grouped by level and lets a member with management rights promote,
 * demote, appoint or remove them. initView reads the gang id and collects the member-list and rule
 * flows of the shared GangActivity.gangModel while the view is started, then requests the first
 * loads. Each member-list emission clears the slots with resetDataUi and refills them: the first
 * level-3 member goes in the top slot, up to two level-2 members and up to three level-1 members
 * go in fixed slots, and all level-0 members go in the list. Every click first passes
 * noPermissions, which reads the gang info and the flag set from the rule flow. Actions go through
 * dialogCallBack or setGangMemberManage, and each success reloads the member list, which redraws
 * the whole screen.
 */
package uxz.bou.app.ui.mine.gang

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import com.drake.brv.BindingAdapter
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.adapter.tongNumberAdapter
import uxz.bou.app.api.gangMemberKickout
import uxz.bou.app.api.setGangMemberManage
import uxz.bou.app.bean.TongUserBean
import uxz.bou.app.databinding.FragmentGangNumberAllBinding
import uxz.bou.app.dialog.TongDialog

class GangNumberAllFragment : BaseFragment<FragmentGangNumberAllBinding>() {
    /**
     * Assigned in initView only after the collectors are launched, so the collector reaches it
     * through a safe call.
     */
    private var adapter: BindingAdapter? = null
    private var sickoutStatus = 0//是否有踢人权限，0无，1有

    private var gangId = 0
    /**
     * Latest full member list. An empty slot's appointment dialog picks its candidates from it. It
     * stays null until the first emission with data.
     */
    private var tongUserBeans: List<TongUserBean>? = null
    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?,
    ): FragmentGangNumberAllBinding {
        return FragmentGangNumberAllBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        arguments?.let {
            // getInt gives 0 when the key is absent, so gangId stays 0 if no id was passed.
            gangId = it.getInt(GangActivity.GANG_ID)
        }
        binding?.run {
            lifecycleScope.launch {
                // Both collectors start each time the view reaches STARTED and are cancelled when
                // it drops below it, so flow values are not applied to a stopped screen.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        GangActivity.gangModel.gangMemberList.collect {
                            // A null response or null data is skipped, so the screen keeps what it
                            // last showed.
                            if (it?.data != null) {
                                val resData = it.data!!
                                // Resetting first means a slot emptied by a demotion or removal
                                // shows the add placeholder again instead of the old avatar.
                                resetDataUi()
                                // Gang info is refreshed on every member update because
                                // noPermissions reads it.
                                GangActivity.gangModel.getGangInfo(gangId)
                                tongUserBeans = resData
                                // With an empty list the slots stay reset and the adapter keeps
                                // its previous models.
                                if (resData.isNotEmpty()) {
                                    // Only the first level-3 member is shown; resetDataUi does not
                                    // clear name0 or tvName0.
                                    resData.find {
                                        it.level == 3
                                    }?.let {
                                        name0.load(it.avatar_format)
                                        tvName0.text = it.nickname
                                    }
                                    resData.filter {
                                        it.level == 2
                                    }.run {
                                        // For example, with three level-2 members the else branch
                                        // fills both slots with the first two, and the third
                                        // appears nowhere on this screen.
                                        when (this.size) {
                                            0 -> {

                                            }

                                            1 -> {
                                                this[0].run {
                                                    name2.load(this.avatar_format)
                                                    name2.visible()
                                                    layer2.loadLocal(R.mipmap.bg_number_level2)
                                                    tvName2.text = this.nickname
                                                }
                                            }

                                            else -> {
                                                this[0].run {
                                                    name2.load(this.avatar_format)
                                                    name2.visible()
                                                    layer2.loadLocal(R.mipmap.bg_number_level2)
                                                    tvName2.text = this.nickname
                                                }
                                                this[1].run {
                                                    name3.load(this.avatar_format)
                                                    name3.visible()
                                                    layer3.loadLocal(R.mipmap.bg_number_level2)
                                                    tvName3.text = this.nickname
                                                }
                                            }
                                        }
                                        // Listeners are set again on every emission so they
                                        // capture this emission's level-2 list. A slot whose index
                                        // is at or past the list size opens the appointment dialog
                                        // instead.
                                        layer2.onClick(2000) {
                                            nameTypeClick(this, 0)
                                        }
                                        layer3.onClick(2000) {
                                            nameTypeClick(this, 1)
                                        }
                                    }
                                    resData.filter {
                                        it.level == 1
                                    }.run {
                                        // For example, four level-1 members fall into the else
                                        // branch and only the first three are shown.
                                        when (this.size) {
                                            0 -> {


                                            }

                                            1 -> {
                                                this[0].run {
                                                    tab0.load(this.avatar_format)
                                                    tvTag0.text = this.nickname
                                                }
                                            }

                                            2 -> {
                                                this[0].run {
                                                    tab0.load(this.avatar_format)
                                                    tvTag0.text = this.nickname
                                                }
                                                this[1].run {
                                                    tab1.load(this.avatar_format)
                                                    tvTag1.text = this.nickname
                                                }
                                            }

                                            else -> {
                                                this[0].run {
                                                    tab0.load(this.avatar_format)
                                                    tvTag0.text = this.nickname
                                                }
                                                this[1].run {
                                                    tab1.load(this.avatar_format)
                                                    tvTag1.text = this.nickname
                                                }
                                                this[2].run {
                                                    tab2.load(this.avatar_format)
                                                    tvTag2.text = this.nickname
                                                }
                                            }
                                        }
                                        // Same pattern as the level-2 slots: each tab passes its
                                        // index and the current level-1 list.
                                        tab0.onClick(2000) {
                                            tabTypeClick(this, 0)
                                        }
                                        tab1.onClick(2000) {
                                            tabTypeClick(this, 1)
                                        }
                                        tab2.onClick(2000) {
                                            tabTypeClick(this, 2)
                                        }
                                    }
                                    // Level-0 members go to the RecyclerView, whose item click is
                                    // wired at the adapter setup below.
                                    adapter?.models = resData.filter {
                                        it.level == 0
                                    }
                                }
                            }

                        }
                    }
                    launch {
                        launch {
                            repeatOnLifecycle(Lifecycle.State.STARTED) {
                                // Nested inside a second launch, so the rule request below is sent
                                // once that collector has been started.
                                GangActivity.gangModel.gangRule.collect {
                                    if (it?.data != null) {
                                        val resData = it.data!!
                                        LogCat.i(GsonUtil.obj2Json(resData).toString())
                                        // Any rule with id 3 sets the flag to 1; otherwise it is
                                        // reset to 0 on each emission.
                                        sickoutStatus =
                                            if (resData.find { it.id == 3 } != null) {
                                                1
                                            } else {
                                                0
                                            }
                                    }
                                }
                            }
                        }
                        GangActivity.gangModel.getGangRule(gangId)
                    }
                }
            }
            // First member-list load. Its result arrives through the collector above.
            GangActivity.gangModel.getGangMember(gangId)
            toolbar.ivBack.onClick {
                it.findNavController().popBackStack()
            }
            toolbar.tvName.text = "帮会成员"
            toolbar.tvSomething.invisible()
            // Item click for a level-0 member. Option 0 sets level 2, option 1 sets level 1, any
            // other option removes the member, all with rule_type 1.
            adapter = rvMember.tongNumberAdapter { bean ->
                if (!noPermissions()) {
                    TongDialog.permissionModificationDialog(
                        requireActivity(), bean.nickname, "升职为副帮主",
                        "升职为长老", "踢出帮会"
                    ) {
                        when (it) {
                            0 -> dialogCallBack(bean, 2, 1)//升职副帮主权限
                            1 -> dialogCallBack(bean, 1, 1)//升职为长老权限
                            else -> dialogCallBack(bean, -1, 1)//踢出帮会权限
                        }
                    }
                }
            }
        }
    }

    /**
     * 显示个人信息和对应的升权或降权或踢出帮会接口
     */
    fun nameTypeClick(level2Beans: List<TongUserBean>, indexClick: Int) {
        if (!noPermissions()) {
            // An index inside the list means the slot is occupied. For example, with one level-2
            // member, clicking layer3 gives index 1, and 1 > 1 is false, so the appointment dialog
            // opens.
            if (level2Beans.size > indexClick) {
                TongDialog.permissionModificationDialog(
                    requireActivity(), level2Beans[indexClick].nickname, "降职为长老",
                    "降职为成员", "踢出帮会"
                ) {
                    // Option 0 maps to level 1, option 1 to level 0 and any other option to -1,
                    // which dialogCallBack treats as removal. All use rule_type 0.
                    dialogCallBack(
                        level2Beans[indexClick],
                        when (it) {
                            0 -> 1
                            1 -> 0
                            else -> -1
                        }, 0
                    )
                }
            } else {
                // Candidates are every member except level 3, including current level-2 holders.
                // Before the first load tongUserBeans is null and no dialog is shown.
                tongUserBeans?.filter { it.level != 3 }?.let { beans ->
                    TongDialog.permissionSettingDialog(
                        requireActivity(), beans, "请选择副帮主"
                    ) {
                        // The selected value is passed as the user id, and only positive values
                        // send a request.
                        if (it > 0) {
                            lifecycleScope.launch {
                                val result = setGangMemberManage(it, gangId, 2, 1)
                                // Only code 1 counts as success. Any other code shows nothing and
                                // does not reload.
                                if (result.code == 1) {
                                    result.msg.toast()
                                    GangActivity.gangModel.getGangMember(gangId)
                                }
                            }
                        }
                        Unit
                    }
                }
            }
        }
    }

    /**
     * 显示个人信息和对应的升权或降职或逐出帮会接口
     */
    fun tabTypeClick(level1Beans: List<TongUserBean>, indexClick: Int) {
        if (!noPermissions()) {
            if (level1Beans.size > indexClick) {
                TongDialog.permissionModificationDialog(
                    requireActivity(), level1Beans[indexClick].nickname, "升职为副帮主",
                    "降职为成员", "踢出帮会"
                ) {
                    // Promotion to level 2 is sent with rule_type 1, while demotion to level 0 and
                    // removal (-1) are sent with rule_type 0.
                    when (val index = when (it) {
                        0 -> 2
                        1 -> 0
                        else -> -1
                    }) {
                        2 -> {
                            dialogCallBack(level1Beans[indexClick], index, 1)
                        }

                        else -> {
                            dialogCallBack(level1Beans[indexClick], index, 0)
                        }
                    }
                }
            } else {
                // Same empty-slot path as nameTypeClick, but it appoints the chosen member to
                // level 1.
                tongUserBeans?.filter { it.level != 3 }?.let { beans ->
                    TongDialog.permissionSettingDialog(
                        requireActivity(), beans, "请选择长老"
                    ) {
                        if (it > 0) {
                            lifecycleScope.launch {
                                val result = setGangMemberManage(it, gangId, 1, 1)
                                if (result.code == 1) {
                                    result.msg.toast()
                                    GangActivity.gangModel.getGangMember(gangId)
                                }
                            }
                        }
                        Unit
                    }
                }
            }
        }
    }

    /**
     * Returns false (actions allowed) only when gang info is loaded and at least one of three
     * flags is 1. For example, allocation_status 0, appointment_status 0 and sickoutStatus 1 give
     * false. Until gang info arrives it returns true, so every management click does nothing.
     */
    private fun noPermissions(): Boolean{
        val gangInfo = GangActivity.gangModel.gangInfo.value?.data
        if (gangInfo != null
            && (gangInfo.allocation_status == 1
            || gangInfo.appointment_status == 1
            ||sickoutStatus ==1)){
            return false
        }
        return true
    }

    /**
     * Restores the add placeholder and empty names in the two level-2 slots and the three level-1
     * slots. It does not touch the top slot or the list.
     */
    fun resetDataUi() {
        binding?.run {
            layer2.loadLocal(R.mipmap.icon_number_add)
            name2.invisible()
            tvName2.text = ""
            layer3.loadLocal(R.mipmap.icon_number_add)
            name3.invisible()
            tvName3.text = ""
            tab0.loadLocal(R.mipmap.icon_number_add)
            tvTag0.text = ""
            tab1.loadLocal(R.mipmap.icon_number_add)
            tvTag1.text = ""
            tab2.loadLocal(R.mipmap.icon_number_add)
            tvTag2.text = ""
        }
    }

    /**
     * An index of -1 calls gangMemberKickout and ignores rule_type. Any other index is sent as the
     * target level. A code of 1 shows the message and reloads the members, which resets and
     * refills every slot.
     */
    private fun dialogCallBack(bean: TongUserBean, index: Int, rule_type: Int) {
        lifecycleScope.launch {
            val result = if (index != -1){
                setGangMemberManage(bean.user_id, gangId, index, rule_type)
            }else{
                gangMemberKickout(bean.user_id, gangId)
            }
            if (result.code == 1) {
                result.msg.toast()
                GangActivity.gangModel.getGangMember(gangId)
            }
        }
    }


}
