/*
 * Registry listener that only holds its anchor tag module and adds no methods of its own.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorTagModule;

import app.service.hub.ListenerRegistry;

public class AnchorTagCallback implements ListenerRegistry.Listener {
    public final AnchorTagModule module;

    public AnchorTagCallback(AnchorTagModule host) {
        this.module = host;
    }
}
