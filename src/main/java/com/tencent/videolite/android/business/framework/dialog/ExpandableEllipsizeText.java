/*
 * Fits text into a maximum number of lines at draw time, and only when DeviceUtil enables custom
 * drawing. onTextChanged records the text and marks a relayout. The next onDraw runs
 * applyEllipsis, which first inserts explicit line breaks so lines are filled, then cuts the text
 * to the line limit with "...", writes it back, and tells listeners if the ellipsis state changed.
 * Lines are measured with a StaticLayout built from the view's paint and stored line spacing.
 * Gravity is then picked from the line count and the ellipsis state.
 */
package com.tencent.videolite.android.business.framework.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;

import app.label.view.LabelTextView;
import app.network.AppUtils2;
import app.network.DeviceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 按最大行数自动换行并省略的TextView
 */
public class ExpandableEllipsizeText extends LabelTextView {

    /**
     * True only while applyEllipsis writes its result, so onTextChanged does not take that result
     * as new source text.
     */
    public boolean settingText;

    public ExpandableEllipsizeText(Context context) {
        super(context);
        init(context, null);
    }

    public ExpandableEllipsizeText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ExpandableEllipsizeText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // init does not read attrs, so passing null here changes nothing.
        init(context, null);
    }

    /**
     * Working text, taken from onTextChanged and then rewritten in place by the break and
     * truncation steps.
     */
    public String fullText;
    /**
     * Set by text changes and setMaxLines, and cleared at the end of applyEllipsis.
     */
    public boolean needsRelayout;
    public final List<ExpandStateListener> expandListeners = new ArrayList<ExpandStateListener>();
    /**
     * Ellipsis state last reported to listeners.
     */
    public boolean ellipsized;
    /**
     * Mirrored from setLineSpacing so buildLayout measures with the same spacing the view draws
     * with.
     */
    public float lineSpacingMultiplier = 1.0f;
    public float lineSpacingExtra = 0.0f;
    /**
     * Used by getMaxLines when DeviceUtil reports the framework limit unsupported.
     * Integer.MAX_VALUE means no limit.
     */
    public int maxLinesLimit;
    public int oneLineGravity = Gravity.LEFT;
    public boolean forceCenterGravity;

    public boolean centerVertical = true;

    public final void init(final Context context, final AttributeSet attrs) {
        // Captures the gravity set during construction as the one-line gravity.
        oneLineGravity = getGravity();
        // A limit stored by setMaxLines during the super constructor is kept; zero means none was
        // set.
        if (maxLinesLimit == 0) {
            maxLinesLimit = Integer.MAX_VALUE;
        }
    }

    public final Layout buildLayout(String text) {
        int availableTextWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        if (availableTextWidth < 0) {
            // The view hasn't been laid out yet, so estimate the width from the screen width
            availableTextWidth = AppUtils2.getScreenWidth() - getPaddingLeft() - getPaddingRight();
        }

        // Font padding is excluded, so line counts and ends depend only on the text width, the
        // paint and the spacing.
        return new StaticLayout(text,
                getPaint(),
                availableTextWidth,
                Layout.Alignment.ALIGN_NORMAL,
                lineSpacingMultiplier,
                lineSpacingExtra,
                false /* includepad */);
    }

    public final void updateGravity() {
        final String text = getText().toString();
        if (text != null) {
            Layout layout = buildLayout(text);
            // Despite the name, this is the number of laid-out lines.
            final int maxLines = layout.getLineCount();
            // && binds tighter than ||. Multi-line text is left-aligned unless center is forced. A
            // single ellipsized line is also left-aligned. Everything else uses the one-line
            // gravity.
            if (maxLines > 1 && !forceCenterGravity || maxLines == 1 && ellipsized) {
                // For example, three lines without forced centering get LEFT, while one line that
                // was not ellipsized falls through to the one-line gravity.
                setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            } else {
                setGravity(centerVertical ? (oneLineGravity | Gravity.CENTER_VERTICAL) : oneLineGravity);
            }
        }
    }

    @Override
    public int getMaxLines() {
        // DeviceUtil decides whether the framework value or the locally stored limit is used.
        if (DeviceUtil.isMaxLinesSupported()) {
            return super.getMaxLines();
        } else {
            return maxLinesLimit;
        }
    }

    /***
     * If ellipsis is applied, returns true
     */
    public final boolean truncateText() throws Exception {
        // A local that shadows the field. The field is updated only by applyEllipsis.
        boolean ellipsized = false;
        Layout layout = buildLayout(fullText);
        final int maxLines = getMaxLines();

        if (layout.getLineCount() > maxLines) {
            String text = fullText.substring(0, layout.getLineEnd(maxLines - 1) - 1).trim();
            while (buildLayout(text + "...").getLineCount() > maxLines) {
                // Each pass takes a prefix of fullText one character shorter than the current
                // trimmed text.
                text = fullText.substring(0, text.length() - 1).trim();
            }
            // fullText now holds the cut text, and the longer text is no longer kept.
            fullText = text + "...";
            ellipsized = true;
        }
        return ellipsized;
    }

    /**
     * For each line within the limit, if the next line is at least as long, moves the break to the
     * longest prefix that still fits, which may split a word, and makes it an explicit newline.
     * For example, a 10-character line followed by a 12-character line is refilled, while a
     * 10-character line followed by a 6-character line is left alone.
     */
    public final void insertLineBreaks() throws Exception {
        Layout layout = buildLayout(fullText);
        if (layout.getLineCount() <= 1) {
            return;
        }
        final int maxLines = getMaxLines();
        int lineCount = maxLines <= layout.getLineCount() ? maxLines : layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            // Stops when line i has no following line.
            if (i + 1 >= layout.getLineCount()) {
                return;
            }
            // Start offset of line i, which is 0 for the first line.
            int iStart = i - 1 < 0 ? 0 : layout.getLineEnd(i - 1);
            int iEnd = layout.getLineEnd(i);
            int iPlus1End = layout.getLineEnd(i + 1);
            int diffPlus1 = iPlus1End - iEnd;
            int diff = iEnd - iStart;
            if (diffPlus1 < diff) {
                continue;
            } else if (diffPlus1 == diff
                    && buildLayout(fullText.substring(0, iEnd + 1).trim()).getLineCount() > (i + 1)) {
                continue;
            }
            String trimmed;
            // Search starts midway between the start of line i and the end of line i+1.
            int breakAt = iStart + (iPlus1End - iStart) / 2;
            Layout layoutO = buildLayout(this.fullText.substring(0, breakAt).trim());
            // Halves the distance toward the line start until the prefix fits in i+1 lines.
            while (layoutO.getLineCount() > (i + 1)) {
                breakAt = iStart + (breakAt - iStart) / 2;
                trimmed = this.fullText.substring(0, breakAt).trim();
                layoutO = buildLayout(trimmed);
            }
            // Then grows one character at a time until the prefix needs another line. The
            // decrement below steps back to the last length that fit.
            while (layoutO.getLineCount() <= (i + 1)) {
                breakAt++;
                trimmed = this.fullText.substring(0, breakAt).trim();
                layoutO = buildLayout(trimmed);
            }
            breakAt--;
            // Trimming both halves removes whitespace around the new break.
            fullText = fullText.substring(0, breakAt).trim() + "\n" + fullText.substring(breakAt).trim();
            layout = buildLayout(fullText);
            // The newline shifts later lines, so the layout and loop bound are rebuilt.
            lineCount = maxLines <= layout.getLineCount() ? maxLines : layout.getLineCount();
        }
    }

    public final void applyEllipsis() {
        boolean ellipsized = false;
        final int maxLines = getMaxLines();
        int numLines = maxLines;
        // A non-positive limit is replaced by the current line count.
        if (numLines <= 0) {
            numLines = buildLayout(fullText).getLineCount();
        }
        try {
            if (numLines >= 1) {
                // Breaks are inserted before truncation, so truncation measures the refilled text.
                insertLineBreaks();
            }
            if (numLines > 0) {
                ellipsized = truncateText();
            }
        } catch (Exception e) {
            // On any failure the displayed text is restored into fullText, and ellipsized stays
            // false.
            fullText = getText().toString();
        } finally {

            if (!fullText.equals(getText())) {
                settingText = true;
                // try/finally clears settingText even if setText throws.
                try {
                    setText(fullText);
                } finally {
                    settingText = false;
                }
            }

            // With the flag cleared, later draws only recompute gravity until the text or limit
            // changes.
            needsRelayout = false;
            if (ellipsized != this.ellipsized) {
                // Listeners are told only when the ellipsis state changes.
                this.ellipsized = ellipsized;
                for (ExpandStateListener listener : expandListeners) {
                    listener.onExpandChanged(ellipsized);
                }
            }
            // Runs after the field update, so gravity sees the new ellipsis state.
            updateGravity();
        }
    }

    @Override
    public void setSingleLine(final boolean singleLine) {
        super.setSingleLine(singleLine);
        if (singleLine) {
            // Routed through this class's setMaxLines so the stored limit and relayout flag follow
            // single-line mode.
            this.setMaxLines(1);
        } else {
            this.setMaxLines(Integer.MAX_VALUE);
        }
    }

    @Override
    public void setEllipsize(TextUtils.TruncateAt where) {
        // Ellipsize settings are not respected
    }

    @Override
    public void setMaxLines(int maxlines) {
        super.setMaxLines(maxlines);
        // Makes the next onDraw rerun applyEllipsis with the new limit.
        needsRelayout = true;
        maxLinesLimit = maxlines;
    }

    @Override
    public void setLineSpacing(float add, float mult) {
        // Stored before super is called, so measurement and drawing use the same values.
        lineSpacingMultiplier = mult;
        lineSpacingExtra = add;
        super.setLineSpacing(add, mult);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // With custom drawing off, this is plain TextView drawing with no line fitting.
        if (DeviceUtil.isCustomDrawEnabled()) {
            if (needsRelayout) {
                // super bypasses this class's no-op setEllipsize, turning off framework
                // ellipsizing so it does not act on top of this class's own.
                super.setEllipsize(null);
                applyEllipsis();
            } else {
                updateGravity();
            }
        }
        super.onDraw(canvas);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Skipped while applyEllipsis writes its own result.
        if (DeviceUtil.isCustomDrawEnabled() && !settingText) {
            fullText = text.toString();
            needsRelayout = true;
        }
    }

    public void setOneLineHGravity(final int gravity) {
        // Takes effect the next time updateGravity runs during drawing.
        oneLineGravity = gravity;
    }

    public void setForceCenterGravitiy(final boolean force) {
        forceCenterGravity = force;
    }

    /**
     * Called with the new state only when it flips.
     */
    public interface ExpandStateListener {
        public void onExpandChanged(boolean ellipsized);
    }
}
