/*
 * Confirm dialog with a title, a message and a row of buttons laid out in a RecyclerView. Text and
 * gravity given before onCreate are cached in fields and applied when initView builds the views.
 * Each setButton or setButtonColor updates the adapter's per-index ButtonItem, sets the grid span
 * count to the number of buttons so they share one row, and refreshes the list. A button tap
 * reports the click and calls performClick with the adapter position, which the base class turns
 * into the listener call and dismissal.
 */
package com.tencent.kaibo.openlive.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sytato.panel.GridItemDecoration;
import app.res4.LayoutRes2;
import app.main.live.res.StyleRes2;
import app.res4.ViewIds;
import app.report.click.ClickReporter;

public class ConfirmDialog extends BaseConfirmDialog {
    public RecyclerView mButtons;
    public GridLayoutManager mButtonLayoutManager;
    public ButtonAdapter mButtonAdapter;
    public TextView mMessage;
    /**
     * 17 is Gravity.CENTER, so the message is centered unless setMessageGravity changes it.
     */
    public int mMessageGravity = 17;
    /**
     * Holds the message until the view exists; initView applies it.
     */
    public CharSequence mMessageStr;
    public View mRootView;
    public TextView mTitle;
    /**
     * Holds the title until the view exists; initView applies it.
     */
    public CharSequence mTitleStr;

    private static class ButtonViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ButtonViewHolder(@NonNull View view) {
            super(view);
            this.textView = (TextView) view.findViewById(ViewIds.button);
        }
    }

    private static class ButtonItem {
        public ColorStateList textColor;
        public CharSequence text;

        public ButtonItem(CharSequence charSequence) {
            this.text = charSequence;
        }
    }

    private class ButtonAdapter extends RecyclerView.Adapter<ButtonViewHolder> {
        /**
         * Looked up by adapter position while the count is the number of entries, so button
         * indexes should run 0..n-1; with indexes 0 and 2, position 1 binds empty and index 2
         * never shows.
         */
        public SparseArray<ButtonItem> buttons;

        public ButtonAdapter() {
            this.buttons = new SparseArray<>();
        }

        @Override
        public void onBindViewHolder(@NonNull ButtonViewHolder buttonViewHolder, final int i) {
            ButtonItem buttonItem = getButtonItem(i);
            if (buttonItem != null) {
                if (buttonItem.textColor != null) {
                    buttonViewHolder.textView.setTextColor(buttonItem.textColor);
                } else {
                    // Without a color set, text falls back to black, which also resets a recycled
                    // holder's previous color.
                    buttonViewHolder.textView.setTextColor(buttonViewHolder.itemView.getResources().getColor(android.R.color.black));
                }
                buttonViewHolder.textView.setText(buttonItem.text);
                buttonViewHolder.textView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        ClickReporter.getInstance().onViewClicked(view);
                        ConfirmDialog.this.performClick(i);
                    }
                });
            } else {
                // Clears a recycled holder so it shows no stale text and no longer reacts to taps.
                buttonViewHolder.textView.setText(null);
                buttonViewHolder.textView.setOnClickListener(null);
            }
            ClickReporter.getInstance().onRecyclerBindViewHolder(buttonViewHolder, i, getItemId(i));
        }

        @Nullable
        public ButtonItem getButtonItem(int i) {
            return this.buttons.get(i);
        }

        @Override
        public int getItemCount() {
            return this.buttons.size();
        }

        @Override
        @NonNull
        public ButtonViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            return new ButtonViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(LayoutRes2.dialog_confirm_button, viewGroup, false));
        }

        /**
         * Setting a color before text creates an item with null text, which adds a button to the
         * count.
         */
        public void setButtonColor(int i, ColorStateList colorStateList) {
            ButtonItem buttonItem = getButtonItem(i);
            if (buttonItem != null) {
                buttonItem.textColor = colorStateList;
            } else {
                ButtonItem buttonItem2 = new ButtonItem(null);
                buttonItem2.textColor = colorStateList;
                this.buttons.put(i, buttonItem2);
            }
        }

        /**
         * Updates text in place or creates the item, so repeated calls with one index keep a
         * single button.
         */
        public void setButtonText(int i, CharSequence charSequence) {
            ButtonItem buttonItem = getButtonItem(i);
            if (buttonItem != null) {
                buttonItem.text = charSequence;
            } else {
                this.buttons.put(i, new ButtonItem(charSequence));
            }
        }
    }

    /**
     * Draws a line across the top of the button row and a vertical line at the right edge of each
     * button, in a fixed color one pixel wide.
     */
    static class DividerDecoration extends GridItemDecoration {
        public final Paint paint = new Paint();

        public DividerDecoration() {
            super(new int[]{0, 1}, new int[]{0, 1, 0, 0});
            this.paint.setColor(-1315861);
            this.paint.setStrokeWidth(1.0f);
        }

        @Override
        public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView recyclerView, @NonNull RecyclerView.State state) {
            super.onDrawOver(canvas, recyclerView, state);
            int width = canvas.getWidth();
            // Top border from x 0 to the full canvas width.
            canvas.drawLine(0.0f, 0.0f, (float) width, 1.0f, this.paint);
            for (int i = 0; i < recyclerView.getChildCount(); i++) {
                View childAt = recyclerView.getChildAt(i);
                // Right edge of the child; a button at x 0 with width 300 gets its line at x 300,
                // reaching from the top down to the button's bottom.
                float x = childAt.getX() + ((float) childAt.getMeasuredWidth());
                canvas.drawLine(x, 0.0f, x + 1.0f, childAt.getY() + ((float) childAt.getMeasuredHeight()), this.paint);
            }
        }
    }

    public ConfirmDialog(Context context) {
        super(context, StyleRes2.ConfirmDialog);
        // Starts with one column; the button setters raise the span count to the number of
        // buttons.
        this.mButtonLayoutManager = new GridLayoutManager(context, 1);
        this.mButtonAdapter = new ButtonAdapter();
    }

    private void initView(Context context) {
        // Inflated without a parent; setContentView attaches it.
        this.mRootView = LayoutInflater.from(context).inflate(LayoutRes2.dialog_confirm, null);
        this.mTitle = (TextView) this.mRootView.findViewById(ViewIds.title);
        this.mMessage = (TextView) this.mRootView.findViewById(ViewIds.message);
        this.mButtons = (RecyclerView) this.mRootView.findViewById(ViewIds.buttons);
        this.mButtons.setLayoutManager(this.mButtonLayoutManager);
        this.mButtons.addItemDecoration(new DividerDecoration());
        this.mButtons.setAdapter(this.mButtonAdapter);
        setContentView(this.mRootView);
        // Applies values cached by setters that ran before onCreate.
        setTitle(this.mTitleStr);
        setMessage(this.mMessageStr);
        setMessageGravity(this.mMessageGravity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Views exist only after this point; setters called earlier only store their values.
        initView(getContext());
    }

    @Override
    public void setButton(int i, CharSequence charSequence, Message message) {
        super.setButton(i, charSequence, message);
        // The adapter is assigned in this class's constructor after the superclass constructor, so
        // calls made before that only store the message.
        if (this.mButtonAdapter != null) {
            this.mButtonAdapter.setButtonText(i, charSequence);
            // GridLayoutManager needs at least one span, so zero buttons still give 1; two buttons
            // give 2, one per column.
            this.mButtonLayoutManager.setSpanCount(Math.max(1, this.mButtonAdapter.getItemCount()));
            this.mButtonAdapter.notifyDataSetChanged();
        }
    }

    public void setButtonColor(int i, ColorStateList colorStateList) {
        if (this.mButtonAdapter != null) {
            this.mButtonAdapter.setButtonColor(i, colorStateList);
            // A color can create a new button item, so the span count is recomputed here too.
            this.mButtonLayoutManager.setSpanCount(Math.max(1, this.mButtonAdapter.getItemCount()));
            this.mButtonAdapter.notifyDataSetChanged();
        }
    }

    public void setButtonColorRes(int index, @ColorRes int colorRes) {
        // Resolves the color resource to a ColorStateList, so the button text can change color by
        // state.
        setButtonColor(index, getContext().getResources().getColorStateList(colorRes));
    }

    @Override
    public void setMessage(CharSequence charSequence) {
        // Cached first, so onCreate can reapply it after the view is built.
        this.mMessageStr = charSequence;
        if (this.mMessage != null) {
            // A null or empty message hides the view.
            this.mMessage.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            this.mMessage.setText(charSequence);
        }
    }

    public void setMessageGravity(int i) {
        // Cached so initView can reapply it; before onCreate only the field changes.
        this.mMessageGravity = i;
        if (this.mMessage != null) {
            this.mMessage.setGravity(this.mMessageGravity);
        }
    }

    @Override
    public void setTitle(@Nullable CharSequence charSequence) {
        this.mTitleStr = charSequence;
        if (this.mTitle != null) {
            // A null or empty title hides the title view, as for the message.
            this.mTitle.setVisibility(TextUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE);
            this.mTitle.setText(charSequence);
        }
    }
}
