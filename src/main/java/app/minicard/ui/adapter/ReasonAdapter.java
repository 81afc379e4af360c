/*
 * Supplies the rows of the report-reason list, one text label per string in a list shared with the
 * caller. The constructor appends the custom reason to that same list object unless it is empty or
 * already present, so it shows as the last row. getView inflates or recycles a row, sets its text
 * and gives the label a ReasonClickListener that holds the row position. The static getters let
 * that listener read the callback, the custom reason and the flag, and every getView call is also
 * passed to ClickReporter.
 */
package app.minicard.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.minicardcomponent_interface.MiniCardComponent;

import app.minicard.ui.LayoutRes2;
import app.minicard.ui.ViewIds;
import app.report.click.ClickReporter;

import java.util.List;

public class ReasonAdapter extends BaseAdapter {
    public Context context;
    public LayoutInflater inflater;
    public List<String> reasons;
    /**
     * Stays null unless a non-empty custom reason is given; ReasonClickListener compares row text
     * against it.
     */
    public String customReason = null;
    public boolean customEnabled;
    public MiniCardComponent.ReportReasonCallback callback;


    public ReasonAdapter(Context context, boolean customEnabled, List<String> reasons, String customReason, MiniCardComponent.ReportReasonCallback callback) {
        this.context = context;
        this.customEnabled = customEnabled;
        this.reasons = reasons;
        if (customReason != null && !customReason.isEmpty()) {
            this.customReason = customReason;
            // Appended only if absent. For example, ["A","B"] with custom "C" becomes
            // ["A","B","C"], while custom "B" leaves two rows. With a null list the custom reason
            // is stored but no row shows it.
            if (reasons != null && !reasons.contains(customReason)) {
                reasons.add(customReason);
            }
        }
        this.callback = callback;
        this.inflater = LayoutInflater.from(context);
    }

    public static MiniCardComponent.ReportReasonCallback getCallback(ReasonAdapter adapter) {
        return adapter.callback;
    }

    public static String getCustomReason(ReasonAdapter adapter) {
        return adapter.customReason;
    }

    public static boolean isCustomEnabled(ReasonAdapter adapter) {
        return adapter.customEnabled;
    }

    public int getCount() {
        // A null list is treated as empty, so the list view shows no rows.
        return this.reasons == null ? 0 : this.reasons.size();
    }

    public Object getItem(int position) {
        // Past the end, or with no list, an empty string is returned instead of throwing.
        return this.reasons != null && position < this.reasons.size() ? this.reasons.get(position) : "";
    }

    public long getItemId(int position) {
        return (long) position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        View reasonItemView;
        // 上报的是传入的视图，越界时即使返回 null 也照样上报
        View reportedView;
        if (this.reasons == null || this.reasons.size() <= position) {
            reportedView = convertView;
            reasonItemView = null;
        } else {
            ViewHolder viewHolder;
            ReasonAdapter.ViewHolder viewHolder2;
            if (convertView == null) {
                // Inflated without a parent, so no layout params from a parent are applied to the
                // row root.
                convertView = this.inflater.inflate(LayoutRes2.layout_item_report_reason, (ViewGroup) null);
                viewHolder2 = new ViewHolder();
                viewHolder2.label = (TextView) convertView.findViewById(ViewIds.tvReasonItem);
                // The holder is kept as the view's tag so a recycled row skips the findViewById
                // lookup.
                convertView.setTag(viewHolder2);
                viewHolder = viewHolder2;
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.label.setText(this.reasons.get(position));
            // A recycled label gets a listener for its new position along with the new text.
            viewHolder.label.setOnClickListener(new ReasonClickListener(this, viewHolder, position));
            reasonItemView = convertView;
            reportedView = convertView;
        }
        // The item id passed here is the position itself, since getItemId returns it unchanged.
        ClickReporter.getInstance().onListGetView(position, reportedView, parent, this.getItemId(position));
        return reasonItemView;
    }

    static class ViewHolder {
        public TextView label;
    }
}
