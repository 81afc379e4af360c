/*
 * Handles a tap on a bottom tab. It reports the raw click, then matches the tab's text against
 * three string resources to choose module ids. It sends a button-click report with sub-module
 * "page_bottom", and last forwards the click to the adapter's item click listener.
 */
package app.home.adapter;

import android.view.View;

import com.tencent.videolivekaibo.R;

import app.core.AppContext;
import app.report.builder.ReportBuilder;
import app.report.click.ClickReporter;

public class TabClickListener implements View.OnClickListener {
    public final TabAdapter tabAdapter;
    public TabClickListener(TabAdapter tabAdapter){
        this.tabAdapter = tabAdapter;
    }
    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);

        String modId = "";
        String thirdModId = "";
        //点击视频
        if(AppContext.getInstance().getString(R.string.rg).equals(tabAdapter.getHomeTabModel().text)) {
            modId = "home_channel";
            thirdModId = "home_channel";
        }
        //点击直播
        else if(AppContext.getInstance().getString(R.string.rh).equals(tabAdapter.getLiveTabModel().text)) {
            modId = "live";
            thirdModId = "now_live";
        }
        //点击我的
        else if(AppContext.getInstance().getString(R.string.ri).equals(tabAdapter.getPersonalTabModel().text)) {
            modId = "pcenter";
            thirdModId = "pcenter";
        }

        ReportBuilder reportBuilder = new ReportBuilder();
        reportBuilder.useButtonClick();
        reportBuilder.setModId(modId);
        reportBuilder.setSubModId("page_bottom");
        reportBuilder.setThirdModId(thirdModId);
        reportBuilder.send();

        // Forwarding runs last, after both the raw click report and the built report have been
        // sent.
        tabAdapter.getOnItemClickListener().onClick(v);
    }
}
