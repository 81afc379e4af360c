/*
 * Shows a collapsible panel of live interaction messages, with an audience count, a like count, a
 * fold button and a vertical RecyclerView fed by IxreVioMsgAdapter. initView inflates the layout
 * and wires the list and fold button once, during construction. start attaches a PlayTimeTracker
 * and registers the adapter, and release undoes both, so start is expected to run before release.
 * applyFoldState switches the list between two heights and then posts a scroll-to-bottom task.
 * Tracker text arrives through onUpdate and is handed on as a SetTextTask, and the static
 * accessors let those helper classes reach this view's fields and applyFoldState.
 */
package com.tencent.ilive.pages.room.floatwin.msg;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ixrevio.msg.IxreVioMsgAdapter;
import app.ixrevio.msg.ExpandClickListener;
import app.ixrevio.msg.ScrollToBottomTask;
import app.ixrevio.msg.SetTextTask;
import app.common.DisplayUtils;
import app.common.TaskScheduler;
import com.tencent.videolivekaibo.R;

import app.live.ids2.ViewIds;
import e.n.e.La.c.d.b.timer.PlayTimeTracker;

/**
 *  小窗互动消息
 */

public class IxreVioMsgView extends RelativeLayout implements PlayTimeTracker.TextListener, TaskScheduler.LifecycleListener{
    public Context context;
    public View rootView;
    public TextView audienceNumView;
    public TextView likeNumView;
    public ImageView foldButton;
    public RecyclerView msgList;
    public IxreVioMsgAdapter msgAdapter;
    /**
     * Starts true, matching an expanded panel. applyFoldState never writes it; it changes only
     * through setExpanded, and toggleFold(false) re-applies whatever it holds.
     */
    public boolean expanded = true;
    public PlayTimeTracker playTimeTracker;
    /**
     * Holds an OnFoldChangeListener. start passes the value it has at that moment to
     * msgAdapter.register, so a listener set after start does not reach the adapter.
     */
    public OnFoldChangeListener onGetMsgListener;
    /**
     * Built by a field initializer, which Java runs after super() and before the constructor body,
     * so it already exists when initView binds it to the fold button.
     */
    public final View.OnClickListener foldClickListener = new ExpandClickListener(this);

    public IxreVioMsgView(Context context) {
        super(context);
        initView(context, null);
    }

    public IxreVioMsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    // Static accessors for the listener and task classes bound to this view.
    public static boolean isExpanded(IxreVioMsgView view) {
        return view.expanded;
    }

    public static boolean setExpanded(IxreVioMsgView view, boolean expanded) {
        view.expanded = expanded;
        return expanded;
    }

    public static void callApplyFoldState(IxreVioMsgView view, boolean expand) {
        view.applyFoldState(expand);
    }

    public static RecyclerView getMsgList(IxreVioMsgView view) {
        return view.msgList;
    }

    public static TextView getAudienceNumView(IxreVioMsgView view) {
        return view.audienceNumView;
    }

    public static TextView getLikeNumView(IxreVioMsgView view) {
        return view.likeNumView;
    }

    public static IxreVioMsgAdapter getMsgAdapter(IxreVioMsgView view) {
        return view.msgAdapter;
    }

    /**
     * Inflating with this as the parent attaches the layout's views directly under this
     * RelativeLayout, so rootView is this view and every lookup below searches its children.
     */
    public final void initView(Context context, AttributeSet attrs) {
        this.context = context;

        rootView = LayoutInflater.from(context).inflate(R.layout.anchor_reocord_msg, this);

        audienceNumView = (TextView) rootView.findViewById(ViewIds.tv_aud_num);
        likeNumView = (TextView) rootView.findViewById(ViewIds.tv_like_num);

        foldButton = rootView.findViewById(ViewIds.btn_fold_msg);
        msgList = rootView.findViewById(ViewIds.list_view_msg);

        foldButton = rootView.findViewById(ViewIds.btn_fold_msg);

        foldButton.setOnClickListener(foldClickListener);
        // A default LinearLayoutManager lays the messages out in a single vertical column.
        msgList.setLayoutManager(new LinearLayoutManager(context));

        // The adapter is given the RecyclerView itself and is attached only after the layout
        // manager is in place.
        msgAdapter = new IxreVioMsgAdapter(msgList);

        msgList.setAdapter(msgAdapter);
    }

    /**
     * true always expands. false does not collapse; it re-applies the stored flag, so
     * expanded=true gives 110dp again and expanded=false gives 30dp. The flag itself is left
     * unchanged.
     */
    public void toggleFold(boolean expand) {
        if (expand) {
            applyFoldState(true);
        } else {
            applyFoldState(expanded);
        }
    }

    /**
     * Creates the tracker only on the first call, so repeated start and release cycles reuse one
     * PlayTimeTracker. This view becomes its text listener and receives the strings in onUpdate.
     */
    public void start() {

        if(null == this.playTimeTracker){
            this.playTimeTracker = new PlayTimeTracker();
        }

        playTimeTracker.setListener(this);

        msgAdapter.register(this.onGetMsgListener);
    }

    /**
     * The tracker is null if start never ran, hence the check. The tracker is unregistered but
     * kept for a later start, and the adapter is unregistered either way.
     */
    public void release() {

        PlayTimeTracker tracker = playTimeTracker;

        if (null != tracker) {
            tracker.unregister();
        }

        msgAdapter.unregister();
    }

    /**
     * Sets the list height to 110dp when expanding and 30dp when folding, and turns the fold arrow
     * to 0 or 180 degrees. The changed params are set back so the list lays out again. The scroll
     * task is posted to the list's queue rather than run inline.
     */
    public final void applyFoldState(boolean expand) {
        ViewGroup.LayoutParams lp = msgList.getLayoutParams();
        lp.height = expand ? DisplayUtils.dp2px(context, 110.0F) : DisplayUtils.dp2px(context, 30.0F);
        foldButton.setRotation(expand ? 0 : 180);
        msgList.setLayoutParams(lp);
        msgList.post(new ScrollToBottomTask(this));

    }


    /**
     * Callback type held in onGetMsgListener and handed to the adapter in start.
     */
    public interface OnFoldChangeListener {
        void onFoldChanged(boolean expand);
    }

    public void setOnGetMsgListener(OnFoldChangeListener listener) {
        this.onGetMsgListener = listener;
    }

    @Override
    public void onUpdate(String taskTimeStr, String roomIdStr) {
        // Text is not set here. A SetTextTask carrying both strings is passed to TaskScheduler
        // together with this view, which also implements TaskScheduler.LifecycleListener.
        TaskScheduler.post(this, new SetTextTask(this, taskTimeStr, roomIdStr));

    }
}
