package uxz.bou.app.utils

import android.util.Base64
import org.json.JSONObject
import java.util.zip.Deflater
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * Signs a TRTC UserSig on the device, for testing (a released app gets it from its server).
 * The sign is HMAC-SHA256 over the user, app id and times, packed as compressed JSON in
 * URL-safe Base64.
 */
object GenerateTestUserSig {
    /** The TRTC application id. */
    const val SDKAPPID = 0

    /** Lifetime of a sign in seconds (7 days). */
    private const val EXPIRETIME = 604800L

    /** The application's secret key from the TRTC console; none is kept in the sources. */
    private const val SECRETKEY = ""

    @JvmStatic
    fun genTestUserSig(userId: String): String {
        val currTime = System.currentTimeMillis() / 1000
        val sig = hmacsha256(userId, currTime)
        val json = JSONObject().apply {
            put("TLS.ver", "2.0")
            put("TLS.identifier", userId)
            put("TLS.sdkappid", SDKAPPID)
            put("TLS.expire", EXPIRETIME)
            put("TLS.time", currTime)
            put("TLS.sig", sig)
        }
        val deflater = Deflater()
        deflater.setInput(json.toString().toByteArray(Charsets.UTF_8))
        deflater.finish()
        val buffer = ByteArray(2048)
        val length = deflater.deflate(buffer)
        deflater.end()
        return String(Base64.encode(buffer.copyOf(length), Base64.NO_WRAP))
            .replace('+', '*').replace('/', '-').replace('=', '_')
    }

    private fun hmacsha256(identifier: String, currTime: Long): String {
        val content = "TLS.identifier:$identifier\nTLS.sdkappid:$SDKAPPID\nTLS.time:$currTime\nTLS.expire:$EXPIRETIME\n"
        val key = SECRETKEY.toByteArray(Charsets.UTF_8)
        val mac = Mac.getInstance("HmacSHA256")
        // an empty key is not accepted by SecretKeySpec
        mac.init(SecretKeySpec(if (key.isEmpty()) ByteArray(1) else key, "HmacSHA256"))
        return Base64.encodeToString(mac.doFinal(content.toByteArray(Charsets.UTF_8)), Base64.NO_WRAP)
    }
}
