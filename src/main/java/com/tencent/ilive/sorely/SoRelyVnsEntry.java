/*
 * Same download check as the other entry classes, keyed by passing SoRelyVnsEntry to withRelyClass
 * and returning the result of start.
 */
package com.tencent.ilive.sorely;

import android.content.Context;

import lib.live.app.SoDownloadPaths;
import app.download3.DownloadOptions;
import app.download3.ResultListener;
import app.download3.SoRelyManager;
import app.download.rely.RelyDownloader;

public class SoRelyVnsEntry {

    public static boolean checkRely(Context context, ResultListener listener) {
        SoRelyManager.Builder builder = new SoRelyManager.Builder();
        // The path and the downloader come from the same shared sources as the other entries.
        builder.setDownloadPath(SoDownloadPaths.getDownloadPath(context));

        DownloadOptions downloadOptions = builder.build();
        RelyDownloader relyDownloader = SoRelyManager.getInstance().createRelyDownloader(context, downloadOptions, SoRelyUtil.getDownloader(context));
        relyDownloader.withRelyClass(SoRelyVnsEntry.class);

        return relyDownloader.start(listener);
    }

}
