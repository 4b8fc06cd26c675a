/*
 * Subclassing TypeToken keeps BaseBean<GiftMsgBean> readable at runtime despite generic erasure.
 */
package uxz.bou.app.api

import com.drake.net.reflect.TypeToken

class SendGiftApiTypeToken : TypeToken<BaseBean<GiftMsgBean>>()
