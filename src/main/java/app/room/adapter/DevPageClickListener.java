/*
 * Opens the developer options page after a quick burst of taps. The first tap stamps a start time
 * in the module, each tap raises the module's click count, and the seventh tap resets the count
 * and opens the page only if it came within 3000 ms of the first.
 */
package app.room.adapter;

import android.view.View;
import android.widget.Toast;

import com.tencent.ilive.pages.room.bizmodule.DevPageModule;

import app.report.click.ClickReporter;

public class DevPageClickListener implements View.OnClickListener {
    public final DevPageModule module;
    public final View view;

    public DevPageClickListener(DevPageModule module, View view) {
        this.module = module;
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // 点击统计
        ClickReporter.instance().report(v);

        if (DevPageModule.getClickCount(module) == 0) {
            DevPageModule.setEnterTimeMillis(module, System.currentTimeMillis());
        }
        module.clickCount++;
        if (DevPageModule.getClickCount(module) > 6) {
            // The count resets even when the burst was too slow, so the next tap starts a fresh
            // timing window.
            DevPageModule.setClickCount(module, 0);
            if (System.currentTimeMillis() - DevPageModule.getEnterTimeMillis(module) < 3000) {
                module.openDevOptionPage();
                Toast.makeText(view.getContext(), "开发者调试页", Toast.LENGTH_LONG).show();
            }
        }
    }
}
