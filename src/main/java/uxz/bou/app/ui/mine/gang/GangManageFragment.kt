/*
 * Shows a gang's permission rules as a two-level list and lets a member with level 3 grant or
 * revoke a rule for individual members. initView reads the gang id, installs the outer adapter,
 * starts collecting GangActivity's rule flow and level flow, and then asks GangActivity.gangModel
 * for the rules, which arrive through the collector and go into loadData. Each rule becomes an
 * OuterItem whose member list starts empty. Members are fetched through getGangMemberLevelList the
 * first time a title is expanded. Tapping a member row sends setGangMemberPrivilege and flips the
 * row's tag only when the reply code is 1.
 */
package uxz.bou.app.ui.mine.gang

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.gone
import com.pelsafen.extension.hindProgress
import com.pelsafen.extension.invisible
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.progress
import com.pelsafen.extension.visible
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.api.GangInfoBean
import uxz.bou.app.api.getGangMemberLevelList
import uxz.bou.app.api.setGangMemberPrivilege
import uxz.bou.app.bean.TongManageBean
import uxz.bou.app.databinding.FragmentGangManageBinding

/**
 * 我的公会——公会管理——权限设置
 */
class GangManageFragment : BaseFragment<FragmentGangManageBinding>() {

    /**
     * Built in initView once gangId is known, so it is null before then.
     */
    private var outerAdapter: OuterAdapter? = null //外层
    /**
     * Stays 0 when the fragment has no arguments; both the adapter and the rule request use it.
     */
    private var gangId = 0
    /**
     * Inflated from the ViewStub at most once, because a ViewStub can inflate only once; later
     * calls only toggle its visibility.
     */
    private var emptyView: View? = null

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentGangManageBinding {
        return FragmentGangManageBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        arguments?.let {
            gangId = it.getInt(GangActivity.GANG_ID)
        }
        // The adapter keeps gangId as a val, so gangId must already be read from the arguments at
        // this point.
        outerAdapter = OuterAdapter(requireActivity(), gangId)
        binding?.run {
            toolbar.ivBack.onClick { it.findNavController().popBackStack() }
            toolbar.tvSomething.invisible()
            toolbar.tvName.text = "权限管理"

            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            recyclerView.adapter = outerAdapter
            recyclerView.addItemDecoration(DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL))
        }
        lifecycleScope.launch {
            // The collectors run only while the fragment is at least STARTED. They are cancelled
            // on stop and started again on restart.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // A null result or null data is skipped, so the list keeps whatever it last
                    // showed.
                    GangActivity.gangModel.gangRule.collect {
                        it?.data?.let { list ->
                            loadData(list)
                        }
                    }
                }

                launch {
                    GangActivity.level.collect { level ->
                        binding?.let {
                            // Level 3 picks one header background and any other level picks the
                            // other; the same level check decides whether titles can expand in
                            // OuterViewHolder.bind.
                            if (level == 3) {
                                it.viewTop.setBackgroundResource(R.mipmap.bg_tong_create_3)
                            } else {
                                it.viewTop.setBackgroundResource(R.mipmap.bg_tong_create_4)
                            }
                        }
                    }
                }
            }
        }
        // The result comes back through the gangRule collector above, not as a return value.
        GangActivity.gangModel.getGangRule(gangId)
    }

    fun loadData(tongManageBeans: List<TongManageBean>) {
        // An empty list shows the "no permission" message, but the empty list is still submitted
        // below, so old rows are cleared.
        if (tongManageBeans.isEmpty() || tongManageBeans.size == 0) {
            if (emptyView == null) {
                // If binding is null here, emptyView stays null and the next empty load tries to
                // inflate it again.
                emptyView = binding?.viewStub?.inflate()
                emptyView?.apply {
                    findViewById<TextView>(com.pelsafen.base.R.id.list_no_data_tv)?.text = "您当前暂无权限，请联系帮主开通权限"
                }
            }
            emptyView?.visible()
        } else {
            emptyView?.invisible()
        }
        val list = mutableListOf<OuterItem>()
        // Each bean maps to OuterItem(position, bean.id, bean.title, new empty list). For example,
        // beans with ids 5 and 9 give OuterItem(0, 5, …) and OuterItem(1, 9, …).
        tongManageBeans.forEachIndexed { index, bean ->
            val innerList = mutableListOf<GangInfoBean>()
            list.add(OuterItem(index, bean.id, bean.title, innerList))
        }

        outerAdapter?.submitList(list)
    }

    // 数据类
    data class OuterItem(
        val index: Int, // 序号
        val id: Int,
        val title: String,
        val innerItems: MutableList<GangInfoBean>
    )

    // 外层适配器
    class OuterAdapter(val activity: FragmentActivity, val gangId: Int) : RecyclerView.Adapter<OuterAdapter.OuterViewHolder>() {
        private var items: List<OuterItem> = emptyList()

        /**
         * This is an inner class so bind can reach the adapter's activity and gangId.
         */
        inner class OuterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val titleView: TextView = itemView.requireViewById(R.id.outer_title)
            val ivTag: ImageView = itemView.requireViewById(R.id.ivTag)
            val innerRecyclerView: RecyclerView = itemView.requireViewById(R.id.inner_recycler_view)
            // Each holder owns one InnerAdapter and reuses it for whichever rule it is bound to.
            private val innerAdapter = InnerAdapter()

            init {
                // 初始化内层 RecyclerView
                innerRecyclerView.layoutManager = LinearLayoutManager(itemView.context)
                innerRecyclerView.adapter = innerAdapter
                // With nested scrolling off, the inner list moves with the outer list instead of
                // scrolling on its own.
                innerRecyclerView.setNestedScrollingEnabled(false) // 禁用嵌套滚动
            }

            fun bind(item: OuterItem) {
                titleView.text = item.title
                // 设置内层数据
                innerAdapter.submitList(item.innerItems)
                // Tells the inner rows which gang and rule their privilege toggles apply to.
                innerAdapter.setRuleId(activity, gangId, item.id)

                // The level is read once, when the row is bound.
                if (GangActivity.level.value == 3) {
                    ivTag.visible()
                    titleView.onClick {
                        if (innerRecyclerView.isVisible) {
                            innerRecyclerView.gone()
                            ivTag.loadLocal(R.mipmap.icon_manage_down)
                        } else {
                            // Members cached from an earlier expand are shown without a new
                            // request.
                            if (item.innerItems.isNotEmpty()) {
                                innerRecyclerView.visible()
                                ivTag.loadLocal(R.mipmap.icon_manage_up)
                            } else {
                                activity.lifecycleScope.launch {
                                    activity.progress
                                    // Members are appended only when the reply code is 1 and data
                                    // is not null. Otherwise the list stays empty, and the next
                                    // expand after a collapse requests again.
                                    getGangMemberLevelList(gangId, item.id).takeIf { it.code == 1 }?.let {
                                        it.data?.let { data ->
                                            item.innerItems.addAll(data)
                                        }
                                    }
                                    // The list is shown and the arrow flipped whatever the request
                                    // returned.
                                    innerRecyclerView.visible()
                                    ivTag.loadLocal(R.mipmap.icon_manage_up)
                                    hindProgress()
                                }
                            }
                        }
                    }
                } else {
                    // invisible keeps the tag's layout space, unlike gone.
                    ivTag.invisible()
                }
            }
        }

        fun submitList(newItems: List<OuterItem>) {
            this.items = newItems
            // Every replacement redraws all rows.
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OuterViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_outer, parent, false)
            return OuterViewHolder(view)
        }

        override fun onBindViewHolder(holder: OuterViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size
    }

    // 内层适配器
    class InnerAdapter : RecyclerView.Adapter<InnerAdapter.InnerViewHolder>() {
        private var items: List<GangInfoBean> = emptyList()
        /**
         * Stays null until setRuleId runs, and while it is null, member taps do nothing.
         */
        private var activity: FragmentActivity? = null
        /**
         * Set by setRuleId on every outer bind and sent with each privilege request.
         */
        var gang_id = 0
        var rule_id = 0

        inner class InnerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val ivTag: View = itemView.requireViewById(R.id.ivTag)
            private val ivAvatar: ImageView = itemView.requireViewById(R.id.ivAvatar)
            private val tvRuleName: TextView = itemView.requireViewById(R.id.tvRuleName)
            private val tvName: TextView = itemView.requireViewById(R.id.tvName)
            fun bind(item: GangInfoBean) {
                // A rule_status of 1 means the member holds the rule, which is shown as a selected
                // tag.
                ivTag.isSelected = (item.rule_status==1)
                ivAvatar.load(item.user_info.avatar_format)
                tvRuleName.text = item.level_name
                tvName.text = item.user_info.nickname
                // The listener is replaced on every bind, so it always acts on the item currently
                // shown.
                itemView.setOnClickListener {
                    LogCat.i("处理点击事件 ${item.id}")
                    activity?.let { currentActivity ->
                        currentActivity.lifecycleScope.launch {
                            currentActivity.progress
                            // The requested status is the opposite of the tag's state. An
                            // unselected tag sends 1; on code 1 the tag becomes selected and
                            // rule_status becomes 1.
                            setGangMemberPrivilege(item.uid, gang_id,
                                rule_id, if (!ivTag.isSelected) 1 else 0).takeIf { it.code == 1 }?.let {
                                // Tag, rule_status and toast change only on code 1, so a failed
                                // request leaves the row as it was.
                                ivTag.isSelected = !ivTag.isSelected
                                item.rule_status = if (ivTag.isSelected) 1 else 0
                                toast(it.msg)
                            }
                            // Runs after every request, whether it succeeded or not.
                            hindProgress()
                        }
                    }

                }
            }
        }

        fun submitList(newItems: List<GangInfoBean>) {
            this.items = newItems
            notifyDataSetChanged()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InnerViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_inner, parent, false)
            return InnerViewHolder(view)
        }

        override fun onBindViewHolder(holder: InnerViewHolder, position: Int) {
            holder.bind(items[position])
        }

        override fun getItemCount(): Int = items.size

        /**
         * Called from OuterViewHolder.bind each time the holder shows a rule, so clicks always use
         * the latest rule id.
         */
        fun setRuleId(activity: FragmentActivity, gang_id: Int, rule_id: Int) {
            this.activity = activity
            this.gang_id = gang_id
            this.rule_id = rule_id
        }
    }
}
