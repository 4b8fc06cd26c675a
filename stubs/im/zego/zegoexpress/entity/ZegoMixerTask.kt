// Stand-in for ZEGO Express's ZegoMixerTask (im.zego:express-video, native RTC SDK): a stream-mixing job: its inputs, outputs and video settings.
package im.zego.zegoexpress.entity

class ZegoMixerTask(@JvmField var taskID: String) {
    @JvmField
    var inputList: ArrayList<ZegoMixerInput> = ArrayList()

    @JvmField
    var outputList: ArrayList<ZegoMixerOutput> = ArrayList()

    @JvmField
    var videoConfig: ZegoMixerVideoConfig = ZegoMixerVideoConfig()

    fun setInputList(list: ArrayList<ZegoMixerInput>) {
        inputList = list
    }

    fun setOutputList(list: ArrayList<ZegoMixerOutput>) {
        outputList = list
    }

    fun setVideoConfig(config: ZegoMixerVideoConfig) {
        videoConfig = config
    }
}
