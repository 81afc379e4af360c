package recycler.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;

/**
 * Hears the life of the items of every SimpleAdapter (set once through PagerConfig.bind): the
 * list being attached, items bound, attached to and detached from the window, and the views of
 * an item that carry their own report data.
 */
public interface RecyclerEventListener {
    void onListShown(RecyclerView recyclerView, SimpleAdapter adapter);

    void onItemShownWithData(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, SimpleItem simpleItem);

    void onItemHiddenWithData(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, SimpleItem simpleItem);

    void onItemShown(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position);

    void onItemHidden(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position);

    /**
     * @param map view id to the report data (an Impression) of that view
     */
    void onExposure(View view, Map<Integer, Object> map);
}
