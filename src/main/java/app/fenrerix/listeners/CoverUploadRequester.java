/*
 * Turns a cover report into an upload. It takes the room id from the biz service's room info, or 0
 * when there is none, and uploads the URL and MD5 through the module's uploader with a
 * CoverUploadCallback.
 */
package app.fenrerix.listeners;

import com.tencent.ilive.pages.fenrerix.bizmodule.CoverModule;

import e.n.e.cover.EventReporter;

public class CoverUploadRequester implements EventReporter {
    public final CoverModule coverModule;

    public CoverUploadRequester(CoverModule coverModule) {
        this.coverModule = coverModule;
    }

    @Override
    public void report(String downloadUrl, String fileMd5) {

        // Without room info, the upload is sent with room id "0".
        long roomId = 0L;
        if (coverModule.bizService.getLiveRoomInfo() != null) {
            roomId = coverModule.bizService.getLiveRoomInfo().roomId;
        }
        CoverModule.getCoverUploader(coverModule).upload(downloadUrl, String.valueOf(roomId), fileMd5, new CoverUploadCallback(this));
    }
}
