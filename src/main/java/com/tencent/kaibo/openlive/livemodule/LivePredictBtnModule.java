/*
 * Opens the live-trailer page in AnchorLivePredictWebActivity when the predict button asks for it.
 * The URL comes from the notice_page_url setting, read once in onCreate. When the setting is
 * absent it falls back to one of two built-in pages, chosen by whether the app is in the
 * foreground at that moment.
 */
package com.tencent.kaibo.openlive.livemodule;

import android.content.Context;
import android.content.Intent;

import com.tencent.ilive.pages.fenrerix.bizmodule.AnchorLivePredictBtnModule;
import com.tencent.kaibo.openlive.view.AnchorLivePredictWebActivity;

import app.player.lyrics.LyricManager;
import e.n.f.host.SettingsStore;
import app.network.AppStateManager;

public class LivePredictBtnModule extends AnchorLivePredictBtnModule {
    @Override
    public void openPredictPage() {
        Intent intent = new Intent(context, AnchorLivePredictWebActivity.class);
        // noticeUrl is assigned only in onCreate, so this relies on onCreate having run.
        intent.putExtra("url", noticeUrl);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        noticeUrl = LyricManager.getInstance().getConfig().get(SettingsStore.class).getString("notice_page_url", AppStateManager.isForeground() ? "https://fastest.streaming.example/video/h5/live_trailer.html#/" : "https://streaming.example/base/h5/live_trailer.html");
    }
}
