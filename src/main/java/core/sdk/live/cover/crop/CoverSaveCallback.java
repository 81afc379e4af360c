package core.sdk.live.cover.crop;

import com.tencent.ilive.covercomponent.CoverComponentImpl;
import com.tencent.ilive.covercomponent.covercrop.LiveStartPhotoCropActivity;

import app.common.Md5Utils;
import app.live.api.log.LogService;
import app.live.api.toast.ToastHelper;
import e.n.e.cover.EventReporter;

/**
 * A cropped cover of one ratio is saved: it is handed with its MD5 to the cover component's
 * uploader, whose result comes back to the page through CoverService. When it cannot be saved or
 * there is no uploader, the page reports the failure and stops loading.
 */
public abstract class CoverSaveCallback implements BitmapSaver.SaveCallback {

    public final LiveStartPhotoCropActivity activity;
    public final String ratioName;

    public CoverSaveCallback(LiveStartPhotoCropActivity activity, String ratioName) {
        this.activity = activity;
        this.ratioName = ratioName;
    }

    @Override
    public void onSaved(String path) {
        EventReporter uploader = CoverComponentImpl.coverListener;
        if (uploader == null) {
            onFailed("no uploader");
            return;
        }
        uploader.report(path, Md5Utils.fileMd5Hex(path));
    }

    @Override
    public void onFailed(String reason) {
        LogService logger = LiveStartPhotoCropActivity.getLogger(activity);
        if (logger != null) {
            logger.error("LiveStartPhotoCropActiv", "storeFileTask_" + ratioName + " failed " + reason);
        }
        LiveStartPhotoCropActivity.dispatchUploadFailed(activity);
        LiveStartPhotoCropActivity.dismissLoading(activity);
        ToastHelper toaster = LiveStartPhotoCropActivity.getToaster(activity);
        if (toaster != null) {
            toaster.showToast("封面上传失败，请重试");
        }
    }
}
