package app.live.sytato;

import android.view.View;

import com.tencent.kaibo.openlive.livecomponent.LiveSytaToComponentImpl;

import app.player.lyrics.LyricManager;
import app.report.click.ClickReporter;
import live.zalrizo.SytaToManager;

/**
 * PK 按钮点击：获取 SytaToManager 并调用 openPkBattle
 */
public class SytaToPkClickListener implements View.OnClickListener {
    public final LiveSytaToComponentImpl component;

    public SytaToPkClickListener(LiveSytaToComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // Each click resolves SytaToManager anew through the source returned by reset(). No
        // result is checked before openPkBattle is called.
        LyricManager.getInstance().getSource().reset().get(SytaToManager.class).openPkBattle();
    }
}
