/*
 * Fetches live room details and the current user's blacklist or kick status, running each API call
 * on Dispatchers.IO.
 */
package uxz.bou.app.repository

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import uxz.bou.app.api.BaseBean
import uxz.bou.app.api.IsBlackBean
import uxz.bou.app.api.RoomInfoBean
import uxz.bou.app.api.isBlackApi
import uxz.bou.app.api.roomInfoApi
import uxz.bou.app.model.UserManager

class RoomInfoRepository {
    /**
     * 获取直播间信息
     */
    suspend fun getRoomInfo(roomId: String): BaseBean<RoomInfoBean>? {
        return try {
            // The IO call runs on Dispatchers.IO and suspends the caller rather than blocking
            // its thread.
            run {
                withContext(Dispatchers.IO) {
                    roomInfoApi(roomId, 88)
                }
            }
        } catch (e: Exception) {
            // An IOException is rethrown wrapped in a new IOException, so callers can still catch
            // network failures by type. Any other exception is wrapped in a plain Exception, with
            // the original kept as its cause.
            if (e is IOException) {
                throw IOException(e)
            } else {
                throw Exception(e)
            }
        }
    }

    /**
     * 判断该用户是否被拉黑或者被踢出该直播间
     */
    suspend fun isBlackOrKick(roomId: String): BaseBean<IsBlackBean?>? {
        return try {
            run {
                withContext(Dispatchers.IO) {
                    // The uid is read from UserManager on each call, so it follows whoever is
                    // signed in at that moment.
                    val uid = UserManager.get()?.id.toString()
                    isBlackApi(roomId, uid)
                }
            }
        } catch (e: Exception) {
            // Uses the same wrapping as getRoomInfo, so both methods give callers the same
            // exception types.
            if (e is IOException) {
                throw IOException(e)
            } else {
                throw Exception(e)
            }
        }
    }
}
