/*
 * Routes many hook entry points into two paths. Every click variant ends in onViewClicked and
 * every list-binding variant ends in onListGetView, and each of those forwards the view to the
 * installed Collector, if there is one. The same hooks also record UI state: the last touch time,
 * the current orientation, whether an AbsListView is scrolling and when a list last scrolled to a
 * position. getInstance and instance() both return the one static instance.
 */
package app.report.click;

import android.content.res.Configuration;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Collects the user's clicks and list bindings from the UI hooks (click listeners, adapters,
 * activities) and hands them to the collector that the reporting set-up installs. Until one is
 * installed the events are dropped.
 */
public class ClickReporter {

    /**
     * Receives the collected events.
     */
    public interface Collector {
        /**
         * Receives the view that was clicked, or for a radio group its checked button, and is
         * called on whatever thread the hook ran on.
         */
        void onClick(View view);

        /**
         * Receives a list row's view and its adapter position each time the row is bound; the ids
         * and parents passed to the hooks are not forwarded.
         */
        void onBind(View itemView, int position);
    }

    /** Kotlin callers read the instance as a property. */
    public static final ClickReporter instance = new ClickReporter();

    /**
     * Null until setCollector runs, and while it is null every event is dropped. It is volatile so
     * a collector set on one thread is seen by hooks on another.
     */
    public volatile Collector collector;
    /** Uptime of the last touch that an activity dispatched. */
    public volatile long lastTouchTime;
    /**
     * Stays ORIENTATION_UNDEFINED until the first configuration change reaches
     * onActivityConfigurationChanged or onConfigChanged.
     */
    public volatile int orientation = Configuration.ORIENTATION_UNDEFINED;
    /**
     * True while an AbsListView is in any state other than idle, that is touch scroll or fling.
     */
    public volatile boolean scrolling;
    /**
     * Uptime in ms of the last onScrollToPosition call, and 0 until then; it uses the same time
     * base as lastTouchTime, since MotionEvent times are uptime too.
     */
    public volatile long lastScrollTime;

    public static ClickReporter getInstance() {
        return instance;
    }

    public static ClickReporter instance() {
        return instance;
    }

    /**
     * The new collector applies from the next event on; passing null stops forwarding.
     */
    public void setCollector(Collector collector) {
        this.collector = collector;
    }

    // ---- clicks

    public void onViewClicked(View view) {
        if (view == null) {
            return;
        }
        // Read once into a local so the null check and the call see the same collector even if
        // setCollector runs in between.
        Collector c = collector;
        if (c != null) {
            c.onClick(view);
        }
    }

    public void onViewClick(View view) {
        onViewClicked(view);
    }

    public void reportClick(View view) {
        onViewClicked(view);
    }

    public void trackClick(View view) {
        onViewClicked(view);
    }

    public void report(View view) {
        onViewClicked(view);
    }

    /**
     * Only the clicked row's view is reported; parent, position and id are dropped here.
     */
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        onViewClicked(view);
    }

    public void reportItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClick(parent, view, position, id);
    }

    public void trackItemClick(AdapterView<?> parent, View view, int position, long id) {
        onItemClick(parent, view, position, id);
    }

    public void onCheckedChanged(CompoundButton button, boolean checked) {
        onViewClicked(button);
    }

    public void reportCheckChange(CompoundButton button, boolean checked) {
        onCheckedChanged(button, checked);
    }

    public void reportCheckedChange(CompoundButton button, boolean checked) {
        onCheckedChanged(button, checked);
    }

    public void reportToggle(CompoundButton button, boolean checked) {
        onCheckedChanged(button, checked);
    }

    /** The checked radio button is reported as the clicked view. */
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (group == null) {
            return;
        }
        // When no view with checkedId is found under the group, the group itself is reported
        // instead, so the change still produces an event.
        View checked = group.findViewById(checkedId);
        onViewClicked(checked != null ? checked : group);
    }

    public void onStopTrackingTouch(SeekBar seekBar) {
        // A seek bar counts as clicked once, when the user lifts the finger, not on each progress
        // step.
        onViewClicked(seekBar);
    }

    // ---- list bindings

    public void onRecyclerBindViewHolder(RecyclerView.ViewHolder holder, int position, long id) {
        // A null holder is dropped before its itemView is read; otherwise the row goes through the
        // same path as ListView rows, with no parent.
        if (holder == null) {
            return;
        }
        onListGetView(position, holder.itemView, null, id);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, long id) {
        onRecyclerBindViewHolder(holder, position, id);
    }

    public void reportBind(RecyclerView.ViewHolder holder, int position, long id) {
        onRecyclerBindViewHolder(holder, position, id);
    }

    public void reportBindViewHolder(RecyclerView.ViewHolder holder, int position, long id) {
        onRecyclerBindViewHolder(holder, position, id);
    }

    public void report(RecyclerView.ViewHolder holder, int position, long id) {
        onRecyclerBindViewHolder(holder, position, id);
    }

    /**
     * Payloads do not change what is reported, so a partial rebind counts the same as a full bind.
     */
    public void reportBindWithPayloads(RecyclerView.ViewHolder holder, int position, List<Object> payloads, long id) {
        onRecyclerBindViewHolder(holder, position, id);
    }

    public void onListGetView(int position, View view, ViewGroup parent, long id) {
        if (view == null) {
            return;
        }
        Collector c = collector;
        if (c != null) {
            c.onBind(view, position);
        }
    }

    public void onGetView(int position, View view, ViewGroup parent, long id) {
        onListGetView(position, view, parent, id);
    }

    public void onItemViewBound(int position, View view, ViewGroup parent, long id) {
        onListGetView(position, view, parent, id);
    }

    public void onListItemView(int position, View view, ViewGroup parent, long id) {
        onListGetView(position, view, parent, id);
    }

    public void reportGetView(int position, View view, ViewGroup parent, long id) {
        onListGetView(position, view, parent, id);
    }

    public void reportItem(int position, View view, ViewGroup parent, long id) {
        onListGetView(position, view, parent, id);
    }

    public void reportItemView(int position, View view, ViewGroup parent, long id) {
        onListGetView(position, view, parent, id);
    }

    public void trackGetView(int position, View view, ViewGroup parent, long id) {
        onListGetView(position, view, parent, id);
    }

    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // For example, SCROLL_STATE_FLING sets this to true and the next SCROLL_STATE_IDLE sets it
        // back to false.
        scrolling = scrollState != AbsListView.OnScrollListener.SCROLL_STATE_IDLE;
    }

    public void onScrollToPosition(Object list) {
        // The list argument is not used; only the time is kept.
        lastScrollTime = SystemClock.uptimeMillis();
    }

    // ---- activity hooks

    /**
     * Called twice per dispatch: before it (result false, before true) and after it with the
     * dispatch result. The time of the user's touches is kept.
     */
    public void onActivityDispatchTouchEvent(Object host, MotionEvent event, boolean result, boolean before) {
        // Only the call made before dispatch records the time, so each touch is stored once; the
        // call after dispatch, and a null event, leave it unchanged.
        if (before && event != null) {
            lastTouchTime = event.getEventTime();
        }
    }

    public void onActivityConfigurationChanged(Object host, Configuration newConfig) {
        if (newConfig != null) {
            // Overwritten on every change, so it holds the latest orientation reported; a null
            // configuration is ignored.
            orientation = newConfig.orientation;
        }
    }

    /**
     * Has the same effect as onActivityConfigurationChanged; onConfigurationChanged forwards here.
     */
    public void onConfigChanged(Object host, Configuration newConfig) {
        if (newConfig != null) {
            orientation = newConfig.orientation;
        }
    }

    public void onConfigurationChanged(Object host, Configuration newConfig) {
        onConfigChanged(host, newConfig);
    }
}
