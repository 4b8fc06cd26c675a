// Stand-in for the MSA OAID SDK's MdidSdkHelper (com.bun.miitmdid, vendor download only). Without
// the vendor's device-id service, every device answers at once that it offers no ids.
package com.bun.miitmdid.core

import android.content.Context
import com.bun.miitmdid.interfaces.IIdentifierListener

object MdidSdkHelper {

    fun InitSdk(context: Context, isLogOn: Boolean, listener: IIdentifierListener?) {
        listener?.OnSupport(false, null)
    }
}
