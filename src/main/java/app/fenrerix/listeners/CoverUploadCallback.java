/*
 * Receives the result of a cover upload started by CoverUploadRequester and reaches the cover
 * component through that requester's module. On success the JSON result goes to setConfig; on
 * failure the component is refreshed and a debug line is logged.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;

import app.live.api.log.Logger2;
import app.services.upload.UploadCallback;
import org.json.JSONObject;

public class CoverUploadCallback implements UploadCallback {
    public final CoverUploadRequester coverRequester;

    public CoverUploadCallback(CoverUploadRequester coverRequester) {
        this.coverRequester = coverRequester;
    }

    @Override
    public void onSuccess(final JSONObject result) {

        coverRequester.coverModule.coverComponent.setConfig(result);
    }

    @Override
    public void onFailure() {
        // The refresh comes before logging, so the component is reset even if nothing reads the
        // log.
        coverRequester.coverModule.coverComponent.refresh();
        Logger2.getInstance().debug("上传开播封面失败", "CoverModule", "Upload cover fail");
    }
}
