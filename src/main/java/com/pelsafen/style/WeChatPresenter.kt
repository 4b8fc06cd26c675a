package com.pelsafen.style

import com.ypx.imagepicker.presenter.IPickerPresenter

/**
 * 微信样式的图片选择器 presenter，交给 ImagePicker 的每次调用；isOnlyImage 为 true 时只选图片、不选视频
 */
class WeChatPresenter(val isOnlyImage: Boolean) : IPickerPresenter
