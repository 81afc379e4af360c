package app.module.room;

import app.core.ServiceContainer;
import app.live.api.LiveComponent;
import app.provider.DownloaderFactory;
import app.trtc.db.TrtcMediaService;
import app.live.api.storage.Storage;
import config.wrapper.TrtcServiceWrapper;

public class RoomServiceFactory implements DownloaderFactory {

  @Override
  public LiveComponent create(ServiceContainer provider) {
    TrtcMediaService component = new TrtcMediaService();
    // The SDK context is attached before the component is returned to the caller.
    component.setSdkContext(new RoomServiceContext(this, provider));
    // the video settings with the developer options' own (fps, bitrate, codec) over them
    return new TrtcServiceWrapper(component, provider.getService(Storage.class));
  }

}
