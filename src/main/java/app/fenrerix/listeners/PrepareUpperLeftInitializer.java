/*
 * Marker interface implementation that holds an upper-left prepare module and a context, with no
 * behaviour of its own in this class.
 */
package app.fenrerix.listeners;

import android.content.Context;

import com.tencent.ilive.pages.fenrerix.bizmodule.PrepareUpperLeftModule;

import e.n.e.view.ViewStateMarker;

public class PrepareUpperLeftInitializer implements ViewStateMarker {
    public final PrepareUpperLeftModule module;
    public final Context context;

    public PrepareUpperLeftInitializer(PrepareUpperLeftModule host, Context context) {
        this.module = host;
        this.context = context;
    }
}
