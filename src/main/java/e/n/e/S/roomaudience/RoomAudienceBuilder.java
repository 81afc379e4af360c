package e.n.e.S.roomaudience;

import com.tencent.ilive.uicomponent.roomaudienceui.RoomAudienceUIComponentImpl;
import com.tencent.ilive.uicomponent.roomswitchui_interface.RoomAudienceUIInterface;

import app.builder.ComponentBuilder;

public class RoomAudienceBuilder extends ComponentBuilder {

    public RoomAudienceBuilder() {
    }

    @Override
    public Object build() {
        RoomAudienceUIInterface roomaudienceuiinterface = new RoomAudienceUIComponentImpl();
        // This builder is the context. It must already hold room services, because the
        // adapter resolves AudienceService in its constructor.
        roomaudienceuiinterface.setAudienceAdapter(new RoomAudienceAdapterImpl(this));
        return roomaudienceuiinterface;
    }
}
