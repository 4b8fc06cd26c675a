/*
 * Binds a list, five image views, an Int position and five avatar and name pairs to roomPkStep50.
 * The bound call then acts as a function of a single new PkBean list. invoke passes each field
 * positionally, followed by that argument.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import uxz.bou.app.api.PkBean

/**
 * The list comes first here, and position8 sits between the first and second avatar and name
 * pairs, matching the order roomPkStep50 takes.
 */
class RoomPkDialogLambda50(
  private val list: ArrayList<PkBean>,
  private val image1: AppCompatImageView,
  private val image2: AppCompatImageView,
  private val image3: AppCompatImageView,
  private val image4: AppCompatImageView,
  private val image5: AppCompatImageView,
  private val avatar6: ShapeableImageView,
  private val name7: TextView,
  private val position8: Int,
  private val avatar9: ShapeableImageView,
  private val name10: TextView,
  private val avatar11: ShapeableImageView,
  private val name12: TextView,
  private val avatar13: ShapeableImageView,
  private val name14: TextView,
  private val avatar15: ShapeableImageView,
  private val name16: TextView
) : Function1<ArrayList<PkBean>, Unit> {
  /**
   * p1 is appended after every captured field, so it is the final argument of roomPkStep50.
   */
  override fun invoke(p1: ArrayList<PkBean>): Unit = roomPkStep50(list, image1, image2, image3, image4, image5,
      avatar6, name7, position8, avatar9, name10, avatar11, name12, avatar13, name14, avatar15, name16, p1)
}
