/*
 * Runs the cover-crop screen shown before a live stream starts: one photo is cropped at up to
 * three aspect ratios (1:1, 16:9, 3:4), and each crop is saved and uploaded one after another. The
 * crop mode from the host decides which ratio tabs are shown and which uploads are chained.
 * onCreate wires the views, applies the mode and builds one ImageCropper per ratio. It then
 * registers the activity as the cover service. Tapping save starts with the 1:1 upload. Each
 * result arrives in onResult, which either starts the next ratio's upload or finishes with the
 * collected CoverInfo. The static uploadCallback receives the same outcome as JSON.
 */
package com.tencent.ilive.covercomponent.covercrop;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.tencent.ilive.covercomponent.CoverComponentImpl;
import com.tencent.ilive.covercomponent_interface.model.CoverInfo;

import app.live.api.lottie.ComponentView;
import app.live.api.lottie.LoadingService;
import app.live.api.log.LogService;
import app.live.api.toast.ToastHelper;
import app.common.DisplayUtils;
import e.n.e.resource.LoadingAnimations;
import e.n.e.cover.CoverHost;
import app.res3.CoverReporter;
import core.sdk.live.cover.R;
import core.sdk.live.cover.crop.BitmapSaver;
import core.sdk.live.cover.crop.CloseClickListener;
import core.sdk.live.cover.crop.CoverService;
import core.sdk.live.cover.crop.FinishListener;
import core.sdk.live.cover.crop.ImageCropper;
import core.sdk.live.cover.crop.Ratio11ClickListener;
import core.sdk.live.cover.crop.Ratio169ClickListener;
import core.sdk.live.cover.crop.Ratio34ClickListener;
import core.sdk.live.cover.crop.ReturnListener;
import core.sdk.live.cover.crop.Save16x9Callback;
import core.sdk.live.cover.crop.Save1x1Callback;
import core.sdk.live.cover.crop.Save3x4Callback;
import core.sdk.live.cover.crop.SaveClickListener;
import e.n.e.dialog.DialogFactory;
import app.player.lyrics.LyricManager;
import app.report.click.ClickReporter;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 开播时封面裁减
 */
public class LiveStartPhotoCropActivity extends FragmentActivity implements CoverService {

    /**
     * Toast text shown when an upload fails after the save step.
     */
    private static final String TOAST_FAILED = "封面上传失败，请重试";
    /**
     * Toast text shown when building or saving a crop bitmap runs out of memory.
     */
    private static final String TOAST_OOM = "内存不足，加载失败";

    private static final String LOG_TAG = "LiveStartPhotoCropActiv";

    /**
     * 封面信息
     */
    public CoverInfo coverInfo = new CoverInfo();

    /**
     * Receives the final outcome as JSON. On success it holds isUpload true and the three cover
     * URLs; on failure it holds only isUpload false.
     */
    public interface UploadCallback {
        /**
         * 图片上传结果回调
         *
         * @param data 结果
         */
        void onResult(JSONObject data);
    }

    /**
     * Static, so it is shared by every instance of this screen and stays set after the activity
     * finishes.
     */
    public static UploadCallback uploadCallback;// 上传结果回调
    /**
     * Static crop mode, 0 to 5 plus the default branch. It keeps its last value when the host
     * context is null, and its starting value 6 falls into the three-ratio default case.
     */
    public static int ratioMode = 6;

    /**
     * Guards startCropFlow against repeated taps. hideLoading and setUploading reset it.
     */
    public boolean uploading = false;
    public String singlePhotoPath;// 唯一图片路径
    /**
     * Marks which ratio's save and upload is in flight, so onResult knows where to store the URL
     * and what to run next.
     */
    public String cropRatioTag;// 当前裁减比例

    public LogService logger;
    public ToastHelper toaster;
    public ViewGroup rootView;
    public View bottomLayout;
    public View loadingView;// loading 加载

    public View ratio11Layout;
    public ImageView ratio11Image;
    public View ratio11Stroke;
    public TextView ratio11Text;
    public View ratio169Layout;
    public ImageView ratio169Image;
    public View ratio169Stroke;
    public TextView ratio169Text;
    public View ratio34Layout;
    public ImageView ratio34Image;
    public View ratio34Stroke;
    public TextView ratio34Text;

    public TextView tipsText;
    public FrameLayout loadingContainer;
    public ComponentView loadingAnimation;

    /**
     * The three croppers are built only after initRatioMode, so applyRatio must tolerate them
     * being null on its first call.
     */
    public ImageCropper cropper1x1;
    public ImageCropper cropper16x9;
    public ImageCropper cropper3x4;
    /**
     * The selected ratio code (1 = 1:1, 2 = 16:9, 3 = 3:4). It is set by applyRatio and passed to
     * each cropper's constructor.
     */
    public int selectedRatio = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A recreated instance closes right away instead of rebuilding the crop state from a saved
        // bundle.
        if (savedInstanceState != null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_startlive_photo_crop);

        if (getWindow() != null) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
        DisplayUtils.setSystemUiMode(this, 0);
        toaster = LyricManager.getInstance().getConfig().getService(ToastHelper.class);
        logger = LyricManager.getInstance().getConfig().getService(LogService.class);

        // Order matters. bindViews must run before initRatioMode, which touches the tab views.
        // initRatioMode must run before initCropHelpers, because it sets selectedRatio, which the
        // croppers receive.
        readIntent();// 读取上游数据
        bindViews();
        initRatioMode();// 初始化显示模式
        initCropHelpers();
        // Registers this activity as the cover service, since it implements CoverService and its
        // onResult and onUploadFailed overrides receive the upload results.
        CoverComponentImpl.coverService = this;
    }

    @Override
    public void onResume() {

        super.onResume();
        CoverReporter.getInstance().reportCoverCutView();
    }

    /**
     * singlePhotoPath becomes null if the caller left out the extra. Each cropper receives it as
     * given.
     */
    public final void readIntent() {
        Intent intent = getIntent();
        singlePhotoPath = intent.getStringExtra("SINGLE_PHOTO_PATH");
    }

    public void bindViews() {
        rootView = findViewById(R.id.photocrop_rootview);
        ratio11Image = findViewById(R.id.iv_ratio_1_1);
        ratio169Image = findViewById(R.id.iv_ratio_16_9);
        ratio34Image = findViewById(R.id.iv_ratio_3_4);
        ratio11Stroke = findViewById(R.id.view_ratio_1_1_stroke);
        ratio169Stroke = findViewById(R.id.view_ratio_16_9_stroke);
        ratio34Stroke = findViewById(R.id.view_ratio_3_4_stroke);
        ratio11Text = findViewById(R.id.tv_ratio_1_1);
        ratio169Text = findViewById(R.id.tv_ratio_16_9);
        ratio34Text = findViewById(R.id.tv_ratio_3_4);
        loadingView = findViewById(R.id.fl_loading);
        tipsText = findViewById(R.id.tv_tips);
        bottomLayout = findViewById(R.id.fl_bottom);
        loadingContainer = findViewById(R.id.fl_loading_container);

        // The loading animation view comes from a configured LoadingService and is cast to View so
        // it can be placed in the loading container.
        loadingAnimation = LyricManager.getInstance().getConfig().getService(LoadingService.class).createView(this);
        loadingContainer.addView((View) loadingAnimation);

        // The click listeners get this activity and drive it through the public methods and static
        // helpers further down.
        findViewById(R.id.iv_close).setOnClickListener(new CloseClickListener(this));
        findViewById(R.id.tv_save).setOnClickListener(new SaveClickListener(this));

        ratio11Layout = findViewById(R.id.ll_ratio_1_1);
        ratio11Layout.setOnClickListener(new Ratio11ClickListener(this));

        ratio169Layout = findViewById(R.id.ll_ratio_16_9);
        ratio169Layout.setOnClickListener(new Ratio169ClickListener(this));

        ratio34Layout = findViewById(R.id.ll_ratio_3_4);
        ratio34Layout.setOnClickListener(new Ratio34ClickListener(this));

        if (getActionBar() != null) {
            getActionBar().hide();
        }
    }

    /**
     * Reads the crop mode from the host, then shows only the matching ratio tabs and picks the
     * starting ratio. Single-ratio modes (0, 3, 5) hide the tab bar but keep its space, since they
     * use INVISIBLE rather than GONE.
     */
    public final void initRatioMode() {
        CoverHost componentContext = CoverComponentImpl.componentContext;
        if (componentContext != null) {
            ratioMode = componentContext.getCropMode();
        }
        switch (ratioMode) {
            case 0:
                // 1:1 only
                tipsText.setText("可手动调整封面显示范围");
                bottomLayout.setVisibility(View.INVISIBLE);

                applyRatio(1);
                break;
            case 1:
                // 1:1 and 3:4
                tipsText.setText("封面将以两种比例展示，点击可调整裁剪效果");
                bottomLayout.setVisibility(View.VISIBLE);
                ratio169Layout.setVisibility(View.GONE);

                // With the 16:9 tab gone, the 3:4 tab is recentered and its left margin cleared so
                // the two remaining tabs stay laid out together.
                FrameLayout.LayoutParams lp34 = (FrameLayout.LayoutParams) ratio34Layout.getLayoutParams();
                lp34.gravity = Gravity.CENTER;
                lp34.leftMargin = 0;
                ratio34Layout.setLayoutParams(lp34);

                applyRatio(1);
                break;
            case 2:
                // 1:1 and 16:9
                tipsText.setText("封面将以两种比例展示，点击可调整裁剪效果");
                bottomLayout.setVisibility(View.VISIBLE);
                ratio34Layout.setVisibility(View.GONE);

                // Mode 2 starts on 1:1 like mode 1, but removes the 3:4 tab instead of the 16:9
                // one.
                applyRatio(1);
                break;
            case 3:
                // 3:4 only
                tipsText.setText("可手动调整封面显示范围");
                bottomLayout.setVisibility(View.INVISIBLE);

                // Mode 3 starts directly on the 3:4 cropper.
                applyRatio(3);
                break;
            case 4:
                // 16:9 and 3:4
                tipsText.setText("封面将以两种比例展示，点击可调整裁剪效果");
                bottomLayout.setVisibility(View.VISIBLE);
                ratio11Layout.setVisibility(View.GONE);

                // Mode 4 hides 1:1, so both remaining tabs are recentered: 16:9 is given a 97dp
                // right margin and 3:4 a zero left margin.
                FrameLayout.LayoutParams lp169 = (FrameLayout.LayoutParams) ratio169Layout.getLayoutParams();
                lp169.gravity = Gravity.CENTER;
                lp169.rightMargin = DisplayUtils.dipToPx(ratio169Layout.getContext(), 97f);
                ratio169Layout.setLayoutParams(lp169);

                FrameLayout.LayoutParams lp341 = (FrameLayout.LayoutParams) ratio34Layout.getLayoutParams();
                lp341.gravity = Gravity.CENTER;
                lp341.leftMargin = 0;
                ratio34Layout.setLayoutParams(lp341);

                applyRatio(2);
                break;
            case 5:
                // 16:9 only
                tipsText.setText("可手动调整封面显示范围");
                bottomLayout.setVisibility(View.INVISIBLE);

                applyRatio(2);
                break;
            // Any other mode, including the starting value 6, shows all three tabs and starts on
            // 1:1.
            default:
                tipsText.setText("封面将以三种比例展示，点击可调整裁剪效果");
                bottomLayout.setVisibility(View.VISIBLE);
                applyRatio(1);
                break;
        }
    }

    /**
     * Builds one cropper per ratio, sized to the display width, and leaves all three inactive. The
     * cropper for the ratio chosen by initRatioMode is therefore not active after this method.
     */
    public final void initCropHelpers() {
        Point point = new Point();
        getWindowManager().getDefaultDisplay().getSize(point);
        int width = point.x;
        // The 1:1 area is square, so its height is also the display width.
        int height = point.x;
        cropper1x1 = new ImageCropper(1, selectedRatio, this, rootView,
                ratio11Image, singlePhotoPath, width, height);
        cropper1x1.setActive(false);

        width = point.x;
        // Example: for a width of 1080, the height is 1080 * 9 / 16 = 607, since integer division
        // drops the fraction.
        height = point.x * 9 / 16;
        cropper16x9 = new ImageCropper(2, selectedRatio, this, rootView,
                ratio169Image, singlePhotoPath, width, height);
        cropper16x9.setActive(false);

        width = point.x;
        // The division runs before the multiplication. For 1080 this gives 360 * 4 = 1440; for
        // 1081 it also gives 1440.
        height = point.x / 3 * 4;
        cropper3x4 = new ImageCropper(3, selectedRatio, this, rootView,
                ratio34Image, singlePhotoPath, width, height);
        cropper3x4.setActive(false);
    }

    @Override
    public void onBackPressed() {
        // While the loading overlay is up, an upload chain is running, so back is swallowed to
        // keep the activity alive until it ends.
        if (loadingView.getVisibility() == View.VISIBLE) {
            // 加载时，不能按返回键
            return;
        }
        super.onBackPressed();
    }

    // ratio: 1 = 1:1, 2 = 16:9, 3 = 3:4
    public final void applyRatio(int ratio) {
        // First every tab is reset to its unselected look and every cropper is deactivated. Then
        // only the chosen ratio is highlighted and activated, so exactly one cropper is active
        // afterward. A ratio outside 1 to 3 leaves none selected.
        selectedRatio = ratio;

        ratio11Text.setTextColor(Color.WHITE);
        ratio169Text.setTextColor(Color.WHITE);
        ratio34Text.setTextColor(Color.WHITE);

        ratio11Stroke.setVisibility(View.GONE);
        ratio169Stroke.setVisibility(View.GONE);
        ratio34Stroke.setVisibility(View.GONE);

        ratio11Image.setBackground(null);
        ratio169Image.setBackground(null);
        ratio34Image.setBackground(null);

        // cropper1x1 is null during the first call from initRatioMode, which runs before
        // initCropHelpers.
        if (cropper1x1 != null) {
            cropper1x1.setActive(false);
            cropper16x9.setActive(false);
            cropper3x4.setActive(false);
        }

        Bitmap bitmap;
        if (ratio == 1) {
            if (cropper1x1 != null) {
                cropper1x1.setActive(true);
            }

            // The two tabs not being edited get their thumbnails refreshed from their croppers'
            // current crops. This happens only when both crop views exist, so the previews reflect
            // earlier adjustments.
            if (cropper3x4 != null && cropper3x4.getCropView() != null) {
                if (cropper16x9 != null && cropper16x9.getCropView() != null) {
                    bitmap = cropper3x4.getCropView().getBitmap();
                    ratio34Image.setImageBitmap(bitmap);

                    bitmap = cropper16x9.getCropView().getBitmap();
                    ratio169Image.setImageBitmap(bitmap);
                }
            }

            ratio11Text.setTextColor(getResources().getColor(R.color.app_theme_color));
            ratio11Stroke.setVisibility(View.VISIBLE);
            ratio11Image.setBackgroundResource(R.drawable.bg_start_live_crop_ratio);
        } else if (ratio == 2) {
            if (cropper16x9 != null) {
                cropper16x9.setActive(true);
            }

            if (cropper1x1 != null && cropper1x1.getCropView() != null) {
                if (cropper3x4 != null && cropper3x4.getCropView() != null) {
                    bitmap = cropper1x1.getCropView().getBitmap();
                    ratio11Image.setImageBitmap(bitmap);

                    bitmap = cropper3x4.getCropView().getBitmap();
                    ratio34Image.setImageBitmap(bitmap);
                }
            }

            ratio169Text.setTextColor(getResources().getColor(R.color.app_theme_color));
            ratio169Stroke.setVisibility(View.VISIBLE);
            ratio169Image.setBackgroundResource(R.drawable.bg_start_live_crop_ratio);
        } else if (ratio == 3) {
            if (cropper3x4 != null) {
                cropper3x4.setActive(true);
            }

            if (cropper16x9 != null && cropper16x9.getCropView() != null) {
                if (cropper1x1 != null && cropper1x1.getCropView() != null) {
                    bitmap = cropper1x1.getCropView().getBitmap();
                    ratio11Image.setImageBitmap(bitmap);

                    bitmap = cropper16x9.getCropView().getBitmap();
                    ratio169Image.setImageBitmap(bitmap);
                }
            }

            ratio34Text.setTextColor(getResources().getColor(R.color.app_theme_color));
            ratio34Stroke.setVisibility(View.VISIBLE);
            ratio34Image.setBackgroundResource(R.drawable.bg_start_live_crop_ratio);
        }
    }

    /**
     * Starts saving the covers. Single-ratio modes start uploading at once. Multi-ratio modes
     * first show a confirm dialog with Return and Finish listeners and return without saving.
     */
    public void startCropFlow() {

        if (uploading) {
            // 如果已经在点了
            return;
        }

        // Set before the dialog is shown, so a dialog path returns with uploading still true.
        // Further taps are ignored until hideLoading or setUploading clears the flag.
        uploading = true;
        String tip = getString(R.string.photo_crop_tip);
        switch (ratioMode) {
            case 0:
            case 3:
            case 5:
                // single ratio: upload directly without confirm dialog
                break;
            // Two-ratio modes swap in the two-ratio tip, then fall through to show the same dialog
            // as the three-ratio default.
            case 1:
            case 2:
            case 4:
                tip = getString(R.string.photo_crop_tip_two);
                // fall through
            default:
                DialogFactory.createDialog(
                        this,
                        null,
                        tip,
                        "返回",
                        "完成",
                        new ReturnListener(this),
                        new FinishListener(this)
                ).show(getSupportFragmentManager(), "");
                CoverReporter.getInstance().reportCoverCutWindowView();
                return;
        }

        showLoading();

        // A fresh CoverInfo is created so URLs from an earlier attempt do not carry into this
        // chain.
        coverInfo = new CoverInfo();
        saveCover1x1();
    }

    /**
     * The first step of every upload chain. It saves the 1:1 crop to a fixed cache file, and
     * BitmapSaver hands the outcome to Save1x1Callback.
     */
    public final void saveCover1x1() {
        // If the crop view is missing, the method only hides loading and logs. The upload callback
        // is not told about the failure here.
        if (cropper1x1 == null || cropper1x1.getCropView() == null) {
            hideLoading();
            if (logger != null) {
                logger.error(LOG_TAG, "loadBitmapTask_1_1 or region view is null");
            }
            return;
        }
        cropRatioTag = "CropRatio_1_1";
        try {
            Bitmap storeBitmap = cropper1x1.getCropView().getBitmap();
            // Modes 3 and 5 never show the 1:1 tab, so the 1:1 cover is cut as a centered square
            // from the 3:4 or 16:9 crop instead. Example: a 1600x900 16:9 crop gives a 900x900
            // square taken from x = 350.
            if (ratioMode == 3) {
                storeBitmap = cropToSquare(cropper3x4.getCropView().getBitmap());  // 需要真正的1：1
            } else if (ratioMode == 5) {
                storeBitmap = cropToSquare(cropper16x9.getCropView().getBitmap());  // 需要真正的1：1
            }
            // A fixed file name per ratio, so each save overwrites the previous file for that
            // ratio.
            String storeFilePath = new File(getCacheDir(), "ilive_cover_1_1.jpg").getAbsolutePath();
            BitmapSaver bitmapSaver = new BitmapSaver(storeBitmap, storeFilePath);
            bitmapSaver.save(new Save1x1Callback(this));
        } catch (OutOfMemoryError e) {
            if (logger != null) {
                logger.error(LOG_TAG, "storeFileTask_1_1 OutOfMemoryError " + e);
            }
            notifyUploadFailed();
            hideLoading();
            if (toaster != null) {
                toaster.showToast(TOAST_OOM);
            }
        }
    }


    /**
     * The last step for modes that include 3:4. Its result in onResult always leads to
     * finishWithResult.
     */
    public final void saveCover3x4() {
        if (cropper3x4 == null || cropper3x4.getCropView() == null) {
            hideLoading();
            if (logger != null) {
                logger.error(LOG_TAG, "loadBitmapTask_3_4 or region view is null");
            }
            return;
        }
        cropRatioTag = "CropRatio_3_4";
        try {
            Bitmap storeBitmap = cropper3x4.getCropView().getBitmap();
            String storeFilePath = new File(getCacheDir(), "ilive_cover_3_4.jpg").getAbsolutePath();
            BitmapSaver bitmapSaver = new BitmapSaver(storeBitmap, storeFilePath);
            bitmapSaver.save(new Save3x4Callback(this));
        } catch (OutOfMemoryError e) {
            notifyUploadFailed();
            hideLoading();
            if (logger != null) {
                logger.error(LOG_TAG, "loadBitmapTask_3_4 or region view is null");
            }
            if (toaster != null) {
                toaster.showToast(TOAST_OOM);
            }
        }
    }

    /**
     * The middle step for modes that include 16:9. Whether 3:4 follows is decided in onResult.
     */
    public final void saveCover16x9() {
        if (cropper16x9 == null || cropper16x9.getCropView() == null) {
            hideLoading();
            if (logger != null) {
                logger.error(LOG_TAG, "handleStoreFile_16_9 or region view is null");
            }
            return;
        }
        cropRatioTag = "CropRatio_16_9";
        try {
            Bitmap storeBitmap = cropper16x9.getCropView().getBitmap();
            String storeFilePath = new File(getCacheDir(), "ilive_cover_16_9.jpg").getAbsolutePath();
            BitmapSaver bitmapSaver = new BitmapSaver(storeBitmap, storeFilePath);
            bitmapSaver.save(new Save16x9Callback(this));
        } catch (OutOfMemoryError e) {
            if (logger != null) {
                logger.error(LOG_TAG, "storeFileTask_16_9 OutOfMemoryError " + e);
            }
            notifyUploadFailed();
            hideLoading();
            if (toaster != null) {
                toaster.showToast(TOAST_OOM);
            }
        }
    }

    /**
     * Continues the chain according to cropRatioTag and ratioMode. A null result stops the chain
     * here without finishing or notifying anyone.
     */
    @Override
    public void onResult(JSONObject data) {
        if (data == null) {
            return;
        }

        switch (cropRatioTag) {
            case "CropRatio_1_1":
                coverInfo.roomLogo = data.optString("url");
                coverInfo.roomLogoTime = data.optLong("timestamp");
                // Order after 1:1: mode 0 finishes; modes 1 and 3 go on to 3:4; all other modes go
                // on to 16:9. Example: mode 6 runs 1:1, then 16:9, then 3:4, then finishes.
                switch (ratioMode) {
                    case 0:
                        finishWithResult();
                        break;
                    case 1:
                    case 3:
                        saveCover3x4();
                        break;
                    default:
                        saveCover16x9();
                        break;
                }
                break;
            case "CropRatio_3_4":
                coverInfo.roomLogo_3_4 = data.optString("url");
                coverInfo.roomLogo_3_4_Time = data.optLong("timestamp");
                finishWithResult();
                break;
            case "CropRatio_16_9":
                coverInfo.roomLogo_16_9 = data.optString("url");
                coverInfo.roomLogo_16_9_Time = data.optLong("timestamp");
                // Order after 16:9: modes 0, 2 and 5 finish; mode 4 and the default mode continue
                // with 3:4.
                switch (ratioMode) {
                    case 0:
                    case 2:
                    case 5:
                        finishWithResult();
                        break;
                    default:
                        saveCover3x4();
                        break;
                }
                break;
            default:
                break;
        }
    }

    /**
     * An upload failure reported by the cover service ends the chain. It hides loading, shows the
     * failure toast and tells the callback.
     */
    @Override
    public void onUploadFailed() {
        handleUploadError();
        notifyUploadFailed();// 通知上传封面失败
    }

    /**
     * Reports result code 2 for failure. If uploadCallback is set, it also sends {"isUpload":
     * false}.
     */
    public final void notifyUploadFailed() {
        CoverReporter.getInstance().reportCoverCutResult(2);
        if (uploadCallback == null) {
            return;
        }

        try {
            JSONObject data = new JSONObject();
            data.put("isUpload", false);
            uploadCallback.onResult(data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports result code 1 for success. The collected CoverInfo is returned both as the activity
     * result and as JSON to uploadCallback. Ratios that were skipped leave their URL fields as
     * whatever CoverInfo holds by default.
     */
    public final void finishWithResult() {

        CoverReporter.getInstance().reportCoverCutResult(1);

        Intent intent = new Intent();
        intent.putExtra("COVER_INFO_KEY", coverInfo);
        setResult(RESULT_OK, intent);

        if (uploadCallback != null) {
            try {
                JSONObject data = new JSONObject();
                data.put("isUpload", true);
                data.put("cover_1_1", coverInfo.roomLogo);
                data.put("cover_3_4", coverInfo.roomLogo_3_4);
                data.put("cover_16_9", coverInfo.roomLogo_16_9);
                uploadCallback.onResult(data);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        finish();
    }

    /**
     * The static helpers below only forward to instance members, and they take the activity as an
     * explicit argument.
     */
    public static void selectRatio(LiveStartPhotoCropActivity activity, int ratio) {
        activity.applyRatio(ratio);
    }

    public static void requestSaveCover1x1(LiveStartPhotoCropActivity activity) {
        activity.saveCover1x1();
    }

    public static LogService getLogger(LiveStartPhotoCropActivity activity) {
        return activity.logger;
    }

    public static void dispatchUploadFailed(LiveStartPhotoCropActivity activity) {
        activity.notifyUploadFailed();
    }

    public static void dismissLoading(LiveStartPhotoCropActivity activity) {
        activity.hideLoading();
    }

    public static ToastHelper getToaster(LiveStartPhotoCropActivity activity) {
        return activity.toaster;
    }

    /**
     * Returns the value it stored, so a caller can set the flag and test it in one expression.
     */
    public static boolean setUploading(LiveStartPhotoCropActivity activity, boolean uploading) {
        activity.uploading = uploading;
        return uploading;
    }

    public static void displayLoading(LiveStartPhotoCropActivity activity) {
        activity.showLoading();
    }

    public static CoverInfo setCoverInfo(LiveStartPhotoCropActivity activity, CoverInfo info) {
        activity.coverInfo = info;
        return info;
    }

    /**
     * Shows the overlay and loops the loading animation until hideLoading runs.
     */
    public final void showLoading() {
        loadingView.setVisibility(View.VISIBLE);
        loadingAnimation.setAnimation(LoadingAnimations.getBlueAnimationPath());
        loadingAnimation.setRepeatMode(ValueAnimator.RESTART);
        loadingAnimation.setRepeatCount(ValueAnimator.INFINITE);
        loadingAnimation.playAnimation();
    }

    /**
     * Also clears uploading, so any path that hides the overlay allows the save flow to start
     * again.
     */
    public final void hideLoading() {
        uploading = false;
        loadingAnimation.clearAnimation();
        loadingView.setVisibility(View.GONE);
    }

    public final void handleUploadError() {
        hideLoading();
        if (toaster != null) {
            toaster.showToast(TOAST_FAILED);
        }
    }

    /**
     * 功能：将矩形剪切成正方形，截取中间的正方形区域
     *
     * @param bitmap bitmap 要剪切的图
     */
    public final Bitmap cropToSquare(Bitmap bitmap) {
        float width = bitmap.getWidth();
        float height = bitmap.getHeight();
        if (width == 0 || height == 0) {
            return bitmap;
        } else {
            float cropX = 0;
            float cropY = 0;
            // 裁剪
            if (width > height) {
                //横图：裁剪左右两边
                cropX = (width - height) / 2;
                width = height;
            } else if (width <= height) {
                //竖图：裁剪上下两边
                cropY = (height - width) / 2;
                height = width;
            }
            try {
                return Bitmap.createBitmap(bitmap, (int) cropX, (int) cropY, (int) width, (int) height, null, false);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The touch is reported twice: before dispatch with the final flag true, and after
        // dispatch with the real handled result.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation and other configuration changes are forwarded to the click reporter after the
        // normal handling.
        ClickReporter.getInstance().onConfigChanged(this, newConfig);
    }
}
