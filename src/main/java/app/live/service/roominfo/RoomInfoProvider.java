package app.live.service.roominfo;

import app.live.api.LiveComponent;
import app.services.upload.UploadCallback;

/**
 * The live SDK service that uploads the cover picture chosen on the prepare page for the room;
 * the server's reply goes to the callback.
 */
public interface RoomInfoProvider extends LiveComponent {

    void upload(String downloadUrl, String roomId, String fileMd5, UploadCallback callback);
}
