/*
 * Connects a draggable photo grid on the profile editing screen to an image picker library and the
 * edit-profile view model. The grid calls back into openCamera, openGallery, deleteImage and
 * onCancel. A picked and cropped file is uploaded through the view model, and deletions are sent
 * to it by id. The constructor subscribes to the view model's upload, edit and delete live data to
 * drive the activity's loading view, add uploaded photos and report errors. onImagesSelected fills
 * grid slots in order from the given images.
 */
package transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.widget.drag;

import app.flow.Result;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.language.LanguageConfig;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import java.io.File;
import java.util.List;

import app.profile.EditProfileViewModel;
import app.helpers.GlideImageEngine;
import app.listener.ImageSelectListener;

import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.data.dto.ImageData;
import transgender.transexual.tranny.shemale.fiorry.ftm.taimi.crossdressing.transdating.ui.component.user.EditProfileActivity;

public class ImagePickerPresenter implements ImageSelectListener, DraggableSquareView.SquareListener {
    private final EditProfileActivity activity;
    private final DraggableSquareView squareView;
    private final EditProfileViewModel viewModel;
    /**
     * The grid slot that the latest camera or gallery pick was started for.
     */
    private int position;
    private boolean cropEnabled;

    public ImagePickerPresenter(EditProfileActivity activity,
                                DraggableSquareView squareView,
                                EditProfileViewModel viewModel) {
        this.activity = activity;
        this.squareView = squareView;
        this.viewModel = viewModel;
        // post defers requestLayout until the UI thread finishes its current work, so the relayout
        // happens after construction rather than during it.
        squareView.post(this::relayoutSquare);
        squareView.setListener(this);
        // Observers are bound to the activity's lifecycle, so they get updates only while it is
        // active and are dropped when it is destroyed. Each result is tested against every state,
        // and a type that matches none is ignored.
        viewModel.getUploadLiveData().observe(activity, result -> {
            if (result instanceof Result.Success) {
                activity.hideLoadingDelayed();
                // The uploaded photo's data goes to viewModel.addPhoto; the grid is not updated
                // directly here.
                viewModel.addPhoto(result.getData());
            }
            if (result instanceof Result.Loading) {
                activity.showLoadingView();
            }
            if (result instanceof Result.Error) {
                activity.hideLoadingDelayed();
                activity.handleError(result.getException());
            }
        });
        // Edit results drive only the loading view, and a Result.Error matches neither branch
        // here.
        viewModel.getEditImagesLiveData().observe(activity, result -> {
            if (result instanceof Result.Loading) {
                activity.showLoadingView();
            }
            if (result instanceof Result.Success) {
                activity.hideLoadingDelayed();
            }
        });
        viewModel.getDeleteLiveData().observe(activity, result -> {
            if (result instanceof Result.Loading) {
                activity.showLoadingView();
            }
            if (result instanceof Result.Error) {
                activity.handleError(result.getException());
            }
            if (result instanceof Result.Success) {
                activity.hideLoadingDelayed();
            }
        });
    }

    private void relayoutSquare() {
        squareView.requestLayout();
    }


    @Override
    public void openCamera(int position,boolean cropEnabled) {
        // Keeps the target slot and crop flag for the later result; onCancel resets the slot to
        // 0.
        this.position = position;
        this.cropEnabled = cropEnabled;
        // The capture goes through a 1:1 crop with a 500 by 500 output, then compression at
        // quality 80, before onResult receives it.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .imageEngine(new GlideImageEngine())
                .isWeChatStyle(true)
                .setLanguage(LanguageConfig.ENGLISH)//设置语言
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 自定义相册启动退出动画
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回 会true直接返回 false可以点击
                .cameraFileName("capture.png")    //重命名拍照文件名
                .renameCompressFile("compressed.png")//重命名压缩文件名 当是长图时不生效
                .renameCropFileName("crop.png" )   // 重命名裁剪文件名
                .cropImageWideHigh(500, 500)
                .isEnableCrop(true)// 是否裁剪 true or false
                .isCompress(true) //是否压缩
                .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(1,1)
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty selection can be returned since isReturnEmpty is enabled
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        // Only the first item is read because selection is capped at one.
                        // getCutPath is the cropped file's path, and its upload progress returns
                        // through the upload live data observed in the constructor.
                        viewModel.uploadImage(new File(result.get(0).getCutPath()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void openGallery(int position,boolean cropEnabled) {
        this.position = position;
        this.cropEnabled = cropEnabled;
        // This uses the same crop and compression settings as openCamera, but opens the gallery
        // with a camera tile (isCamera), so a photo can still be taken from inside it.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .isCamera(true)
                .imageEngine(new GlideImageEngine())
                .isWeChatStyle(true)
                .setLanguage(LanguageConfig.ENGLISH)//设置语言
                .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())// 自定义相册启动退出动画
                .maxSelectNum(1)// 最大图片选择数量 int
                .imageSpanCount(3)// 每行显示个数 int
                .isReturnEmpty(true)// 未选择数据时点击按钮是否可以返回 会true直接返回 false可以点击
                .cameraFileName("capture.png")    //重命名拍照文件名
                .renameCompressFile("compressed.png")//重命名压缩文件名 当是长图时不生效
                .renameCropFileName("crop.png" )   // 重命名裁剪文件名
                .isEnableCrop(true)// 是否裁剪 true or false
                .cropImageWideHigh(500, 500)
                .isCompress(true) //是否压缩
                .isSingleDirectReturn(true)//单选模式下是否直接返回，PictureConfig.SINGLE模式下有效
                .isPreviewImage(true)// 是否可预览图片 true or false
                .compressQuality(80)// 图片压缩后输出质量 0~ 100
                .withAspectRatio(1,1)
                .showCropFrame(true)// 是否显示裁剪矩形边框 圆形裁剪时建议设为false
                .showCropGrid(true)// 是否显示裁剪矩形网格 圆形裁剪时建议设为false
                .minimumCompressSize(500)// 小于500kb的图片不压缩
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty selection can be returned since isReturnEmpty is enabled
                        if (result == null || result.isEmpty()) {
                            return;
                        }
                        viewModel.uploadImage(new File(result.get(0).getCutPath()));
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    public void deleteImage(ImageData image) {
        // Only the image id is passed. Progress and errors return through the delete live data,
        // whose observer toggles the loading view and reports failures.
        viewModel.deletePhoto(image.getId());
    }
    @Override
    public void onCancel() {
        // 0 is also a real slot index, since slots are filled from 0 in onImagesSelected, so after
        // a cancel the stored slot points at the first slot.
        position = 0;
        this.squareView.cancelImagePick();
    }


    @Override
    public void onImagesSelected(ImageData... images) {
        // A null array is ignored, and an empty one leaves the grid unchanged because the loop
        // bound is 0.
        if (images == null) {
            return;
        }

        // Images fill slots from 0, and any beyond the grid's capacity are dropped. For example, 8
        // images into a 6-slot set fill slots 0 to 5 and skip the last two. Slots at or past
        // images.length keep what they held.
        for (int i = 0; i < Math.min(images.length, squareView.getImageSetSize()); ++i) {
            this.squareView.setImageAt(i, images[i], false);
        }
    }

    @Override
    public void clearImages() {
        // Only the grid is cleared; no view model call is made here.
        squareView.clearImages();
    }
}
