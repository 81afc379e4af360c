package sdk.live.component.barrage;

import app.image2.ImageLoader;
import app.live.api.log.Logger3;

import org.json.JSONObject;

/**
 * What the barrage needs from its host: the danmu config (color, speed), images and logging.
 */
public interface DanmuAdapter {

    JSONObject getDanmuConfig();

    ImageLoader getImageLoader();

    Logger3 getLogger();
}
