/*
 * Relays a click to the privacy-mode component: it first reports the clicked view to
 * ClickReporter's shared instance, then passes the component saved at construction to the static
 * ScreenCapPrivacyModeComponentImpl.onIconClick.
 */
package privacy.res;

import android.view.View;

import com.tencent.tmgp.screencapprivacymodecomponent.ScreenCapPrivacyModeComponentImpl;

import app.report.click.ClickReporter;

public class PrivacyModeClickListener implements View.OnClickListener {

    public final ScreenCapPrivacyModeComponentImpl component;

    public PrivacyModeClickListener(ScreenCapPrivacyModeComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.instance().reportClick(v);

        ScreenCapPrivacyModeComponentImpl.onIconClick(component);
    }
}
