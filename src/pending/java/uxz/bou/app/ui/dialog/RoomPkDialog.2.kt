package uxz.bou.app.ui.dialog

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.imageview.ShapeableImageView
import com.pelsafen.extension.gone
import com.pelsafen.extension.load
import com.pelsafen.extension.loadLocal
import com.pelsafen.extension.onClick
import com.pelsafen.extension.visible
import kotlin.jvm.internal.Ref
import per.goweii.layer.dialog.DialogLayer
import uxz.bou.app.R
import uxz.bou.app.bean.UserBean
import uxz.bou.app.model.UserManager
import uxz.bou.app.utils.Tool

// Sets up the group dialog: looks up the seat views, shows the layout for the
// chosen mode, loads the own avatar and wires the seat, delete and start handlers.
private fun initGroupDialog(
    i: Int,
    activity: AppCompatActivity,
    callback: (Any?) -> Unit,
    layer: DialogLayer
) {
    // requireViewById throws if an id is absent, so the inflated layout must contain every view of
    // all five modes, not only the one that will be shown.
    val mList = layer.requireViewById<ConstraintLayout>(R.id.mode1)
    val mList2 = layer.requireViewById<ConstraintLayout>(R.id.mode2)
    val mList3 = layer.requireViewById<ConstraintLayout>(R.id.mode3)
    val mList4 = layer.requireViewById<ConstraintLayout>(R.id.mode4)
    val mList5 = layer.requireViewById<ConstraintLayout>(R.id.mode5)
    val m1Head1 = layer.requireViewById<ShapeableImageView>(R.id.m1_head1)
    val m1Head2 = layer.requireViewById<ShapeableImageView>(R.id.m1_head2)
    val m1Head3 = layer.requireViewById<ShapeableImageView>(R.id.m1_head3)
    val m1Head4 = layer.requireViewById<ShapeableImageView>(R.id.m1_head4)
    val m1Head5 = layer.requireViewById<ShapeableImageView>(R.id.m1_head5)
    val m1Head6 = layer.requireViewById<ShapeableImageView>(R.id.m1_head6)
    val m1Name2 = layer.requireViewById<TextView>(R.id.m1_name2)
    val m1Name3 = layer.requireViewById<TextView>(R.id.m1_name3)
    val m1Name4 = layer.requireViewById<TextView>(R.id.m1_name4)
    val m1Name5 = layer.requireViewById<TextView>(R.id.m1_name5)
    val m1Name6 = layer.requireViewById<TextView>(R.id.m1_name6)
    val m1De2 = layer.requireViewById<AppCompatImageView>(R.id.m1_de2)
    val m1De3 = layer.requireViewById<AppCompatImageView>(R.id.m1_de3)
    val m1De4 = layer.requireViewById<AppCompatImageView>(R.id.m1_de4)
    val m1De5 = layer.requireViewById<AppCompatImageView>(R.id.m1_de5)
    val m1De6 = layer.requireViewById<AppCompatImageView>(R.id.m1_de6)
    val m2Head1 = layer.requireViewById<ShapeableImageView>(R.id.m2_head1)
    val m2Head2 = layer.requireViewById<ShapeableImageView>(R.id.m2_head2)
    val m2Head3 = layer.requireViewById<ShapeableImageView>(R.id.m2_head3)
    val m2Head4 = layer.requireViewById<ShapeableImageView>(R.id.m2_head4)
    val m2Head5 = layer.requireViewById<ShapeableImageView>(R.id.m2_head5)
    val m2Head6 = layer.requireViewById<ShapeableImageView>(R.id.m2_head6)
    val m2Name2 = layer.requireViewById<TextView>(R.id.m2_name2)
    val m2Name3 = layer.requireViewById<TextView>(R.id.m2_name3)
    val m2Name4 = layer.requireViewById<TextView>(R.id.m2_name4)
    val m2Name5 = layer.requireViewById<TextView>(R.id.m2_name5)
    val m2Name6 = layer.requireViewById<TextView>(R.id.m2_name6)
    val m2De2 = layer.requireViewById<AppCompatImageView>(R.id.m2_de2)
    val m2De3 = layer.requireViewById<AppCompatImageView>(R.id.m2_de3)
    val m2De4 = layer.requireViewById<AppCompatImageView>(R.id.m2_de4)
    val m2De5 = layer.requireViewById<AppCompatImageView>(R.id.m2_de5)
    val m2De6 = layer.requireViewById<AppCompatImageView>(R.id.m2_de6)
    val vs32 = layer.requireViewById<AppCompatImageView>(R.id.vs32)
    val mList6 = layer.requireViewById<ConstraintLayout>(R.id.imm3)
    val m3Head1 = layer.requireViewById<ShapeableImageView>(R.id.m3_head1)
    val m3Head2 = layer.requireViewById<ShapeableImageView>(R.id.m3_head2)
    val m3Head3 = layer.requireViewById<ShapeableImageView>(R.id.m3_head3)
    val m3Head4 = layer.requireViewById<ShapeableImageView>(R.id.m3_head4)
    val m3Head5 = layer.requireViewById<ShapeableImageView>(R.id.m3_head5)
    val m3Head6 = layer.requireViewById<ShapeableImageView>(R.id.m3_head6)
    val m3Name2 = layer.requireViewById<TextView>(R.id.m3_name2)
    val m3Name3 = layer.requireViewById<TextView>(R.id.m3_name3)
    val m3Name4 = layer.requireViewById<TextView>(R.id.m3_name4)
    val m3Name5 = layer.requireViewById<TextView>(R.id.m3_name5)
    val m3Name6 = layer.requireViewById<TextView>(R.id.m3_name6)
    val m3De2 = layer.requireViewById<AppCompatImageView>(R.id.m3_de2)
    val m3De3 = layer.requireViewById<AppCompatImageView>(R.id.m3_de3)
    val m3De4 = layer.requireViewById<AppCompatImageView>(R.id.m3_de4)
    val m3De5 = layer.requireViewById<AppCompatImageView>(R.id.m3_de5)
    val m3De6 = layer.requireViewById<AppCompatImageView>(R.id.m3_de6)
    val m4Head1 = layer.requireViewById<ShapeableImageView>(R.id.m4_head1)
    val m4Head2 = layer.requireViewById<ShapeableImageView>(R.id.m4_head2)
    val m4Head3 = layer.requireViewById<ShapeableImageView>(R.id.m4_head3)
    val m4Head4 = layer.requireViewById<ShapeableImageView>(R.id.m4_head4)
    val m4Head5 = layer.requireViewById<ShapeableImageView>(R.id.m4_head5)
    val m4Head6 = layer.requireViewById<ShapeableImageView>(R.id.m4_head6)
    val m4Name2 = layer.requireViewById<TextView>(R.id.m4_name2)
    val m4Name3 = layer.requireViewById<TextView>(R.id.m4_name3)
    val m4Name4 = layer.requireViewById<TextView>(R.id.m4_name4)
    val m4Name5 = layer.requireViewById<TextView>(R.id.m4_name5)
    val m4Name6 = layer.requireViewById<TextView>(R.id.m4_name6)
    val m4De2 = layer.requireViewById<AppCompatImageView>(R.id.m4_de2)
    val m4De3 = layer.requireViewById<AppCompatImageView>(R.id.m4_de3)
    val m4De4 = layer.requireViewById<AppCompatImageView>(R.id.m4_de4)
    val m4De5 = layer.requireViewById<AppCompatImageView>(R.id.m4_de5)
    val m4De6 = layer.requireViewById<AppCompatImageView>(R.id.m4_de6)
    val m5Head1 = layer.requireViewById<ShapeableImageView>(R.id.m5_head1)
    val m5Head2 = layer.requireViewById<ShapeableImageView>(R.id.m5_head2)
    val m5Head3 = layer.requireViewById<ShapeableImageView>(R.id.m5_head3)
    val m5Head4 = layer.requireViewById<ShapeableImageView>(R.id.m5_head4)
    val m5Head5 = layer.requireViewById<ShapeableImageView>(R.id.m5_head5)
    val m5Head6 = layer.requireViewById<ShapeableImageView>(R.id.m5_head6)
    val m5Name2 = layer.requireViewById<TextView>(R.id.m5_name2)
    val m5Name3 = layer.requireViewById<TextView>(R.id.m5_name3)
    val m5Name4 = layer.requireViewById<TextView>(R.id.m5_name4)
    val m5Name5 = layer.requireViewById<TextView>(R.id.m5_name5)
    val m5Name6 = layer.requireViewById<TextView>(R.id.m5_name6)
    val m5De2 = layer.requireViewById<AppCompatImageView>(R.id.m5_de2)
    val m5De3 = layer.requireViewById<AppCompatImageView>(R.id.m5_de3)
    val m5De4 = layer.requireViewById<AppCompatImageView>(R.id.m5_de4)
    val m5De5 = layer.requireViewById<AppCompatImageView>(R.id.m5_de5)
    val m5De6 = layer.requireViewById<AppCompatImageView>(R.id.m5_de6)
    val startGroup = layer.requireViewById<ImageView>(R.id.startGroup)
    // For i in 1..11 exactly one container is shown: 1–4 use mode1, 5–7 mode2, 8–9 mode3, 10 mode4
    // and 11 mode5. Any other i hides all five.
    mList.setVisibility(if (i == 1 || i == 2 || i == 3 || i == 4) View.VISIBLE else View.GONE)
    mList2.setVisibility(if (i == 5 || i == 6 || i == 7) View.VISIBLE else View.GONE)
    mList3.setVisibility(if (i == 8 || i == 9) View.VISIBLE else View.GONE)
    mList4.setVisibility(if (i == 10) View.VISIBLE else View.GONE)
    mList5.setVisibility(if (i == 11) View.VISIBLE else View.GONE)
    // The !! throws NullPointerException when UserManager holds no user, so the dialog must only
    // be opened after a user is stored.
    val user: UserBean = UserManager.get()!!
    // Starts empty and is shared by every seat, delete and start handler below. The delete icons
    // replace a slot by index, so that slot must already exist in the list before its icon can be
    // tapped, or ArrayList throws IndexOutOfBoundsException.
    val peopleList = arrayListOf<Any?>()
    // Boxed so the lambdas below can share and reassign them. The seat handlers of modes 3–5
    // receive both. Every delete icon of modes 3–5 and the mode 2 seat 2 icon reset checkUser to
    // null.
    val checkUser = Ref.ObjectRef<Any?>()
    val isOpen2 = Ref.IntRef()
    // Only seat 1 gets the own avatar. The other seats keep their layout state apart from the
    // visibility toggled here. i = 2 explicitly hides seat 4, while i = 3 leaves it as the layout
    // defines it.
    when (i) {
        1 -> {
            m1Head1.load(user.avatar_format)
        }

        2 -> {
            m1Head1.load(user.avatar_format)
            m1Head2.visible()
            m1Name2.visible()
            m1Head3.visible()
            m1Name3.visible()
            m1Head4.gone()
            m1Name4.gone()
        }

        3 -> {
            m1Head1.load(user.avatar_format)
            m1Head2.visible()
            m1Name2.visible()
            m1Head3.visible()
            m1Name3.visible()
        }

        4 -> {
            m1Head1.load(user.avatar_format)
            m1Head2.visible()
            m1Name2.visible()
            m1Head3.visible()
            m1Name3.visible()
            m1Head5.visible()
            m1Name5.visible()
            m1Head6.visible()
            m1Name6.visible()
        }

        5 -> m2Head1.load(user.avatar_format)
        6 -> {
            m2Head1.load(user.avatar_format)
            m2Head4.visible()
            m2Name4.visible()
        }

        7 -> {
            m2Head1.load(user.avatar_format)
            m2Head4.visible()
            m2Name4.visible()
            m2Head5.visible()
            m2Name5.visible()
            m2Head6.visible()
            m2Name6.visible()
        }

        8 -> {
            m3Head1.load(user.avatar_format)
        }

        // i = 9 is the only mode that also reveals vs32 and the imm3 container.
        9 -> {
            vs32.visible()
            mList6.visible()
            m3Head1.load(user.avatar_format)
        }

        10 -> {
            m4Head1.load(user.avatar_format)
        }

        11 -> {
            m5Head1.load(user.avatar_format)
        }
    }
    // Seat taps are wired for every mode regardless of i. Views inside a GONE container receive no
    // touches, so only the active mode's handler runs. All of them write into the same peopleList.
    val toArray = arrayOf<View>(m1Head2, m1Head3, m1Head4, m1Head5, m1Head6)
    toArray.onClick {
        onMode1SeatClick(
            peopleList, activity, i,
            m1De4, m1Head4, m1Name4, m1De2, m1De3, m1Head2, m1Name2, m1Head3, m1Name3,
            m1De5, m1De6, m1Head5, m1Name5, m1Head6, m1Name6, it
        )
    }
    val toArray2 = arrayOf<View>(m2Head2, m2Head3, m2Head4, m2Head5, m2Head6)
    toArray2.onClick {
        onMode2SeatClick(
            peopleList, activity, i,
            m2Head2, m2Name2, m2Head3, m2Name3, m2De2, m2De3, m2De4, m2Head4, m2Name4,
            m2De5, m2De6, m2Head5, m2Name5, m2Head6, m2Name6, it
        )
    }
    arrayOf<View>(
        m3Head2,
        m3Head3,
        m3Head4,
        m3Head5,
        m3Head6
    ).onClick {
        onMode3SeatClick(
            peopleList, activity, i, checkUser, isOpen2,
            m3Head2, m3Name2, m3Head3, m3Name3, m3Head4, m3Name4, m3Head5, m3Name5, m3Head6, m3Name6,
            m3De2, m3De3, m3De4, m3De5, m3De6, it
        )
    }
    arrayOf<View>(
        m4Head2,
        m4Head3,
        m4Head4,
        m4Head5,
        m4Head6
    ).onClick {
        onMode4SeatClick(
            peopleList, activity, i, checkUser, isOpen2,
            m4Head2, m4Name2, m4Head3, m4Name3, m4Head4, m4Name4, m4Head5, m4Name5, m4Head6, m4Name6,
            m4De2, m4De3, m4De4, m4De5, m4De6, it
        )
    }
    arrayOf<View>(
        m5Head2,
        m5Head3,
        m5Head4,
        m5Head5,
        m5Head6
    ).onClick {
        onMode5SeatClick(
            peopleList, activity, i, checkUser, isOpen2,
            m5Head2, m5Name2, m5Head3, m5Name3, m5Head4, m5Name4, m5Head5, m5Name5, m5Head6, m5Name6,
            m5De2, m5De3, m5De4, m5De5, m5De6, it
        )
    }
    // Mode 1 seats map to list slots 2→0, 3→1, 5→2 and 6→4. Seat 4's delete depends on i and is
    // handled by onM1De4Click.
    m1De2.onClick {
        m1De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        // Restores the empty-seat look: the placeholder image and the 添加 ("Add") label.
        m1Head2.loadLocal(R.mipmap.bg_seat0)
        m1Name2.text = "添加"
    }
    m1De3.onClick {
        m1De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m1Head3.loadLocal(R.mipmap.bg_seat0)
        m1Name3.text = "添加"
    }
    m1De4.onClick {
        onM1De4Click(m1De4, i, peopleList, m1Head4, m1Name4, it)
    }
    m1De5.onClick {
        m1De5.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m1Head5.loadLocal(R.mipmap.bg_seat1)
        m1Name5.text = "添加"
    }
    m1De6.onClick {
        m1De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m1Head6.loadLocal(R.mipmap.bg_seat0)
        m1Name6.text = "添加"
    }
    // Mode 2 seats 2–6 map to slots 0–4 in order. Only seat 2's delete also clears checkUser.
    m2De2.onClick {
        checkUser.element = null
        m2De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m2Head2.loadLocal(R.mipmap.bg_seat0)
        m2Name2.text = "添加"
    }
    m2De3.onClick {
        m2De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m2Head3.loadLocal(R.mipmap.bg_seat0)
        m2Name3.text = "添加"
    }
    m2De4.onClick {
        m2De4.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m2Head4.loadLocal(R.mipmap.bg_seat0)
        m2Name4.text = "添加"
    }
    m2De5.onClick {
        m2De5.gone()
        peopleList[3] = Tool.setPkUserDataEmpty()
        m2Head5.loadLocal(R.mipmap.bg_seat0)
        m2Name5.text = "添加"
    }
    m2De6.onClick {
        m2De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m2Head6.loadLocal(R.mipmap.bg_seat0)
        m2Name6.text = "添加"
    }
    // Modes 3–5 map seats 2–6 to slots 0–4, and every delete clears checkUser. Each seat restores
    // its own placeholder drawable, which differs by seat and mode. Check the drawable when
    // copying one of these blocks.
    m3De2.onClick {
        checkUser.element = null
        m3De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m3Head2.loadLocal(R.mipmap.bg_seat1)
        m3Name2.text = "添加"
    }
    m3De3.onClick {
        checkUser.element = null
        m3De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m3Head3.loadLocal(R.mipmap.bg_seat2)
        m3Name3.text = "添加"
    }
    m3De4.onClick {
        checkUser.element = null
        m3De4.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m3Head4.loadLocal(R.mipmap.bg_seat2)
        m3Name4.text = "添加"
    }
    m3De5.onClick {
        checkUser.element = null
        m3De5.gone()
        peopleList[3] = Tool.setPkUserDataEmpty()
        m3Head5.loadLocal(R.mipmap.bg_seat3)
        m3Name5.text = "添加"
    }
    m3De6.onClick {
        checkUser.element = null
        m3De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m3Head6.loadLocal(R.mipmap.bg_seat3)
        m3Name6.text = "添加"
    }
    m4De2.onClick {
        checkUser.element = null
        m4De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m4Head2.loadLocal(R.mipmap.bg_seat1)
        m4Name2.text = "添加"
    }
    m4De3.onClick {
        checkUser.element = null
        m4De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m4Head3.loadLocal(R.mipmap.bg_seat2)
        m4Name3.text = "添加"
    }
    m4De4.onClick {
        checkUser.element = null
        m4De4.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m4Head4.loadLocal(R.mipmap.bg_seat2)
        m4Name4.text = "添加"
    }
    m4De5.onClick {
        checkUser.element = null
        m4De5.gone()
        peopleList[3] = Tool.setPkUserDataEmpty()
        m4Head5.loadLocal(R.mipmap.bg_seat2)
        m4Name5.text = "添加"
    }
    m4De6.onClick {
        checkUser.element = null
        m4De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m4Head6.loadLocal(R.mipmap.bg_seat2)
        m4Name6.text = "添加"
    }
    m5De2.onClick {
        checkUser.element = null
        m5De2.gone()
        peopleList[0] = Tool.setPkUserDataEmpty()
        m5Head2.loadLocal(R.mipmap.bg_seat1)
        m5Name2.text = "添加"
    }
    m5De3.onClick {
        checkUser.element = null
        m5De3.gone()
        peopleList[1] = Tool.setPkUserDataEmpty()
        m5Head3.loadLocal(R.mipmap.bg_seat1)
        m5Name3.text = "添加"
    }
    m5De4.onClick {
        checkUser.element = null
        m5De4.gone()
        peopleList[2] = Tool.setPkUserDataEmpty()
        m5Head4.loadLocal(R.mipmap.bg_seat2)
        m5Name4.text = "添加"
    }
    m5De5.onClick {
        checkUser.element = null
        m5De5.gone()
        peopleList[3] = Tool.setPkUserDataEmpty()
        m5Head5.loadLocal(R.mipmap.bg_seat2)
        m5Name5.text = "添加"
    }
    m5De6.onClick {
        checkUser.element = null
        m5De6.gone()
        peopleList[4] = Tool.setPkUserDataEmpty()
        m5Head6.loadLocal(R.mipmap.bg_seat2)
        m5Name6.text = "添加"
    }
    // Derived only from i and fixed before any click: 1→1, 2→2, 3→3, 5→1, 6→3, 8→3, and every
    // other i, including 4, 7, 9, 10 and 11, gives 5. For example, i = 7 gives m4 = 5. This Int is
    // unrelated to the m4 views above despite the shared prefix.
    val m4 = when (i) {
        1 -> 1
        2 -> 2
        3 -> 3
        5 -> 1
        6 -> 3
        8 -> 3
        else -> 5
    }
    // Receives the same peopleList that the seat and delete handlers edit, so it sees the seat
    // assignments as they stand when tapped.
    startGroup.onClick(2000L) {
        onStartGroupClick(peopleList, activity, m4, callback, layer, it)
    }
}
