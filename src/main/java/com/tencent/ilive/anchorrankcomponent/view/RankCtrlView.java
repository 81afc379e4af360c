/*
 * Shows a rotating list of rank entries in a ViewFlipper, one marquee text item per entry.
 * showRankList rebuilds the flipper's children from a new list, reports visibility through
 * RankCtrlListener and calls startFlipping. startFlipping starts the current item's marquee,
 * records the first entry as curRankData and sends a one-time exposure event for each rank id.
 * scheduleFlipping queues flipRunnable two seconds ahead through TaskScheduler. release, and
 * detaching from the window, stop flipping and drop the context and views.
 */
package com.tencent.ilive.anchorrankcomponent.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.core.content.ContextCompat;

import com.tencent.videolivekaibo.R;

import e.n.e.welnotro.DrawableRes2;
import e.n.e.welnotro.IdRes;
import welnotro.view.listener.InAnimationListener;
import welnotro.view.listener.ItemListenerAdapter;
import welnotro.view.listener.OutAnimationListener;
import welnotro.view.listener.RankItemView;
import welnotro.view.listener.ShowNextRunnable;
import app.live.ui.view.model.RankClickInfo;
import app.live.api.log.LogService;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.common.DisplayUtils;
import app.common.TaskScheduler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class RankCtrlView extends FrameLayout implements TaskScheduler.LifecycleListener {
    public Context context;
    public RankItemView currentItem;
    public volatile RankClickInfo curRankData;
    /**
     * Only startFlipping sets this and only stopFlipping clears it. It stops startFlipping from
     * restarting a running rotation, and it is volatile so other threads see the latest value.
     */
    public volatile boolean flipping;
    public Runnable flipRunnable = new ShowNextRunnable(this);
    public Animation.AnimationListener inAnimationListener = new InAnimationListener(this);
    public LogService logger;
    public RankItemView.RankItemListener marqueeListener = new ItemListenerAdapter(this);
    public Animation.AnimationListener outAnimationListener = new OutAnimationListener(this);
    public ReportService mDataReporter;
    public RankCtrlListener rankCtrlListener;
    public ViewFlipper rankFlipper;
    public ArrayList<RankClickInfo> rankList = new ArrayList();
    public Map<String, Boolean> rankShow = new HashMap();
    public View rootView;
    // anchors whose rank entrance exposure has already been reported
    public Set<String> setRankAnchorId = new HashSet();

    public RankClickInfo getCurRankData() {
        return this.curRankData;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // release removes the pending flip task and drops the views, and then every task scheduled
        // for this view is cleared. onAttachedToWindow does not rebuild the views, so a detached
        // view stays inert.
        release();
        TaskScheduler.clearTasks(this);
        super.onDetachedFromWindow();
    }

    public RankCtrlView(Context context) {
        super(context);
        this.context = context;
        initView();
    }

    public RankCtrlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public RankCtrlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public void setDataReporter(ReportService reporter) {
        this.mDataReporter = reporter;
    }

    public void setLogger(LogService logger) {
        this.logger = logger;
    }

    public void setRankCtrlListener(RankCtrlListener rankCtrlListener) {
        this.rankCtrlListener = rankCtrlListener;
    }

    /**
     * Every constructor calls this. With a null context nothing is inflated and rankFlipper stays
     * null, which turns showRankList into a no-op. The layout must give the flipper in and out
     * animations, because their listeners are attached here.
     */
    public final void initView() {
        if (this.context != null) {
            this.rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_anchor_rank_ctrl, this, true);
            this.rankFlipper = (ViewFlipper) this.rootView.findViewById(IdRes.hour_rank_flipper);
            this.rankFlipper.getInAnimation().setAnimationListener(this.inAnimationListener);
            this.rankFlipper.getOutAnimation().setAnimationListener(this.outAnimationListener);
        }
    }

    public void release() {
        stopFlipping();
        // Nulling context and rankFlipper disables showRankList, startFlipping and
        // scheduleFlipping, since each of them checks one of these fields.
        this.context = null;
        this.rootView = null;
        this.rankFlipper = null;
    }

    public final RankItemView createRankItem() {
        RankItemView item = new RankItemView(this.context);
        // -1 and -2 mean a MATCH_PARENT width and a WRAP_CONTENT height. Gravity 17 centres the
        // item, and the item gravity of 16 centres its text vertically.
        LinearLayout.LayoutParams frLayout = new LinearLayout.LayoutParams(-1, -2);
        frLayout.gravity = 17;
        item.setLayoutParams(frLayout);
        item.setGravity(16);
        item.setMinWidth(DisplayUtils.dpToPx(this.context, 30.0f));
        item.setEllipsize(null);
        item.setSingleLine();
        item.setFocusable(true);
        item.setFocusableInTouchMode(true);
        item.setTextColor(Color.parseColor("#ffffff"));
        item.setTextSize(10.0f);
        return item;
    }

    /**
     * The list must be non-null, and logger must be set before the first call. The flipper is
     * emptied even when the new list is empty; in that case the listener gets 8 (GONE) and
     * rankList keeps its old contents.
     */
    public void showRankList(ArrayList<RankClickInfo> rankList) {
        if (this.rankFlipper != null) {
            this.logger.i("RankCtrlView", "addWelnoTro stopAnimation removeAllViews");
            stopFlipping();
            this.rankFlipper.removeAllViews();
            if (rankList.size() == 0) {
                this.logger.i("RankCtrlView", "addWelnoTro rankDataList.size() == 0");
                if (this.rankCtrlListener != null) {
                    this.rankCtrlListener.onVisibilityChanged(8);
                    return;
                }
                return;
            }
            Iterator it = rankList.iterator();
            while (it.hasNext()) {
                RankClickInfo rankData = (RankClickInfo) it.next();
                RankItemView item = createRankItem();
                item.setText(rankData.rankStr);
                item.setSingleLine(true);
                item.setOnMarqueeCompleteListener(this.marqueeListener);
                // short texts are centered instead of scrolling
                if (item.getTextWidth() < DisplayUtils.dpToPx(this.rankFlipper.getContext(), 58.0f)) {
                    item.setGravity(17);
                }
                this.rankFlipper.addView(item);
                // addView gives the item layout params of the flipper's own type. They are read
                // back after adding, and gravity 16 (vertical centre) is set on them.
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) item.getLayoutParams();
                layoutParams.gravity = 16;
                item.setLayoutParams(layoutParams);
            }
            this.logger.i("RankCtrlView", "addWelnoTro add rank");
            // rankList is replaced only for a non-empty list, after its views are built.
            // startFlipping reads its first entry.
            this.rankList = rankList;
            // Once items exist, the listener gets 0 (VISIBLE).
            if (this.rankCtrlListener != null) {
                this.rankCtrlListener.onVisibilityChanged(0);
            }
            // stopFlipping above cleared the flag, so this check passes unless flipping was set
            // again in the meantime.
            if (!this.flipping) {
                this.logger.i("RankCtrlView", "addWelnoTro startAnimation");
                startFlipping();
            }
        }
    }

    public void startFlipping() {
        // This needs a live context, a flipper with a current child and no running rotation;
        // otherwise the method changes nothing. The current child is cast to RankItemView because
        // showRankList adds only those.
        if (!this.flipping && this.context != null && this.rankFlipper != null && this.rankFlipper.getCurrentView() != null) {
            RankItemView item = (RankItemView) this.rankFlipper.getCurrentView();
            if (item != null) {
                this.currentItem = item;
                this.currentItem.startMarquee();
                this.curRankData = this.rankList.get(0);
                this.flipping = true;
                // Exposure is sent once per rank id for the life of this view. The id is only
                // recorded when a reporter exists, so a later call with a reporter can still send
                // it.
                if (!this.setRankAnchorId.contains(this.curRankData.rankId)) {
                    if (this.mDataReporter != null) {
                        this.setRankAnchorId.add(this.curRankData.rankId);
                        EventBuilder eventBuilder = this.mDataReporter.newEvent();
                        eventBuilder.setTag("room_page");
                        eventBuilder.setSubCategory("直播间");
                        eventBuilder.setName("anchor_list");
                        eventBuilder.setMessage("主播榜单");
                        eventBuilder.setKey("view");
                        eventBuilder.setValue("主播榜入口曝光");
                        eventBuilder.addKeyValue("zt_str1", this.curRankData.rankActId);
                        eventBuilder.addKeyValue("zt_str2", this.curRankData.rankModuleId);
                        eventBuilder.send();
                    } else {
                        this.logger.e("RankCtrlView", "mDataReporter == null!!!");
                    }
                }
                // The hot-colour background is sent only when the first entry has hasColor set.
                // Otherwise the listener's background is left as it was.
                if (this.rankList.get(0).hasColor && this.rankCtrlListener != null) {
                    this.rankCtrlListener.onBackgroundChanged(ContextCompat.getDrawable(this.context, DrawableRes2.rank_hot_color_bkg));
                }
            }
        }
    }

    /**
     * Removing the task before posting leaves at most one pending flipRunnable from this method,
     * and it fires 2000 ms later. After release the context is null, so nothing is queued.
     */
    public final void scheduleFlipping() {
        if (this.context != null) {
            TaskScheduler.removeTask(this, this.flipRunnable);
            TaskScheduler.postDelayed(this, this.flipRunnable, 2000);
        }
    }

    public void stopFlipping() {
        // Each step allows for null views, so this can run when initView inflated nothing and also
        // after release.
        TaskScheduler.removeTask(this, this.flipRunnable);
        if (this.currentItem != null) {
            this.currentItem.stopMarquee();
        }
        if (this.rankFlipper != null) {
            this.rankFlipper.stopFlipping();
        }
        this.flipping = false;
    }

    /**
     * Callback from the view to its host. onVisibilityChanged receives a View visibility constant
     * (0 or 8 here), and onBackgroundChanged receives a background drawable.
     */
    public interface RankCtrlListener {
        void onVisibilityChanged(int visibility);

        void onBackgroundChanged(Drawable background);
    }
}
