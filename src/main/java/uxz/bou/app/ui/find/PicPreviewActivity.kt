/*
 * Shows a swipeable full-screen preview of the pictures passed in the intent, starting at a given
 * index. In edit mode the user can delete pictures or mark one as the main picture. The activity
 * keeps pics and fragmentList as parallel lists in the same order and updates both by the same
 * index. currentIndex follows the pager through pageChangedListener. Closing, or deleting the last
 * picture, finishes with -1 and the edited list under "PIC_LIST_DATA".
 */
package uxz.bou.app.ui.find

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.pelsafen.base.BaseActivity
import com.pelsafen.base.BaseFragment
import com.pelsafen.extension.finish
import com.pelsafen.extension.getIntentBoolean
import com.pelsafen.extension.getIntentInt
import com.pelsafen.extension.getIntentSerializable
import com.pelsafen.extension.loadFile
import com.pelsafen.extension.onClick
import com.pelsafen.extension.pageChangedListener
import com.pelsafen.extension.visible
import uxz.bou.app.api.TipOffPicData
import uxz.bou.app.databinding.ActivityPicPreviewBinding
import uxz.bou.app.databinding.FragmentPicPreviewBinding

class PicPreviewActivity : BaseActivity<ActivityPicPreviewBinding>() {

    /**
     * Holds one TabFragment per entry in pics, at the same index.
     */
    val fragmentList = mutableListOf<Fragment>()
    lateinit var pics :ArrayList<TipOffPicData>
    override fun getViewBinding(): ActivityPicPreviewBinding {
        return ActivityPicPreviewBinding.inflate(layoutInflater)
    }
    /**
     * This index is zero-based; the title shows it plus one, so index 0 of 3 reads "1 /3".
     */
    var currentIndex:Int = 0
    var isEdit:Boolean = false
    override fun onClick() {
        val binding = getBinding()

        binding.tvSetMain.onClick {
            // All flags are cleared first, so at most one picture stays marked as main.
            for (data in pics) {
                data.isMain = false
            }
            pics[currentIndex].isMain = true
            binding.tvSetMain.isSelected = true
            binding.tvSetMain.text = ("当前主图")
        }

        binding.ivDelete.onClick {
            // The same index is removed from both lists to keep them aligned.
            pics.removeAt(currentIndex)
            fragmentList.removeAt(currentIndex)
            if(pics.isEmpty()){
                this.finish(-1) {
                    putExtra("PIC_LIST_DATA",pics)
                }
                return@onClick
            }
            // A fresh adapter is set, so the pager rebuilds its pages from the shortened list.
            val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList)
            binding.viewPager.adapter = adapter
            // This keeps the index in range. With 3 pictures and index 2, a deletion leaves 2, so
            // the index drops to 1 and the title reads "2 /2".
            if(pics.size>currentIndex){
                binding.viewPager.currentItem = currentIndex
            }
            else {
                currentIndex-= 1
                binding.viewPager.currentItem = currentIndex
            }
            binding.title.text = "${currentIndex + 1} /${pics.size}"
        }
        binding.ivClose.onClick {
            this.finish(-1) {
                putExtra("PIC_LIST_DATA",pics)
            }
        }
    }

    override fun initView() {
        // The list and extras are required; a missing list fails on the !! here.
        pics = getIntentSerializable<TipOffPicData>("PIC_LIST_DATA")!! as ArrayList<TipOffPicData>
        currentIndex = getIntentInt("PIC_LIST_DATA_INDEX",0)!!
        isEdit = getIntentBoolean("PIC_IS_EDIT",false)!!
        // A trailing entry flagged isAdd is removed before fragments are built. last() needs a
        // non-empty list.
        if(pics.last().isAdd!!){
            pics.removeAt(pics.size -1)
        }
        pics.forEach {
            fragmentList.add(TabFragment(it))
        }
        val adapter = MyFragmentPagerAdapter(supportFragmentManager, fragmentList)
        val binding = getBinding()
        if(isEdit){
            binding.ivDelete.visible()
            binding.tvSetMain.visible()
        }
        binding.title.text = "${currentIndex + 1} /${pics.size}"
        binding.viewPager.adapter = adapter
        binding.viewPager.pageChangedListener {
            currentIndex = it;
            binding.title.text = "${currentIndex + 1} /${pics.size}"
            // The label, selection and enabled state all follow the new page's isMain flag.
            if (pics[currentIndex].isMain!!){
                binding.tvSetMain.text = "当前主图"
            }
            else{
                binding.tvSetMain.text = "设为主图"
            }
            binding.tvSetMain.isSelected = pics[currentIndex].isMain!!
            // The button is disabled on the main picture, so it cannot be set again.
            binding.tvSetMain.isEnabled = !pics[currentIndex].isMain!!
        }
        // The listener is attached first, so the page jump reaches it.
        binding.viewPager.currentItem = currentIndex;
    }

    class MyFragmentPagerAdapter(
        fm: FragmentManager?,
        private val fragmentList: List<Fragment>
    ) :
        FragmentStatePagerAdapter(
            fm!!,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }

        /**
         * Returning POSITION_NONE makes the pager drop and recreate every page when the adapter
         * changes.
         */
        override fun getItemPosition(obj: Any): Int {
            return PagerAdapter.POSITION_NONE
        }
    }

    /**
     * A page that shows one picture, loaded from data.path.
     */
    class TabFragment(val  data:TipOffPicData) : BaseFragment<FragmentPicPreviewBinding>() {
        override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPicPreviewBinding {
            return FragmentPicPreviewBinding.inflate(layoutInflater)
        }

        override fun initView() {
            binding?.apply {
                ivImage?.loadFile(data.path)
            }
        }
    }

}
