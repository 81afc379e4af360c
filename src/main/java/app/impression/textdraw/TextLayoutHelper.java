/*
 * Builds and caches StaticLayouts for the text renderers, and also offers text measuring helpers
 * and a lazily loaded mask drawable. A static block looks up, by reflection, the StaticLayout
 * constructor that takes a text direction, an ellipsize mode, an ellipsized width and a max line
 * count. When found, layouts are capped at one line and ellipsized at the end; otherwise a plain
 * public constructor is used. getLayout reuses layouts from a shared 100-entry LRU cache.
 */
package app.impression.textdraw;

import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.Layout.Alignment;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextDirectionHeuristics;
import android.text.TextPaint;
import android.text.TextUtils.TruncateAt;

import androidx.collection.LruCache;

import java.lang.reflect.Constructor;

import app.log.api.Logger2;
import app.network.AppUtils;
import app.network.DeviceUtil;
import app.network.ReflectionUtils;
import app.resource.DrawableIds;

/**
 * 文本绘制辅助
 */
public class TextLayoutHelper {

    /**
     * Stays null if the reflective lookup fails; createLayout then falls back to the public
     * constructor.
     */
    public static Constructor<?> staticLayoutConstructor;

    public static Object textDirection;

    /**
     * 反射获取StaticLayout的构造方法
     */
    static {
        try {
            Class<?> cls = Class.forName("android.text.StaticLayout");
            Class paramCls = getTextDirectionClass();
            // Parameter order: text, start, end, paint, outer width, alignment, text direction,
            // spacing multiplier, spacing add, include padding, ellipsize mode, ellipsized width,
            // max lines.
            staticLayoutConstructor = cls.getConstructor(CharSequence.class,
                int.class, int.class, TextPaint.class, int.class,
                Alignment.class, paramCls, float.class, float.class,
                boolean.class, TruncateAt.class, int.class, int.class);

            textDirection = getTextDirection(paramCls);
        } catch (Exception e) {
            // A failure is only logged, so the class still loads and the fallback path is used.
            Logger2.infoWithThrowable("DrawTextHelper", e, e.getLocalizedMessage());
        }
    }

    /**
     * 测算文字宽度
     * @param text 文字内容
     * @param paint TextPaint对象
     * @param width 最大宽度
     * @return 文字宽度，不超过最大宽度
     */
    public static int measureTextWidth(CharSequence text, Paint paint, int width) {
        // The width is rounded up and capped at width. For example, 183.6 px with width 150 gives
        // 150.
        return (int) Math.min(Math.ceil(paint.measureText(text, 0, text.length())), width);
    }

    /**
     * 测算文字高度
     */
    public static int measureTextHeight(Paint paint) {
        final Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Bottom minus top spans the full glyph box; e.g. top -30.2 and bottom 8.1 give (int) 38.3
        // = 38.
        return (int) (fontMetrics.bottom - fontMetrics.top);
    }

    public static Class<?> getTextDirectionClass() throws ClassNotFoundException {
        // From API 18 the class is referenced directly; on older versions it is loaded by name.
        if (DeviceUtil.atLeast(android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)) return TextDirectionHeuristic.class;
        return Class.forName("android.text.TextDirectionHeuristic");
    }

    public static Object getTextDirection(Class<?> cls) {
        if (DeviceUtil.atLeast(android.os.Build.VERSION_CODES.JELLY_BEAN_MR2)) return TextDirectionHeuristics.FIRSTSTRONG_LTR;
        // Before API 18 the FIRSTSTRONG_LTR constant is read reflectively from the given class.
        return ReflectionUtils.getStaticField(cls, "FIRSTSTRONG_LTR");
    }

    /**
     * 轻量级的文本缓存
     */
    public static LruCache<String, Layout> layoutCache = new LruCache<>(100);

    //Mask样式，banner
    public boolean bannerStyle;

    //蒙层
    public Drawable maskDrawable = null;

    public TextLayoutHelper(boolean bannerStyle) {
        this.bannerStyle = bannerStyle;
    }

    /**
     * 行高
     */
    public int getLineHeight() {
        // Picks one of two dimension constants by banner style; no text is measured.
        return bannerStyle ? MarkDimens.LABEL_SIZE : MarkDimens.MASK_VERTICAL_MARGIN;
    }

    /**
     * 从缓存中抓取Layout
     */
    public Layout getLayout(CharSequence text, TextPaint paint, int width) {
        // The cache is static, so all helpers share it and a hit returns the same Layout object
        // that was stored earlier.
        String key = buildCacheKey(text, paint, width);
        Layout layout = layoutCache.get(key);
        if (layout != null) return layout;

        layout = createLayout(text, paint, width);
        // A miss is built once and stored; beyond 100 entries the least recently used one is
        // evicted.
        layoutCache.put(key, layout);

        return layout;
    }

    public final String buildCacheKey(CharSequence text, TextPaint paint, int width) {
        // The key combines the text size, color, width and text; a change in any of them
        // builds a new layout.
        return String.valueOf(paint.getTextSize()) + '|' + paint.getColor() + '|' + width + '|' + text.toString();
    }

    /**
     * 文本Layout
     */
    public final Layout createLayout(CharSequence text, TextPaint paint, int width) {
        if (textDirection == null || staticLayoutConstructor == null) {
            // In this fallback, text is neither ellipsized nor limited to one line, so long text
            // wraps within width.
            return new StaticLayout(text, paint, width, Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
        try {
            // Ellipsizes at the end within width and caps the text at one line; include padding is
            // true here but false in the fallback.
            Object[] argObjs = new Object[]{text,
                0, text.length(), paint, width,
                Alignment.ALIGN_NORMAL,
                textDirection,
                1.0f, 0.0f,
                true, TruncateAt.END,
                width,
                1};
            return (StaticLayout) staticLayoutConstructor.newInstance(argObjs);
        } catch (Exception e) {
            Logger2.infoWithThrowable("DrawTextHelper", e, e.getLocalizedMessage());
            // 反射创建失败时使用兼容方式创建文字Layout
            return new StaticLayout(text, paint, width, Alignment.ALIGN_NORMAL, 1.0f, 0.0f, false);
        }
    }

    /**
     * 获取Mask的Drawable
     */
    public Drawable getMaskDrawable() {
        // Loaded once per helper and then kept; the banner flag picks which mask resource is used.
        if (this.maskDrawable == null) {
            int drawableId;
            //banner样式与横版海报使用不同的蒙层
            drawableId = this.bannerStyle ? DrawableIds.mask_main_banner : DrawableIds.mask_poster_landscape;
            maskDrawable = AppUtils.getResources().getDrawable(drawableId);
            maskDrawable.setFilterBitmap(true);
        }
        return maskDrawable;
    }

}
