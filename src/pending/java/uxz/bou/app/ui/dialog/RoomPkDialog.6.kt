package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.load
import com.pelsafen.extension.visible
import uxz.bou.app.api.PkUser

private fun updatePkUsers(
    peopleList: ArrayList<PkUser>,
    imageView2: AppCompatImageView,
    imageView3: AppCompatImageView,
    imageView4: AppCompatImageView,
    imageView5: AppCompatImageView,
    imageView6: AppCompatImageView,
    avatar2: ShapeableImageView,
    player2: TextView,
    finalPkMode: Int,
    avatar3: ShapeableImageView,
    player3: TextView,
    avatar4: ShapeableImageView,
    player4: TextView,
    avatar5: ShapeableImageView,
    player5: TextView,
    avatar6: ShapeableImageView,
    player6: TextView,
    players: ArrayList<PkUser>
) {
    // peopleList's old contents are replaced by the entries of players.
    peopleList.clear()
    peopleList.addAll(players)
    // All five image views are shown whatever the mode.
    imageView2.visible()
    imageView3.visible()
    imageView4.visible()
    imageView5.visible()
    imageView6.visible()
    // Slot 2 is filled for every mode, so players needs at least one entry.
    avatar2.load(players[0].header)
    player2.text = players[0].name
    // Mode 9 reads players[0] to players[4] and mode 8 reads players[0] to players[2], so players
    // must hold at least five or three entries or indexing throws. Any other mode leaves slots 3
    // to 6 as they were.
    when (finalPkMode) {
        9 -> {
            avatar2.load(players[0].header)
            player2.text = players[0].name
            avatar3.load(players[1].header)
            player3.text = players[1].name
            avatar4.load(players[2].header)
            player4.text = players[2].name
            avatar5.load(players[3].header)
            player5.text = players[3].name
            avatar6.load(players[4].header)
            player6.text = players[4].name
        }
        8 -> {
            avatar2.load(players[0].header)
            player2.text = players[0].name
            avatar3.load(players[1].header)
            player3.text = players[1].name
            avatar4.load(players[2].header)
            player4.text = players[2].name
        }
        else -> {
        }
    }
}
