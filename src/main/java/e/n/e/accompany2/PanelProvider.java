/*
 * Abstract factory whose subclasses build a panel as a ComponentView from a Context.
 */
package e.n.e.accompany2;

import android.content.Context;

import app.live.api.lottie.ComponentView;

public abstract class PanelProvider {

    public abstract ComponentView createPanel(Context context);

}
