/*
 * Shows a short toast on the dialog layer's activity whenever UmengShare reports a share error; a
 * successful share does nothing.
 */
package uxz.bou.app.ui.dialog

import android.widget.Toast
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengShare
import per.goweii.layer.dialog.DialogLayer

class AppShareListener(val layer: DialogLayer) : UmengShare.OnShareListener {

    override fun onError(platform: Platform?, t: Throwable?) {
        super.onError(platform, t)
        // The message says WeChat is not installed, whatever the platform or error.
        Toast.makeText(
            layer.activity,
            "手机未安装微信",
            Toast.LENGTH_SHORT
        ).show()
    }

    override fun onSucceed(platform: Platform?) {

    }
}
