/*
 * Same download check as the other entry classes, keyed by passing SoRelyThirdEntry to
 * withRelyClass; the result is the value returned by start.
 */
package com.tencent.ilive.sorely;

import android.content.Context;

import lib.live.app.SoDownloadPaths;
import app.download3.DownloadOptions;
import app.download3.ResultListener;
import app.download3.SoRelyManager;
import app.download.rely.RelyDownloader;

public class SoRelyThirdEntry {

    public static boolean checkRely(Context context, ResultListener listener) {
        SoRelyManager.Builder builder = new SoRelyManager.Builder();
        // The path and the downloader come from the same shared sources as the other entries.
        builder.setDownloadPath(SoDownloadPaths.getDownloadPath(context));

        DownloadOptions downloadOptions = builder.build();
        RelyDownloader relyDownloader = SoRelyManager.getInstance().createRelyDownloader(context, downloadOptions, SoRelyUtil.getDownloader(context));
        relyDownloader.withRelyClass(SoRelyThirdEntry.class);

        return relyDownloader.start(listener);
    }

}
