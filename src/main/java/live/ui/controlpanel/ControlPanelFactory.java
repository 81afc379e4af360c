package live.ui.controlpanel;

import android.content.Context;

import live.sdk.base.lib.api.component.ComponentView;

/**
 * Subclasses decide which panel view is built for a context.
 */
public abstract class ControlPanelFactory {

    public abstract ComponentView createPanel(Context context);
}
