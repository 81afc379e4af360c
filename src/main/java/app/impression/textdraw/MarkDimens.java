/*
 * Holds the pixel sizes the mark renderers share, each converted by ScreenUtils.getDimensionPx
 * from a DimenResources id in one static initializer. The values are read once, when any field of
 * the class is first touched, and as static finals they are never recomputed. Several serve beyond
 * what their names suggest: BOLD_TEXT_SIZE is also a left inset and a width deduction in
 * BottomTextRenderer, MID_ICON_HEIGHT a landscape text size in BaseTextRenderer, and TEXT_SIZE the
 * icon height in ViewMaskRenderer and VoteRenderer.
 */
package app.impression.textdraw;

import android.content.res.Resources;
import android.graphics.Rect;

import app.network.ScreenUtils;
import app.resource.DimenResources;
import app.startup2.AppInitializer;

/**
 * 尺寸
 */
public class MarkDimens {

    public static final int VOTE_TEXT_OFFSET;
    public static final int MASK_VERTICAL_MARGIN;
    /**
     * A Rect is mutable, so anything written to this shared instance is seen by every reader.
     */
    public static final Rect EMPTY_RECT = new Rect();
    public static final int ICON_MARGIN;
    public static final int TEXT_RIGHT_MARGIN;

    public static final int RIGHT_TEXT_MARGIN;

    public static final int MAX_SHADOW_RADIUS;

    public static final int LABEL_SIZE;
    public static final int TEXT_SIZE;
    public static final int BOLD_TEXT_SIZE;
    public static final int TEXT_SIZE_MEDIUM;
    public static final int TEXT_SIZE_LARGE;
    public static final int MID_ICON_HEIGHT;
    public static final int ICON_SIZE_LARGE;
    public static final int MASK_HEIGHT;
    public static final int TEXT_ICON_PADDING;
    public static final int ICON_SIZE;

    public static final int SMALL_PADDING;
    public static final int ICON_SIZE_WIDE;
    public static final int MASK_HEIGHT_LARGE;
    public static final int ICON_SIZE_DEFAULT;
    public static final int ICON_SIZE_SMALL;
    public static final int ICON_SIZE_EXTRA;


    static {
        // Needs the application context from AppInitializer at class-initialization time, so the
        // first access to any constant must come after that context is available.
        Resources res = AppInitializer.getAppContext().getResources();
        // Also the vertical shadow offset of TitleTextRenderer's position 3 style and the downward
        // nudge of VoteRenderer's text.
        VOTE_TEXT_OFFSET = ScreenUtils.getDimensionPx(res, DimenResources.d01);
        MASK_VERTICAL_MARGIN = ScreenUtils.getDimensionPx(res, DimenResources.d02);

        ICON_MARGIN = ScreenUtils.getDimensionPx(res, DimenResources.d03);
        TEXT_RIGHT_MARGIN = ScreenUtils.getDimensionPx(res, DimenResources.d04);
        RIGHT_TEXT_MARGIN = ScreenUtils.getDimensionPx(res, DimenResources.d07);

        MAX_SHADOW_RADIUS = ScreenUtils.getDimensionPx(res, DimenResources.d08);

        LABEL_SIZE = ScreenUtils.getDimensionPx(res, DimenResources.d11);
        TEXT_SIZE = ScreenUtils.getDimensionPx(res, DimenResources.d12);
        BOLD_TEXT_SIZE = ScreenUtils.getDimensionPx(res, DimenResources.d14);
        TEXT_SIZE_MEDIUM = ScreenUtils.getDimensionPx(res, DimenResources.d15);
        TEXT_SIZE_LARGE = ScreenUtils.getDimensionPx(res, DimenResources.d17);
        MID_ICON_HEIGHT = ScreenUtils.getDimensionPx(res, DimenResources.d18);
        ICON_SIZE_LARGE = ScreenUtils.getDimensionPx(res, DimenResources.d20);
        MASK_HEIGHT = ScreenUtils.getDimensionPx(res, DimenResources.d24);
        TEXT_ICON_PADDING = ScreenUtils.getDimensionPx(res, DimenResources.d25);
        ICON_SIZE = ScreenUtils.getDimensionPx(res, DimenResources.d26);
        SMALL_PADDING = ScreenUtils.getDimensionPx(res, DimenResources.d27);
        ICON_SIZE_WIDE = ScreenUtils.getDimensionPx(res, DimenResources.d30);
        MASK_HEIGHT_LARGE = ScreenUtils.getDimensionPx(res, DimenResources.d38);
        ICON_SIZE_DEFAULT = ScreenUtils.getDimensionPx(res, DimenResources.d40);
        ICON_SIZE_SMALL = ScreenUtils.getDimensionPx(res, DimenResources.d64);
        ICON_SIZE_EXTRA = ScreenUtils.getDimensionPx(res, DimenResources.d200);
    }

}
