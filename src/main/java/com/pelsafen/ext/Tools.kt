/*
 * Groups shared constants in a companion object: payment-method and setting keys as strings, plus
 * one integer code.
 */
package com.pelsafen.ext

class Tools {
    companion object {
        //微信支付
        const val WECHAT_PAY = "wechat"
        //支付宝支付
        const val ALIPAY_PAY = "alipay"
        //设置
        const val SETTING = "setting"
        //是否同意协议
        const val IS_AGREE = "IS_AGREE"
        //红包结束通知
        const val RED_PACKET_FINISH_NOTIFICATION = 1

    }
}
