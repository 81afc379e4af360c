/*
 * Connects list visibility events to impression tracking. When a row with data shows or hides, the
 * nested scrolling views that the item lists are registered with, or unregistered from, the parent
 * ImpressionRecyclerView. When a row shows by position, an ExposureTracker is attached to the item
 * under "tag_impression" the first time only. onItemHidden can then change that tracker's
 * threshold. onExposure reports views looked up by id under their impressions' report key and
 * params.
 */
package app.impression;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.ui.ImpressionLoopViewPager;
import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;
import com.tencent.videolite.android.datamodel.litejce.Impression;

import app.core.AppContext;
import app.feed.FeedConfig;
import app.network.CollectionUtils;
import recycler.listener.RecyclerEventListener;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;
import app.report.ReportInitializer;
import app.report2.ReportIds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ImpressionRecyclerCallback implements RecyclerEventListener {

    @Override
    public void onItemShownWithData(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, SimpleItem simpleItem) {
        // Only lists of type ImpressionRecyclerView take part. Other lists and null items are
        // ignored.
        if (recyclerView instanceof ImpressionRecyclerView && null != simpleItem) {
            List<ViewGroup> impressionViewGroup = new ArrayList<>();
            // The item fills the list with the ViewGroups it wants tracked. An empty list means it
            // has nothing nested to register.
            simpleItem.bindSubViewGroup(viewHolder, impressionViewGroup);
            if (CollectionUtils.size(impressionViewGroup) == 0) {
                return;
            }
            ImpressionRecyclerView impressionRecyclerView = (ImpressionRecyclerView) recyclerView;
            for (int i = 0; i < impressionViewGroup.size(); i++) {
                boolean b1 = impressionViewGroup.get(i) instanceof ImpressionRecyclerView;
                boolean b2 = impressionViewGroup.get(i) instanceof ImpressionLoopViewPager;
                // In debug mode any other view type throws, naming the item class. In other builds
                // the view is still registered.
                if ((!b1) && (!b2) && AppContext.isDebugMode()) {
                    throw new RuntimeException("bindSubViewGroup must be ImpressionRecyclerView or ImpressionViewPager, simpleItem = " + simpleItem.getClass().getSimpleName());
                }
                impressionRecyclerView.registerSubView(impressionViewGroup.get(i));
            }
        }
    }

    @Override
    public void onItemHiddenWithData(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, SimpleItem simpleItem) {
        if (recyclerView instanceof ImpressionRecyclerView && null != simpleItem) {
            List<ViewGroup> impressionViewGroup = new ArrayList<>();
            // Must collect the same groups as onItemShownWithData, so that unregistering undoes
            // exactly what showing registered.
            simpleItem.bindSubViewGroup(viewHolder, impressionViewGroup);
            if (CollectionUtils.size(impressionViewGroup) == 0) {
                return;
            }
            ImpressionRecyclerView impressionRecyclerView = (ImpressionRecyclerView) recyclerView;
            for (int i = 0; i < impressionViewGroup.size(); i++) {
                boolean b1 = impressionViewGroup.get(i) instanceof ImpressionRecyclerView;
                boolean b2 = impressionViewGroup.get(i) instanceof ImpressionLoopViewPager;
                if ((!b1) && (!b2) && AppContext.isDebugMode()) {
                    throw new RuntimeException("bindSubViewGroup must be ImpressionRecyclerView or ImpressionViewPager, simpleItem = " + simpleItem.getClass().getSimpleName());
                }
                impressionRecyclerView.unregisterSubView(impressionViewGroup.get(i));
            }
        }
    }

    @Override
    public void onListShown(RecyclerView recyclerView, SimpleAdapter adapter) {

    }

    @Override
    public void onItemShown(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position) {
        // Assumes the adapter is a SimpleAdapter; the cast throws for any other adapter.
        SimpleItem itemHolder = ((SimpleAdapter) recyclerView.getAdapter()).getItem(position);
        // The tracker lives in the item's extras, so repeated show events for the same item reuse
        // it and keep its count and timing.
        if (null != itemHolder && null == itemHolder.getExtra("tag_impression")) {
            ExposureTracker exposureTracker = new ExposureTracker();
            itemHolder.setExtra("tag_impression", exposureTracker);
            exposureTracker.setItemHolder(itemHolder);
        }
    }

    @Override
    public void onItemHidden(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int position) {
        SimpleItem itemHolder = ((SimpleAdapter) recyclerView.getAdapter()).getItem(position);
        if (null != itemHolder && null != itemHolder.getExtra("tag_impression")) {
            ExposureTracker exposureTracker = (ExposureTracker) itemHolder.getExtra("tag_impression");
            // Only this view type gets the feed's minimum report time. It is set on hide, so it
            // applies from the tracker's next duration check.
            if (itemHolder.getViewType() == ReportIds.slot47) {
                exposureTracker.setVisibleDuration(FeedConfig.getFeedReportMinTime());
            }
        }
    }


    @Override
    public void onExposure(View view, Map<Integer, Object> map) {
        // Keys are view ids looked up under the given view, and values are the impressions to
        // report for them.
        for (Map.Entry<Integer, Object> entry : map.entrySet()) {
            View v = view.findViewById(entry.getKey());
            // A missing view ends the whole loop with return, so entries after it are not
            // reported.
            if (v == null) {
                return;
            }
            reportViewImpression(v, (Impression) entry.getValue());
        }
    }

    public final void reportViewImpression(View view, Impression impression) {
        if (view == null) {
            return;
        }
        // Nothing is sent when reportKey is empty, even if params exist. Otherwise the key event
        // comes first, then the parsed params, both against the same view.
        if (!TextUtils.isEmpty(impression.reportKey)) {
            ReportInitializer.getSink().onEvent(view, impression.reportKey);
            Map<String, String> map = UrlParamParser.parseParams(impression.reportParams);
            ReportInitializer.getSink().onEventWithParams(view, map);
        }
    }

}
