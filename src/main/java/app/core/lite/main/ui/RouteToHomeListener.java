/*
 * Click handler that reports the click, then opens HomeActivity through a router-scheme Action.
 */
package app.core.lite.main.ui;

import android.app.Activity;
import android.view.View;

import com.tencent.videolite.android.datamodel.litejce.Action;

import net.telrador.ActionUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: opens the home page through the router.
 */
public class RouteToHomeListener implements View.OnClickListener {
    /**
     * Typed as a plain Activity, unlike the other debug listeners, so any activity can host this
     * button.
     */
    public final Activity activity;

    public RouteToHomeListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        Action action = new Action();
        action.url = ActionUtils.createSchemeRouter("HomeActivity").getUrl();
        ActionUtils.openAction(activity, action);
    }
}
