/*
 * Builds a one-to-one chat screen in Compose on top of ChatViewModel and the Tencent IM message
 * types. ChatActivity reads the peer id from its intent and hosts ChatPage. ChatPage collects the
 * view model's flows, loads user info and messages on entry and again each time the lifecycle
 * reaches RESUMED, and renders a reversed message list above an input bar. The input bar swaps the
 * soft keyboard for an emoji panel sized to the last measured keyboard height, which
 * rememberImeHeight tracks. Each MessageItem draws a bubble through MessageContent and can delete
 * its message locally through delMsg, then ask the page to reload.
 */
package uxz.bou.app.compose.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.compose.material3.MaterialTheme
import com.pelsafen.extension.getIntentString
import com.pelsafen.extension.pk
import uxz.bou.app.compose.base.BaseComposeActivity
import uxz.bou.app.utils.Tool
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import com.drake.logcat.LogCat
import com.pelsafen.utils.GsonUtil
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.launch
import uxz.bou.app.R
import uxz.bou.app.bean.UserBean
import uxz.bou.app.compose.model.ChatViewModel
import uxz.bou.app.compose.utils.fixedTextUnit
import uxz.bou.app.compose.widght.ChatBubbleTriangle
import uxz.bou.app.compose.widght.WebTitleBar2
import uxz.bou.app.model.UserManager
import uxz.bou.app.ui.dialog.showChatMoreDialog
import uxz.bou.app.ui.find.TipOffActivity
import uxz.bou.app.ui.message.OtherHomePageActivity
import uxz.bou.app.utils.MUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ChatActivity : BaseComposeActivity() {
    var uId = ""
    var talkId = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        // Both ids default to an empty string when the extra is missing and then pass through pk.
        // ChatPage later parses uId with Integer.parseInt for its menu actions, so by then it has
        // to hold a decimal integer.
        uId = getIntentString("USER_ID", "").pk()
        talkId = getIntentString(Tool.TALK_ID, "").pk()
        setContent {
            MaterialTheme() {
                ChatPage(uId,talkId, onBack = {
                    finish()
                })
            }
        }
    }
}

/**
 * 聊天界面 Compose 入口
 * @param uId 对方用户 ID
 * @param talkId 会话 ID
 * @param onBack 返回回调
 */
@Composable
fun ChatPage(uId: String, talkId: String, onBack:() -> Unit, viewModel: ChatViewModel = viewModel()) {
    // Hook 统一管理
    val userInfo by viewModel.userInfo.collectAsState() // 监听 userInfo
    val isFollow by viewModel.isFollow.collectAsState() // 监听 isFollow
    val messages by viewModel.messages.collectAsState()
    val canSend by viewModel.canSend.collectAsState() // 订阅UI状态中的canSend
    val isBlocked by viewModel.isBlocked.collectAsState() // 订阅UI状态中的isBlocked
    // Local editor state, kept as a TextFieldValue so the cursor and selection survive
    // recomposition; it is reset after each send.
    var inputText by remember { mutableStateOf(TextFieldValue("")) }
    val listState = rememberLazyListState()
    val manager = LocalFocusManager.current
    // A counter, not a flag. Each tap on the title bar icon increments it, which re-keys the
    // LaunchedEffect at the end of this function and opens the dialog again even if it was opened
    // before.
    var moreDialogEvent by remember { mutableIntStateOf(0) }
    var lastEventTime by remember { mutableLongStateOf(0L) }
    // ==================== 数据加载 ====================
    LaunchedEffect(Unit) {
        // Runs once when ChatPage enters composition; the results reach the screen only through
        // the flows collected above.
        viewModel.loadUserInfo(uId)
        viewModel.loadMessages(uId)
    }

    // ==================== UI 状态 ====================
    LaunchedEffect(messages.size) {
        if (messages.isNotEmpty()) {
            listState.animateScrollToItem(0)
        }
    }
    val owner = LocalLifecycleOwner.current
    // Launches in the activity's lifecycle scope a block that reloads messages every time the
    // screen reaches RESUMED, for example after returning from another activity. repeatOnLifecycle
    // cancels the block when the lifecycle drops below RESUMED and restarts it on the next resume.
    LaunchedEffect(Unit) {
        owner.lifecycleScope.launch {
            owner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.loadMessages(uId)
            }
        }
    }
    val context = LocalContext.current
    var isEmojiPanelVisible by remember {
        mutableStateOf(false)
    }

    val controller = LocalSoftwareKeyboardController.current
    val imeHeight by rememberImeHeight()

    // Emoji panel height in dp. It starts at 420 and afterwards follows the last keyboard height
    // above 200 dp, so the panel takes roughly the space the keyboard had.
    var lastValidImeHeight by remember { mutableStateOf(420) } // 默认 420 dp

    LaunchedEffect(imeHeight) {
        // rememberImeHeight only stores heights above 200 dp, so this check repeats that rule; it
        // keeps the initial 0 out, and the 420 default stays until a keyboard has been seen.
        if (imeHeight > 200) {
            lastValidImeHeight = imeHeight
        }
    }
    val view = LocalView.current
    // Remembered per keyboard controller. The lambda reads and writes the delegated state, so it
    // always sees the current panel visibility. Showing the panel hides the keyboard and hiding it
    // shows the keyboard again, so only one of them is requested at a time.
    val onEmojiToggle = remember(controller) {
        {
            if (isEmojiPanelVisible) {
                isEmojiPanelVisible = false
                controller?.show() // 显示键盘
            } else {
                isEmojiPanelVisible = true
                controller?.hide() // 隐藏键盘
            }
        }
    }
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color(0xFF0A0005))
        .clickable (
            interactionSource = remember { MutableInteractionSource() },indication = null){
            // Tapping empty space clears focus, closes the keyboard through InputMethodManager
            // using the decor view's token, and hides the emoji panel. The cast requires the
            // composition context to be an Activity.
            manager.clearFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val windowToken = (context as Activity).window.decorView.windowToken

            imm.hideSoftInputFromWindow(windowToken, 0)
            isEmojiPanelVisible = false
        }){
        Image(
            painterResource(R.mipmap.bg_main_home),
            null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxWidth()
        )
        // Content window insets are zeroed so the scaffold adds no system bar padding itself;
        // BottomInputBar applies the navigation bar and keyboard padding.
        Scaffold(
            modifier = Modifier.fillMaxSize(),
            topBar = {
                WebTitleBar2(
                    title = userInfo?.nickname ?: "用户",
                    onBack = onBack,
                    subtitle = buildSubtitle(userInfo),
                    rightIcon = painterResource(R.mipmap.ic_find_more_red),
                    onRightClick = {
                        moreDialogEvent++
                    }
                )
            },
            bottomBar = {
                LogCat.i("bottomBar  canSend: $canSend, isBlocked: $isBlocked")
                if (canSend && !isBlocked) {
                    // The input bar and emoji panel appear only when sending is allowed and the
                    // user is not blocked. When canSend is false and isBlocked is also false, the
                    // bottom bar renders nothing.
                    BottomInputBar(
                        inputText = inputText,
                        onInputChange = { inputText = it },
                        onSend = {
                            if (inputText.text.isNotBlank()) {
                                // Blank input is ignored; the field is reset to an empty
                                // TextFieldValue right after the text is handed to the view model.
                                viewModel.sendMessage(inputText.text, uId)
                                inputText = TextFieldValue("")
                            }
                        },
                        isEmojiPanelVisible = isEmojiPanelVisible,
                        onEmojiToggle = onEmojiToggle as () -> Unit
                    )
                    // The panel slides in from below by its own full height and slides back out
                    // the same way, fading as it moves.
                    AnimatedVisibility(
                        visible = isEmojiPanelVisible,
                        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
                        exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
                    ) {
                        // Appends the chosen emoji to the end of the text whatever the cursor
                        // position; copy keeps the existing selection and composition fields.
                        EmojiPickerPanel(lastValidImeHeight.dp) { emoji ->
                            inputText = inputText.copy(text = inputText.text + emoji)
                        }
                    }
                } else {
                    // 显示禁用状态（这里用文本代替禁用按钮/提示）
                    if (isBlocked) {
                        Text(
                            text = "你已被拉黑，无法发送消息",
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(8.dp),
                            color = Color.Red
                        )
                    }
                }
            },
            containerColor = Color.Transparent,
            contentWindowInsets = WindowInsets(0, 0, 0, 0)
        ) { padding ->
            // 最新消息在索引 0，倒序排列
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(padding),
                state = listState,
                reverseLayout = true
            ) {
                // Items are read newest first, so index + 1 is always the next older message.
                items(messages.size) { index ->
                    val message = messages[index]
                    // A time label goes on the oldest message and on any message whose
                    // minute-level time differs from the older one after it. For example, with
                    // times 10:03, 10:02, 10:02 at indexes 0, 1, 2, indexes 2 and 0 get labels and
                    // index 1 does not. The lastIndex check short-circuits first, so index + 1
                    // stays in range.
                    val showTime = index == messages.lastIndex ||
                        message.timestamp.formatTime() != messages[index + 1].timestamp.formatTime()
                    // This callback becomes MessageItem's getData, so a successful local delete
                    // reloads the whole list.
                    MessageItem(message, showTime) {
                        viewModel.loadMessages(uId)
                    }
                }
            }
        }
    }
    // Runs each time the counter changes. The initial 0 is skipped, so no dialog opens on first
    // composition; isFollow is read when the effect starts.
    LaunchedEffect(moreDialogEvent){
        if (moreDialogEvent > 0) {
            (context as Activity).showChatMoreDialog(isFollow) {
                // The dialog reports its choice as a string code: 0 opens the peer's home page, 1
                // clears messages, 2 calls followUser, 3 opens the report screen and 4 calls
                // blockUser. Integer.parseInt throws if uId is not a decimal integer.
                when (it) {
                    "0" -> {
                        val intent = Intent(context, OtherHomePageActivity::class.java)
                        intent.putExtra("USER_ID", Integer.parseInt(uId))
                        context.startActivity(intent)
                    }

                    "1" -> {
                        viewModel.clearMessages()
                    }

                    "2" -> {
                        viewModel.followUser(Integer.parseInt(uId))
                    }

                    "3" -> {
                        val intent = Intent(context, TipOffActivity::class.java)
                        intent.putExtra("REPORT_USER_ID", Integer.parseInt(uId))
                        context.startActivity(intent)
                    }

                    "4" -> {
                        viewModel.blockUser(Integer.parseInt(uId))
                    }
                }
            }
        }
    }

}

/**
 * 底部输入栏
 */
@Composable
fun BottomInputBar(
    inputText: TextFieldValue,
    onInputChange: (TextFieldValue) -> Unit,
    onSend: () -> Unit,
    isEmojiPanelVisible: Boolean,
    onEmojiToggle: () -> Unit
) {
    val controller = LocalSoftwareKeyboardController.current
    val isInputNotEmpty = inputText.text.isNotBlank()
    // imePadding applies only while the emoji panel is hidden. While the panel is shown it takes
    // the keyboard's place below the bar, so the bar is lifted by the keyboard only when the
    // keyboard is what lies beneath it.
    Surface(
        modifier = (if (!isEmojiPanelVisible) {
            Modifier.imePadding()
        } else {
            Modifier
        })
            .navigationBarsPadding(),
        color = Color(0xFF26001B) // 输入区域背景色
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            LogCat.i("isEmojiPanelVisible: $isEmojiPanelVisible")
            // 1. 输入框背景和文本框
            Box(
                modifier = Modifier
                    .weight(1f)
                    .height(40.dp)
                    .clip(RoundedCornerShape(44.dp))
                    .background(Color(0x66472F37))
            ) {
                // The 40 sp line height matches the 40 dp box so that a single line sits
                // vertically centred. singleLine is false and maxLines is 5, so longer text wraps
                // inside that fixed box.
                BasicTextField(
                    value = inputText,
                    onValueChange = onInputChange,
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(horizontal = 16.dp),
                    singleLine = false, // 输入框为多行可自动换行
                    maxLines = 5,
                    textStyle = TextStyle(
                        color = Color.White,
                        fontSize = 14.sp,
                        lineHeight = 40.sp, // 竖直居中
                    ),
                    keyboardOptions = KeyboardOptions.Default,
                    cursorBrush = SolidColor(Color.White),
                    decorationBox = { innerTextField ->
                        Box(
                            modifier = Modifier.fillMaxSize(),
                            contentAlignment = Alignment.CenterStart
                        ) {
                            // Uses isEmpty, not isBlank, so typing only spaces hides the hint even
                            // though the send button stays disabled.
                            if (inputText.text.isEmpty()) {
                                Text("说点什么...", color = Color.Gray, fontSize = 14.sp)
                            }
                            innerTextField()
                        }
                    }
                )
            }

            Spacer(modifier = Modifier.width(8.dp))

            // 2. 表情/添加按钮
            Image(
                painter = painterResource(id = R.mipmap.ic_chat_emoji_red),
                contentDescription = "emoji",
                modifier = Modifier
                    .size(30.dp)
                    .clickable {
                        onEmojiToggle.invoke()
                    }
            )

            Spacer(modifier = Modifier.width(8.dp))

            // 3. 发送按钮（处理禁用状态）
            Button(
                onClick = onSend,
                modifier = Modifier
                    .height(36.dp)
                    .wrapContentWidth(Alignment.CenterHorizontally),
                enabled = isInputNotEmpty, // 动态控制是否可点击
                shape = RoundedCornerShape(36.dp),
                colors = ButtonDefaults.buttonColors(
                    // 激活时使用彩色背景，禁用时使用半透明背景
                    containerColor = if (isInputNotEmpty) Color(0xFFFF59AF) else Color(0x66FF59AF),
                    disabledContainerColor = if (isInputNotEmpty) Color(0xFFFF59AF) else Color(0x66FF59AF)
                ),
            ) {
                // The button is enabled only for non-blank text. Both container colours follow
                // that same condition, so the solid colour shows when enabled and the translucent
                // one when disabled, and this label dims to 60% alpha to match.
                Text("发送", color = if (isInputNotEmpty) Color.White else Color.White.copy(alpha = 0.6f))
            }
        }
    }
}

/**
 * Treats the receiver as seconds since the epoch, multiplying by 1000 for Date, and formats to the
 * minute in the default locale and time zone. For example, 60 and 119 give the same string, so
 * messages within one minute compare equal in ChatPage. A new SimpleDateFormat is built on every
 * call.
 */
fun Long.formatTime(): String {
    var format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())

    return format.format(Date(this * 1000))
}
/**
 * Deletes the message from the IM SDK's local storage and calls getData on success so the caller
 * can reload. On error nothing happens and no reload follows.
 */
fun delMsg(getData: () -> Unit, message: V2TIMMessage) {
    V2TIMManager.getMessageManager().deleteMessageFromLocalStorage(
        message,
        object : V2TIMCallback {
            override fun onSuccess() {
                getData.invoke()
            }

            override fun onError(code: Int, desc: String) {
            }
        }
    )
}

/**
 * 消息气泡
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MessageItem(
    message: V2TIMMessage,
    showTime: Boolean,
    getData:()->Unit
) {
    // Own messages align right with the current user's avatar from UserManager; others align left
    // with the sender's faceUrl. The bubble colour below follows the same flag.
    val isSelf = message.isSelf
    val bubbleColor = if (isSelf) Color(0xFF350021) else Color(0xFF1D1D23)
    val context = LocalContext.current
    // Menu state is per item: a long press opens a Popup with one delete entry. The empty onClick
    // is there because combinedClickable requires one.
    var showMenu by remember { mutableStateOf(false) }
    // 长按气泡弹出菜单
    val bubbleModifier = Modifier.combinedClickable(
        onLongClick = { showMenu = true },
        onClick = {}
    )

    Column(
        modifier = Modifier
            .fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        LogCat.i("showTime:$showTime")
        if (showTime) {
            Text(
                text = message.timestamp.formatTime(),
                modifier = Modifier.padding(bottom = 4.dp),
                color = Color(0xFF666666),
                fontSize = fixedTextUnit(12)
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = if (isSelf) Arrangement.End else Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {

            // 头像（对方在左）
            if (!isSelf) {
                AsyncImage(
                    model = message.faceUrl,
                    contentDescription = "avatar",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.width(8.dp))
                ChatBubbleTriangle(false, bubbleColor, Modifier.padding(top = 12.dp))
            }

            // 气泡
            var rectShape = RoundedCornerShape(5.dp, 5.dp, 5.dp, 5.dp)
            // weight with fill = false lets the bubble shrink to its content while never taking
            // more than the width left beside the avatar and triangle.
            Surface(
                modifier = bubbleModifier
                    .weight(1f, fill = false)
                    .heightIn(min = 40.dp),
                shape = rectShape,
                color = bubbleColor
            ) {
                MessageContent(message)
                if (showMenu) {
                    // The popup anchors at the bubble's top-start corner and closes on an outside
                    // tap. Choosing delete closes it before calling delMsg.
                    Popup(
                        alignment = Alignment.TopStart,
                        onDismissRequest = { showMenu = false },
                    ) {
                        MenuItem(
                            android.R.drawable.ic_menu_delete,
                            "删除",
                            40.dp
                        ) {
                            showMenu = false
                            delMsg(getData, message)
                        }

                    }
                }
            }

            // 头像（自己在右）
            if (isSelf) {
                ChatBubbleTriangle(true, bubbleColor, Modifier.padding(top = 12.dp))
                Spacer(modifier = Modifier.width(8.dp))
                // Read on each composition of an own message; a null user leaves the avatar model
                // null.
                val userInfo = UserManager.get()
                AsyncImage(
                    model = userInfo?.avatar_format,
                    contentDescription = "my avatar",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )

            }
        }
    }

}

@Composable
fun MenuItem(
    icon: Int,
    label: String,
    iconSize: Dp,
    onClick: () -> Unit
) {
    // An icon-over-label button: the whole column is clickable, and the icon is tinted white
    // whatever the drawable's own colours.
    Column(
        modifier = Modifier
            .clickable { onClick.invoke() }
            .padding(8.dp),
        horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = icon),
            contentDescription = label,
            modifier = Modifier.size(iconSize),
            colorFilter = androidx.compose.ui.graphics.ColorFilter.tint(Color.White)
        )
        Spacer(modifier = Modifier.height(4.dp))
        Text(
            text = label,
            color = Color.White,
            fontSize = fixedTextUnit(13)
        )
    }
}

@Composable
private fun MessageContent(message: V2TIMMessage) {
    // Chooses the body by element type. Text and custom payloads both pass through MUtils.outMi
    // before they are shown or parsed, while sound and unknown types show fixed placeholder
    // labels.
    when (message.elemType) {
        V2TIMMessage.V2TIM_ELEM_TYPE_TEXT -> {
            val s = MUtils.outMi(message.textElem.text)
            Text(text = s, modifier = Modifier.padding(12.dp, 8.dp), color = Color.White, fontSize = fixedTextUnit(14))
        }

        V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM -> {
            // Custom elements are treated as gifts: parseGift supplies the image, name and count,
            // shown as the name followed by x and the count. It runs again on every recomposition
            // of this content.
            val parseGift = parseGift(message.customElem.data)
            Row(
                modifier = Modifier.padding(8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                AsyncImage(
                    model = parseGift.gift_image_format,
                    contentDescription = "gift",
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                )
                Spacer(modifier = Modifier.width(8.dp))
                Text(
                    text = "${parseGift.gift_name} x${parseGift.gift_num}",
                    color = Color.White,
                    fontSize = 14.sp
                )
            }
        }

        V2TIMMessage.V2TIM_ELEM_TYPE_IMAGE -> {
            // Loads the image from the element's path. Padding comes after clip, so it insets the
            // picture inside the rounded 120 dp frame.
            AsyncImage(
                model = message.imageElem.path,
                contentDescription = "image",
                modifier = Modifier
                    .size(120.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .padding(4.dp)
            )
        }

        V2TIMMessage.V2TIM_ELEM_TYPE_SOUND -> {
            Text(
                text = "[语音]",
                modifier = Modifier.padding(12.dp, 8.dp),
                color = Color.Black,
                fontSize = 15.sp
            )
        }

        else -> {
            Text(
                text = "[暂不支持的消息]",
                modifier = Modifier.padding(12.dp, 8.dp),
                color = Color.Gray,
                fontSize = 15.sp
            )
        }
    }
}

/**
 * Kotlin's String(ByteArray) decodes the bytes as UTF-8. The text then passes through MUtils.outMi
 * before GsonUtil maps it to MsgGift.
 */
fun parseGift(data: ByteArray): MsgGift {
    val json = String(data)
    return GsonUtil.json2Obj(MUtils.outMi(json), MsgGift::class.java)
}

/**
 * A null user gives an empty subtitle. Otherwise the online or offline label is always present,
 * and the live label is added only when is_live is 1, joined by a space. For example, online 1
 * with is_live 0 yields only the online label.
 */
fun buildSubtitle(userInfo: UserBean?): String {
    if (userInfo == null) return ""
    val parts = listOf(
        if (userInfo.online == 1) "在线" else "离线",
        if (userInfo.is_live == 1) "直播中" else ""
    ).filter { it.isNotEmpty() }
    return parts.joinToString(" ")
}


/**
 * On every global layout, measures the keyboard as the gap between the root view's height and the
 * bottom of the visible window frame, converted to dp. For example, a 2400 px root, a visible
 * bottom at 1500 px and density 3 give 300 dp. Only heights above 200 dp are stored, so the value
 * stays 0 until a keyboard opens and then keeps the last open height after it closes. The listener
 * is removed when the view changes or the composable leaves composition.
 */
@Composable
fun rememberImeHeight(): State<Int> {
    val view = LocalView.current
    var imeHeight by remember { mutableStateOf(0) }

    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.rootView.height
            val keypadHeight = screenHeight - rect.bottom
            val keypadHeightDp = (keypadHeight / view.context.resources.displayMetrics.density).toInt()
            if (keypadHeightDp > 200) {
                imeHeight = keypadHeightDp
            }
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)

        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    // Exposes the delegated local state to callers as a read-only State.
    return remember { derivedStateOf { imeHeight } }
}

/**
 * Builds the emoji list once per composition instance from the R.array.emoji string array. Each
 * entry is split on commas, trimmed and stripped of double quotes, and empty pieces are dropped,
 * so an entry reading "a", "b" yields a and b.
 */
@Composable
fun EmojiPickerPanel(panelHeight: Dp, onEmojiSelected: (String) -> Unit) {
    val context = LocalContext.current
    val emojiArrays = remember {
        context.resources.getStringArray(R.array.emoji)
    }
    val fullEmojiList = remember {
        emojiArrays.flatMap { group ->
            group.split(",")
                .map { it.trim().replace("\"", "") }
                .filter { it.isNotEmpty() }
        }
    }
    // Height is applied before padding, so the top 50 dp of panelHeight stays uncoloured above the
    // surface and the coloured part is 50 dp shorter.
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(panelHeight)
            .padding(top = 50.dp),
        color = Color(0xFF26001B)
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Text("常用表情", color = Color.White, fontSize = 14.sp)
            // Seven fixed columns; tapping a cell passes that emoji's string to onEmojiSelected.
            LazyVerticalGrid(
                columns = GridCells.Fixed(7),
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                items(fullEmojiList.size) {
                    Text(
                        text = fullEmojiList[it],
                        modifier = Modifier.clickable { onEmojiSelected(fullEmojiList[it]) }
                    )
                }
            }
        }
    }
}
