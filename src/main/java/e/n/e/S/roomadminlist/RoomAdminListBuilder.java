/*
 * Returns a new room admin list component from each build call, with no adapter or context
 * attached.
 */
package e.n.e.S.roomadminlist;

import com.tencent.ilive.roomadminlistcomponent.RoomAdminListComponentImpl;

import app.builder.ComponentBuilder;

public class RoomAdminListBuilder extends ComponentBuilder {

    public RoomAdminListBuilder() {
    }

    @Override
    public Object build() {
        return new RoomAdminListComponentImpl();
    }
}
