/*
 * Maps an Android permission name to the Chinese text shown when asking the user for that
 * permission. Related permissions share the same wording: read and write storage, fine and coarse
 * location, media images and video, and media audio and record audio. Any permission not listed
 * gets a generic fallback text.
 */
package com.hjq.permissions.notiface

import android.Manifest

/*** 权限申请对话框消息转换*/
class PermissionsToDescriptionUtils {
    companion object {
        /**
         * The lookup compares exact permission strings, so a name with a different spelling or
         * prefix falls through to the else branch.
         */
        fun permissionsToDescription(permissionName: String): String {
            return when (permissionName) {
                Manifest.permission.READ_EXTERNAL_STORAGE -> "用于APP写入/下载/保存图片/保存分享海报到相册/读取图片、文件等信息"
                Manifest.permission.WRITE_EXTERNAL_STORAGE -> "用于APP写入/下载/保存图片/保存分享海报到相册/读取图片、文件等信息"
                Manifest.permission.ACCESS_FINE_LOCATION -> "用于发布动态或开播展示动态位置或开播位置"
                Manifest.permission.ACCESS_COARSE_LOCATION -> "用于发布动态或开播展示动态位置或开播位置"
                Manifest.permission.SYSTEM_ALERT_WINDOW -> "用于房间最小化，切换到后台后快速返回房间"
                Manifest.permission.CAMERA -> "用于拍照、录制视频来修改头像/创建房间和照片墙/发布动态/意见反馈/用户举报,作为后台审核依据"
                Manifest.permission.READ_MEDIA_IMAGES -> "用于拍照、选择图片、视频来修改头像、照片墙和创建房间/发布动态/意见反馈/用户举报/保存二维码"
                Manifest.permission.READ_MEDIA_VIDEO -> "用于拍照、选择图片、视频来修改头像、照片墙和创建房间/发布动态/意见反馈/用户举报/保存二维码"
                Manifest.permission.READ_MEDIA_AUDIO -> "用于直播音视频功能"
                Manifest.permission.RECORD_AUDIO -> "用于直播音视频功能"
                Manifest.permission.READ_PHONE_STATE -> "需要获取设备信息权限，读取Android-id、IMEI,目的为保护账户安全，验证用户身份。拒绝或取消授权不影响使用其他服务。"
                else -> return "用于刷新界面"
            }
        }
    }
}
