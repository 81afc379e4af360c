/*
 * Turns a tap on the orientation button into an analytics event and then closes through the
 * component's adapter. Every tap is passed to ClickReporter first; the event is sent and onClose
 * is called only when the component has an adapter.
 */
package app.view.ids2;

import android.view.View;

import app.live.api.report.EventBuilder;
import com.tencent.ilive.orientationbuttoncomponent.OrientationButtonComponentImpl;
import app.report.click.ClickReporter;

public class OrientationClickListener implements View.OnClickListener {
    public final OrientationButtonComponentImpl component;

    public OrientationClickListener(OrientationButtonComponentImpl component) {
        this.component = component;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);

        // With no adapter the tap is only recorded by ClickReporter, so no event is sent and
        // nothing closes.
        if (OrientationButtonComponentImpl.getAdapter(component) != null) {
            EventBuilder eventBuild = OrientationButtonComponentImpl.getAdapter(component).getDataReporter().newEvent();
            eventBuild.setTag("setting_page");
            eventBuild.setSubCategory("开播准备页面");
            eventBuild.setName("mode");
            eventBuild.setMessage("开播模式");
            eventBuild.setKey("switch");
            eventBuild.setValue("横竖屏icon点击");
            eventBuild.addKeyValue("program_id", OrientationButtonComponentImpl.getAdapter(component).getProgramId());
            eventBuild.send();

            // Runs only after send() has been called, so the event already holds the program id
            // read from the same adapter.
            OrientationButtonComponentImpl.getAdapter(component).onClose();
        }
    }
}
