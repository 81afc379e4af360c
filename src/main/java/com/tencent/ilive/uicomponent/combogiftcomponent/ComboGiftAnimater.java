/*
 * Shows one combo-gift banner with the sender's avatar, name, a caption, the gift image and a
 * running count, and animates how it enters, how the count bumps, how it fades out and how a copy
 * of the gift image can fly in. showGift is the main entry: it sets the layout for the gift's
 * level, styles the count, loads texts and images through the adapter, then picks an animation
 * from whether the banner is already visible. fadeOut stores a CGAnimaListener; cancelAnimation
 * and resetView clear it and stop running animations. setsComboGiftAdapter must run before
 * showGift or applyResColors, because both use adapter without a null check.
 */
package com.tencent.ilive.uicomponent.combogiftcomponent;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.daimajia.androidanimations.library.BaseViewAnimator;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import de.hdodenhof.circleimageview.CircleImageView;
import com.tencent.ilive.uicomponent.combogiftcomponent.apng.APngImageView;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.ComboGIftAdapter;
import com.tencent.ilive.uicomponent.combogiftcomponent_interface.customize.ComboGiftResProvider;
import com.tencent.ilivesdk.giftservice_interface.model.GiftExtType;

import app.image2.DisplayOptions;
import app.image2.FadeInDisplayer;
import app.common.DisplayUtils;
import e.n.e.wb.giftmodel.ComboGiftDetail;
import e.n.e.wb.giftmodel.ComboGiftInfo;
import combo.gift.ui.controller.ComboGiftAnimatorAdapter;
import combo.gift.ui.controller.ComboGiftClickListener;
import combo.gift.ui.controller.ComboGiftFrameUpdater;
import combo.gift.ui.controller.ComboGiftHideListener;
import combo.gift.ui.controller.ComboGiftPositionListener;
import combo.gift.ui.controller.ConsumerAvatarLoader;
import combo.gift.ui.controller.DimenIds;
import combo.gift.ui.controller.ConfigControlInfo;
import com.tencent.videolivekaibo.R;


import combo.gift.ui.controller.firstConnect;
import app.live.ui.combogift.view.util.JalmeRexManager;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.TypeEvaluator;
import com.nineoldandroids.animation.ValueAnimator;

public class ComboGiftAnimater extends FrameLayout {

    /**
     * Tag passed to the adapter's logger in showGift.
     */
    public String logTag = "ComboGiftAimationCtrl|combo_gift";

    public CircleImageView senderHeader;
    public TextView senderName;
    public TextView giftName;
    public TextView giftCount;
    public APngImageView giftImage;
    public ImageView giftImageAnimator;
    public View background;
    public ComboGIftAdapter adapter;
    /**
     * Event last passed to showGift; it is assigned only after the layout and count have been
     * updated.
     */
    public ComboGiftInfo currentEvent;
    /**
     * Set by loadSenderAvatar, so it changes only when a banner is first shown, not on count
     * bumps.
     */
    public long senderUin;
    /**
     * When false, dispatchTouchEvent drops every touch before it reaches this view or its
     * children.
     */
    public boolean touchEnabled = true;

    /**
     * Both sizes are read from dimensions in initViews and serve as the level-0 baseline that
     * applyLevelLayout scales from.
     */
    public int giftImageLeftMargin;
    public int giftImageSize;

    /**
     * Built in every constructor; the two option sets differ only in the placeholder drawable used
     * while loading and for empty URLs.
     */
    public DisplayOptions giftImageOptions;
    public DisplayOptions headImageOptions;

    /**
     * Assigned by fadeOut; cancelAnimation treats a non-null value as a fade-out in progress.
     */
    public CGAnimaListener animaListener;

    public View.OnClickListener clickListener;

    /**
     * Loaded lazily on the first updateGiftCount; while null the count text has not yet been given
     * its font and size.
     */
    public Typeface typeface;

    /**
     * All three constructors run the same steps: build the gift and head image options (memory and
     * disk cache, RGB_565, 300 ms fade-in), create one shared click listener, then inflate the
     * children. A change to this setup must be repeated in each constructor.
     */
    public ComboGiftAnimater(Context context) {
        super(context);
        DisplayOptions.Builder giftBuilder = new DisplayOptions.Builder();
        giftBuilder.setLoadingResId(ConfigControlInfo.ilive_gift_default);
        giftBuilder.setEmptyResId(ConfigControlInfo.ilive_gift_default);
        giftBuilder.setCacheInMemory(true);
        giftBuilder.setCacheOnDisk(true);
        giftBuilder.setConsiderExif(false);
        giftBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
        giftBuilder.setDisplayer(new FadeInDisplayer(300));
        giftImageOptions = giftBuilder.build();
        DisplayOptions.Builder headBuilder = new DisplayOptions.Builder();
        headBuilder.setLoadingResId(ConfigControlInfo.ilive_default_head_img);
        headBuilder.setEmptyResId(ConfigControlInfo.ilive_default_head_img);
        headBuilder.setCacheInMemory(true);
        headBuilder.setCacheOnDisk(true);
        headBuilder.setConsiderExif(false);
        headBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
        headBuilder.setDisplayer(new FadeInDisplayer(300));
        headImageOptions = headBuilder.build();
        clickListener = new ComboGiftClickListener(this);
        animaListener = null;
        initViews(context);
    }


    public ComboGiftAnimater(Context context, AttributeSet attrs) {
        super(context, attrs);
        DisplayOptions.Builder giftBuilder = new DisplayOptions.Builder();
        giftBuilder.setLoadingResId(ConfigControlInfo.ilive_gift_default);
        giftBuilder.setEmptyResId(ConfigControlInfo.ilive_gift_default);
        giftBuilder.setCacheInMemory(true);
        giftBuilder.setCacheOnDisk(true);
        giftBuilder.setConsiderExif(false);
        giftBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
        giftBuilder.setDisplayer(new FadeInDisplayer(300));
        giftImageOptions = giftBuilder.build();
        DisplayOptions.Builder headBuilder = new DisplayOptions.Builder();
        headBuilder.setLoadingResId(ConfigControlInfo.ilive_default_head_img);
        headBuilder.setEmptyResId(ConfigControlInfo.ilive_default_head_img);
        headBuilder.setCacheInMemory(true);
        headBuilder.setCacheOnDisk(true);
        headBuilder.setConsiderExif(false);
        headBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
        headBuilder.setDisplayer(new FadeInDisplayer(300));
        headImageOptions = headBuilder.build();
        clickListener = new ComboGiftClickListener(this);
        animaListener = null;
        initViews(context);
    }

    public ComboGiftAnimater(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        DisplayOptions.Builder giftBuilder = new DisplayOptions.Builder();
        giftBuilder.setLoadingResId(ConfigControlInfo.ilive_gift_default);
        giftBuilder.setEmptyResId(ConfigControlInfo.ilive_gift_default);
        giftBuilder.setCacheInMemory(true);
        giftBuilder.setCacheOnDisk(true);
        giftBuilder.setConsiderExif(false);
        giftBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
        giftBuilder.setDisplayer(new FadeInDisplayer(300));
        giftImageOptions = giftBuilder.build();
        DisplayOptions.Builder headBuilder = new DisplayOptions.Builder();
        headBuilder.setLoadingResId(ConfigControlInfo.ilive_default_head_img);
        headBuilder.setEmptyResId(ConfigControlInfo.ilive_default_head_img);
        headBuilder.setCacheInMemory(true);
        headBuilder.setCacheOnDisk(true);
        headBuilder.setConsiderExif(false);
        headBuilder.setBitmapConfig(Bitmap.Config.RGB_565);
        headBuilder.setDisplayer(new FadeInDisplayer(300));
        headImageOptions = headBuilder.build();
        clickListener = new ComboGiftClickListener(this);
        animaListener = null;
        initViews(context);
    }

    /**
     * Static accessors return fields or forward calls for code that holds only an instance
     * reference.
     */
    public static APngImageView getGiftImage(ComboGiftAnimater animater) {
        return animater.giftImage;
    }

    public static TextView getGiftCount(ComboGiftAnimater animater) {
        return animater.giftCount;
    }

    public static CircleImageView getSenderHeader(ComboGiftAnimater animater) {
        return animater.senderHeader;
    }

    public static ComboGIftAdapter getAdapter(ComboGiftAnimater animater) {
        return animater.adapter;
    }

    public static ComboGiftInfo getCurrentEvent(ComboGiftAnimater animater) {
        return animater.currentEvent;
    }

    public static CGAnimaListener getAnimaListener(ComboGiftAnimater animater) {
        return animater.animaListener;
    }

    public static void hideInputMethod(ComboGiftAnimater animater, long userId, String userNick) {
        animater.hideInputMethod(userId, userNick);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning false reports the event as unhandled, so it passes back to the parent and none
        // of the children see it.
        if (!touchEnabled) {
            return false;
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * The gift image view gets the same adapter, which it needs before loadImage is called in
     * showGift.
     */
    public void setsComboGiftAdapter(ComboGIftAdapter adapter) {
        this.adapter = adapter;
        giftImage.setsComboGiftAdapter(adapter);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this FrameLayout,
     * which is why the findViewById lookups below resolve.
     */
    public final void initViews(Context context) {
        LayoutInflater.from(context).inflate(R.layout.item_native_combo_gift, this, true);
        senderHeader = findViewById(R.id.sender_header);
        senderHeader.setBorderWidth(context.getResources().getDimensionPixelSize(DimenIds.head_border_width));
        senderName = findViewById(R.id.sender_name);
        giftName = findViewById(R.id.gift_name);
        giftCount = findViewById(R.id.gift_count);
        giftImage = findViewById(R.id.gift_image);
        giftImageAnimator = findViewById(R.id.gift_image_animator);
        background = findViewById(R.id.background);
        // getDimension returns a float, so the cast drops any fraction of a pixel.
        giftImageLeftMargin = (int) getResources().getDimension(DimenIds.combo_gift_img_left_margin);
        giftImageSize = (int) getResources().getDimension(DimenIds.combo_gift_size);

    }

    /**
     * A provider color of 0 means keep the layout's color. This also means fully transparent black
     * can never be applied from here.
     */
    public void applyResColors() {
        ComboGiftResProvider customClient = adapter.getResProvider();
        if (customClient == null) {
            return;
        }
        int sendNameColor = customClient.getSenderNameColor();
        if (sendNameColor != 0) {
            senderName.setTextColor(sendNameColor);
        }
        int sendGiftNameColor = customClient.getGiftNameColor();
        if (sendGiftNameColor != 0) {
            giftName.setTextColor(sendGiftNameColor);
        }
    }

    /**
     * The listener is stored before the 500 ms fade-up starts, so cancelAnimation can interrupt
     * the fade while it runs.
     */
    public void fadeOut(CGAnimaListener animaListener) {
        this.animaListener = animaListener;
        YoYo.AnimationComposer diskAnimator = YoYo.with(Techniques.FadeOutUp);
        diskAnimator.duration(500L);
        diskAnimator.withListener(new ComboGiftHideListener(this));
        diskAnimator.playOn(this);
    }

    public void playFlyAnimation(PointF pointF) {
        // A null point or the origin means there is no start position. showGift uses the same test
        // to decide whether to prepare giftImageAnimator.
        if (pointF == null || pointF.equals(0F, 0F)) {
            return;
        }
        int[] viewLocates = new int[2];
        // The on-screen position of the gift image is the flight's end point, and the given point
        // is where it starts.
        giftImage.getLocationOnScreen(viewLocates);
        giftImageAnimator.setVisibility(VISIBLE);
        final FlyAnimator flyAnimator = new FlyAnimator();
        flyAnimator.flyAlong(giftImageAnimator, pointF, new PointF(viewLocates[0], viewLocates[1]));
    }

    /**
     * Level comes from the gift detail and defaults to 0 when the gift is unknown or the adapter
     * is missing. Each level sets the background, the count offset and the image scale, and the
     * enlarged image is shifted left by half its growth so its center does not move. Example: size
     * 100 px, margin 20 px at level 2 gives scale 3, so size 300 and leftMargin 20 − 100 = −80.
     */
    public final void applyLevelLayout(int msgType, long giftId) {
        ComboGiftDetail giftInfo = findComboGiftInfo(msgType, giftId);
        int level = 0;
        if (giftInfo != null) {
            level = giftInfo.level;
        }
        // Clamped to 0..2: a level of 5 becomes 2 and −1 becomes 0.
        level = Math.min(2, Math.max(0, level));
        FrameLayout.LayoutParams imgLayoutParams = (LayoutParams) giftImage.getLayoutParams();
        FrameLayout.LayoutParams countLayoutParams = (LayoutParams) giftCount.getLayoutParams();
        float scale = 1f;
        switch (level) {
            case 1:
                background.setBackgroundResource(ConfigControlInfo.comb_gift_bkg_level1);
                giftCount.setTranslationX(DisplayUtils.dpToPx(getContext(), 18.0f));
                scale = 1.28f;
                imgLayoutParams.gravity = Gravity.START | Gravity.BOTTOM;
                countLayoutParams.leftMargin = DisplayUtils.dpToPx(getContext(), 187.0f);
                break;
            case 2:
                background.setBackgroundResource(ConfigControlInfo.comb_gift_bkg_level2);
                giftCount.setTranslationX(DisplayUtils.dpToPx(getContext(), 28.0f));
                scale = 3.0f;
                imgLayoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                countLayoutParams.leftMargin = DisplayUtils.dpToPx(getContext(), 198.0f);
                break;
            default:
                background.setBackgroundResource(ConfigControlInfo.comb_gift_bkg);
                giftCount.setTranslationX(0f);
                imgLayoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                countLayoutParams.leftMargin = DisplayUtils.dpToPx(getContext(), 170.0f);
                break;
        }

        // The params objects were changed in place, so they are set again to trigger a new layout.
        giftCount.setLayoutParams(countLayoutParams);
        int secondImgSize = (int) (giftImageSize * scale);
        imgLayoutParams.leftMargin = giftImageLeftMargin - (secondImgSize - giftImageSize) / 2;
        imgLayoutParams.height = secondImgSize;
        imgLayoutParams.width = secondImgSize;
        giftImage.setLayoutParams(imgLayoutParams);
    }

    /**
     * The count color depends on its range: below 10, 10–66, 67–99, and 100 or more. For example
     * 66 takes the second color and 67 the third. Negative counts fall into the first range. The
     * text reads "*" followed by the number, such as "*12".
     */
    public final void updateGiftCount(final int count) {
        if (typeface == null) {
            // The font is loaded once and the text size, 35 in sp, is set at the same time. Later
            // calls only change the color and the text.
            typeface = JalmeRexManager.loadTypeface(getContext(), "GothamRounded-BookItalic.ttf");
            giftCount.setTypeface(typeface);
            giftCount.setTextSize(35);
        }
        if (count < 10) {
            giftCount.setTextColor(Color.rgb(255, 208, 0));
        } else if (count < 67) {
            giftCount.setTextColor(Color.rgb(255, 172, 60));
        } else if (count < 100) {
            giftCount.setTextColor(Color.rgb(255, 83, 74));
        } else {
            giftCount.setTextColor(Color.rgb(224, 103, 209));
        }
        giftCount.setText("*" + String.valueOf(count));
    }

    /**
     * Moves a view for 300 ms along a parabola through the start point, a peak and the end point.
     * The evaluator supplies positions, and ComboGiftFrameUpdater and ComboGiftAnimatorAdapter
     * receive each frame and the end of the flight.
     */
    public class FlyAnimator {
        public void flyAlong(View view, PointF cp, PointF end) {
            if (view == null) {
                return;
            }
            BezierEvaluator evaluator = new BezierEvaluator();
            evaluator.computeCurve(cp, end); // 根据三点计算抛物线

            // The start and end points are the animator's values, so the evaluator is given them
            // on every frame.
            ValueAnimator flyAnimator = ValueAnimator.ofObject(evaluator, new Object[]{cp, end});
            flyAnimator.setDuration(300L);
            flyAnimator.addUpdateListener(new ComboGiftFrameUpdater(this, view));
            flyAnimator.addListener(new ComboGiftAnimatorAdapter(this, view));
            flyAnimator.start();
        }

        /**
         * Fits y = a·x² + b·x + c through three points and reads y for an x that moves evenly.
         */
        public class BezierEvaluator implements TypeEvaluator {

            /**
             * Coefficients stay 0 until solveCurve runs, and also when all three x values are
             * equal.
             */
            public float a = 0;
            public float b = 0;
            public float c = 0;

            /**
             * The middle point sits halfway along x and 50 px above the end's y. Example: start
             * (100, 500) and end (300, 200) give a middle point of (200, 150).
             */
            public void computeCurve(PointF cp, PointF endPoint) {
                float[][] points = new float[3][];
                points[0] = new float[]{cp.x, cp.y};
                float centerX = cp.x + (endPoint.x - cp.x) / 2;
                float centerY = endPoint.y - 50;
                points[1] = new float[]{centerX, centerY};
                points[2] = new float[]{endPoint.x, endPoint.y};
                solveCurve(points);
            }

            // 返回当前点相对终点的偏移
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                PointF startPoint = (PointF) startValue;
                PointF endPoint = (PointF) endValue;
                // x moves linearly from start to end and y is read off the curve. The result is an
                // offset from the end point: at fraction 1, x equals the end x and the curve
                // passes through the end, so the offset is (0, 0).
                float x1 = startPoint.x + fraction * (endPoint.x - startPoint.x);
                float y1 = evalQuadratic(x1, a, b, c);
                PointF point = new PointF(0, 0);
                point.x = x1 - endPoint.x;
                point.y = y1 - endPoint.y;
                return point;
            }

            /**
             * The middle x is always the midpoint of start and end, so x1 equals x2 only when all
             * three x values are equal. This single check therefore covers a straight vertical
             * flight, and the coefficients stay as they were.
             */
            public final void solveCurve(float[][] points) {

                float x1 = points[0][0];
                float y1 = points[0][1];
                float x2 = points[1][0];
                float y2 = points[1][1];
                float x3 = points[2][0];
                float y3 = points[2][1];
                if ((x1 == x2) && (x1 == x3)) {
                    return; // parameters equal 0
                } else {
                    // a comes from the closed-form solve for the three points, b from the slope
                    // between the first two points after removing a's part, and c from the first
                    // point.
                    a = (y1 * (x2 - x3) + y2 * (x3 - x1) + y3 * (x1 - x2))
                            / (x1 * x1 * (x2 - x3) + x2 * x2 * (x3 - x1) + x3 * x3 * (x1 - x2));
                    b = (y1 - y2) / (x1 - x2) - (x1 + x2) * a;
                    c = y1 - x1 * x1 * a - x1 * b;
                }
            }

            public final float evalQuadratic(float x, float a, float b, float c) {
                return a * x * x + b * x + c;
            }

        }

    }

    /**
     * 缩放淡入
     */
    public class ZoomInTechnique extends BaseViewAnimator {
        /**
         * Clears any older view animation first. The keyframes are spread evenly over the
         * duration: alpha goes 0→1 and then holds, and scale goes 2 → 0.9 → 1.05 → 0.8, so the
         * view ends at 0.8 scale rather than 1.
         */
        @Override
        public void prepare(View view) {
            view.clearAnimation();
            getAnimatorAgent().playTogether(ObjectAnimator.ofFloat(view, "alpha", new float[]{0, 1, 1, 1}),
                    ObjectAnimator.ofFloat(view, "scaleX", new float[]{2, 0.9f, 1.05f, 0.8f}),
                    ObjectAnimator.ofFloat(view, "scaleY", new float[]{2, 0.9f, 1.05f, 0.8f}));
        }
    }

    /**
     * Does nothing unless fadeOut set a listener. Otherwise it drops the listener, cancels both
     * the view animation and the property animations, and forces the banner visible, so a banner
     * stopped mid-fade stays on screen.
     */
    public void cancelAnimation() {
        if (animaListener == null) {
            return;
        }
        animaListener = null;
        if (getAnimation() != null) {
            getAnimation().cancel();
        }
        clearAnimation();
        JalmeRexManager.clearViewAnimations(this);
        setVisibility(VISIBLE);
    }

    /**
     * Returns null when no adapter is set, and applyLevelLayout then treats the gift as level 0.
     */
    public final ComboGiftDetail findComboGiftInfo(int sourceType, long giftId) {
        if (adapter == null) {
            return null;
        }
        return adapter.getComboGiftInfo(sourceType, giftId, true);
    }

    /**
     * INVISIBLE keeps the banner's layout space. Because the banner is not visible, the next
     * showGift takes the full first-show path.
     */
    public void resetView() {
        animaListener = null;
        setVisibility(INVISIBLE);
        JalmeRexManager.clearViewAnimations(this);
    }

    /**
     * A null event is logged through adapter, so the adapter is required even on this early
     * return. bringToFront draws this banner above its siblings. The current visibility chooses
     * the path: a hidden banner fills every field and plays an entry animation, while a visible
     * one only re-animates the count.
     */
    public void showGift(ComboGiftInfo giftEvent, int showCount) {
        if (giftEvent == null) {
            adapter.getLogger().i(logTag, "run_animation_fail(null == giftEvent)");
            return;
        }
        bringToFront();
        applyLevelLayout(giftEvent.giftType, giftEvent.giftId);
        updateGiftCount(showCount);
        currentEvent = giftEvent;
        if (TextUtils.isEmpty(giftEvent.senderName)) {
            adapter.getLogger().i(logTag, "nick name is null");
        }
        setOnClickListener(clickListener);
        if (getVisibility() != VISIBLE) {
            adapter.getLogger().i(logTag, "run_animation(in,id=%d, count=%d, show_count=%d, seq=%d)", giftEvent.giftId, giftEvent.comboCount, showCount, giftEvent.comboSeq);
            //第一次弹出
            loadSenderAvatar(giftEvent);
            // The static logo URL is kept separately because the flying copy always uses it, even
            // when the main image shows the dynamic logo.
            String logoUrl = adapter.getComboGiftLogoUrl(giftEvent.giftLogo, giftEvent.logoTimestamp);
            String image = logoUrl;
            String flashUrl = adapter.getComboGiftLogoUrl(giftEvent.dynamicLogo, giftEvent.logoTimestamp);
            final boolean isDynamic = !TextUtils.isEmpty(giftEvent.dynamicLogo);
            if (isDynamic) {
                image = flashUrl;
            }
            // The placeholder is set before the async load so a previous gift's image does not
            // show while the new one loads.
            giftImage.setImageResource(ConfigControlInfo.ilive_gift_default);
            giftImage.loadImage(image, isDynamic);
            adapter.getLogger().i(logTag, "gift_logo=" + ((image == null) ? "null" : image));
            // The flying copy is only prepared when a start point exists, matching the check in
            // playFlyAnimation.
            if (giftEvent.startPoint != null && !giftEvent.startPoint.equals(0F, 0F)) {
                giftImageAnimator.setImageResource(ConfigControlInfo.ilive_gift_default);
                adapter.getImageLoaderInterface().displayImageWithOptions(logoUrl, giftImageAnimator, giftImageOptions);
                giftImageAnimator.setVisibility(VISIBLE);
            } else {
                giftImageAnimator.setVisibility(GONE);
            }

            setVisibility(VISIBLE);
            senderName.setText(giftEvent.senderName);
            String text = null;
            // Caption priority: a receiver other than the anchor (and non-zero) comes first, then
            // type 106, then boxed gifts, which read inboxData.boxName, then the plain text.
            if (giftEvent.receiverUin != adapter.getAnchorUin() && giftEvent.receiverUin != 0) {
                text = String.format(getContext().getString(firstConnect.send_gift_to_text), giftEvent.receiverName);
            } else if (giftEvent.giftType == 106) {
                //礼物类型 106 显示为应援礼物
                text = String.format(getContext().getString(firstConnect.support_gift), giftEvent.giftName);
            } else if (GiftExtType.GIFT_EXT_TYPE_INBOX.equals(giftEvent.extType)) {
                // For boxed gifts, inboxData must be non-null because boxName is read from it.
                text = String.format(getContext().getString(firstConnect.send_box_gift_text), giftEvent.inboxData.boxName, giftEvent.giftName);
            } else {
                text = String.format(getContext().getString(firstConnect.send_one_text), giftEvent.giftName);
            }
            giftName.setText(text);
            // A count of 1 bounces the whole banner in from the left, and
            // ComboGiftPositionListener receives the event. A banner that first appears in the
            // middle of a combo only zooms its count.
            if (showCount == 1) {
                YoYo.AnimationComposer diskAnimator = YoYo.with(Techniques.BounceInLeft);
                diskAnimator.duration(300L);
                diskAnimator.withListener(new ComboGiftPositionListener(this, giftEvent));
                diskAnimator.playOn(this);
            } else {
                YoYo.AnimationComposer diskAnimator = YoYo.with(new ZoomInTechnique());
                diskAnimator.duration(300L);
                diskAnimator.playOn(giftCount);
            }
        } else {
            //继续累加
            adapter.getLogger().i(logTag, "run_animation(vis,id=%d, count=%d, show_count=%d, seq=%d)", giftEvent.giftId, giftEvent.comboCount, showCount, giftEvent.comboSeq);
            // Animations still running on the count and on the banner are cleared so quick
            // increments restart the zoom instead of stacking. This zoom is 200 ms instead of 300.
            giftCount.clearAnimation();
            JalmeRexManager.clearViewAnimations(this);
            YoYo.AnimationComposer diskAnimator = YoYo.with(new ZoomInTechnique());
            diskAnimator.duration(200L);
            diskAnimator.playOn(giftCount);
        }
    }

    /**
     * The avatar comes from the first source available: the head URL, then the sender logo
     * resolved at size 80 by the adapter, and otherwise an asynchronous user-info lookup handled
     * by ConsumerAvatarLoader.
     */
    public final void loadSenderAvatar(ComboGiftInfo giftEvent) {
        senderUin = giftEvent.senderUin;
        senderHeader.setOnClickListener(clickListener);
        if (!TextUtils.isEmpty(giftEvent.senderHeadUrl)) {
            adapter.getImageLoaderInterface().displayImageWithOptions(giftEvent.senderHeadUrl, senderHeader, headImageOptions);
        } else if (!TextUtils.isEmpty(giftEvent.senderLogo)) {
            adapter.getImageLoaderInterface().displayImageWithOptions(adapter.getUserLogoUrl(giftEvent.senderLogo, 80), senderHeader, headImageOptions);
        } else {
            adapter.getConsumerUserInfo(giftEvent.senderUin, new ConsumerAvatarLoader(this, giftEvent));
        }
    }

    /**
     * Returns early when the top activity requests landscape. For a non-zero userId on a
     * FragmentActivity it hides the soft keyboard from the focused view, then checks whether a
     * fragment tagged "mini_user_info_dialog" is present.
     */
    public final void hideInputMethod(long userId, String userNick) {
        // 横屏时直接返回
        if (adapter.getActivityLifeService().getTopActivity() != null && adapter.getActivityLifeService().getTopActivity().getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            return;
        }
        if (userId != 0L) {
            //隐藏键盘

            Activity activity = adapter.getActivityLifeService().getTopActivity();
            if (activity instanceof FragmentActivity) {
                FragmentActivity activity1 = (FragmentActivity) activity;
                InputMethodManager manager = (InputMethodManager) activity1.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Without a focused view there is no window token to hide the keyboard from.
                if (null != manager && activity1.getCurrentFocus() != null) {
                    manager.hideSoftInputFromWindow(activity1.getCurrentFocus().getWindowToken(), 0);
                }
                //用户信息弹窗已显示时直接返回
                if (activity1.getSupportFragmentManager().findFragmentByTag("mini_user_info_dialog") != null) {
                    return;
                }

            }

        }
    }

}
