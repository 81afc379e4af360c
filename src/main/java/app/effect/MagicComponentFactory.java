/*
 * Each build call returns a new MagicComponentImpl, passing null to its constructor.
 */
package app.effect;

import com.tencent.ilive.effectcomponent.magic.MagicComponentImpl;

import app.builder.ComponentBuilder;

public class MagicComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        return new MagicComponentImpl(null);
    }
}
