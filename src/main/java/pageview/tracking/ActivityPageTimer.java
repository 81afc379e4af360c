/*
 * Measures how long one activity page stays visible and builds its two events: a start event on
 * resume and a stay event with the elapsed time on pause. Both events merge the page's own
 * parameters, selected intent extras and the stored referring page id. startTime links the two
 * calls: reportPageStart sets it and reportPageStay clears it. After a stay event the stored
 * referring page becomes this page, so the next page's start event names it as its source.
 */
package pageview.tracking;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import java.util.HashMap;

public class ActivityPageTimer
{
    /**
     * Elapsed-realtime milliseconds of the last reportPageStart; 0 means no start is pending.
     */
    public long startTime;

    /**
     * Copies the non-empty intent string extras named in intentExtraKeys with the field_ prefix
     * stripped, e.g. field_url becomes url. Returns null for an unnamed page, and putParams
     * ignores null.
     */
    public final HashMap<String, String> collectParams(PageInfoProvider page, Activity activity)
    {
        if (TextUtils.isEmpty(page.getPageName())) {
            return null;
        }

        boolean hasIntent = null != activity && null != activity.getIntent();
        HashMap<String, String> params = new HashMap<>(ParamKeys.intentExtraKeys.size());
        for (String key : ParamKeys.intentExtraKeys) {
            String value = hasIntent ? activity.getIntent().getStringExtra(key) : null;
            if (!TextUtils.isEmpty(value)) {
                params.put(ParamKeys.stripPrefix(key), value);
            }
        }

        return params;
    }

    public void reportPageStay(PageInfoProvider page, Activity activity)
    {
        if (TextUtils.isEmpty(page.getPageName())) {
            return;
        }

        long now = SystemClock.elapsedRealtime();
        // Skips when no start is pending or the clock has not advanced, so stay time is always
        // positive. E.g. a start at 10000 ms and a pause at 12500 ms give stay_time 2500.
        if (startTime == 0 || now <= startTime) {
            return;
        }

        PageViewEvent viewEvent = new PageViewEvent(PageViewEvent.stayEventName, page.getPageName());
        viewEvent.putParams(collectParams(page, activity));
        for (String key : ParamKeys.refPageKeys) {
            viewEvent.putNonEmptyParam(ParamKeys.stripPrefix(key), PageState.getStoredString(key));
        }
        viewEvent.setStayTime(now - startTime);
        viewEvent.putExtraParams(page.getPageParams());

        // 离开页面时上报来源
        Intent intent = (null != activity) ? activity.getIntent() : null;
        if (null != intent) {
            for (String key : ParamKeys.positionKeys) {
                viewEvent.putNonEmptyParam(ParamKeys.stripPrefix(key), intent.getStringExtra(key));
                // Blanks the extra after reporting it. Later events of this activity skip empty
                // values, so they do not report the same source again.
                intent.putExtra(key, "");
            }

            for (String key : ParamKeys.fromAppKeys) {
                viewEvent.putExtraParam(ParamKeys.stripPrefix(key), intent.getStringExtra(key));
                intent.putExtra(key, "");
            }
        }

        viewEvent.send();

        // 触发统计后立即重置页面状态
        resetPageState(page);
        // Clearing startTime makes a second pause without a resume send nothing.
        startTime = 0;
    }

    public void reportPageStart(PageInfoProvider page, Activity activity)
    {
        if (null == page) {
            return;
        }
        if (TextUtils.isEmpty(page.getPageName())) {
            return;
        }
        startTime = SystemClock.elapsedRealtime();

        PageViewEvent viewEvent = new PageViewEvent(PageViewEvent.eventName, page.getPageName());
        viewEvent.putParams(collectParams(page, activity));
        for (String key : ParamKeys.refPageKeys) {
            viewEvent.putNonEmptyParam(ParamKeys.stripPrefix(key), PageState.getStoredString(key));
        }
        viewEvent.putExtraParams(page.getPageParams());

        // 进入页面时上报来源
        Intent intent = (null != activity) ? activity.getIntent() : null;
        if (null != intent) {
            for (String key : ParamKeys.positionKeys) {
                viewEvent.putNonEmptyParam(ParamKeys.stripPrefix(key), intent.getStringExtra(key));
            }

            for (String key : ParamKeys.fromAppKeys) {
                viewEvent.putExtraParam(ParamKeys.stripPrefix(key), intent.getStringExtra(key));
            }
        }

        viewEvent.send();
        // The page id and step are updated only after send, so this event carries the step from
        // before the increment. That is 0 for the first page after returning to the foreground,
        // and it then becomes 1.
        PageViewObservable.getInstance().notifyPageName(page.getPageName());
        PageState.recordPageId(page.getPageName());
        PageState.setPageStep(PageState.getPageStep() + 1);
    }

    /**
     * 触发统计后立即重置页面状态
     */
    public final void resetPageState(PageInfoProvider page)
    {
        // Removes every referring-page key from the store; refPageKeys holds only refPageIdKey,
        // which the next line sets again.
        for (String key : ParamKeys.refPageKeys) {
            PageState.removeStoredValue(key);
        }
        // Falls back to this class's simple name when the page has no name.
        PageState.setRefPageId(TextUtils.isEmpty(page.getPageName()) ? ActivityPageTimer.class.getSimpleName() : page.getPageName());
    }
}
