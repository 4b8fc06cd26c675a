/*
 * Binds five image views, a PkBean list and five avatar and name pairs to roomPkStep63. The bound
 * call then acts as a function taking only a new PkBean list. invoke appends that argument and
 * forwards every captured field in one call.
 */
package uxz.bou.app.ui.dialog

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.google.android.material.imageview.ShapeableImageView
import uxz.bou.app.api.PkBean

/**
 * The fields follow the parameter order of roomPkStep63: images, then the bound list, then avatar
 * and name pairs.
 */
class RoomPkDialogLambda63(
  private val image0: AppCompatImageView,
  private val image1: AppCompatImageView,
  private val image2: AppCompatImageView,
  private val image3: AppCompatImageView,
  private val image4: AppCompatImageView,
  private val list: ArrayList<PkBean>,
  private val avatar6: ShapeableImageView,
  private val name7: TextView,
  private val avatar8: ShapeableImageView,
  private val name9: TextView,
  private val avatar10: ShapeableImageView,
  private val name11: TextView,
  private val avatar12: ShapeableImageView,
  private val name13: TextView,
  private val avatar14: ShapeableImageView,
  private val name15: TextView
) : Function1<ArrayList<PkBean>, Unit> {
  /**
   * p1 is supplied per call, while the other arguments stay fixed from construction.
   */
  override fun invoke(p1: ArrayList<PkBean>): Unit = roomPkStep63(image0, image1, image2, image3, image4,
      list, avatar6, name7, avatar8, name9, avatar10, name11, avatar12, name13, avatar14, name15, p1)
}
