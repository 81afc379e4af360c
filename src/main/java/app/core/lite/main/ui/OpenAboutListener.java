/*
 * Click handler that reports the click, then opens AboutActivity by passing an Action built from
 * the router scheme url to ActionUtils.
 */
package app.core.lite.main.ui;

import android.view.View;

import com.tencent.videolite.android.ui.DebugTestActivity;

import com.tencent.videolite.android.datamodel.litejce.Action;

import net.telrador.ActionUtils;
import app.report.click.ClickReporter;

/**
 * Debug page: opens the about page through the router.
 */
public class OpenAboutListener implements View.OnClickListener {
    public final DebugTestActivity activity;

    public OpenAboutListener(DebugTestActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // Only url is set on the new Action; its other fields keep their defaults.
        Action action = new Action();
        action.url = ActionUtils.createSchemeRouter("AboutActivity").getUrl();
        ActionUtils.openAction(activity, action);
    }
}
