/*
 * Opens the PictureSelector gallery or camera with preset options for picking images; each method
 * builds one selection model and launches it right away. Results come back in one of two ways.
 * Methods ending in forResult with a number deliver the chosen LocalMedia through the host's
 * activity-result callback under 188, 909 or PictureConfig.CHOOSE_REQUEST. selectHead, selectPic
 * and selectPicCrop deliver them straight to the given OnResultCallbackListener. Most methods
 * compress output to quality 80 and skip files under 200 KB, and every method passes GlideEngine
 * as the image loader.
 */
package com.alletro.commons.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureSelectorUIStyle;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.SdkVersionUtils;
import com.alletro.commons.R;
import com.alletro.commons.image.GlideEngine;

import java.util.List;

/**
 * 选择图片/视频工具类
 */

public class PictureSelectUtil {

    /**
     * 自定义相机选择多张图
     * @param activity
     * @param checkedList
     */
    public static void customCamera(Activity activity, List<LocalMedia> checkedList) {
        // Same setup as the Activity selectMultiPics below, except that isUseCustomCamera(true)
        // switches on the custom camera option. It selects 1 to 9 images with no crop, passes
        // checkedList as the preselected items, and returns the result under request code 188.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .theme(R.style.picture_WeChat_style)//参数1
                .isWeChatStyle(true)//参数2  true:winchat false:qq
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(
                        R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .maxSelectNum(9)// 最大图片选择数量
                .isCompress(true) //是否压缩
                .isUseCustomCamera(true) //是否使用自定义相机
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(200)// 小于200kb不压缩
                .minSelectNum(1)
                .isEnableCrop(false)
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                .selectionData(checkedList)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    /**
     * 选择多张图片
     *
     * @param checkedList 默认选择图片
     */
    public static void selectMultiPics(Activity activity, List<LocalMedia> checkedList) {
        // Selects 1 to 9 images without crop and launches under 188. checkedList is passed as the
        // preselected items, so handing back a previous result reopens the gallery with those
        // images already chosen.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .setPictureUIStyle(PictureSelectorUIStyle.ofNewStyle())
                .theme(R.style.picture_WeChat_style)//参数1
                .isWeChatStyle(true)//参数2
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(
                        R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .maxSelectNum(9)// 最大图片选择数量
                .isCompress(true)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(200)// 小于200kb不压缩
                .minSelectNum(1)
                .isEnableCrop(false)
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                .selectionData(checkedList)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    /**
     * 在fragment中选择多张图片
     * @param fragment fragment
     */
    public static void selectMultiPics(Fragment fragment) {
        // Fragment variant with the same 1-to-9 limit and code 188, but it sets no UI style,
        // theme, window animation or selection data, so each call opens with nothing preselected.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)//参数2  true:winchat false:qq
                .isCompress(true)//是否压缩
                .compressQuality(80)
                .minimumCompressSize(200)// 小于200kb不压缩
                .maxSelectNum(9)// 最大图片选择数量
                .isEnableCrop(false)
                .minSelectNum(1)// 最小选择数量
                .selectionMode(PictureConfig.MULTIPLE) // 多选 or 单选
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(188);
    }

    /**
     * 启动相机拍照
     */
    public static void cameraPic(Activity activity) {
        // Opens the camera directly instead of the gallery. The photo, compressed by the same
        // quality-80 and 200 KB rule, comes back under request code 909, which is distinct from
        // the gallery's 188.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(200)// 小于200kb不压缩
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(909);
    }

    /**
     * Fragment counterpart with identical options, so a fragment host also has to match 909 in its
     * result handler.
     */
    public static void cameraPic(Fragment fragment) {
        PictureSelector.create(fragment)
                .openCamera(PictureMimeType.ofImage())
                .isCompress(true)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(200)// 小于200kb不压缩
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(909);
    }

    /**
     * 选择头像
     * @param activity
     */
    public static void selectHead(Activity activity, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Single image with a 1:1 crop; freeStyleCropEnabled(false) keeps the crop frame from
        // being dragged. The cropped, compressed result goes to onResultCallbackListener rather
        // than to an activity-result code.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .isEnableCrop(true)
                .isCompress(true)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(200)// 小于200kb不压缩
                .freeStyleCropEnabled(false)
                .withAspectRatio(1, 1)
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(onResultCallbackListener);
    }

    /**
     * 选择头像
     * @param fragment
     */
    public static void selectHead(Fragment fragment, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Same square single-image crop as the Activity version, but no compression options are
        // set here, so the library defaults apply to the returned file.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .isEnableCrop(true)
                .freeStyleCropEnabled(false)
                .withAspectRatio(1, 1)
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(onResultCallbackListener);
    }

    /**
     * 选择图片
     */
    public static void selectPic(Fragment fragment, OnResultCallbackListener<LocalMedia> onResultCallbackListener) {
        // Single image with cropping turned off, compressed and handed to the listener.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .isEnableCrop(false)
                .isCompress(true)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(200)// 小于200kb不压缩
                .freeStyleCropEnabled(false)
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(onResultCallbackListener);
    }

    /**
     * 选择带裁剪的图片
     */
    public static void selectPicCrop(Fragment fragment, OnResultCallbackListener<LocalMedia>onResultCallbackListener) {
        // Single image with crop enabled, a draggable frame and no aspect ratio requested, unlike
        // selectHead's fixed 1:1; the result goes to the listener.
        PictureSelector.create(fragment)
                .openGallery(PictureMimeType.ofImage())
                .isWeChatStyle(true)
                .isEnableCrop(true)
                .isCompress(true)//是否压缩
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .minimumCompressSize(200)// 小于200kb不压缩
                .freeStyleCropEnabled(true)
                .selectionMode(PictureConfig.SINGLE)
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(onResultCallbackListener);
    }

    /**
     * 单选图片（裁剪）
     *
     * @param selectList 传入选择的图片
     */
    public static void selectPicSingle(Activity activity, List<LocalMedia> selectList) {
        // Full single-select configuration: gallery with a camera button, preview and an
        // original-image toggle, and GIFs hidden. It then applies a 1:1 crop with frame and grid
        // at output quality 90, and synchronous compression at 80 for files of 200 KB or more.
        // closeAndroidQChangeVideoWH receives true below Android Q and false from Q on, because it
        // is passed the negation of checkedAndroid_Q().
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部 .PictureMimeType.ofAll()、图片 .ofImage()、视频 .ofVideo()、音频 .ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(
                        R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(true)// 是否开启分页策略 & 每页多少条；默认开启
                .isMaxSelectEnabledMask(false)// 选择数到了时，是否开启蒙层
                .imageSpanCount(3)// 横向预览个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高,默认为true
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高,默认为false
                .isOriginalImageControl(true)// 是否显示原图
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .selectionMode(PictureConfig.SINGLE) // 单选 or 多选
                .isSingleDirectReturn(false)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览
                .isCamera(true)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)//同步true或异步false 压缩 默认同步
                .withAspectRatio(1, 1)
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)  //裁剪输出质量 默认99
                .minimumCompressSize(200)// 小于200kb不压缩
                .selectionData(selectList);

        // Launched under PictureConfig.CHOOSE_REQUEST, so the host must handle that code, not 188.
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * 多选图片（裁剪）
     *
     * @param selectList 传入选择的图片
     */
    public static void selectPicMultiple(Activity activity, List<LocalMedia> selectList) {
        // Multi-select counterpart of selectPicSingle. The camera button is hidden, the grid is
        // masked once the selection limit is reached, compression is asynchronous, and no aspect
        // ratio is set for the crop. No maxSelectNum is given, so the library's default limit
        // applies.
        PictureSelectionModel model = PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())// 全部 .PictureMimeType.ofAll()、图片 .ofImage()、视频 .ofVideo()、音频 .ofAudio()
                .imageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofCustomWindowAnimationStyle(
                        R.anim.picture_anim_up_in, R.anim.picture_anim_down_out))
                .isWeChatStyle(true)// 是否开启微信图片选择风格
                .isUseCustomCamera(false)// 是否使用自定义相机
                .isPageStrategy(true)// 是否开启分页策略 & 每页多少条；默认开启
                .isMaxSelectEnabledMask(true)// 选择数到了时，是否开启蒙层
                .imageSpanCount(3)// 横向预览个数
                .isReturnEmpty(false)// 未选择数据时点击按钮是否可以返回
                .closeAndroidQChangeWH(true)//如果图片有旋转角度则对换宽高,默认为true
                .closeAndroidQChangeVideoWH(!SdkVersionUtils.checkedAndroid_Q())// 如果视频有旋转角度则对换宽高,默认为false
                .isOriginalImageControl(true)// 是否显示原图
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)// 设置相册Activity方向，不设置默认使用系统
                .selectionMode(PictureConfig.MULTIPLE) // 单选 or 多选
                .isSingleDirectReturn(false)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果 默认true
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(false)//同步异步压缩 默认同步
                .hideBottomControls(true)
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
                .circleDimmedLayer(false)// 是否圆形裁剪
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .isOpenClickSound(false)// 是否开启点击声音
                .cutOutQuality(90)  //裁剪输出质量 默认99
                .minimumCompressSize(200)// 小于200kb不压缩
                .selectionData(selectList);

        // Shares PictureConfig.CHOOSE_REQUEST with selectPicSingle, so the result handler cannot
        // tell from the code alone which of the two was launched.
        model.forResult(PictureConfig.CHOOSE_REQUEST);
    }

}
