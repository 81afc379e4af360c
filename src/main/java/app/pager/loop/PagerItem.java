/*
 * Base class for one pager page, wrapping a data value. The adapter sets position, first, last and
 * count, binds the click and event handlers, and then calls createView. createView inflates the
 * layout from getLayoutId, has the subclass fill it through bindView, collects tags through
 * onBindTags, and reports exposure through PagerConfig's adapter. ClickHandler and EventHandler
 * forward user actions to the adapter's listeners, using the position captured when they were
 * bound.
 */
package app.pager.loop;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import impression.listener.ImpressionProvider;
import app.pager.config.PagerConfig;
import app.report.click.ClickReporter;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public abstract class PagerItem<T> implements ImpressionProvider
{
    public T data;
    public View view;
    public int position;
    public boolean first;
    public boolean last;
    public int count;

    /**
     * dataMap is a free-form per-item store that is read and written through putData and getData.
     */
    public HashMap<String, Object> dataMap = new HashMap<>(4);
    /**
     * tagMap is never cleared, so tags from an earlier createView call stay alongside new ones.
     */
    public HashMap<Integer, Object> tagMap = new HashMap<>(8);
    public ClickHandler clickHandler = new ClickHandler();
    public EventHandler eventHandler = new EventHandler();

    public PagerItem(T datum) {
        data = datum;
    }

    public CharSequence getTitle() {
        return null;
    }

    public PagerItem<T>.ClickHandler getClickHandler() {
        return clickHandler;
    }

    public int getPosition() {
        return position;
    }

    public View getView() {
        return view;
    }

    public void putData(String key, Object value) {
        dataMap.put(key, value);
    }

    public Object getData(String key) {
        return dataMap.get(key);
    }

    public View createView(ViewGroup parent, LayoutInflater inflater, int index)
    {
        View itemView;
        // attachToRoot is false because ItemPagerAdapter.instantiateItem adds the view to the
        // container itself.
        itemView = inflater.inflate(getLayoutId(), parent, false);
        bindView(itemView, index, Collections.EMPTY_LIST);

        onBindTags(tagMap);
        // PagerConfig.bind must already have been called, or getAdapter returns an unset field
        // here.
        PagerConfig.getAdapter().onExposure(itemView, tagMap);
        view = itemView;
        return itemView;
    }

    public abstract int getLayoutId();

    public abstract void bindView(View view, int index, List payloads);

    public void onBindTags(HashMap<Integer, Object> tagMap) { }

    /**
     * An inner, non-static class, so each handler belongs to exactly one PagerItem instance.
     */
    public class ClickHandler implements View.OnClickListener, View.OnLongClickListener {
        public ItemPagerAdapter.OnPageClickListener listener;
        public View view;
        public int position;

        public void bind(ItemPagerAdapter.OnPageClickListener listener, View itemView, int index)
        {
            this.listener = listener;
            this.view = itemView;
            this.position = index;
        }

        @Override
        public void onClick(View view)
        {
            // The click is reported before the listener check, so it is reported even when no
            // listener is bound.
            ClickReporter.instance().reportClick(view);

            if (listener != null) {
                // The listener receives the view and position saved by bind, plus the id of the
                // view that was actually clicked.
                listener.onClick(this.view, this.position, view.getId());
            }
        }

        @Override
        public boolean onLongClick(View view) {
            if (listener != null) {
                listener.onLongClick(this.view, this.position, view.getId());
            }
            // Returns true even without a listener, so the long click is always consumed.
            return true;
        }
    }

    public class EventHandler {
        public ItemPagerAdapter.OnPageEventListener listener;
        public View view;
        public int position;

        public void bind(ItemPagerAdapter.OnPageEventListener listener, View itemView, int index) {
            this.listener = listener;
            this.view = itemView;
            this.position = index;
        }

        /**
         * sender supplies only its id; the listener gets the bound view and position.
         */
        public void onEvent(View sender, Object event) {
            if (listener != null) {
                listener.onEvent(view, position, sender.getId(), event);
            }
        }
    }
}
