/*
 * Each build call returns a new EffectComponentImp constructed with a null argument.
 */
package app.effect;

import com.tencent.ilive.effectcomponent.EffectComponentImp;

import app.builder.ComponentBuilder;

public class EffectComponentFactory extends ComponentBuilder {

    @Override
    public Object build() {
        return new EffectComponentImp(null);
    }
}
