/*
 * Adapts a title and a list of ReportItem to SpanTextView.IndexedSpanAdapter. The title is the
 * whole text; each item supplies the text of one span and is itself the span object. Clicking a
 * span passes that item's action to the listener, if one is set.
 */
package app.ui.span;

import com.tencent.videolite.android.basiccomponent.ui.SpanTextView;

import app.impression.guidetips.GuideTipsActionListener;
import app.network.AppUtils;
import app.report2.ReportItem;

import java.util.ArrayList;

public class MentionSpanAdapter extends SpanTextView.IndexedSpanAdapter {
    public String title;
    public ArrayList<ReportItem> items;
    public GuideTipsActionListener listener;

    public MentionSpanAdapter(String title, ArrayList<ReportItem> items) {
        this.title = title;
        this.items = items;
    }

    public void setListener(GuideTipsActionListener listener) {
        this.listener = listener;
    }

    @Override
    public String getText() {
        return title;
    }

    @Override
    public int getCount() {
        // A null or empty list counts as 0, so getTextAt and getSpanAt should only be called with
        // an index below this count; any other index throws from ArrayList.get.
        return AppUtils.isEmptyCollection(items) ? 0 : items.size();
    }

    @Override
    public String getTextAt(int index) {
        return items.get(index).text;
    }

    @Override
    public Object getSpanAt(int index) {
        return items.get(index);
    }

    @Override
    public void onSpanClick(String text, Object span) {
        // Clicks are ignored until setListener is called. The span is cast to ReportItem, which
        // holds for spans that come from getSpanAt.
        if (listener != null && span != null) {
            ReportItem item = (ReportItem) span;
            // Only the item's action is forwarded; the other two arguments are always null.
            listener.onAction(item.action, null, null);
        }
    }
}
