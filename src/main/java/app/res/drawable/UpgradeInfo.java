/*
 * A plain data holder for the upgrade module's UpgradeInfo interface: its public fields can be set
 * directly, and each getter returns one field unchanged. String fields start empty rather than
 * null, and status starts null. UpdateDialogHelper reads the title, content, description and
 * forceUpdate from it to fill the dialog.
 */
package app.res.drawable;

import com.tencent.videolite.android.component.upgrade.constants.Status;

public class UpgradeInfo implements upgrade.model.UpgradeInfo {

    public boolean hasNewVersion = false;
    public String title = "";
    public String content = "";
    public String buttonText = "";
    public String url = "";
    public boolean forceUpdate = false;
    public String version = "";
    public Status status;
    public String md5 = "";
    public long pkgSize = 0;

    @Override
    public boolean hasNewVersion() {
        return hasNewVersion;
    }

    @Override
    public boolean isForceUpdate() {
        return forceUpdate;
    }

    @Override
    public String getMd5() {
        return md5;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public String getContent() {
        return content;
    }

    /**
     * Returns buttonText, which UpdateDialogHelper uses as the confirm-button label; an empty
     * value makes the helper fall back to update_agree.
     */
    @Override
    public String getDescription() {
        return buttonText;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getVersion() {
        return version;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public long getFileSize() {
        return pkgSize;
    }

    /**
     * Used in UpdateDialogHelper's trace line and prints every field, including md5 and url.
     */
    @Override
    public String toString() {
        return "UpgradeInfo{" +
                " hasNewVersion = " + hasNewVersion +
                ", uiTitle = '" + title + '\'' +
                ", uiContent = '" + content + '\'' +
                ", uiButton = " + buttonText +
                ", downloadUrl = '" + url + '\'' +
                ", forceUpdate = " + forceUpdate +
                ", version = " + version +
                ", status = " + status +
                ", md5 = '" + md5 + '\'' +
                "}, pkgSize = " + pkgSize;
    }
}
