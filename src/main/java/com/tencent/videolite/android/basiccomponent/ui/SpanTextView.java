/*
 * TextView that turns each occurrence of adapter-supplied substrings into coloured, clickable
 * spans and routes taps on them back to the adapter. setAdapter stores the adapter, shows its
 * plain text and flags a refresh. The next onDraw then builds a SpannableString through applySpans
 * and applySpan and sets it, or falls back to the plain text when nothing applies. The isSpanning
 * flag stops onTextChanged from overwriting the cached plain text during that internal setText,
 * and setAdapter is refused while it is set. A custom LinkMovementMethod finds the span under a
 * lifted finger and clicks it, and clicks arriving within 1 ms of the last accepted one are
 * dropped.
 */
package com.tencent.videolite.android.basiccomponent.ui;

import com.tencent.videolivekaibo.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.BackgroundColorSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.log.api.Logger2;

import java.util.Calendar;
import java.util.Iterator;
import java.util.Map;

public class SpanTextView extends AppCompatTextView {
    /**
     * Supplies the span texts and handles clicks. It stays null until setAdapter receives a
     * non-null adapter.
     */
    public SpanAdapter adapter;
    /**
     * Background colour of each span. It is 0, which is transparent, unless the backgroundColor
     * attribute sets it.
     */
    public int backgroundColor;
    public Context context;
    /**
     * Defaults to -16776961, the ARGB int of Color.BLUE (0xFF0000FF).
     */
    public int foregroundColor;
    /**
     * True from the start of applySpans until onDraw finishes its refresh. While it is set,
     * onTextChanged leaves text alone and setAdapter does nothing.
     */
    public boolean isSpanning;
    /**
     * Time in milliseconds of the last accepted span click. It starts at 0, so the first click
     * always passes.
     */
    public long lastClickTime;
    /**
     * Set by setAdapter and consumed by the next onDraw.
     */
    public boolean needsRefresh;
    /**
     * The plain, unspanned text last set from outside. applySpan searches this string.
     */
    public String text;
    public boolean underlineEnabled;

    private static class SpanMovementMethod extends LinkMovementMethod {
        /**
         * Created on the first getInstance call and then shared by every SpanTextView.
         */
        public static SpanMovementMethod instance;

        public SpanMovementMethod() {
        }

        public static SpanMovementMethod getInstance() {
            if (instance == null) {
                instance = new SpanMovementMethod();
            }
            return instance;
        }

        @Override
        public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent motionEvent) {
            // Down and move events are consumed without firing any span.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                int x = (int) motionEvent.getX();
                int y = (int) motionEvent.getY();
                // Converts the touch point into layout coordinates by subtracting padding and
                // adding scroll. For example, x 120 with left padding 20 and scrollX 0 gives 100.
                int totalPaddingLeft = x - textView.getTotalPaddingLeft();
                int totalPaddingTop = y - textView.getTotalPaddingTop();
                int scrollX = totalPaddingLeft + textView.getScrollX();
                int scrollY = totalPaddingTop + textView.getScrollY();
                Layout layout = textView.getLayout();
                // Maps y to a line and x to a character offset on that line. The span lookup then
                // uses that single offset.
                int offsetForHorizontal = layout.getOffsetForHorizontal(layout.getLineForVertical(scrollY), scrollX);
                SpanClickableText[] spanClickableTextArr = spannable.getSpans(offsetForHorizontal, offsetForHorizontal, SpanClickableText.class);
                if (spanClickableTextArr != null && spanClickableTextArr.length != 0) {
                    // When several spans overlap at the offset, only the first one returned is
                    // clicked.
                    spanClickableTextArr[0].onClick(textView);
                    textView.setBackgroundColor(Color.TRANSPARENT);
                    return true;
                }
                // A tap outside every span clears any text selection.
                Selection.removeSelection(spannable);
            }
            // Returns true for every event, so the text view treats the touch as handled by the
            // movement method.
            return true;
        }
    }

    /**
     * getCount gates spanning, and a count of 0 skips it. setAdapter shows getText first.
     * onSpanClick receives the matched text and the data stored with that span.
     */
    public abstract static class SpanAdapter {
        public abstract int getCount();

        public abstract String getText();

        public abstract void onSpanClick(String spanText, Object spanData);
    }

    /**
     * Supplies index-matched pairs for i from 0 to getCount() - 1: getTextAt(i) is the substring
     * to mark, and getSpanAt(i) is the data passed back on click.
     */
    public abstract static class IndexedSpanAdapter extends SpanAdapter {
        public abstract Object getSpanAt(int index);

        public abstract String getTextAt(int index);
    }

    /**
     * Each key of getMap is a substring to mark, and getValueFor(key) gives its click data.
     */
    public abstract static class MapSpanAdapter extends SpanAdapter {
        /**
         * Set to each key just before getValueFor is called for it, so it matches the key being
         * looked up. Afterwards it stays at the last key.
         */
        public String currentKey;

        public abstract Map<String, String> getMap();

        public abstract String getValueFor(String key);

        public void setCurrentKey(String key) {
            this.currentKey = key;
        }
    }

    /**
     * One instance is created for each marked occurrence. It carries the matched text and that
     * occurrence's data.
     */
    public class SpanClickableText extends ClickableSpan {
        public Object spanData;
        public String spanText;

        public SpanClickableText(String spanText, Object spanData) {
            this.spanText = spanText;
            this.spanData = spanData;
        }

        @Override
        public void onClick(View view) {
            long timeInMillis = Calendar.getInstance().getTimeInMillis();
            // A click is accepted only if more than 1 ms has passed since the last accepted click.
            // For example, with a last click at 1000, a click at 1001 is dropped and a click at
            // 1002 is accepted.
            if (timeInMillis - SpanTextView.this.lastClickTime > 1) {
                SpanTextView.this.lastClickTime = timeInMillis;
                // The time is recorded even when no adapter is set.
                if (SpanTextView.this.adapter != null) {
                    SpanTextView.this.adapter.onSpanClick(this.spanText, this.spanData);
                    return;
                }
                return;
            }
            // Logs a warning for a click that came too soon. lastClickTime is left unchanged.
            Logger2.warnIfEnabled("SpanTextView", "\u70b9\u51fb\u8fc7\u5feb \u95f4\u9694\u65f6\u95f4<= 1");
        }

        @Override
        public void updateDrawState(TextPaint textPaint) {
            // Only the paint's linkColor and underline are set here. The text colour itself comes
            // from the ForegroundColorSpan applied over the same range.
            textPaint.linkColor = SpanTextView.this.context.getResources().getColor(R.color.c4);
            textPaint.setUnderlineText(SpanTextView.this.underlineEnabled);
        }
    }

    public SpanTextView(Context context) {
        super(context);
        // Defaults are assigned before readAttributes, so attributes present in XML override them.
        this.foregroundColor = -16776961;
        this.underlineEnabled = false;
        this.lastClickTime = 0L;
        readAttributes(context, null);
    }

    /**
     * Scans text from left to right and marks every non-overlapping occurrence of spanText with a
     * foreground, background and click span. For example, "a" in "a b a" gets spans at 0..1 and
     * 4..5, and the search resumes at 1 and then at 5 before indexOf returns -1. A null spanText
     * throws from indexOf.
     */
    public final void applySpan(SpannableString spannableString, String spanText, Object spanData) {
        int fromIndex = 0;
        while (true) {
            int indexOf = this.text.indexOf(spanText, fromIndex);
            if (indexOf >= 0 && fromIndex < this.text.length()) {
                int length = spanText.length() + indexOf;
                if (length > indexOf && length <= this.text.length()) {
                    // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge
                    // does not join the span.
                    spannableString.setSpan(new ForegroundColorSpan(this.foregroundColor), indexOf, length, 33);
                    spannableString.setSpan(new BackgroundColorSpan(this.backgroundColor), indexOf, length, 33);
                    spannableString.setSpan(new SpanClickableText(spanText, spanData), indexOf, length, 33);
                }
                // An empty span text would match at the same index forever.
                if (length <= indexOf) {
                    return;
                }
                // The search resumes after the match, so "aa" in "aaa" is marked only once, at
                // 0..2.
                fromIndex = length;
            } else {
                return;
            }
        }
    }

    /**
     * Returns false without touching the view when text is empty, the adapter is null or the
     * adapter reports 0 items. Otherwise it sets isSpanning, spans a fresh copy of text, installs
     * the span movement method, sets the result and returns true. Index adapters are walked by
     * index and map adapters by key. Any other SpanAdapter subclass gets no spans but still
     * returns true.
     */
    public final boolean applySpans() {
        SpanAdapter spanAdapter;
        if (TextUtils.isEmpty(this.text) || (spanAdapter = this.adapter) == null || spanAdapter.getCount() == 0) {
            return false;
        }
        this.isSpanning = true;
        SpannableString spannableString = new SpannableString(this.text);
        if (this.adapter instanceof IndexedSpanAdapter) {
            int index = 0;
            while (true) {
                IndexedSpanAdapter indexedSpanAdapter = (IndexedSpanAdapter) this.adapter;
                if (index >= indexedSpanAdapter.getCount()) {
                    break;
                }
                applySpan(spannableString, indexedSpanAdapter.getTextAt(index), ((IndexedSpanAdapter) this.adapter).getSpanAt(index));
                index++;
            }
        } else {
            SpanAdapter currentAdapter = this.adapter;
            if (currentAdapter instanceof MapSpanAdapter) {
                MapSpanAdapter mapSpanAdapter = (MapSpanAdapter) currentAdapter;
                Iterator<String> it = mapSpanAdapter.getMap().keySet().iterator();
                while (it != null && it.hasNext()) {
                    String next = it.next();
                    mapSpanAdapter.setCurrentKey(next);
                    applySpan(spannableString, next, ((MapSpanAdapter) this.adapter).getValueFor(next));
                }
            }
        }
        // ClickableSpans only receive taps when the view has a movement method.
        setMovementMethod(SpanMovementMethod.getInstance());
        // This setText fires onTextChanged while isSpanning is true, so text keeps the plain
        // string.
        setText(spannableString);
        return true;
    }

    /**
     * Each attribute overrides its default only when present. With a null attribute set none are
     * present, so all defaults stay.
     */
    public final void readAttributes(Context context, AttributeSet attributeSet) {
        this.context = context;
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, R.styleable.SpanTextView);
        if (obtainStyledAttributes.hasValue(R.styleable.SpanTextView_foregroundColor)) {
            this.foregroundColor = obtainStyledAttributes.getColor(R.styleable.SpanTextView_foregroundColor, -16776961);
        }
        if (obtainStyledAttributes.hasValue(R.styleable.SpanTextView_backgroundColor)) {
            this.backgroundColor = obtainStyledAttributes.getColor(R.styleable.SpanTextView_backgroundColor, 0);
        }
        if (obtainStyledAttributes.hasValue(R.styleable.SpanTextView_underline)) {
            this.underlineEnabled = obtainStyledAttributes.getBoolean(R.styleable.SpanTextView_underline, false);
        }
        obtainStyledAttributes.recycle();
        TextPaint paint = getPaint();
        if (paint != null) {
            // Gives the view's own paint the same link colour that the spans use.
            paint.linkColor = context.getResources().getColor(R.color.c4);
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Span building happens on the first draw after setAdapter, with ellipsizing turned off
        // first. The setText calls below request another layout and draw.
        if (this.needsRefresh) {
            super.setEllipsize(null);
            if (!applySpans()) {
                // Falls back to the cached plain text when applySpans declines.
                setText(this.text);
            }
            // Cleared here rather than in applySpans, so the flag also covers the setText made
            // there.
            this.isSpanning = false;
            this.needsRefresh = false;
        }
        super.onDraw(canvas);
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(charSequence, start, lengthBefore, lengthAfter);
        if (!this.isSpanning) {
            // Caches only text that was set from outside the spanning step.
            this.text = charSequence.toString();
        }
    }

    public void setAdapter(SpanAdapter spanAdapter) {
        // A null adapter, or a call made while spanning, is ignored, and the previous adapter
        // stays.
        if (spanAdapter != null && !this.isSpanning) {
            this.adapter = spanAdapter;
            // Shows the adapter's plain text at once, which updates text through onTextChanged.
            // The spans appear on the next draw.
            setText(spanAdapter.getText());
            this.needsRefresh = true;
        }
    }

    public void setSpanForegroundColor(int color) {
        // Read when applySpan creates a span, so spans that already exist keep their colour until
        // the next refresh.
        this.foregroundColor = color;
    }

    public void setUnderlineEnable(boolean enable) {
        // Read in updateDrawState, so existing spans pick up the change on their next redraw.
        this.underlineEnabled = enable;
    }

    public SpanTextView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.foregroundColor = -16776961;
        this.underlineEnabled = false;
        this.lastClickTime = 0L;
        readAttributes(context, attributeSet);
    }
}
