/*
 * Collects one page-view event as a JSONObject plus a separate map of extra parameters. On send it
 * adds the current page id, referring page id and page step, then passes the event to the
 * registered PageViewListener. The builder methods skip empty keys or values, except
 * putExtraParams, which copies entries as given. The extras map becomes a single extra_params
 * string field, and only at send time.
 */
package pageview.tracking;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PageViewEvent
{
    public Map<String, String> extraParams = new HashMap<>();
    public JSONObject eventJson;
    public String eventType;
    public String pageId;

    /**
     * Default event names, replaced by PageViewFacade.init. They are static, so a change applies
     * to every event created after it.
     */
    public static String eventName = "video_jce_page_view";
    public static String stayEventName = "video_jce_page_view_stay_time";

    public static void setStayEventName(String value)
    {
        stayEventName = value;
    }

    public static void setEventName(String value)
    {
        eventName = value;
    }

    /**
     * An empty type leaves every field, including eventJson, unset.
     */
    public PageViewEvent(String type, String idOfPage)
    {
        if (TextUtils.isEmpty(type)) {
            return;
        }
        eventType = type;
        pageId = idOfPage;
        eventJson = new JSONObject();
    }

    public void send()
    {
        if (!TextUtils.isEmpty(pageId)) {
            putJsonValue(ParamKeys.stripPrefix(ParamKeys.pageIdKey), pageId);
        }
        // The referring page is read from PageState at send time, not when the event was built.
        if (!TextUtils.isEmpty(PageState.getRefPageId())) {
            putJsonValue(ParamKeys.stripPrefix(ParamKeys.refPageIdKey), PageState.getRefPageId());
        }
        // A negative stored step is left out of the event.
        if (PageState.getPageStep() >= 0) {
            putJsonValue(ParamKeys.stripPrefix(ParamKeys.pageStepKey), PageState.getPageStep());
        }

        if (null != extraParams && !extraParams.isEmpty()) {
            try {
                // Extras go in as one string field holding their JSON text, e.g. a map {a=1}
                // becomes the string {"a":"1"}.
                putJsonValue("extra_params", (new JSONObject(extraParams)).toString());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Without a registered listener the built event goes nowhere.
        TrackerRegistry.PageViewListener listener = TrackerRegistry.getPageViewListener();
        if (null != listener) {
            listener.onPageEvent(this);
        }
    }

    public PageViewEvent putParams(HashMap<String, String> params)
    {
        if (null == params || params.isEmpty()) {
            return this;
        }

        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (TextUtils.isEmpty(entry.getKey())) {
                continue;
            }
            if (TextUtils.isEmpty(entry.getValue())) {
                continue;
            }
            putJsonValue(entry.getKey(), entry.getValue());
        }

        return this;
    }

    public PageViewEvent putNonEmptyParam(String key, String value)
    {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (TextUtils.isEmpty(value)) {
            return this;
        }

        putJsonValue(key, value);

        return this;
    }

    public PageViewEvent putExtraParams(HashMap<String, String> params)
    {
        if (null == params || params.isEmpty()) {
            return this;
        }

        // Copies every entry, including empty or null values, unlike putExtraParam.
        Iterator it = params.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            extraParams.put((String) entry.getKey(), (String) entry.getValue());
        }

        return this;
    }

    public PageViewEvent putExtraParam(String key, String value)
    {
        if (TextUtils.isEmpty(key)) {
            return this;
        }
        if (TextUtils.isEmpty(value)) {
            return this;
        }

        extraParams.put(key, value);

        return this;
    }

    public JSONObject getEventJson()
    {
        return eventJson;
    }

    public PageViewEvent setStayTime(long elapsedMilliSeconds)
    {
        // Zero or negative durations are left out.
        if (elapsedMilliSeconds > 0) {
            putJsonValue("stay_time", elapsedMilliSeconds);
        }

        return this;
    }

    public final void putJsonValue(String key, Object value)
    {
        // Null keys or values are skipped; a JSONException from put is printed and swallowed.
        if (null == key || null == value) {
            return;
        }

        try {
            eventJson.put(key, value);
        } catch (JSONException exception) {
            exception.printStackTrace();
        }
    }

    public String getEventType()
    {
        return eventType;
    }
}
