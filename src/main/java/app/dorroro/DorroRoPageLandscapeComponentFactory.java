/*
 * Returns a new DorroRoPageLandscapeComponentImpl from each build call, without attaching any
 * adapter, host or core-service access to it.
 */
package app.dorroro;

import com.tencent.ilive.anchorfinishpagecomponent.DorroRoPageLandscapeComponentImpl;

import app.builder.ComponentBuilder;

public class DorroRoPageLandscapeComponentFactory extends ComponentBuilder {

    public DorroRoPageLandscapeComponentFactory() {
    }

    @Override
    public Object build() {
        return new DorroRoPageLandscapeComponentImpl();
    }


}
