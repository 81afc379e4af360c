/*
 * Handles a tap on the beauty button. It always reports the raw click first. When the component
 * has a listener, it sends a "beauty" click event carrying the listener's program id, writes a log
 * line, then calls the listener's onSettingClick.
 */
package e.n.e.beauty;

import android.view.View;

import com.tencent.ilive.beautybuttoncomponent.BeautyButtonComponentImpl;

import app.report.click.ClickReporter;
import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;

/**
 * 美颜点击监听器
 */
public class BeautyButtonClickListener implements View.OnClickListener {
    public final BeautyButtonComponentImpl component;

    public BeautyButtonClickListener(BeautyButtonComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        // Without a listener only the click report above runs; getListener is read afresh for each
        // use below.
        if (BeautyButtonComponentImpl.getListener(this.component) != null) {
            EventBuilder newEvent = BeautyButtonComponentImpl.getListener(this.component).getDataReporter().newEvent();
            newEvent.setTag("setting_page");
            newEvent.setSubCategory("开播准备页面");
            newEvent.setName("beauty");
            newEvent.setMessage("美颜");
            newEvent.setKey("click");
            newEvent.setValue("主播点击美颜");
            newEvent.addKeyValue("program_id", BeautyButtonComponentImpl.getListener(this.component).getProgramId());
            newEvent.send();
            Logger2.getInstance().log("直播点击美颜按钮", "BeautyButtonComponentImpl", "anchor click beauty btn");
            // This runs after send and the log, so the event is reported even if the settings
            // handler throws.
            BeautyButtonComponentImpl.getListener(this.component).onSettingClick();
        }
    }
}
