/*
 * Handles taps on the back button of the pre-broadcast setup page: logs the click, sends a quit
 * report carrying the program id, then closes the page through the component's controller.
 */
package ui.backbutton.listener;

import android.view.View;

import com.tencent.ilive.backbuttoncomponent.BackButtonComponentImpl;

import app.live.api.report.EventBuilder;
import app.report.click.ClickReporter;

public class BackButtonClickListener implements View.OnClickListener {

    public final BackButtonComponentImpl component;

    public BackButtonClickListener(BackButtonComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view){
        ClickReporter.getInstance().onViewClick(view);
        // Without a controller the click is only logged; no event is sent and the page stays open.
        if (component.controller != null) {

            EventBuilder event = component.controller.getDataReporter().newEvent();
            event.setTag("setting_page");
            event.setSubCategory("开播准备页面");
            event.setName("page");
            event.setMessage("关闭开播页面");
            event.setKey("quit");
            event.setValue("主播点击关闭开播页面");
            event.addKeyValue("program_id", component.controller.getProgramId());
            event.send();

            component.controller.closePage();
        }
    }
}
