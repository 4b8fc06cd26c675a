package uxz.bou.app.utils

import androidx.lifecycle.MutableLiveData

/**
 * Events by name: one MutableLiveData per key, shared by everyone who asks for that key. Like any
 * LiveData, a new observer first gets the last value posted under its key.
 */
class LiveDataBus private constructor() {
    private val bus = HashMap<String, MutableLiveData<Any?>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String, type: Class<T>): MutableLiveData<T> =
        bus.getOrPut(key) { MutableLiveData() } as MutableLiveData<T>

    fun with(key: String): MutableLiveData<Any?> = with(key, Any::class.java) as MutableLiveData<Any?>

    /** Clears the room-switch event, so it is not delivered again to the next room's observer. */
    fun removeCloseLiveRoom() {
        bus["CLOSE_LIVE_ROOM"]?.value = null
    }

    companion object {
        private val instance = LiveDataBus()

        @JvmStatic
        fun get(): LiveDataBus = instance
    }
}
