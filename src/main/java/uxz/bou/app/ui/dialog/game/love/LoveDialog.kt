/*
 * Shows a full-width dialog anchored to the bottom of the screen with two parts: a grid of love
 * items and a strip of previous luck-love issues that scrolls itself. initNet fetches the love
 * items, stores them in the list field that the grid's span lookup reads, and diffs them into the
 * grid. It then fetches page 1 of the luck list, rebuilds the strip's adapter and restarts a
 * Handler loop that advances the strip every three seconds. The refresh button, event-bus posts
 * and every child dialog's callback all call initNet again. The Handler is replaced on each load
 * and cleared when the view is destroyed or a scroll step throws.
 */
package uxz.bou.app.ui.dialog.game.love

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.brv.utils.setDifferModels
import com.drake.logcat.LogCat
import com.pelsafen.extension.onClick
import com.pelsafen.utils.GsonUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.adapter.PreviousIssuesAdapter
import uxz.bou.app.adapter.love as loveAdapter
import uxz.bou.app.api.LovesLoveItem
import uxz.bou.app.api.LuckLoveListItem
import uxz.bou.app.api.getLuckLoveList
import uxz.bou.app.api.love
import uxz.bou.app.databinding.PopLoveBinding
import uxz.bou.app.dialog.UserLuckLoveListDialog
import uxz.bou.app.ui.dialog.game.farm.CustomLinearSmoothScroller
import uxz.bou.app.utils.Tool

class LoveDialog: DialogFragment() {

    companion object {
        val EVENTBUS_TAG = "LoveDialog"
    }

    /**
     * Set in onCreateView; every use goes through a safe call, so code that runs without a view
     * does nothing.
     */
    var binding: PopLoveBinding? = null
    /**
     * Owns the strip's auto-scroll loop; each successful luck-list load replaces it.
     */
    var handler: Handler? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onStart() {
        super.onStart()
        // Sizing is done here because by onStart the dialog and its window exist.
        initWindow()
    }

    private fun initWindow() {
        val window: Window? = dialog?.window

        window?.attributes?.let {
            it.gravity = Gravity.BOTTOM
            // 获取屏幕宽度 设置宽度充满屏幕
            it.width = MApplication.getScreenWidth()
            // 设置动画
            it.windowAnimations = R.style.DialogAnimation
            // Assigning the edited attributes back is what makes the window apply the new gravity,
            // width and animation.
            window.attributes = it
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = PopLoveBinding.inflate(layoutInflater)
        initView()
        return binding?.root
    }

    private fun initView() {

        // Tapping a grid item opens the declaration dialog for that item, which reloads this
        // dialog when it calls back.
        binding?.recyclerView?.loveAdapter {
            jump2DeclarationOfParticipation(it)
        }

        // Any Int posted under this tag reloads the data, for as long as this dialog's view
        // lifecycle is active.
        Tool.bus.with(EVENTBUS_TAG, Int::class.java).observe(viewLifecycleOwner) {
            initNet()
        }

        (binding?.recyclerView?.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A position outside the current list gives null, which falls back to one span.
                val data = try { list[position] } catch (e:Exception) { null}
                return if(data == null) 1 else if(data.love_type == 1) 2 else 1
            }
        }

        binding?.recyclerViewPreviousIssues?.layoutManager = LinearLayoutManager(requireActivity() as AppCompatActivity)
        initNet()

        binding?.close?.onClick {
            dismiss()
        }
        binding?.refresh?.onClick {
            initNet()
        }
        binding?.previousIssuesIcon?.onClick {
            // Each child dialog's callback reloads this dialog so it reflects whatever changed
            // there.
            LovePreviousIssuesDialog.newInstance().setCallBack {
                initNet()
            }.show(requireActivity().supportFragmentManager,"dialog")
        }
        binding?.ivToTop?.onClick {
            binding?.scrollView?.smoothScrollTo(0,0)
        }
        binding?.introduce?.onClick {
            LoveIntroducedDialog.newInstance().setCallBack {
                initNet()
            }.show(requireActivity().supportFragmentManager,"dialog")
        }
        binding?.declaration?.onClick {
            LoveMyIssuesDialog.newInstance().setCallBack {
                initNet()
            }.show(requireActivity().supportFragmentManager,"dialog")
        }

        // A single fetch at setup. Only a successful, non-empty result hands a copy of the items
        // to UserLuckLoveListDialog.
        lifecycleScope.launch {
            val netDeferred = async {
                withContext(Dispatchers.IO) {
                    getUserLuckLoveList()
                }
            }
            val result = netDeferred.await()
            if(result?.code == 1) {
                LogCat.i("initNet_getUserLuckLoveList \n ${GsonUtil.obj2Json(result)}")
                val data = result.data
                if(data != null && data.size > 0) {
                    val list = ArrayList<LuckLoveListItem>()
                    list.addAll(data)
                    UserLuckLoveListDialog(requireActivity() as AppCompatActivity, list)
                }
            }
        }

    }


    /**
     * initNet replaces this reference on each load instead of editing it in place.
     */
    private var list = ArrayList<LovesLoveItem>()

    /**
     * 跳转到诚信申报
     */
    private fun jump2DeclarationOfParticipation(data:LovesLoveItem) {
        LoveDeclarationOfParticipation.newInstance(data).setCallBack {
            initNet()
        }.show(requireActivity().supportFragmentManager,"dialog")
    }



    /**
     * The two requests run one after the other, because each async is awaited before the next
     * starts. A failed first request does not stop the second.
     */
    private fun initNet() {
        lifecycleScope.launch {
            val netDeferred = async {
                withContext(Dispatchers.IO) {
                    love()
                }
            }
            val result = netDeferred.await()
            if(result?.code == 1) {
                // A null love list becomes empty, which clears the grid.
                val list = result.data?.love?.toMutableList() ?: ArrayList()
                this@LoveDialog.list = list as ArrayList<LovesLoveItem>
                binding?.recyclerView?.setDifferModels(this@LoveDialog.list)
            }

            val netDeferredLuckLoveList = async {
                withContext(Dispatchers.IO) {
                    getLuckLoveList(1)
                }
            }
            val resultLuckLoveList = netDeferredLuckLoveList.await()
            if(resultLuckLoveList?.code == 1) {
                // Null data ends the coroutine early, which leaves the strip and any running loop
                // as they were.
                val data = resultLuckLoveList.data?.data ?: return@launch
                if (!isDetached) {
                    // The same page is added five times, so the strip holds five back-to-back
                    // copies for the loop to step through.
                    val list = ArrayList<LuckLoveListItem>()
                    list.addAll(data)
                    list.addAll(data)
                    list.addAll(data)
                    list.addAll(data)
                    list.addAll(data)
                    // Tapping any row in the strip opens the previous-issues dialog.
                    binding?.recyclerViewPreviousIssues?.adapter = PreviousIssuesAdapter(list) {
                        LovePreviousIssuesDialog.newInstance().setCallBack {
                            initNet()
                        }.show(requireActivity().supportFragmentManager,"dialog")
                    }

                    // Stopping the old loop first keeps repeated loads from stacking several
                    // timers on the same strip.
                    if(handler != null) {
                        handler?.removeCallbacksAndMessages(null)
                        handler = null
                    }
                    handler = Handler(Looper.getMainLooper())

                    // Starts at 1 because position 0 is already on screen. The runnable captures
                    // this counter and advances it.
                    var scrollDistance = 1
                    handler?.postDelayed(object :Runnable {
                        override fun run() {
                            // The bound comes from the strip: with 20 rows it steps 1 to 19,
                            // then jumps back to 0 and restarts at 1.
                            if(scrollDistance > list.size - 1) {
                                scrollDistance = 1
                                binding?.recyclerViewPreviousIssues?.smoothScrollToPosition(0)
                            } else {
                                smoothScrollToPositionWithCustomAnimation(scrollDistance++)
                            }
                            // Reposts itself, so the loop runs until its messages are removed.
                            handler?.postDelayed(this,3000)
                        }
                    },3000)

                }
            }

        }
    }

    /**
     * Moves the strip with CustomLinearSmoothScroller instead of the default scroller. If anything
     * throws, such as requireActivity after the fragment is detached, the loop is stopped and
     * dropped.
     */
    fun smoothScrollToPositionWithCustomAnimation(targetPosition: Int) {
        try {
            val customSmoothScroller = CustomLinearSmoothScroller(requireActivity() as AppCompatActivity)
            customSmoothScroller.targetPosition = targetPosition
            binding?.recyclerViewPreviousIssues?.layoutManager?.startSmoothScroll(customSmoothScroller)
        } catch (e: Exception) {
            LogCat.e("smoothScrollToPositionWithCustomAnimation  \n ${e.message}")
            handler?.removeCallbacksAndMessages(null)
            handler = null
        }
    }

    override fun onDestroyView() {
        try {
            // Removes pending posts so the loop does not keep scrolling a view that no longer
            // exists.
            handler?.removeCallbacksAndMessages(null)
        }catch (e:Exception){
        }
        super.onDestroyView()
    }


}
