/*
 * Contract a live-room host implements on top of LiveActivityLifeCallback, covering screen
 * orientation, video availability, notices, gifts, PK state, seats and JavaScript calls.
 */
package uxz.bou.app.ui.live

import android.view.ViewGroup

import uxz.bou.app.api.CpHeaderImUserBean
import uxz.bou.app.api.GiftBean
import uxz.bou.app.api.MsgGift
import uxz.bou.app.api.PkTeam
import uxz.bou.app.bean.MsgUser
import uxz.bou.app.service.LiveActivityLifeCallback

interface LiveHandler : LiveActivityLifeCallback {
    fun rootView():ViewGroup
    /**
     * isNull defaults to false, so callers may pass only the orientation flag.
     */
    fun changeScreen(isLand:Boolean,isNull:Boolean = false)
    fun onUserVideoAvailable(userId: String?, available: Boolean)
    fun setNotice(notice: String)
    fun setNotice1(notice: String, liveId: String)
    fun setNotice2(notice: String)
    fun setNotice3(user: MsgUser)
    fun setNotice4(notice: String)
    fun setNotice5(notice: String)
    fun clearPlayViewList()
    fun setGiftNum(num: Int, mGift: GiftBean?,receiveName: String)// 礼物数量
    fun showGift(roomId: String,userId: String,nickname:String)
    /**
     * Only member with a body, so implementers may skip it and it then does nothing; isBoss
     * defaults to false.
     */
    fun toInfo(userId: Int, live_stealth: Int, isBoss: Boolean = false) {}//跳转个人信息
    fun getRed()
    fun setTopView(msg: String) //设置顶部主播信息
    fun setDv(header: String,text:String)
    fun setLastGift(isBag: Boolean, gift: MsgGift?)
    fun setCpHeaderImg(data: CpHeaderImUserBean)
    fun upSeek(list: List<PkTeam>)
    fun loadRealLove()
    fun setSeat()
    fun showPwView(roomId: String)
    fun setTopBottomViewVisibility(visibility: Boolean)
    fun hidePk()
    fun hideTimeView()
    fun setCpHeader()
    fun mix()
    fun setRvLiveMember(it: String)
    /**
     * The callback is handed to the implementation, which decides whether and when to run it.
     */
    fun onRemove(callBack: () -> Unit)
    fun clickSend(msg: String)
    fun callJs(info: String, type: Int)

}
