package recycler.decoration;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import recycler.simple.adapter.SimpleItem;

/**
 * Debug labels on list items (when PagerConfig is enabled): decorate adds a small text label to
 * the item's view when it is created, updateTitle writes into it (position, exposure counts).
 */
public class HeaderHelper {

    /**
     * The label added by decorate; found again by its class.
     */
    public static class HeaderLabel extends TextView {
        public HeaderLabel(Context context) {
            super(context);
            setTextColor(Color.RED);
            setTextSize(10);
            setBackgroundColor(0x80FFFFFF);
        }
    }

    /**
     * Adds the label to the item view; views that hold no children get none.
     */
    public static void decorate(SimpleItem item, View view) {
        if (!(view instanceof ViewGroup) || findLabel(view) != null) {
            return;
        }
        HeaderLabel label = new HeaderLabel(view.getContext());
        label.setText(item.getClass().getSimpleName());
        ((ViewGroup) view).addView(label, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /**
     * Shows title in the label of the item view, if decorate gave it one.
     */
    public static void updateTitle(View view, String title) {
        HeaderLabel label = findLabel(view);
        if (label != null) {
            label.setText(title);
        }
    }

    public static HeaderLabel findLabel(View view) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof HeaderLabel) {
                return (HeaderLabel) group.getChildAt(i);
            }
        }
        return null;
    }
}
