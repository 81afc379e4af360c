/*
 * Abstract factory that builds the control panel's ComponentView for a given Context.
 */
package live.ui.controlpanel;

import android.content.Context;

import app.live.api.lottie.ComponentView;

public abstract class ControlPanelFactory {

    public abstract ComponentView createPanel(Context context);
}
