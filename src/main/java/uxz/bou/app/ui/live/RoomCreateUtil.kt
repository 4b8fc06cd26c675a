/*
 * Saves face beauty settings to disk by passing Tool's stored data, the default face beauty and
 * the built filter list to FaceUnity's save helper.
 */
package uxz.bou.app.ui.live

import com.faceunity.nama.data.FUDiskFaceBeautyUtils
import com.faceunity.nama.data.FaceBeautyAndFilterDataFactory
import com.faceunity.nama.repo.FaceBeautySource

import uxz.bou.app.utils.Tool

fun savaFaceBeautyData() {
    FUDiskFaceBeautyUtils.saveFaceBeautyData2File(
        Tool.getFuDiskFaceBeautyData(),
        FaceBeautyAndFilterDataFactory.defaultFaceBeauty,
        FaceBeautySource.buildFilters()
    )
}
