/*
 * Handles a tap on the cover view. It records the tap, and if the shared component context exists
 * it logs it and sends the cover-click report. It then opens the cover picker, unless the room id
 * is still 0, in which case it shows a toast and stops.
 */
package app.res3;

import android.view.View;

import com.tencent.ilive.covercomponent.CoverComponentImpl;

import app.report.click.ClickReporter;

public class CoverClickListener implements View.OnClickListener {

    public final CoverComponentImpl coverComponent;

    public CoverClickListener(CoverComponentImpl coverComponent) {
        this.coverComponent = coverComponent;
    }

    @Override
    public void onClick(View v) {
        // This runs before the context null check, so the tap is recorded even when nothing else
        // happens.
        ClickReporter.getInstance().trackClick(v);
        if (CoverComponentImpl.componentContext == null) {
            return;
        }
        CoverComponentImpl.componentContext.getLogger().i("BriveDorComponentImpl", "click cover component");
        CoverReporter.getInstance().reportCoverClick();

        if (CoverComponentImpl.componentContext.getRoomId() == 0) {
            CoverComponentImpl.componentContext.getToast().show("获取直播间信息失败，请退出重试");
            return;
        }
        coverComponent.showCoverPicker();
    }
}
