/*
 * Returns a new DorroRoPageComponentImpl on every build call, with no adapter or services attached
 * to it.
 */
package app.dorroro;

import com.tencent.ilive.anchorfinishpagecomponent.DorroRoPageComponentImpl;

import app.builder.ComponentBuilder;

public class DorroRoPageComponentFactory extends ComponentBuilder {

    public DorroRoPageComponentFactory() {
    }

    @Override
    public Object build() {
        return new DorroRoPageComponentImpl();
    }

}
