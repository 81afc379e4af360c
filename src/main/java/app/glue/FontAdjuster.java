/*
 * Hooks into layout inflation so that selected view classes are built by the creators in this
 * package. registerViewFactories maps both a full and a short tag name to each creator, then
 * installs LayoutFactory on CommonActivity and on the application's LayoutInflater. The creators
 * call back here. Layouts whose id is in debugTags are rebuilt as debug variants and tagged. Text
 * views lose font padding and get extra line spacing when their pixel text size is a key of
 * dimenScaleMap. The size map and the spacing strategy are fixed once in the static initializer,
 * depending on whether the device is low end.
 */
package app.glue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.LayoutInflaterCompat;

import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;
import com.tencent.videolivekaibo.R;

import app.core.AppContext;
import app.network.DeviceUtil;
import e.n.E.a.e.view.ScreenUtils;
import app.ui.factory.LayoutFactory;
import app.ui.factory.ViewFactories;
import app.view.DebugTaggable;

import java.util.HashMap;
import java.util.Map;

public class FontAdjuster {

    /**
     * Maps view ids to debug tag strings; the layout creators call containsKey on it, and
     * applyDebugTag reads the tag.
     */
    public static HashMap<Integer, String> debugTags = new HashMap<>();
    /**
     * Keys are text sizes in pixels and values are extra line spacing in pixels, both read from
     * dimension resources, so a lookup needs an exact float match with TextView.getTextSize().
     */
    public static Map<Float, Float> dimenScaleMap;
    /**
     * Set once in the static initializer, and adjustLineSpacing expects it to be set.
     */
    public static LineSpacingStrategy spacingStrategy;

    /**
     * Applies the spacing chosen by adjustLineSpacing; the two implementations differ in whether
     * the added spacing is kept.
     */
    interface LineSpacingStrategy {
        void apply(TextView view, float add, float multiplier);
    }

    static class DefaultLineSpacing implements LineSpacingStrategy {
        @Override
        public void apply(TextView view, float add, float multiplier) {
            // The add value is dropped and only the multiplier is kept, so with
            // adjustLineSpacing's multiplier of 1 the call becomes setLineSpacing(0, 1).
            view.setLineSpacing(0, multiplier);
        }
    }

    static class CompatLineSpacing implements LineSpacingStrategy {
        @Override
        public void apply(TextView view, float add, float multiplier) {
            // Passes both values through. For example, a 30 px rate gives setLineSpacing(30, 1):
            // 30 px added between lines at normal scale.
            view.setLineSpacing(add, multiplier);
        }
    }

    /**
     * Returned as a raw type, and callers only call containsKey on it.
     */
    public static HashMap getDebugTags() {
        return debugTags;
    }

    /**
     * Each creator is registered under both the full class name and the short name, so either
     * spelling of the tag finds it.
     */
    public static void registerViewFactories() {
        FrameLayoutInflater frameCreator = new FrameLayoutInflater();
        ViewFactories.register("android.widget.FrameLayout", frameCreator);
        ViewFactories.register("FrameLayout", frameCreator);

        RelativeLayoutInflater relativeCreator = new RelativeLayoutInflater();
        ViewFactories.register("android.widget.RelativeLayout", relativeCreator);
        ViewFactories.register("RelativeLayout", relativeCreator);

        LinearLayoutInflater linearCreator = new LinearLayoutInflater();
        ViewFactories.register("android.widget.LinearLayout", linearCreator);
        ViewFactories.register("LinearLayout", linearCreator);

        ConstraintLayoutInflater constraintCreator = new ConstraintLayoutInflater();
        ViewFactories.register("android.support.constraint.ConstraintLayout", constraintCreator);
        ViewFactories.register("ConstraintLayout", constraintCreator);

        TextViewInflater textCreator = new TextViewInflater();
        ViewFactories.register("android.widget.TextView", textCreator);
        ViewFactories.register("TextView", textCreator);

        SpanTextViewInflater spanTextCreator = new SpanTextViewInflater();
        ViewFactories.register("com.tencent.videolite.android.basiccomponent.ui.SpanTextView", spanTextCreator);
        ViewFactories.register("SpanTextView", spanTextCreator);

        LiteImageViewInflater imageCreator = new LiteImageViewInflater();
        ViewFactories.register("com.tencent.videolite.android.component.imageloader.LiteImageView", imageCreator);
        ViewFactories.register("LiteImageView", imageCreator);

        // All creators are registered before the factory is installed.
        CommonActivity.setLayoutFactory2(LayoutFactory.getInstance());
        installLayoutFactory();
    }

    public static void installLayoutFactory() {
        // Only the LayoutInflater obtained from the application context gets the factory here.
        LayoutInflaterCompat.setFactory2(LayoutInflater.from(AppContext.getContext()), LayoutFactory.getInstance());  // 通过LayoutInflater创建层级
    }


    public static void applyViewTag(View view) {
        applyDebugTag(view);
    }

    public static void applyTextView(TextView textView) {
        adjustLineSpacing(textView);
    }

    public static void adjustLineSpacing(TextView textView) {
        // Font padding is turned off for every text view, whether or not its size has an entry.
        textView.setIncludeFontPadding(false);
        // Text sizes listed in dimenScaleMap get extra line spacing

        Float lineSpacingRate = dimenScaleMap.get(textView.getTextSize());
        // Null means the size has no entry, so for example a 40.0 px size that is not among the
        // keys leaves spacing unchanged. A match passes the rate as added spacing with multiplier
        // 1.
        if (lineSpacingRate != null) {
            spacingStrategy.apply(textView, lineSpacingRate, 1);
        }
    }

    public static void applyDebugTag(View view) {
        // Views that are not DebugTaggable are left alone, and a taggable view whose id has no
        // entry gets a null tag.
        if (view instanceof DebugTaggable) {
            String tag = debugTags.get(view.getId());
            ((DebugTaggable)view).setDebugTag(tag);
        }
    }


    static {
        // Runs once on first use of the class. Two sizes map to d5 and six to d7; if two
        // dimensions resolve to the same pixel size, the later put wins.
        dimenScaleMap = new HashMap<>();

        dimenScaleMap.put((float) ScreenUtils.getDimensionPixelSizeById(R.dimen.ds), (float) ScreenUtils.getDimensionPixelSizeById(R.dimen.d5));
        dimenScaleMap.put((float) ScreenUtils.getDimensionPixelSizeById(R.dimen.du), (float) ScreenUtils.getDimensionPixelSizeById(R.dimen.d5));
        dimenScaleMap.put((float) ScreenUtils.getDimensionPixelSizeById(R.dimen.dw), (float) ScreenUtils.getDimensionPixelSizeById(R.dimen.d7));
        dimenScaleMap.put((float) ScreenUtils.getDimensionPixelSizeById(R.dimen.dz), (float) ScreenUtils.getDimensionPixelSizeById(R.dimen.d7));
        dimenScaleMap.put((float) ScreenUtils.getDimensionPixelSizeById(R.dimen.e1), (float) ScreenUtils.getDimensionPixelSizeById(R.dimen.d7));
        dimenScaleMap.put((float) ScreenUtils.getDimensionPixelSizeById(R.dimen.e4), (float) ScreenUtils.getDimensionPixelSizeById(R.dimen.d7));
        dimenScaleMap.put((float) ScreenUtils.getDimensionPixelSizeById(R.dimen.e7), (float) ScreenUtils.getDimensionPixelSizeById(R.dimen.d7));
        dimenScaleMap.put((float) ScreenUtils.getDimensionPixelSizeById(R.dimen.e_), (float) ScreenUtils.getDimensionPixelSizeById(R.dimen.d7));

        // Low-end devices get CompatLineSpacing, which keeps the added spacing; all others get
        // DefaultLineSpacing.
        if (DeviceUtil.isLowEndDevice()) {
            spacingStrategy = new CompatLineSpacing();
        } else {
            spacingStrategy = new DefaultLineSpacing();
        }
    }
}
