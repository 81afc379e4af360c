/*
 * Handles taps on the magic button of the pre-broadcast setup page: logs the click, reports a
 * magic click event with the program id, then calls closePage on the listener that
 * MagicButtonComponentImpl.getListener returns for the component.
 */
package ui.magicbutton.listener;

import android.view.View;

import com.tencent.ilive.magicbuttoncomponent.MagicButtonComponentImpl;

import app.live.api.report.EventBuilder;
import app.report.click.ClickReporter;

public class MagicButtonClickListener implements View.OnClickListener {

    public final MagicButtonComponentImpl component;

    public MagicButtonClickListener(MagicButtonComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View view){
        ClickReporter.getInstance().onViewClick(view);
        // getListener is called again for each step; with no listener only the click is logged and
        // nothing is sent or closed.
        if (MagicButtonComponentImpl.getListener(component) != null) {

            EventBuilder event = MagicButtonComponentImpl.getListener(component).getDataReporter().newEvent();
            event.setTag("setting_page");
            event.setSubCategory("开播准备页面");
            event.setName("magic");
            event.setMessage("美颜");
            event.setKey("click");
            event.setValue("主播点击魔法");
            event.addKeyValue("program_id", MagicButtonComponentImpl.getListener(component).getProgramId());
            event.send();

            MagicButtonComponentImpl.getListener(component).closePage();
        }
    }
}
