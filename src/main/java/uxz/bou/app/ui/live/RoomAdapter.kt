/*
 * Shows one page per room from a list of RoomListData, each backed by its own Tencent live player
 * that renders into the page's videoView. Binding starts the item's pull URL and at once pauses
 * audio and video, so the stream connects but stays silent and still until other code resumes it.
 * The player's observer hides the blurred cover when the player connects. A companion map shared
 * by all holders records which position each player is bound to. Each holder's mPosition is also
 * what startPlayWithToken uses to pick the room to play.
 */
package uxz.bou.app.ui.live

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.drake.logcat.LogCat
import com.pelsafen.extension.gone
import com.pelsafen.extension.loadBlur
import com.pelsafen.extension.visible
import com.tencent.live2.V2TXLivePlayer
import com.tencent.live2.V2TXLivePlayerObserver
import com.tencent.live2.impl.V2TXLivePlayerImpl
import com.tencent.rtmp.ui.TXCloudVideoView

import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.RoomListData
import uxz.bou.app.utils.Tool

class RoomAdapter(
    private val mVideoBeans: List<RoomListData>,
    private val mActivity: RoomActivity
) : RecyclerView.Adapter<RoomAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_tik_tok,
            parent,
            false
        )
        return ViewHolder(view)
    }

    companion object {
        /**
         * Keyed by player instance, so rebinding a holder overwrites its entry instead of adding
         * one.
         */
        val mListPlayers = HashMap<V2TXLivePlayerImpl, Int>()
    }

    override fun getItemCount(): Int {
        return mVideoBeans.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item: RoomListData = mVideoBeans[position]
        // Called on the UI thread, runOnUiThread runs this block at once. The pauses therefore
        // follow the start in order.
        mActivity.runOnUiThread {
            LogCat.i("item.pull_url  "+item.pull_url)
            holder.mLivePlayer.startLivePlay(item.pull_url)
            holder.mLivePlayer.pauseAudio()
            holder.mLivePlayer.pauseVideo()
        }
        // The cover is shown at 30% alpha only when Tool.isCreate() is false and the item is not
        // the first. For example, position 0 never gets a cover set here. This branch does not
        // hide a cover left by an earlier bind.
        if (!Tool.isCreate() && position != 0)
        {
            holder.ivCover.loadBlur(item.cover_image_format)
            holder.ivCover.alpha = 0.3f
            holder.ivCover.visible()

        }

        // Stored before use by startPlayWithToken and by the observer's log lines.
        holder.mPosition = position
        mListPlayers[holder.mLivePlayer] = holder.mPosition



        // Either flag being nonzero shows both bars. For example, is_landscape 0 with pk_status 1
        // still shows them.
        if (item.is_landscape != 0 || item.pk_status != 0) {
            holder.viewTop.visible()
            holder.viewBottom.visible()


        }else{
            holder.viewTop.gone()
            holder.viewBottom.gone()


        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each holder owns one player, created with the application context when the holder is
         * built.
         */
        val mLivePlayer = V2TXLivePlayerImpl(MApplication.get() as Context?)
        lateinit var videoView : TXCloudVideoView
        var mPosition = 0
        /**
         * Cleared when the player connects; nothing in this adapter reads it.
         */
        var coverVisibility = true
        lateinit var ivCover : ImageView
        lateinit var textureView : TextureView
        lateinit var viewTop : View
        lateinit var viewBottom : View
        lateinit var flCover : FrameLayout

        init {
            ivCover = itemView.findViewById(R.id.ivCover)
            videoView = itemView.findViewById(R.id.layoutVideo)
            textureView = itemView.findViewById(R.id.textureView)
            viewTop = itemView.findViewById(R.id.viewTop)
            viewBottom = itemView.findViewById(R.id.viewBottom)

             flCover = itemView.findViewById(R.id.flCover)
            itemView.tag = this
            // startPlayWithToken hides this view and shows textureView when switching to the Zego
            // player.
            mLivePlayer.setRenderView(videoView)
            // Registered with position 0 until the first bind updates it.
            mListPlayers[mLivePlayer] = mPosition

            mLivePlayer.setObserver(object : V2TXLivePlayerObserver() {

                override fun onError(player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?) {
                    super.onError(player, code, msg, extraInfo)
                    LogCat.d("RoomAdapter_SeatView2 mPosition:$mPosition onError code:$code msg:$msg")

                }

                override fun onWarning(player: V2TXLivePlayer?, code: Int, msg: String?, extraInfo: Bundle?) {
                    super.onWarning(player, code, msg, extraInfo)

                }

                // Connecting hides the cover even though the bound stream is still paused.
                override fun onConnected(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                    super.onConnected(player, extraInfo)
                    LogCat.d("RoomAdapter_SeatView2 mPosition:$mPosition onConnected")
                    ivCover.gone()
                    coverVisibility = false

                }

                override fun onVideoPlaying(player: V2TXLivePlayer?, firstPlay: Boolean, extraInfo: Bundle?) {
                    super.onVideoPlaying(player, firstPlay, extraInfo)
                    LogCat.d("RoomAdapter_SeatView2 mPosition:$mPosition onVideoPlaying")

                }

                override fun onAudioLoading(player: V2TXLivePlayer?, extraInfo: Bundle?) {
                    super.onAudioLoading(player, extraInfo)
                    LogCat.d("RoomAdapter_SeatView2 mPosition:$mPosition onAudioLoading")

                }
            })
        }
    }

}
