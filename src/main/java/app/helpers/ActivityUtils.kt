/*
 * Extension helpers that an Activity uses to open screens: a single-image picker with crop and
 * compression, a check that can prompt the user to turn location on, a toast that ignores null,
 * and this app's page in system settings. Results come back through the supplied callback or, for
 * the location prompt, through the Activity's activity-result handling.
 */
package app.helpers

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.binding2.ToastUtils
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureWindowAnimationStyle

/**
 * Opens the gallery for one image, with a camera option. The image is cropped to a 500 by 500
 * square and compressed at quality 80, and the chosen LocalMedia is handed to callback.
 */
fun Activity.openImagePicker(callback: OnResultCallbackListener<LocalMedia>) {
    PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .selectionMode(PictureConfig.SINGLE)//多选 or 单选
            .isCamera(true)
            .imageEngine(GlideImageEngine())
            .isWeChatStyle(true)//开启wechat风格效果
            .setLanguage(LanguageConfig.ENGLISH)// 设置语言
            .setPictureWindowAnimationStyle(
                    PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 相册启动退出动画
            .maxSelectNum(1)// 最大选择数量
            .imageSpanCount(3)// 每行显示个数
            .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回
            .cameraFileName("capture.png")// 重命名拍照文件名
            .renameCompressFile("compressed.png")// 重命名压缩文件名
            .renameCropFileName("crop.png")// 重命名裁剪文件名
            .isEnableCrop(true)
            .cropImageWideHigh(500, 500)
            .isCompress(true)// 是否压缩
            .isSingleDirectReturn(true)// 单选模式下是否直接返回
            .isPreviewImage(true)// 是否可预览图片
            .compressQuality(80)// 图片压缩后输出质量 0~ 100
            .withAspectRatio(1, 1)// 裁剪比例
            .showCropFrame(true)// 是否显示裁剪矩形边框
            .showCropGrid(true)// 是否显示裁剪矩形网格
            .minimumCompressSize(500)// 小于该大小的图片不压缩
            .forResult(callback)//结果回调
}

fun Activity.requestLocationEnable() {
    val locationRequest = LocationRequest.create()
    locationRequest.setPriority(Priority.PRIORITY_LOW_POWER)

    val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()

    val result = LocationServices.getSettingsClient(this).checkLocationSettings(builder)
    // Reading task.result on a failed task throws, usually wrapping the real error, so both the
    // exception and its cause are checked. A resolvable one opens the system dialog, and its
    // outcome reaches the Activity with request code 988.
    result.addOnCompleteListener { task ->
        try {
            val rsp = task.result
            rsp.locationSettingsStates
        } catch (ex: Exception) {
            if (ex is ResolvableApiException) {
                ex.startResolutionForResult(this, 988)
            }
            val cause = ex.cause
            if (cause is ResolvableApiException) {
                cause.startResolutionForResult(this, 988)
            }
        }
    }
}

fun Activity.showToast(msg: String?) {
    // A null message is ignored.
    if (msg == null) return

    ToastUtils.showToast(this, msg)
}

fun Activity.openAppSettings() {
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.parse("package:$packageName")
    )
    // The package:<this app's package> URI makes the settings screen show this app, and the
    // new-task flag lets it start as its own task.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}
