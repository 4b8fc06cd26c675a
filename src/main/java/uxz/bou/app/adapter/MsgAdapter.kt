/*
 * Builds the RecyclerView adapter for a live room's message list and binds each MsgBean to one of
 * several row layouts chosen by its numeric type. roomMsgAdapter registers a type-to-layout
 * mapping and one onBind that branches on the same type, so the two when blocks must stay in step
 * or getBinding will be asked for a binding that does not match the inflated layout. Each branch
 * writes the row text, then appends image and view tags for grade, medals, VIP, fans and mount,
 * with the private helpers below sharing that work. Row views are recycled, so resetTextColor
 * keeps each view's first colours in its tag and restores them before any new colour is applied.
 */
package uxz.bou.app.adapter

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.drake.brv.BindingAdapter
import com.drake.brv.annotaion.DividerOrientation
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.logcat.LogCat
import com.drake.tooltip.toast
import com.pelsafen.extension.appendSpan
import com.pelsafen.extension.checkInt
import com.pelsafen.extension.pk
import com.pelsafen.utils.GsonUtil
import com.pelsafen.utils.SPUtil
import com.view.text.config.TagConfig
import com.view.text.config.Type
import uxz.bou.app.MApplication
import uxz.bou.app.R
import uxz.bou.app.api.GameGiftData
import uxz.bou.app.api.MedalBean
import uxz.bou.app.api.MessageHeadlinesInfo
import uxz.bou.app.api.MsgBean
import uxz.bou.app.api.SendRedBean
import uxz.bou.app.bean.MsgUser
import uxz.bou.app.databinding.ItemMessageBinding
import uxz.bou.app.databinding.ItemMessageBlBinding
import uxz.bou.app.databinding.ItemMessageGameBinding
import uxz.bou.app.databinding.ItemMessageGiftBinding
import uxz.bou.app.databinding.ItemMessageHeadlinesBinding
import uxz.bou.app.databinding.ItemMessageInBinding
import uxz.bou.app.databinding.ItemMessageSysBinding
import uxz.bou.app.utils.MUtils
import uxz.bou.app.utils.Tool
import uxz.bou.app.utils.spannableString as utilSpannableString
import uxz.bou.app.widght.LiangView
import uxz.bou.app.widght.RedTextView
import uxz.bou.app.widght.ShView

/**
 * Sets a linear layout manager with a vertical divider on this RecyclerView, installs the BRV
 * setup and returns the adapter so the caller can feed it MsgBean models. roomInStr is the text
 * shown after the name on entry rows. callback is invoked only from the link in type 12 system
 * rows, with the source user id and the source live id.
 */
fun RecyclerView.roomMsgAdapter(
    roomInStr: String? = "进入了房间",
    callback: (Int, String) -> Unit
): BindingAdapter =
    linear().divider {
        orientation = DividerOrientation.VERTICAL
    }.setup {
        // Types 1 and 42 share the gift row, 0 and 43 share the chat row, and every unlisted type
        // (12, 21, 22 and 444 among them) falls to the system row.
        addType<MsgBean> {
            when (getModel<MsgBean>(it).type) {
                0 -> R.layout.item_message
                1 -> R.layout.item_message_gift
                2 -> R.layout.item_message_in
                10 -> R.layout.item_message_bl
                72 -> R.layout.item_message_game
                200 -> R.layout.item_message_headlines
                42 -> R.layout.item_message_gift
                43 -> R.layout.item_message
                else -> R.layout.item_message_sys
            }
        }
        onBind {
            val model = getModel<MsgBean>()
            // Each branch must request the binding class of the layout that addType chose for the
            // same type, otherwise getBinding gets a binding that does not match the row.
            when (model.type) {
                1 -> {
                    // Gift rows need the sender, so a row without a user is not bound.
                    if (model.user == null) {
                        return@onBind
                    }
                    getBinding<ItemMessageGiftBinding>().apply {
                        // The first colours are restored because this branch never sets a VIP
                        // colour, and a recycled view may still carry one.
                        roomGift.resetTextColor()
                        // The padded name keeps the view colour and only the gift part is
                        // coloured. For nickname Ann, gift Rose and count 3 the text is " Ann
                        // 送Rosex3", and the colour starts at offset 5.
                        roomGift.text = spannableString(
                            " ${model.user?.nickname} ",
                            "送${model.gift?.gift_name.pk()}x${model.gift?.gift_num}",
                            this@roomMsgAdapter.resources.getColor(R.color.color_67A9FF)
                        )
                        // Grade badge at 52x20 dp. extracted picks a bundled image for ids 12 to
                        // 32 and the server image URL for any other id.
                        roomGift.addTag(TagConfig(Type.URL).apply {
                            extracted(
                                model.user?.user_grade_info?.id.checkInt(),
                                model.user?.user_grade_info?.grade_image_format.pk()
                            )
                            drawableZoomType = 1
                            imageWidth = dp2px(52)
                            imageHeight = dp2px(20)
                        })
                        // The gift image is positioned at the length of originalText, read after
                        // the grade tag, which places it after the gift text.
                        val originalText = roomGift.originalText
                        val config = TagConfig(Type.URL)
                        config.imageUrl = model.gift?.gift_image_format
                        config.drawableZoomType = 1
                        config.imageWidth = dp2px(30)
                        config.imageHeight = dp2px(30)
                        config.position = originalText.length
                        roomGift.addTag(config)
                    }
                }

                2 -> {
                    getBinding<ItemMessageInBinding>().apply {
                        if (model.user == null) {
                            return@onBind
                        }
                        // Stealth users keep this prefix text. Every other path replaces it at the
                        // nickname assignment below.
                        roomIn.text = spannableString(" 神秘人：", roomInStr.toString(), -1)
                        // Stealth users get the stealth icon and the plain bubble, then return
                        // early, so their row shows no name, VIP colour or badge.
                        if (model.user?.live_stealth == 1) {
                            roomIn.resetTextColor()
                            roomIn.addTag(TagConfig(Type.IMAGE).apply {
                                imageResource = R.mipmap.icon_live_stealth
                                drawableZoomType = 1
                                imageWidth = dp2px(48)
                                imageHeight = dp2px(20)
                            })
                            roomIn.setBackgroundResource(R.drawable.qp00)
                            return@onBind
                        }
                        // The VIP colour, or the restored first colour, is applied before any
                        // early return below can skip it.
                        setVipTextColor(model.user)
                        // A non-empty chat_info_id selects a bubble through roomInBg. Ids unknown
                        // there also fall back to qp00, the same drawable as the else branch here.
                        if (!model.user?.chat_info_id.isNullOrEmpty()) {
                            roomIn.setBackgroundResource(roomInBg(model))
                        } else {
                            roomIn.setBackgroundResource(R.drawable.qp00)
                        }
                        roomIn.text = spannableString(
                            "${model.user?.nickname}：",
                            roomInStr.toString(),
                            -1
                        )
                        // Robots get a fixed text colour that overrides the VIP colour. Their
                        // grade badge is passed id 0, which is outside the bundled range in
                        // extracted, so grade_image_format is used. They then skip every later
                        // badge.
                        try {
                            if (model.user?.is_robot == 1) {
                                roomIn.setTextColor(Color.parseColor("#FFEA8E"))
                                roomIn.addTag(TagConfig(Type.URL).apply {
                                    extracted(0, model.user?.user_grade_info?.grade_image_format.toString())
                                    drawableZoomType = 1
                                    imageWidth = dp2px(52)
                                    imageHeight = dp2px(20)
                                })
                                return@onBind
                            }
                        } catch (e: Exception) {
                            LogCat.e(e.message.toString())
                        }
                        // Unlike the gift and chat rows, the grade badge here is added only when
                        // grade info exists.
                        model.user?.user_grade_info?.let { gradeInfo ->
                            roomIn.addTag(TagConfig(Type.URL).apply {
                                extracted(gradeInfo.id, gradeInfo.grade_image_format)
                                drawableZoomType = 1
                                imageWidth = dp2px(52)
                                imageHeight = dp2px(20)
                            })
                        }
                        // Medal 34 is added after the other badges
                        var bean: MedalBean? = null
                        // Every medal except id 34 is added at once, with its size scaled from the
                        // server values. For example, width 105 gives 105 / 2.625 * 0.8 = 32, then
                        // dp2px(32). If several medals have id 34, only the last one is kept.
                        if (!model.user?.user_medal_list.isNullOrEmpty()) {
                            model.user?.user_medal_list?.let { medals ->
                                for (medal in medals) {
                                    if (medal.id == 34) {
                                        bean = medal
                                        continue
                                    }
                                    roomIn.addTag(TagConfig(Type.URL).apply {
                                        imageUrl = medal.image
                                        drawableZoomType = 1
                                        imageWidth = dp2px((medal.width / 2.625 * 0.8).toInt())
                                        imageHeight = dp2px((medal.height / 2.625 * 0.8).toInt())
                                    })
                                }
                            }
                        }
                        // The pretty-id view is added at position 0 inside the callback handed to
                        // setInfo, so the tag appears only when setInfo runs that callback.
                        if (model.user?.beauty_id.checkInt() > 0) {
                            val lView = LiangView(context)
                            lView.setInfo(model.user?.beauty_id.toString().pk()) {
                                roomIn.addTag(lView, 0, 1)
                            }
                        }
                        if (model.user?.is_admin == 1) {
                            roomIn.addTag(TagConfig(Type.IMAGE).apply {
                                imageResource = R.mipmap.icon_admin
                                drawableZoomType = 1
                                imageWidth = dp2px(18)
                                imageHeight = dp2px(18)
                            })
                        }
                        bean?.let { medal ->
                            roomIn.addTag(TagConfig(Type.URL).apply {
                                imageUrl = medal.image
                                drawableZoomType = 1
                                imageWidth = dp2px((medal.width / 2.625 * 0.8).toInt())
                                imageHeight = dp2px((medal.height / 2.625 * 0.8).toInt())
                            })
                        }
                        // The VIP icon comes after the held-back medal 34. setVip adds nothing
                        // when vip_info is null.
                        setVip(model.user)
                        if (!model.user?.is_sh.isNullOrEmpty()) {
                            roomIn.addTag(TagConfig(Type.URL).apply {
                                imageUrl = Tool.SH_IM
                                drawableZoomType = 1
                                imageWidth = dp2px(27)
                                imageHeight = dp2px(18)
                            })
                        }
                        // The check is on fans_level, but the ShView is built from fans_info and
                        // fans_name and is inserted at position 0.
                        if (model.user?.fans_level?.isNotEmpty() == true) {
                            LogCat.i("bean.user?.fans_level  : " + GsonUtil.obj2Json(model.user?.fans_info))
                            val shView = ShView(context)
                            shView.setInfo(
                                model.user?.fans_info?.id.checkInt(),
                                model.user?.fans_name.pk(Tool.loveName),
                                model.user?.fans_info?.border_color.pk(),
                                model.user?.fans_info?.fill_color.pk()
                            )
                            roomIn.addTag(shView, 0, 1)
                        }
                        if (model.user?.qing == true) {
                            roomIn.addTag(TagConfig(Type.IMAGE).apply {
                                imageResource = R.mipmap.icon_qing
                                drawableZoomType = 1
                                imageWidth = dp2px(18)
                                imageHeight = dp2px(18)
                            })
                        }
                        // The mount image is positioned at the length of originalText read here,
                        // after all earlier tags, so it follows the entry text.
                        if (model.user?.use_mount_info != null) {
                            LogCat.i("use_mount_info: " + GsonUtil.obj2Json(model.user?.use_mount_info))
                            val mountInfo = model.user?.use_mount_info?.mount_info
                            val originalText = roomIn.originalText
                            roomIn.addTag(TagConfig(Type.URL).apply {
                                imageUrl = mountInfo?.image_format
                                drawableZoomType = 1
                                imageWidth = dp2px(24)
                                imageHeight = dp2px(24)
                                position = originalText.length
                            })
                        }
                    }
                }

                10 -> {
                    getBinding<ItemMessageBlBinding>().sysMsgBl.text = model.msgStr.pk()
                }

                // Game rows always use the plain bubble and take all their data from msgStr parsed
                // as GameGiftData.
                72 -> {
                    getBinding<ItemMessageGameBinding>().apply {
                        roomIn.setBackgroundResource(R.drawable.qp00)
                        val data = GsonUtil.json2Obj(model.msgStr, GameGiftData::class.java)
                        // The nickname keeps the view colour, the phrase is white and the gift
                        // part uses the #67A9FF colour. For nickname Ann, gift Rose and num 3, the
                        // builder holds "Ann 获得礼物Rose*3", with the white span at 3..8 and the gift
                        // span at 8..14.
                        val builder = SpannableStringBuilder()
                        builder.append(data.nickname)
                        val start = builder.length
                        builder.append(" 获得礼物")
                        builder.setSpan(
                            ForegroundColorSpan(Color.WHITE),
                            start,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        val giftText = "${data.gift_name}*${data.num}"
                        val giftStart = builder.length
                        builder.append(giftText)
                        builder.setSpan(
                            ForegroundColorSpan(Color.parseColor("#67A9FF")),
                            giftStart,
                            builder.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        roomIn.text = builder
                        // The game icon is added with no position. The gift image below is placed
                        // at the originalText length, so it follows the gift text.
                        roomIn.addTag(TagConfig(Type.URL).apply {
                            imageUrl = data.game_icon
                            drawableZoomType = 1
                            imageWidth = dp2px(28)
                            imageHeight = dp2px(28)
                        })
                        val originalText = roomIn.originalText
                        roomIn.addTag(TagConfig(Type.URL).apply {
                            imageUrl = data.gift_image
                            drawableZoomType = 1
                            imageWidth = dp2px(24)
                            imageHeight = dp2px(24)
                            position = originalText.length
                        })
                    }
                }

                200 -> {
                    getBinding<ItemMessageHeadlinesBinding>().apply {
                        // Headline rows parse msgStr as MessageHeadlinesInfo and build their text
                        // with the utils spannableString overload that takes three text parts and
                        // a colour.
                        val info = GsonUtil.json2Obj(model.msgStr, MessageHeadlinesInfo::class.java)
                        LogCat.i("obj  " + GsonUtil.obj2Json(info))
                        sysMsgBl.text = utilSpannableString(
                            "恭喜",
                            info.nickname,
                            "登上本轮头条",
                            Color.parseColor("#FFEA8E")
                        )
                    }
                }

                42 -> {
                    if (model.user == null) {
                        return@onBind
                    }
                    LogCat.i("onBind 42 " + GsonUtil.obj2Json(model))
                    getBinding<ItemMessageGiftBinding>().apply {
                        // Unlike type 1, this branch applies the VIP colour and a chat bubble, and
                        // adds pretty-id, VIP, is_sh and fans badges.
                        setVipTextColor(model.user)
                        roomGift.text = spannableString(
                            " ${model.user?.nickname} ",
                            "送${model.gift?.gift_name.pk()}x${model.gift?.gift_num}",
                            this@roomMsgAdapter.resources.getColor(R.color.color_67A9FF)
                        )
                        roomGift.addTag(TagConfig(Type.URL).apply {
                            extracted(
                                model.user?.user_grade_info?.id.checkInt(),
                                model.user?.user_grade_info?.grade_image_format.pk()
                            )
                            drawableZoomType = 1
                            imageWidth = dp2px(52)
                            imageHeight = dp2px(20)
                        })
                        // As in entry rows, the pretty-id tag is added at position 0 from inside
                        // setInfo's callback.
                        if (model.user?.beauty_id.checkInt() > 0) {
                            val lView = LiangView(context)
                            lView.setInfo(model.user?.beauty_id.toString().pk()) {
                                roomGift.addTag(lView, 0, 1)
                            }
                        }
                        setVip(model.user)
                        if (!model.user?.is_sh.isNullOrEmpty()) {
                            roomGift.addTag(TagConfig(Type.URL).apply {
                                imageUrl = Tool.SH_IM
                                drawableZoomType = 1
                                imageWidth = dp2px(27)
                                imageHeight = dp2px(18)
                            })
                        }
                        if (model.user?.fans_level?.isNotEmpty() == true) {
                            LogCat.i("bean.user?.fans_level  : " + GsonUtil.obj2Json(model.user?.fans_info))
                            val shView = ShView(context)
                            shView.setInfo(
                                model.user?.fans_info?.id.checkInt(),
                                model.user?.fans_name.pk(Tool.loveName),
                                model.user?.fans_info?.border_color.pk(),
                                model.user?.fans_info?.fill_color.pk()
                            )
                            roomGift.addTag(shView, 0, 1)
                        }
                        if (!model.user?.chat_info_id.isNullOrEmpty()) {
                            roomGift.setBackgroundResource(roomInBg(model))
                        } else {
                            roomGift.setBackgroundResource(R.drawable.qp00)
                        }
                        val originalText = roomGift.originalText
                        val config = TagConfig(Type.URL)
                        config.imageUrl = model.gift?.gift_image_format
                        config.drawableZoomType = 1
                        config.imageWidth = dp2px(30)
                        config.imageHeight = dp2px(30)
                        config.position = originalText.length
                        roomGift.addTag(config)
                        // When msgStr is non-empty, a RedTextView is added. Its setInfo gets an
                        // empty callback, and the tag is added right after that call, not from
                        // inside it.
                        if (model.msgStr?.isNotEmpty() == true) {
                            val redView = RedTextView(context)
                            redView.setInfo(model.msgStr.toString().pk()) {}
                            // The retry positions count down from roomGift.text.length - 1, and
                            // each failing addTag moves one step back. With length 5 the positions
                            // tried are 4, 3, 2, 1 and 0. If every one fails, no tag is added.
                            val length = roomGift.text.length
                            if (length > 0) {
                                // Try positions from the end until the tag can be inserted
                                var offset = 0
                                while (offset < length) {
                                    try {
                                        roomGift.addTag(redView, length - 1 - offset, 1)
                                        break
                                    } catch (e: Exception) {
                                        offset++
                                    }
                                }
                            }
                        }
                    }
                }

                // Chat rows for types 0 and 43 share this branch. When atName is set, atStr puts
                // "@", the name and a space before the message.
                0, 43 -> {
                    getBinding<ItemMessageBinding>().apply {
                        if (model.user == null) {
                            return@onBind
                        }
                        var atStr = ""
                        if (!model.atName.isNullOrEmpty()) {
                            atStr = "@${model.atName.pk()} "
                        }
                        // When the user has is_sh and the TXT_SHOW preference (default true) is
                        // on, the row uses setColor(1) and plain text. Otherwise it uses
                        // setColor(0), and the message part gets colour -1, which is opaque white
                        // as an ARGB int. Any exception here is caught, and binding goes on to the
                        // bubble and badges.
                        try {
                            val isSh = !model.user?.is_sh.isNullOrEmpty()
                            val txtShow = SPUtil.get(Tool.TXT_SHOW, true)
                            setVipTextColor(model.user)
                            if (isSh && txtShow) {
                                roomMsg.setColor(1)
                                roomMsg.text = "${model.user?.nickname}：$atStr${model.msgStr}"
                            } else {
                                roomMsg.setColor(0)
                                roomMsg.text = spannableString(
                                    "${model.user?.nickname}：",
                                    "$atStr${model.msgStr}",
                                    -1
                                )
                            }
                        } catch (e: Exception) {
                        }
                        if (!model.user?.chat_info_id.isNullOrEmpty()) {
                            roomMsg.setBackgroundResource(roomInBg(model))
                        } else {
                            roomMsg.setBackgroundResource(R.drawable.qp00)
                        }
                        // The grade badge is added even when grade info is missing. In that case
                        // it gets whatever extracted chooses for the values derived from null.
                        roomMsg.addTag(TagConfig(Type.URL).apply {
                            extracted(
                                model.user?.user_grade_info?.id.checkInt(),
                                model.user?.user_grade_info?.grade_image_format.pk()
                            )
                            drawableZoomType = 1
                            imageWidth = dp2px(52)
                            imageHeight = dp2px(20)
                        })
                        // Only medal 34 is shown in chat rows, at a fixed 24 dp, and all other
                        // medals are ignored. If several medals have id 34, the last one's image
                        // is used.
                        if (model.user?.user_medal_list != null) {
                            if (model.user?.user_medal_list?.size.checkInt() > 0) {
                                val medalConfig = TagConfig(Type.URL)
                                var hasMedal = false
                                model.user?.user_medal_list?.forEach { medal ->
                                    if (34 == medal.id) {
                                        medalConfig.imageUrl = medal.image
                                        medalConfig.drawableZoomType = 1
                                        medalConfig.imageWidth = dp2px(24)
                                        medalConfig.imageHeight = dp2px(24)
                                        hasMedal = true
                                    }
                                }
                                if (hasMedal) {
                                    roomMsg.addTag(medalConfig)
                                }
                            }
                        }
                        // The pretty-id tag goes in at position 0 from setInfo's callback, as in
                        // the other rows.
                        if (model.user?.beauty_id.checkInt() > 0) {
                            val lView = LiangView(context)
                            lView.setInfo(model.user?.beauty_id.toString().pk()) {
                                roomMsg.addTag(lView, 0, 1)
                            }
                        }
                        LogCat.i("bean.user?.is_admin  ${model.user?.is_admin}")
                        if (model.user?.is_admin == 1) {
                            roomMsg.addTag(TagConfig(Type.IMAGE).apply {
                                imageResource = R.mipmap.icon_admin
                                drawableZoomType = 1
                                imageWidth = dp2px(18)
                                imageHeight = dp2px(18)
                            })
                        }
                        setVip(model.user)
                        // The is_sh image is 28 dp wide here, against 27 dp in the entry and gift
                        // rows.
                        if (!model.user?.is_sh.isNullOrEmpty()) {
                            val shIm = Tool.SH_IM
                            roomMsg.addTag(TagConfig(Type.URL).apply {
                                imageUrl = shIm
                                drawableZoomType = 1
                                imageWidth = dp2px(28)
                                imageHeight = dp2px(18)
                            })
                        }
                        if (!model.user?.fans_level.isNullOrEmpty()) {
                            val shView = ShView(context)
                            shView.setInfo(
                                model.user?.fans_info?.id.checkInt(),
                                model.user?.fans_name.pk(Tool.loveName),
                                model.user?.fans_info?.border_color.pk(),
                                model.user?.fans_info?.fill_color.pk()
                            )
                            roomMsg.addTag(shView, 0, 1)
                        }
                        if (model.user?.qing == true) {
                            roomMsg.addTag(TagConfig(Type.IMAGE).apply {
                                imageResource = R.mipmap.icon_qing
                                drawableZoomType = 1
                                imageWidth = dp2px(18)
                                imageHeight = dp2px(18)
                            })
                        }
                    }
                }

                else -> {
                    getBinding<ItemMessageSysBinding>().apply {
                        // The colour is restored first, because type 444 turns the text red and
                        // the same view may later show another system type.
                        sysMsg.resetTextColor()
                        when (model.type) {
                            12 -> {
                                // In red-packet rows the text is cleared and rebuilt. appendSpan
                                // then adds a coloured link, and a click on it asks MUtils.isBlack
                                // about the source live room.
                                val bean = GsonUtil.json2Obj(model.msgStr, SendRedBean::class.java)
                                sysMsg.text = ""
                                sysMsg.append(
                                    " ${bean.source_nickname}在${bean.source_live_title}直播间发了${bean.money}金币的红包\n"
                                )
                                sysMsg.appendSpan("我也去抢", color = Color.parseColor("#FC699D")) {
                                    // A reply of 1 or 2 shows a toast and stops there. Any other
                                    // reply hands the source user id and live id to the adapter's
                                    // callback.
                                    MUtils.isBlack(bean.source_live_id) { type ->
                                        LogCat.i("isBlack_1", "type:$type")
                                        when (type) {
                                            1 -> toast("您已被该房间拉黑")
                                            2 -> toast("您已被该房间踢出")
                                            else -> callback.invoke(
                                                bean.source_user_id.checkInt(),
                                                bean.source_live_id
                                            )
                                        }
                                    }
                                }
                            }

                            444 -> {
                                // The red colour set here is undone by resetTextColor the next
                                // time this view is bound.
                                sysMsg.text = model.msgStr.pk()
                                sysMsg.setTextColor(Color.RED)
                            }

                            21 -> {
                                // The mute notice is built from the user's nickname alone, and
                                // msgStr is not read.
                                sysMsg.text = " ${model.user?.nickname}被禁言30分钟"
                            }

                            22 -> {
                                // msgStr is comma-separated. A first part of "-1" drops the
                                // duration text, and the operator name is used only when there are
                                // exactly three parts. For "30,Bob,x" the text names Bob and adds
                                // the duration; for "-1" alone it names no operator and adds no
                                // duration.
                                val list = model.msgStr?.split(",")
                                val duration = if (list!![0] == "-1") "" else "30分钟"
                                val operator = if (list.size == 3) list[1] else ""
                                sysMsg.text = " ${model.user?.nickname}被${operator}踢出房间$duration"
                            }

                            else -> {
                                // Any other system type shows msgStr as it is.
                                sysMsg.text = model.msgStr.pk()
                            }
                        }
                    }
                }
            }
        }
    }

/**
 * VIP ids 1, 2 and 3 map to three colours, and any other id uses the colour of id 1. The colour is
 * applied only to the in, gift and chat bindings. Without vip_info the text colour goes back to the
 * view's first colour.
 */
private fun ViewBinding.setVipTextColor(user: MsgUser?): String {
    // Each call first restores the first colour, so a row whose user has no VIP keeps no colour
    // from the view's previous use.
    when (this) {
        is ItemMessageInBinding -> roomIn.resetTextColor()
        is ItemMessageGiftBinding -> roomGift.resetTextColor()
        is ItemMessageBinding -> roomMsg.resetTextColor()
    }
    if (user?.vip_info != null) {
        val color = when (user.vip_info?.id) {
            1 -> "#FFEA8E"
            2 -> "#FF3F3A"
            3 -> "#CE65FF"
            else -> "#FFEA8E"
        }
        when (this) {
            is ItemMessageInBinding -> roomIn.setTextColor(Color.parseColor(color))
            is ItemMessageGiftBinding -> roomGift.setTextColor(Color.parseColor(color))
            is ItemMessageBinding -> roomMsg.setTextColor(Color.parseColor(color))
        }
    }
    return "#FFEA8E"
}

// Keeps the view's first text colours in its tag and puts them back
private fun TextView.resetTextColor() {
    // The view's tag is reserved for this cache: the first call stores textColors there, and if
    // the tag holds anything other than a ColorStateList, nothing is restored.
    if (tag == null) tag = textColors
    (tag as? ColorStateList)?.let { setTextColor(it) }
}

/**
 * Adds the 18 dp VIP icon to the entry, gift or chat view. Other bindings, and users without
 * vip_info, get nothing.
 */
private fun ViewBinding.setVip(user: MsgUser?) {
    if (user?.vip_info != null) {
        val config = TagConfig(Type.URL)
        config.imageUrl = user.vip_info?.icon
        config.drawableZoomType = 1
        config.imageWidth = dp2px(18)
        config.imageHeight = dp2px(18)
        when (this) {
            is ItemMessageInBinding -> roomIn.addTag(config)
            is ItemMessageGiftBinding -> roomGift.addTag(config)
            is ItemMessageBinding -> roomMsg.addTag(config)
        }
    }
}

/**
 * Joins the two parts and colours only the suffix. For "Ann：" and "hi" the span runs from 4 to 6.
 * A colorInt of -1 gives opaque white.
 */
private fun spannableString(originalText: String, suffix: String, colorInt: Int): SpannableString {
    val string = SpannableString(originalText + suffix)
    string.setSpan(
        ForegroundColorSpan(colorInt),
        originalText.length,
        string.length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return string
}

// Chat bubble background for the user's chat_info_id
private fun roomInBg(bean: MsgBean): Int {
    // Ids "1" to "20" map to qp01 to qp20, "21" to "23" to the yx_qb drawables, and "24" to "28"
    // to qp21 to qp25, so from 24 on the drawable number is the id minus 3. Null and any other
    // value use qp00.
    return when (bean.user?.chat_info_id) {
        "1" -> R.drawable.qp01
        "2" -> R.drawable.qp02
        "3" -> R.drawable.qp03
        "4" -> R.drawable.qp04
        "5" -> R.drawable.qp05
        "6" -> R.drawable.qp06
        "7" -> R.drawable.qp07
        "8" -> R.drawable.qp08
        "9" -> R.drawable.qp09
        "10" -> R.drawable.qp10
        "11" -> R.drawable.qp11
        "12" -> R.drawable.qp12
        "13" -> R.drawable.qp13
        "14" -> R.drawable.qp14
        "15" -> R.drawable.qp15
        "16" -> R.drawable.qp16
        "17" -> R.drawable.qp17
        "18" -> R.drawable.qp18
        "19" -> R.drawable.qp19
        "20" -> R.drawable.qp20
        "21" -> R.drawable.yx_qb21
        "22" -> R.drawable.yx_qb22
        "23" -> R.drawable.yx_qb23
        "24" -> R.drawable.qp21
        "25" -> R.drawable.qp22
        "26" -> R.drawable.qp23
        "27" -> R.drawable.qp24
        "28" -> R.drawable.qp25
        else -> R.drawable.qp00
    }
}

// Grades 12..32 use bundled images, every other grade uses the given image url
private fun TagConfig.extracted(id: Int, format: String?) {
    // Each bundled grade image is numbered one below the id, so id 12 loads grade_11 and id 32
    // loads grade_31, given as an android.resource URI. Any other id, including 0 and 11, uses
    // format, which may be null.
    when (id) {
        12 -> imageUrl = imgResourcePackage + R.raw.grade_11
        13 -> imageUrl = imgResourcePackage + R.raw.grade_12
        14 -> imageUrl = imgResourcePackage + R.raw.grade_13
        15 -> imageUrl = imgResourcePackage + R.raw.grade_14
        16 -> imageUrl = imgResourcePackage + R.raw.grade_15
        17 -> imageUrl = imgResourcePackage + R.raw.grade_16
        18 -> imageUrl = imgResourcePackage + R.raw.grade_17
        19 -> imageUrl = imgResourcePackage + R.raw.grade_18
        20 -> imageUrl = imgResourcePackage + R.raw.grade_19
        21 -> imageUrl = imgResourcePackage + R.raw.grade_20
        22 -> imageUrl = imgResourcePackage + R.raw.grade_21
        23 -> imageUrl = imgResourcePackage + R.raw.grade_22
        24 -> imageUrl = imgResourcePackage + R.raw.grade_23
        25 -> imageUrl = imgResourcePackage + R.raw.grade_24
        26 -> imageUrl = imgResourcePackage + R.raw.grade_25
        27 -> imageUrl = imgResourcePackage + R.raw.grade_26
        28 -> imageUrl = imgResourcePackage + R.raw.grade_27
        29 -> imageUrl = imgResourcePackage + R.raw.grade_28
        30 -> imageUrl = imgResourcePackage + R.raw.grade_29
        31 -> imageUrl = imgResourcePackage + R.raw.grade_30
        32 -> imageUrl = imgResourcePackage + R.raw.grade_31
        else -> imageUrl = format
    }
}

val imgResourcePackage: String
    get() = "android.resource://" + MApplication.get().packageName + "/"

fun dp2px(dp: Int): Int {
    // Converts dp with the system display density and truncates the result. For example, 30 dp at
    // density 2.625 is 78.75, which gives 78 px.
    return (dp * Resources.getSystem().displayMetrics.density).toInt()
}
