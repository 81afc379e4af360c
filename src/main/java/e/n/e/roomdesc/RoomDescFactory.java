/*
 * Builds the room description component and attaches a logger provider that resolves the logger
 * through this builder's app services when asked.
 */
package e.n.e.roomdesc;

import com.tencent.ilive.roomdesccomponent.RoomDescComponentImpl;
import app.builder.ComponentBuilder;
import app.live.component.LiveUiComponent;

// 房间信息figure
public class RoomDescFactory extends ComponentBuilder {

    @Override
    public Object build() {
        LiveUiComponent component = new RoomDescComponentImpl();
        component.setLoggerProvider(new RoomDescLoggerProvider(this));
        return component;
    }

}
