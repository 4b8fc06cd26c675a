/*
 * Keeps RoomInfoAndState values by string key in one process-wide LRU cache; init must run before
 * any other call, and getInTime also drops entries older than a given age.
 */
package uxz.bou.app.utils

import android.util.LruCache
import uxz.bou.app.model.RoomInfoAndState

object LruCacheUtils {

    private const val CACHE_SIZE_RATIO = 8

    /**
     * Being lateinit, any use before init throws UninitializedPropertyAccessException.
     */
    private lateinit var lruCache: LruCache<String, RoomInfoAndState>

    fun init() {
        // 获取到可用内存的最大值，使用内存超出这个值会引起OutOfMemory异常。
        // LruCache通过构造函数传入缓存值，以KB为单位。
        val maxMemory = (Runtime.getRuntime().maxMemory() / 1024).toInt()
        // 使用最大可用内存值的1/CACHE_SIZE_RATIO作为缓存的大小。
        lruCache = object : LruCache<String, RoomInfoAndState>(
            maxMemory / CACHE_SIZE_RATIO
        ) {
            //重写sizeOf方法
            override fun sizeOf(key: String, value: RoomInfoAndState): Int {
                // Every entry counts as 24 units against a KB-based limit, so a 262144 KB heap
                // gives 32768 units, about 1365 entries.
                return 24
            }
        }
    }

    /**
     * 添加到缓存
     * 若已存在则替换
     */
    fun put(key: String, baseBean: RoomInfoAndState) {
        lruCache.put(key, baseBean);
    }

    /**
     * 从缓存中根据 key 获取数据，利用 time 来判断缓存数据是否自动超时
     * 默认缓存时间为 5秒，可单独设置
     *
     * @param callback：获取到结果后的数据回调
     */
    fun getInTime(
        key: String,
        time: Long? = 5000L,
        callback: (RoomInfoAndState) -> Unit
    ) {
        var baseResult: RoomInfoAndState? = lruCache.get(key)
        baseResult?.let {
            // The entry's time is subtracted from the current milliseconds, and entries older than
            // time are removed.
            if (System.currentTimeMillis() - it.time > time!!.toLong()) {
                // 如果超过 缓存期，则自动释放 kv 数据
                lruCache.remove(key)
            }
        }
        // The value read before the check still reaches the callback even when just removed; only
        // a miss skips it.
        baseResult?.let { callback.invoke(it) }
    }

    /**
     * 从缓存中根据 key 获取数据，可能为空
     */
    fun get(key: String): RoomInfoAndState? {
        return lruCache.get(key);
    }

    /**
     * 从缓存中移除指定 key
     */
    fun remove(key: String) {
        lruCache.remove(key)
    }

    /**
     * 从缓存中移除所有元素
     */
    fun clear() {
        lruCache.evictAll()
    }
}
