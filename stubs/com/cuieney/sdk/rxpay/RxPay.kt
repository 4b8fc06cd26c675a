// Stand-in for RxPay (com.cuieney:rxpay-api). No Alipay client is present here, so every payment
// answers unpaid: the Observable emits false.
package com.cuieney.sdk.rxpay

import android.app.Activity
import io.reactivex.Observable

class RxPay(private val activity: Activity) {

    fun requestAlipay(orderInfo: String): Observable<Boolean> = Observable.just(false)
}
