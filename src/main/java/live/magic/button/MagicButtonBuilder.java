/*
 * Returns a freshly created magic-button component from each build() call, with no setup applied.
 */
package live.magic.button;

import com.tencent.ilive.magicbuttoncomponent.MagicButtonComponentImpl;

import app.builder.ComponentBuilder;

public class MagicButtonBuilder  extends ComponentBuilder{
    @Override
    public Object build() {
        return new MagicButtonComponentImpl();
    }
}
