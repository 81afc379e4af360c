/*
 * Builds the network component and binds a NetworkAdapter wrapping this builder as its room
 * context, so the component reaches services through this builder.
 */
package e.n.e.S.network;

import com.tencent.ilive.networkcomponent.NetworkComponentImpl;

import app.builder.ComponentBuilder;
import app.room.view.AnchorRoomView;

public class NetworkBuilder extends ComponentBuilder {

    public NetworkBuilder() {
    }

    @Override
    public Object build() {
        AnchorRoomView anchorroomview = new NetworkComponentImpl();
        anchorroomview.bindRoomContext(new NetworkAdapter(this));
        return anchorroomview;
    }
}
