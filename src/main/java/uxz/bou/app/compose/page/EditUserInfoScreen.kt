/*
 * Renders a profile-editing page with an avatar header, a basic-info group and an account-info
 * group. EditUserInfoScreen reads nickname, signature, birthday and avatar flows from
 * EditUserInfoModel and passes the plain values and click callbacks down to EditProfileContent and
 * AvatarWithGradientBorder. Edits go back through the model: text fields through edit launchers,
 * the birthday through a picker dialog, and the avatar through image pick, crop, upload, then
 * editUserInfo. The model's uiEvent flow is shown to the user as toasts while the screen is
 * composed.
 */
package uxz.bou.app.compose.page

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.runtime.collectAsState
import androidx.compose.material3.Text
import coil.compose.AsyncImage
import com.pelsafen.extension.copyToClip
import com.pelsafen.extension.getTime
import uxz.bou.app.R
import uxz.bou.app.compose.model.EditUserInfoModel
import uxz.bou.app.compose.ui.setting.EditNicknameActivity
import uxz.bou.app.compose.ui.setting.EditSignatureActivity
import uxz.bou.app.compose.utils.fixedTextUnit
import uxz.bou.app.compose.utils.rememberEditLauncher
import uxz.bou.app.compose.widght.CaretIcon
import uxz.bou.app.compose.widght.GroupWithBackground
import uxz.bou.app.compose.widght.ProfileRowItem
import uxz.bou.app.compose.widght.SectionTitle
import uxz.bou.app.compose.widght.UserAvatar
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showTimePickDialog
import uxz.bou.app.ui.mine.VipActivity
import uxz.bou.app.ui.mine.WealthLevelActivity
import uxz.bou.app.utils.handleImageCrop

@Composable
fun EditUserInfoScreen(
    model: EditUserInfoModel = viewModel()
) {
    val context = LocalContext.current
    // The Unit key starts this collector once when the screen enters composition and keeps it
    // running until the screen leaves. Every message the model emits becomes a short toast.
    LaunchedEffect(Unit) {
        model.uiEvent.collect {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
    }
    // Once this emits a non-null value, it replaces the stored user.avatar_format in the header.
    // This lets a fresh upload show without reloading the user.
    val avatarUri by model.avatarUri.collectAsState()
    val pickImageIntentLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // This only runs for RESULT_OK with a returned URI, so a cancelled or empty pick does
            // nothing. The cropped value goes to uploadImage, and whatever that callback yields is
            // passed to editUserInfo.
            result.data?.data?.also { uri ->
                handleImageCrop(context, uri) { cropped ->
                    model.uploadImage(cropped) { avatar ->
                        model.editUserInfo(avatar)
                    }
                }
            }
        }
    }
    // This is null when the composition context is not an Activity. In that case the birthday,
    // copy, wealth-level and pretty-number callbacks all silently do nothing.
    val activity = when (context) {
        is Activity -> context
        else -> null
    }

    val nickname by model.nickname.collectAsState()
    val signature by model.signature.collectAsState()
    val birthday by model.birthday.collectAsState()

    // --- UI Launchers for Editing ---
    val editNicknameLauncher = rememberEditLauncher(
        onResult = model::updateNickname,
    )
    // Each launcher takes the current value and a target Activity class. The result comes back
    // through the matching model update method.
    val editSignatureLauncher = rememberEditLauncher(
        onResult = model::updateSignature,
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.Transparent),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This is a direct call, not an observed flow, so it is read on each recomposition of this
        // column. A null user renders an empty column.
        val user = UserManager.get()
        if (user != null) {
            // 头像 + 相机遮罩
            AvatarWithGradientBorder(
                avatar = avatarUri ?: user.avatar_format,
                iconPainter = painterResource(R.mipmap.icon_camera),
                onClick = {
                    Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                        // The MIME type is set inside apply before launch, so the gallery intent
                        // already limits the picker to images when it starts.
                        type = "image/*"
                        pickImageIntentLauncher.launch(this)
                    }
                }
            )
            // The pretty number is sent as null unless beauty_id is positive. For example, a
            // beauty_id of 0 gives null, and the row then shows the placeholder text.
            EditProfileContent(
                nickname = nickname,
                signature = signature,
                birthday = birthday,
                userId = user.new_id.toString(),
                prettyNumber = if (user.beauty_id > 0) user.beauty_id.toString() else null,
                wealthLevel = user.user_grade_info?.grade_image_format ?: null,
                onNicknameClick = {
                    editNicknameLauncher(nickname, EditNicknameActivity::class.java)
                },
                onSignatureClick = {
                    editSignatureLauncher(signature, EditSignatureActivity::class.java)
                },
                onBirthdayClick = {
                    activity?.showTimePickDialog {
                        // The picker's value is converted by getTime before it reaches the model.
                        // This means the birthday flow holds the converted form.
                        model.updateBirthday(getTime(it))
                    }
                },
                onCopyUserId = { activity?.let { user.new_id.toString().copyToClip(it) } },
                onGradeInfoClick = {
                    activity?.startActivity(
                        Intent(activity, WealthLevelActivity::class.java)
                    )
                },
                onBeautifulIdClick = {
                    activity?.startActivity(
                        Intent(activity, VipActivity::class.java).apply {
                            // VipActivity receives pageIndex 1 as an extra, so it opens on that
                            // index rather than its default page.
                            putExtra("pageIndex", 1)
                        },
                    )
                }
            )
        }
    }
}

@Composable
fun EditProfileContent(
    nickname: String?,
    signature: String?,
    birthday: String?,
    userId: String,
    prettyNumber: String?, // null 表示未购买靓号
    wealthLevel: String?, // 可为空
    onNicknameClick: () -> Unit = {},
    onSignatureClick: () -> Unit = {},
    onBirthdayClick: () -> Unit = {},
    onCopyUserId: () -> Unit = {},
    onGradeInfoClick: () -> Unit = {},
    onBeautifulIdClick: () -> Unit = {}
) {
    // Only this column scrolls. The avatar header above it in EditUserInfoScreen stays fixed while
    // the rows scroll.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(12.dp))

        SectionTitle("基本资料")
        // 基本资料
        GroupWithBackground(
            resId = R.mipmap.bg_jb_item2,
            modifier = Modifier.fillMaxWidth()
        ) {

            ProfileRowItem("昵称", nickname, onClick = onNicknameClick, trailingContent = { CaretIcon() })

            ProfileRowItem("个性签名", signature, onClick = onSignatureClick, trailingContent = { CaretIcon() })

            // showDivider is false on the last row of each group, so no divider line is drawn
            // under the group's bottom row.
            ProfileRowItem(
                "生日",
                birthday,
                onClick = onBirthdayClick,
                trailingContent = { CaretIcon() },
                showDivider = false
            )
        }

        Spacer(Modifier.height(24.dp))

        SectionTitle("账号信息")
        // 账号信息
        GroupWithBackground(
            resId = R.mipmap.bg_jb_item2,
            modifier = Modifier.fillMaxWidth()
        ) {

            // The empty onClick makes the row itself inert. Copying happens only through the
            // trailing icon.
            ProfileRowItem(
                title = "用户ID",
                value = userId,
                onClick = {},
                trailingContent = {
                    CopyUserIdContent(onCopyUserId)
                }
            )

            // No onClick is given, so the whole row is not a target. Only the trailing
            // PrettyNumberContent responds, and it opens the VIP page.
            ProfileRowItem(
                title = "靓号",
                value = null,
                trailingContent = {
                    PrettyNumberContent(prettyNumber, onBeautifulIdClick)
                }
            )

            // The row click opens the wealth-level page even when no level image is shown.
            ProfileRowItem(
                title = "财富等级",
                value = null,
                onClick = onGradeInfoClick,
                trailingContent = {
                    WealthLevelContent(wealthLevel)
                },
                showDivider = false
            )
        }

        Spacer(Modifier.height(24.dp))
    }
}

@Composable
fun AvatarWithGradientBorder(
    avatar: Any?,
    iconPainter: Painter,
    onClick: () -> Unit = {},
    modifier: Modifier = Modifier,
    size: Dp = 82.dp,
    borderWidth: Dp = 2.dp,
    brush: Brush = Brush.verticalGradient(
        listOf(
            Color(0xFFFFC525), // 金色
            Color(0xFFFF0084), // 粉色
        )
    )
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 36.dp, bottom = 24.dp),
        contentAlignment = Alignment.TopCenter
    ) {

        // The avatar is drawn at the given size with the gradient border. The size is passed both
        // as a modifier and as a parameter.
        UserAvatar(
            data = avatar,
            modifier = Modifier.size(size),
            size = size,
            borderWidth = borderWidth,
            borderBrush = brush,
        )
        // --- 相机图标 ---
        Box(
            modifier = Modifier.size(size),
            contentAlignment = Alignment.TopStart
        ) {
            // Only this 24dp circular camera icon is clickable. Tapping the avatar image itself
            // does not start a pick.
            Image(
                painter = iconPainter,
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .size(24.dp)
                    .clip(CircleShape)
                    .clickable{
                        onClick()
                    }
            )
        }
    }
}

/**
 * 用户ID行尾：复制图标，点击复制ID
 */
@Composable
fun CopyUserIdContent(onCopyUserId: () -> Unit) {
    // The tap target is just this 16dp icon, which calls onCopyUserId. That callback does nothing
    // when there is no Activity.
    Image(
        painter = painterResource(R.mipmap.ic_id_copy),
        contentDescription = "复制",
        modifier = Modifier
            .size(16.dp)
            .clickable { onCopyUserId() }
    )
}

/**
 * 靓号行尾：有靓号显示靓号，没有显示「暂无靓号」，点击去购买
 */
@Composable
fun PrettyNumberContent(prettyNumber: String?, onBeautifulIdClick: () -> Unit) {
    Row(
        modifier = Modifier.clickable { onBeautifulIdClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A real number shows in pink, and the placeholder shows in grey. For example, null gives
        // the grey placeholder text.
        Text(
            text = prettyNumber ?: "暂无靓号",
            color = if (prettyNumber != null) Color(0xFFFF59AF) else Color(0xFF999999),
            fontSize = fixedTextUnit(14)
        )
        CaretIcon()
    }
}

/**
 * 财富等级行尾：等级图标，没有等级时只显示箭头
 */
@Composable
fun WealthLevelContent(wealthLevel: String?) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        // An empty string is treated like null, so neither one starts an image load. In both cases
        // only the caret is drawn.
        if (!wealthLevel.isNullOrEmpty()) {
            AsyncImage(
                model = wealthLevel,
                contentDescription = null,
                modifier = Modifier.height(18.dp)
            )
        }
        CaretIcon()
    }
}
