package app.live.sdk.registry.builder.violationstrike;

import com.tencent.ilivesdk.violationstrikeservice.ViolationStrikeService;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.module.channel.ChannelContext;
import app.module.channel.ChannelFactory;
import app.provider.DownloaderFactory;
import e.n.f.roomadmin.PersonalMessageImpl;

/**
 * Makes the room's violation strike service on the personal-message push of the room, which it
 * opens through the room-admin context.
 */
public class ViolationStrikeFactory implements DownloaderFactory {
    @Override
    public LiveComponent create(ServiceContainer container) {
        ViolationStrikeService service = new ViolationStrikeService();
        service.setPersonalMessages(new PersonalMessageImpl(new ChannelContext(new ChannelFactory(), container)));
        return service;
    }
}
