/*
 * Wraps a DebugModel as a list item that inflates R.layout.e0 and builds a DebugViewHolder for it.
 * On bind it only attaches the item click listener from the SimpleItem base, so any tap handling
 * lives in that listener.
 */
package app.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.data.model.DebugModel;
import com.tencent.videolivekaibo.R;

import app.report2.ReportIds;
import recycler.simple.adapter.SimpleItem;

import java.util.HashMap;
import java.util.List;

public class DebugModelAdapter extends SimpleItem<DebugModel> {
    public DebugModelAdapter(DebugModel model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return R.layout.e0;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View view) {
        return new DebugModelAdapter.DebugViewHolder(view);
    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
        DebugViewHolder viewHolder = (DebugViewHolder) holder;
        // The listener is set again on every bind because RecyclerView reuses holders, so whatever
        // getOnItemClickListener returns at bind time replaces the one from the row this holder
        // showed before.
        viewHolder.itemView.setOnClickListener(getOnItemClickListener());
    }

    @Override
    public int getViewType() {
        // RecyclerView picks the holder by view type, and bindView casts to DebugViewHolder. The
        // type must differ from other item kinds in the same list, such as TAB_ITEM and
        // LOGIN_CONTAINER_ITEM.
        return ReportIds.DEBUG_MODEL_ITEM;
    }

    @Override
    public Object getImpression() {
        return null;
    }

    @Override
    public void bindAction(HashMap<Integer, Object> outList) {

    }


    public static class DebugViewHolder extends RecyclerView.ViewHolder {
        public TextView title;

        public DebugViewHolder(View itemView) {
            super(itemView);
            // The title view is looked up once per holder, so binds do not repeat findViewById;
            // the cast throws ClassCastException if the view with this id is not a TextView.
            title = (TextView) itemView.findViewById(R.id.a6i);
        }
    }



}
