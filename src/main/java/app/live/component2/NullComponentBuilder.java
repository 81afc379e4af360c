/*
 * Component builder whose build always returns null, so it produces no component.
 */
package app.live.component2;

import app.builder.ComponentBuilder;

public
class NullComponentBuilder
        extends ComponentBuilder {
    @Override
    public Object build() {
        return null;
    }

}
