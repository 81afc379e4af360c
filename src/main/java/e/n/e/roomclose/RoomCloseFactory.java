/*
 * Component builder that returns a new room close component on each build call, with no further
 * setup.
 */
package e.n.e.roomclose;

import com.tencent.ilive.roomclosecomponent.RoomCloseComponentImpl;
import app.builder.ComponentBuilder;

// 退房关闭figure
public class RoomCloseFactory extends ComponentBuilder {
    @Override
    public Object build() {
        return new RoomCloseComponentImpl();
    }
}
