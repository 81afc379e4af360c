/*
 * Hands out the UIComponentRegistry; StartOpListener.setViewHolderProvider accepts one of these.
 */
package app.live.tab.ui;

import live.uicomponent.UIComponentRegistry;

public interface ConfigServiceProvider {
    UIComponentRegistry getHolder();
}
