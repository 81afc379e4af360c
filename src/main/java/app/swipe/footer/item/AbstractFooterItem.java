/*
 * Declares an abstract class with no members, typed only by RegistryHost.
 */
package app.swipe.footer.item;

import app.model.registry.RegistryHost;

public abstract class AbstractFooterItem implements RegistryHost {
}
