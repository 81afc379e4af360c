/*
 * Handles a tap on the camera switch button. After the click report, and only when the component
 * has a host listener, it sends a setting-page event tagged with the host's program id. It then
 * logs the tap and asks the host to switch camera. With no listener, the tap is only reported.
 */
package dalnovik;

import android.view.View;

import com.tencent.ilive.camerabuttoncomponent.CameraButtonComponentImpl;

import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;
import app.report.click.ClickReporter;

public class CameraSwitchClickListener implements View.OnClickListener {
    public final CameraButtonComponentImpl component;

    public CameraSwitchClickListener(CameraButtonComponentImpl _owner) {
        component = _owner;
    }

    public void onClick(View v) {
        ClickReporter.getInstance().reportClick(v);
        if (component.listener != null) {
            EventBuilder log = component.listener.getDataReporter().newEvent();
            log.setTag("setting_page");
            log.setSubCategory("开播准备页面");
            log.setName("camara");
            log.setMessage("前后置摄像头");
            log.setKey("switch");
            log.setValue("前后置摄像头icon点击");
            log.addKeyValue("program_id", component.listener.getProgramId());
            log.send();

            Logger2.getInstance().info("开播准备页点击切换摄像头", "CameraButtonComponentImpl", "click switch camera btn");
            component.listener.switchCamera();
        }
    }
}
