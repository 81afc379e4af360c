package core.sdk.live.cover.crop;

import org.json.JSONObject;

/**
 * The crop page as the cover component sees it while a cropped cover is uploaded: the upload
 * result of the current ratio, or its failure.
 */
public interface CoverService {

    void onResult(JSONObject data);

    void onUploadFailed();
}
