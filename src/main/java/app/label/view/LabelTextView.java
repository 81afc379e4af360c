/*
 * A TextView that shows one image label at a time, either as a compound drawable on one side
 * (modes 0 to 3) or as the background (mode 10). showLabel stores the mode and size rules and
 * shows a fallback drawable at once. It then loads the URL through BitmapLoader, and onSuccess
 * layers overlay resources over the bitmap and hands the result to a main-thread task.
 * applyDrawable sizes the drawable using the width, height and max rules, places it, and reports
 * to the LabelCallback. setLabelAttr picks labels from MarkInfo lists.
 */
package app.label.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import app.device.util.BitmapUtil;
import app.image.loader.BitmapLoader;
import app.impression.textdraw.MarkInfo;
import app.log.api.Logger2;
import app.network.AppUtils;
import app.network.ColorUtils;
import app.network.DeviceUtil;
import app.network.RefreshManager;
import app.network.StringUtils;
import app.network.ThreadUtils;
import app.res.dimen.ResStyleable;

import java.util.ArrayList;

/**
 * 业务需要定制功能的TextView，避免多角标同时出现
 * 显示方式：0左，1上，2右，3下，10背景
 */
public class LabelTextView extends AppCompatTextView implements BitmapLoader.BitmapCallback {
    /**
     * 显示角标类型
     */
    private int displayType = 0;
    /**
     * 角标id
     */
    private String currentUrl = null;

    /**
     * True once the current URL's image counts as applied, which lets showLabel skip reloading the
     * same URL. Failure and cancel reset it, and outside code sets it through setLoaded.
     */
    private boolean loaded = false;
    /**
     * 角标显示高
     */
    private int drawHeight = -2;
    /**
     * 角标显示宽
     */
    private int drawWidth = -1;

    /**
     * -1 means unbounded; clampSize applies these limits.
     */
    private int maxWidth = -1;
    private int maxHeight = -1;
    /**
     * Last drawable passed to applyDrawable and its mode, kept so setDrawableColor can tint the
     * drawable and apply it again.
     */
    private Drawable drawable;
    private int drawableMode;
    private LabelCallback callback = null;
    /**
     * Overlay resources stacked above the loaded bitmap in onSuccess. The list is cleared after
     * each success, failure or cancel, so it serves one load only.
     */
    private ArrayList<Integer> layerResIds = new ArrayList<>();
    /**
     * 默认替补图片id
     */
    private int defaultResId = 0;
    /**
     * 动态角标地址
     */
    private String compoundUrl = "";

    /**
     * Stays -1 unless the layout gives the compoundWidth attribute.
     */
    private int compoundWidth = -1;
    /**
     * 动态角标高
     */
    private int compoundHeight = -3;
    /**
     * 动态角标位置, 取值(左为0，上为1，右为2，下为3)
     */
    private int compoundPosition = 0;

    /**
     * 动态角标颜色
     */
    private String drawableColor = null;

    /**
     * These static accessors expose private fields, and applyDrawable, to code outside the view;
     * the view is passed in explicitly.
     */
    public static int getDisplayType(LabelTextView view) {
        return view.displayType;
    }

    public static int getDefaultResId(LabelTextView view) {
        return view.defaultResId;
    }

    public static String getCompoundUrl(LabelTextView view) {
        return view.compoundUrl;
    }

    public static int getCompoundWidth(LabelTextView view) {
        return view.compoundWidth;
    }

    public static int getCompoundHeight(LabelTextView view) {
        return view.compoundHeight;
    }

    public static int getCompoundPosition(LabelTextView view) {
        return view.compoundPosition;
    }

    public static String getDrawableColor(LabelTextView view) {
        return view.drawableColor;
    }

    public static boolean applyDrawableFor(LabelTextView view, Drawable drawable, int displayMode) {
        return view.applyDrawable(drawable, displayMode);
    }

    public static void setLoaded(LabelTextView view, boolean loaded) {
        view.loaded = loaded;
    }

    /**
     * This constructor skips readAttributes, so the compound fields keep their defaults and no
     * RefreshTask is posted.
     */
    public LabelTextView(Context context) {
        super(context);
    }

    public LabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public LabelTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    public void setCallBack(LabelCallback callBack) {
        this.callback = callBack;
    }

    @Override
    public void onSuccess(Bitmap bitmap, String image_id) {
        //添加遮罩层
        try {
            // A result for any URL other than the latest requested is dropped, so a slow earlier
            // load cannot replace a newer label.
            if (image_id.equals(currentUrl)) {
                final int layerSize = layerResIds.size();
                // Layer 0 is the bitmap and layers 1..n are the overlays in list order; with two
                // overlay ids the array has three slots.
                Drawable[] layers = new Drawable[layerSize + 1];
                Bitmap copyBitmap = BitmapUtil.copyBitmap(bitmap);
                layers[0] = this.bitmapToDrawable(copyBitmap);
                for (int i = 0; i < layerSize; i++) {
                    layers[i + 1] = ContextCompat.getDrawable(
                            getContext(), layerResIds.get(i));
                }
                final LayerDrawable layerDrawable = new LayerDrawable(layers);
                // The layered drawable is handed to a main-thread task here, not applied directly.
                ThreadUtils.runOnMainThread(new DrawableColorTask(this, layerDrawable));
                // Overlays are cleared as soon as the task is queued, so the next load starts with
                // none.
                layerResIds.clear();
            }
        } catch (Exception e) {

        } catch (OutOfMemoryError e) {
            RefreshManager.getInstance().refresh();
        }
    }

    @Override
    public void onFailure(String message) {
        // Resetting loaded makes the next showLabel with the same URL fetch it again. The fallback
        // shown earlier stays in place.
        loaded = false;
        layerResIds.clear();
    }

    @Override
    public void onCancel(String message) {
        loaded = false;
        layerResIds.clear();
    }

    /**
     * A string that fails to parse, or that parses to the fallback color itself, removes any tint.
     * Any other color tints the current drawable with SRC_ATOP, and mutate() keeps that tint off
     * other drawables that share its state. With no drawable yet, only the string is stored.
     */
    public void setDrawableColor(String bgStr) {
        this.drawableColor = bgStr;
        int color = ColorUtils.parseColorOr(bgStr, ColorUtils.fallbackColor);
        if (color == ColorUtils.fallbackColor) {
            if (drawable != null) {
                drawable.clearColorFilter();
                applyDrawable(drawable, drawableMode);
            }
        } else {
            if (drawable != null) {
                drawable = drawable.mutate();
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
                applyDrawable(drawable, drawableMode);
            }
        }
    }

    /**
     * 设置角标属性
     */
    public void setLabelAttr(ArrayList<MarkInfo> markInfos) {
        if (AppUtils.isEmptyCollection(markInfos)) {
            resetDrawable();
            return;
        }
        MarkInfo markImgInfo = null;
        MarkInfo markRightImgInfo = null;
        MarkInfo backgroundInfo = null;
        // A later entry with the same position overwrites an earlier one, so the last match wins.
        // Positions 5 and 6 count only with type 2; position 9 counts with any type.
        for (MarkInfo info : markInfos) {
            switch (info.getPosition()) {
                case 5:
                    if (info.getType() == 2) {
                        markImgInfo = info;
                    }
                    break;
                case 6:
                    if (info.getType() == 2) {
                        markRightImgInfo = info;
                    }
                    break;
                case 9:
                    backgroundInfo = info;
                    break;
            }
        }

        if (markImgInfo == null && markRightImgInfo == null && backgroundInfo == null) {
            resetDrawable();
            return;
        }
        // A left label (position 5) wins over a right one (6), so only one side is shown. It uses
        // line-height sizing (-2) and the current drawWidth. Resource id 0 gives no fallback
        // drawable, so that side is cleared until the image loads.
        if (markImgInfo != null) {
            showLabel(markImgInfo.getImageId(), 0, 0, -2, drawWidth);
        } else if (markRightImgInfo != null) {
            showLabel(markRightImgInfo.getImageId(), 0, 2, -2, drawWidth);
        }

        // The background goes after the side label. Since showLabel keeps one currentUrl, a
        // background URL replaces the side label's pending load, and onSuccess then ignores that
        // earlier result.
        if (backgroundInfo != null) {
            if (!TextUtils.isEmpty(backgroundInfo.getImageId())) {
                showLabel(backgroundInfo.getImageId(), 0);
            } else {
                setBackgroundFromString(this, backgroundInfo.getBackgroundColor(), 0);
            }
        }

    }

    /**
     * 按字符串设置背景：以#开头为颜色值，数字为资源id，否则使用默认资源
     */
    public static void setBackgroundFromString(View view, String background, int defaultResId) {
        // A null or empty string also falls back to defaultResId; with 0, setBackgroundResource
        // removes the background.
        if (!TextUtils.isEmpty(background)) {
            if (background.startsWith("#")) {
                view.setBackgroundColor(ColorUtils.parseColor(background));
            } else if (StringUtils.isNumeric(background)) {
                view.setBackgroundResource(Integer.parseInt(background));
            } else {
                view.setBackgroundResource(defaultResId);
            }
        } else {
            view.setBackgroundResource(defaultResId);
        }
    }

    /**
     * 位图转drawable
     *
     * @param bitmap 位图
     * @return 返回drawable
     */
    private Drawable bitmapToDrawable(Bitmap bitmap) {
        return new BitmapDrawable(getResources(), bitmap);
    }

    /**
     * 显示角标
     *
     * @param url             图片url
     * @param defaultResId    默认resId
     */
    public void showLabel(String url, int defaultResId) {
        showLabel(url, defaultResId, 10);
    }

    /**
     * 显示角标
     *
     * @param url-url地址
     * @param defaultResId-默认id
     * @param drawableMode-显示角标位置
     */
    public void showLabel(String url, int defaultResId, int drawableMode) {
        showLabel(url, defaultResId, drawableMode, -2);
    }

    /**
     * 显示角标
     *
     * @param url             图片url地址
     * @param defaultResId    失败默认drawable id
     * @param drawableMode    显示的位置，方式
     * @param drawHeight      图片高度,仅限于displayMode为drawableleft,drawableright,drawabletop,drawablebottom
     */
    public void showLabel(String url, int defaultResId, int drawableMode, int drawHeight) {
        showLabel(url, defaultResId, drawableMode, drawHeight, -1);
    }

    /**
     * 显示角标
     *
     * @param url             -地址
     * @param defaultResId-默认Id
     * @param drawableMode-角标显示方式
     * @param drawHeight-drawable 高度
     * @param drawWidth-drawable 宽度
     */
    public void showLabel(String url, int defaultResId, int drawableMode, int drawHeight, int drawWidth) {
        // A 0 or invalid resource id throws here. The catch turns that into a null fallback, so
        // the label gets cleared instead.
        Drawable drawable = null;
        try {
            drawable = getResources().getDrawable(defaultResId);
        } catch (Throwable tr) {
        }
        showLabel(url, drawable, drawableMode, drawHeight, drawWidth);
    }

    /**
     * 显示角标
     *
     * @param url           图片url地址
     * @param defaultResId  失败默认drawable
     * @param drawableMode  显示的位置，方式
     * @param drawHeight    图片高度,仅限于displayMode为drawableleft,drawableright,drawabletop,drawablebottom
     */
    public void showLabel(String url, Drawable defaultResId, int drawableMode, int drawHeight, int drawWidth) {
        // These are stored before the early returns, so even an unchanged URL updates the sizing
        // that later applyDrawable calls use.
        this.drawWidth = drawWidth;
        this.displayType = drawableMode;
        this.drawHeight = drawHeight;

        //如果地址为空
        if (TextUtils.isEmpty(url)) {
            // Forgetting currentUrl makes any load still in flight be ignored when it arrives.
            this.loaded = false;
            this.currentUrl = null;
            applyOrReset(defaultResId, drawableMode);
            return;
        }

        //如果地址为前次图片并且已经加载完毕
        if (this.currentUrl != null && url.equals(this.currentUrl) && this.loaded) {
            // When the same URL is already loaded, nothing is redrawn and the given fallback is
            // ignored.
            return;
        }

        this.loaded = false;
        this.currentUrl = url;

        // The fallback shows while the image loads; with no fallback, the old label is cleared
        // according to the new displayType.
        applyOrReset(defaultResId, drawableMode);
        BitmapLoader.loadBitmap(this.currentUrl, this);
    }

    /**
     * 设置图片
     *
     * @param drawable    drawable
     * @param displayType 显示类型
     */
    private void applyOrReset(final Drawable drawable, final int displayType) {
        if (drawable != null) {
            applyDrawableSafely(drawable, displayType);
        } else {
            resetDrawable();
        }
    }

    /**
     * Any error while applying, out-of-memory included, clears the label and calls
     * RefreshManager.refresh() instead of propagating.
     */
    private void applyDrawableSafely(final Drawable drawable, final int mode) {
        if (drawable == null) return;
        try {
            applyDrawable(drawable, mode);
        } catch (Throwable tr) {
            resetDrawable();
            RefreshManager.getInstance().refresh();
        }
    }

    /**
     * 清理角标
     */
    public void clearCompoundDrawables() {
        setCompoundDrawables(null, null, null, null);
    }

    /**
     * 清理角标或背景
     */
    private void resetDrawable() {
        // The choice is made by displayType, the mode last passed to showLabel, and not by
        // drawableMode of the drawable last applied.
        if (displayType == 10) {
            setBackgroundDrawable(null);
        } else {
            clearCompoundDrawables();
        }

    }

    /**
     * 显示角标
     *
     * @return 是否加载成功
     */
    private boolean applyDrawable(Drawable drawable, int displayMode) {
        if (drawable == null) {
            this.resetDrawable();
            notifyLoadState(false);
            return false;
        }
        // The drawable is stored before the size checks, so setDrawableColor applies it again even
        // if it is rejected below.
        this.drawable = drawable;
        this.drawableMode = displayMode;
        if (displayMode == 10) {
            setBackgroundDrawable(drawable);
        } else {
            // Drawables with no intrinsic size, such as a plain ColorDrawable, cannot be scaled,
            // so they are rejected.
            int height = drawable.getIntrinsicHeight();
            int width = drawable.getIntrinsicWidth();
            if (height <= 0 || width <= 0) {
                resetDrawable();
                notifyLoadState(false);
                return false;
            }
            // Width-driven sizing: with drawWidth 40, a drawable 20 wide and 10 tall, and a
            // negative drawHeight, the height becomes 40*10/20 = 20. A non-negative drawHeight is
            // used unclamped.
            if (drawWidth != -1) {
                int boundsWidth = clampSize(this.drawWidth, maxWidth);
                int boundsHeight = this.drawHeight < 0 ? clampSize(this.drawWidth * height / width, maxHeight)
                        : this.drawHeight;
                drawable.setBounds(0, 0, boundsWidth, boundsHeight);
            } else {
                // Height-driven sizing: a positive drawHeight is a pixel height. -3 takes the
                // intrinsic height, and -2 the line height, less twice the extra spacing where the
                // device needs it. -1 takes the content height from the last measure, which is not
                // positive before measuring, and so is rejected. Any other value gives 0, which is
                // also rejected.
                int targetHeight;
                if (this.drawHeight <= 0) {
                    if (this.drawHeight == -3) {
                        targetHeight = height;
                    } else if (this.drawHeight == -2) {
                        targetHeight = this.getLineHeight();
                        if (DeviceUtil.needsLineSpacingAdjust()) {
                            targetHeight = (int) (targetHeight - (this.getLineSpacingExtra() * 2f));
                        }
                    } else if (this.drawHeight == -1) {
                        targetHeight = (this.getMeasuredHeight() - this.getPaddingTop() - this.getPaddingBottom());
                    } else {
                        targetHeight = 0;
                    }
                } else {
                    targetHeight = this.drawHeight;
                }

                // 宽度按未限制的高度等比计算
                int boundsHeight = clampSize(targetHeight, maxHeight);
                // Example: a drawable 30 wide and 60 tall with a 24px target and maxHeight 20 gets
                // height 20 and width 24*30/60 = 12, so clamping the height does not shrink the
                // width.
                int boundsWidth = clampSize(targetHeight * width / height, maxWidth);

                if (boundsHeight <= 0 || boundsWidth <= 0) {
                    resetDrawable();
                    notifyLoadState(false);
                    return false;
                }
                drawable.setBounds(0, 0, boundsWidth, boundsHeight);
            }
            // Only modes 0 to 3 place a compound drawable; any other non-background mode clears
            // them and reports failure.
            switch (displayMode) {
                case 0:
                    setCompoundDrawables(drawable, null, null, null);
                    break;
                case 1:
                    setCompoundDrawables(null, drawable, null, null);
                    break;
                case 2:
                    setCompoundDrawables(null, null, drawable, null);
                    break;
                case 3:
                    setCompoundDrawables(null, null, null, drawable);
                    break;
                default:
                    clearCompoundDrawables();
                    notifyLoadState(false);
                    return false;
            }
        }
        // Background mode reaches this point with no size check.
        notifyLoadState(true);
        return true;
    }

    /**
     * For example clampSize(50, 32) is 32 and clampSize(50, -1) is 50.
     */
    private int clampSize(int value, int max) {
        return max == -1 ? value : Math.min(value, max);
    }

    private void notifyLoadState(boolean isLoaded) {
        if (callback != null) {
            callback.onStateChanged(isLoaded);
        }
    }

    /**
     * 读取属性
     */
    private void readAttributes(Context context, AttributeSet attrs) {
        // Attributes are read only when attrs are given; with null attrs nothing is read and no
        // refresh is posted.
        if (attrs != null) {
            TypedArray array = context.obtainStyledAttributes(attrs, ResStyleable.TXTextView);
            try {
                defaultResId = array.getResourceId(ResStyleable.TXTextView_defaultResId, 0);
                compoundUrl = array.getString(ResStyleable.TXTextView_compoundUrl);
                compoundWidth = array.getDimensionPixelSize(ResStyleable.TXTextView_compoundWidth, -1);
                if (array.hasValue(ResStyleable.TXTextView_compoundHeight)) {
                    // compoundHeight keeps its -3 default unless the attribute is present.
                    // getLayoutDimension also accepts match_parent and wrap_content, which it
                    // returns as -1 and -2.
                    compoundHeight = array.getLayoutDimension(ResStyleable.TXTextView_compoundHeight, 0);
                }
                compoundPosition = array.getInt(ResStyleable.TXTextView_compoundPosition, 0);
            } catch (Exception e) {
                Logger2.logInfo("TXTextView", e.getMessage());
            }
            // recycle runs after the catch, so the array is released even when reading fails;
            // fields read before the failure keep their values.
            array.recycle();
            // post defers the RefreshTask to the view's message queue, so it runs after the
            // constructor has finished.
            post(new RefreshTask(this));
        }
    }

    /**
     * Gets true after a drawable is applied, and false when applyDrawable clears or rejects one.
     * Empty URLs and load failures reset the label without notifying it.
     */
    public interface LabelCallback {
        /**
         * 设置角标完毕
         */
        void onStateChanged(boolean isShowLabel);

    }

}
