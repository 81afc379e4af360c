/*
 * Share handler returned by WebShareAdapter.createShareHandler. Each onShare call goes through the
 * static dispatchShare bridge to the adapter's private share dialog method, passing the page's
 * params and context unchanged.
 */
package app.live.component2;

import android.content.Context;

import app.live.api.web.RoomControl;

import java.util.Map;

public class WebShareCallbackAdapter implements RoomControl.ComponentConfig {
    public final WebComponentBuilder.WebShareAdapter dialogAdapter;

    public WebShareCallbackAdapter(WebComponentBuilder.WebShareAdapter shareAdapter) {
        this.dialogAdapter = shareAdapter;
    }

    @Override
    public void onShare(Map<String, String> map, Context context) {
        WebComponentBuilder.WebShareAdapter.dispatchShare(this.dialogAdapter, map, context);
    }
}
