/*
 * Captures BaseBean<GiftMsgBean> at runtime, the same type SendGiftApiTypeToken captures.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class TextApiTypeToken : TypeToken<BaseBean<GiftMsgBean>>()
