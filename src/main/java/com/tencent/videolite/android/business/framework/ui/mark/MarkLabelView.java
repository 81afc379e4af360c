/*
 * Draws a set of mark labels over a view. setLabelAttr sorts the incoming MarkInfo list into a
 * SparseArray keyed by each label's position byte, keeping one label per position and dropping
 * some positions when corner labels conflict, then asks for a redraw. onDraw walks that map, and
 * drawLabel picks a renderer first by position (8 and 10) and otherwise by label type, creating
 * each renderer on first use. The laid-out width sets the compact flag that renderers receive when
 * they are created. A vote label's renderer returns a hit rectangle, which turns on touch handling
 * through a GestureDetector. setLabelAttr and onDraw are synchronized on the view, so the map is
 * not rebuilt during a draw.
 */
package com.tencent.videolite.android.business.framework.ui.mark;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import app.network.AppUtils;
import app.network.DeviceUtil;
import app.network.ScreenUtils;
import app.impression.textdraw.BaseTextRenderer;
import app.impression.textdraw.BottomTextRenderer;
import app.impression.textdraw.MarkInfo;
import app.impression.textdraw.MarkPositions;
import app.impression.textdraw.MarkRenderer;
import app.impression.textdraw.MarkTapListener;
import app.impression.textdraw.ShortTextRenderer;
import app.impression.textdraw.StrokeStyleRenderer;
import app.impression.textdraw.TitleTextRenderer;
import app.impression.textdraw.TwoLineTextRenderer;
import app.impression.textdraw.ViewMaskRenderer;
import app.impression.textdraw.VoteRenderer;
import app.core.AppContext;
import app.log.api.Logger2;

import java.util.ArrayList;

public class MarkLabelView extends View {
    public TitleTextRenderer getTextSingleDrawer() {
        return textSingleDrawer;
    }

    /**
     * Created with the view, unlike the other renderers; it is initialized once with the compact
     * value current at its first draw and then reused.
     */
    public TitleTextRenderer textSingleDrawer = new TitleTextRenderer();
    /**
     * These renderers start null and are created in drawLabel the first time a label needs them,
     * receiving compact as it is at that moment.
     */
    public ShortTextRenderer shapeDrawer;
    public MarkRenderer topIconDrawer;
    public BaseTextRenderer bottomIconDrawer;
    public BottomTextRenderer imageDrawer;
    public TwoLineTextRenderer imageTextDrawer;

    public VoteRenderer bannerDrawer;
    public ViewMaskRenderer cornerDrawer;

    public StrokeStyleRenderer singleTextDrawer;

    public int viewWidth;
    public int viewHeight;
    // 可点击区域，由投票标签绘制时给出
    public Rect hitRect;

    /**
     * Last list passed to setLabelAttr, kept so that an equal list can be ignored.
     */
    public ArrayList<MarkInfo> labels;
    /**
     * The key is the label position byte, not its type; a later label with the same position
     * replaces an earlier one.
     */
    public SparseArray<MarkInfo> labelsByType = new SparseArray<>();
    public View.OnClickListener tagClickListener;

    public GestureDetector gestureDetector;

    public boolean compact = false;
    public boolean showText = true;
    /**
     * Icon heights passed to MarkRenderer for type 2 labels; the setters only store them, so a
     * change shows on the next draw.
     */
    public int rightTopIconTargetHeight = MarkRenderer.midIconHeight;
    public int leftTopIconTargetHeight = MarkRenderer.topIconHeight;

    public int minCompactWidth = 0;


    public MarkLabelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public MarkLabelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public final void initPaint() {
        // The threshold is half the screen's short side: a short side of 1080 px gives 540, so a
        // view 600 px wide becomes compact and one 500 px wide does not.
        minCompactWidth = ScreenUtils.getScreenShortSide() / 2;
        // strokePaint is declared below, but field initializers run before the constructor body,
        // so it already exists here.
        strokePaint.setStrokeWidth(1f);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(Color.RED);
        if (!DeviceUtil.isHardwareAccelerated()) {
            setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
    }

    public Paint strokePaint = new Paint();

    public final void updateCompact() {
        compact = viewWidth >= minCompactWidth;
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        // Position 8 is drawn before the clip, so it may paint into the padding.
        drawLabelOfType(canvas, 8);

        // Drawing after this point is limited to the area inside the padding.
        canvas.clipRect(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());

        // SparseArray keeps keys sorted, so labels are drawn in ascending position order and a
        // higher position paints over a lower one.
        drawAllLabels(canvas);

        // Position 10 is drawn last, on top of everything else.
        drawLabelOfType(canvas, 10);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (hitRect != null) {
            // The detector sees every event, but only events inside hitRect are reported as
            // handled; returning false lets touches elsewhere go to other views.
            getGestureDetector().onTouchEvent(event);
            return hitRect.contains(((int) event.getX()), ((int) event.getY()));
        } else {
            return super.onTouchEvent(event);
        }
    }

    private GestureDetector getGestureDetector() {
        if (gestureDetector == null) {
            // Built on first touch with the application context; MarkTapListener is given this
            // view.
            gestureDetector = new GestureDetector(AppContext.getInstance(), new MarkTapListener(this));
        }
        return gestureDetector;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size comes from the layout bounds, and compact is recomputed on every layout.
        viewWidth = right - left;
        viewHeight = bottom - top;
        updateCompact();
    }

    public synchronized void setLabelAttr(ArrayList<MarkInfo> labels) {
        if (AppUtils.listsEqual(this.labels, labels)) {
            // 数据相同时 不更新数据
            return;
        }
        // Old entries and the old hit rectangle must not survive a new list; hitRect is set again
        // only when a vote label is drawn.
        this.labels = labels;
        labelsByType.clear();
        hitRect = null;

        boolean hasRightTop = false;
        boolean hasLeftTop = false;
        boolean hasVote = false;

        // A null or empty list leaves the map empty, so nothing is drawn and touches fall back to
        // the default handling.
        if (!AppUtils.isEmptyCollection(labels)) {
            for (MarkInfo info : labels) {
                byte position = info.getPosition();

                // Overlay labels are skipped here and never enter the map.
                if (MarkPositions.isOverlayPosition(info)) {
                    continue;
                }

                if (position == 4) {
                    hasLeftTop = true;
                }
                if (position == 7) {
                    hasRightTop = true;
                }
                if (info.getType() == 6) {
                    hasVote = true;
                }
                labelsByType.put(position, info);
            }
        }

        // With a label at position 4, positions 2 and 7 are removed, and 3 as well unless a vote
        // label (type 6) is present; with only position 7, positions 2 and 3 are removed. For
        // example, positions {2, 3, 4} without a vote leave only {4}.
        if (hasLeftTop) {
            labelsByType.remove(2);
            labelsByType.remove(7);
            if (!hasVote) {
                labelsByType.remove(3);
            }
        } else if (hasRightTop) {
            labelsByType.remove(2);
            labelsByType.remove(3);
        }

        // postInvalidate may be called from any thread; the redraw happens later on the UI thread.
        postInvalidate();
    }

    public final void drawAllLabels(Canvas canvas) {
        int size = labelsByType.size();
        MarkInfo item;
        for (int i = 0, j = size; i < j; i++) {
            item = labelsByType.valueAt(i);
            drawLabel(canvas, item);
        }
    }

    /**
     * type is used as the map key here, so this selects a label by position.
     */
    public final void drawLabelOfType(Canvas canvas, int type) {
        MarkInfo info = labelsByType.get(type);
        if (info != null) {
            drawLabel(canvas, info);
        }
    }

    public final void drawLabel(Canvas canvas, MarkInfo info) {
        if (info == null) {
            return;
        }

        // Each label is drawn between save and restore so a renderer's canvas changes do not reach
        // the next label; restore runs in finally even when drawing throws.
        canvas.save();
        try {
            // Positions 8 and 10 choose their renderer whatever the type; every other position
            // dispatches on the label type.
            switch (info.getPosition()) {
                case 8:
                    if (singleTextDrawer == null) {
                        singleTextDrawer = new StrokeStyleRenderer();
                    }
                    singleTextDrawer.drawStroke(canvas, info, getWidth(), getHeight());
                    break;
                case 10:
                    if (imageDrawer == null) {
                        imageDrawer = new BottomTextRenderer(compact);
                    }
                    imageDrawer.draw3(canvas, info, getWidth(), getHeight());
                    break;
                default:
                    // 其余位置按标签类型绘制
                    switch (info.getType()) {
                        case 0:
                            if (!textSingleDrawer.isInitialized()) {
                                textSingleDrawer.init(compact);
                            }
                            // showText is passed as the mask flag on every draw, not only at
                            // initialization.
                            textSingleDrawer.setShowMask(showText);
                            textSingleDrawer.draw4(canvas, info, getWidth(), getHeight());
                            break;
                        case 1:
                            if (bottomIconDrawer == null) {
                                bottomIconDrawer = new BaseTextRenderer(this, compact);
                            }
                            bottomIconDrawer.draw2(canvas, info, getWidth(), getHeight());
                            break;
                        case 2:
                            if (topIconDrawer == null) {
                                topIconDrawer = new MarkRenderer(this);
                            }
                            topIconDrawer.draw(canvas, info, getWidth(), getHeight(), leftTopIconTargetHeight, rightTopIconTargetHeight);
                            break;
                        case 3:
                            if (shapeDrawer == null) {
                                shapeDrawer = new ShortTextRenderer(this, compact);
                            }
                            shapeDrawer.draw2(canvas, info, getWidth(), getHeight());
                            break;
                        case 4:
                            if (cornerDrawer == null) {
                                cornerDrawer = new ViewMaskRenderer(this);
                            }
                            cornerDrawer.draw(canvas, info, getWidth());
                            break;
                        case 6:
                            if (bannerDrawer == null) {
                                bannerDrawer = new VoteRenderer(compact);
                            }
                            // This is the only place hitRect gets a rectangle, and it enables touch handling
                            // in onTouchEvent.
                            hitRect = bannerDrawer.draw(canvas, info, getWidth(), getHeight());
                            break;
                        case 7:
                            if (imageTextDrawer == null) {
                                imageTextDrawer = new TwoLineTextRenderer(compact);
                            }
                            imageTextDrawer.drawText(canvas, info, getWidth(), getHeight());
                            break;
                        // Any other type, such as 5, draws nothing.
                        default:
                            break;
                    }
                    break;
            }
        } catch (Exception e) {
            // A failing renderer is only logged, so the remaining labels are still drawn.
            Logger2.infoWithThrowable("MarkLabelView", e, e.getLocalizedMessage());
        } finally {
            canvas.restore();
        }
    }

    public void setRightTopIconTargetHeight(int targetHeight) {
        this.rightTopIconTargetHeight = targetHeight;
    }

    public void setLeftTopIconTargetHeight(int targetHeight) {
        this.leftTopIconTargetHeight = targetHeight;
    }

    /**
     * These static accessors read the fields of the given view.
     */
    public static Rect getHitRect(MarkLabelView view) {
        return view.hitRect;
    }

    public static View.OnClickListener getTagClickListener(MarkLabelView view) {
        return view.tagClickListener;
    }

    public void setOnTagClickListener(View.OnClickListener onClickListener) {
        this.tagClickListener = onClickListener;
    }

}
