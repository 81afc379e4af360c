package app.ui.filter;

import android.view.View;

import com.tencent.ilive.filterbuttoncomponent.FilterButtonComponentImpl;

import app.live.api.log.Logger2;
import app.live.api.report.EventBuilder;
import app.report.click.ClickReporter;

public class FilterClickListener implements View.OnClickListener {
    public final FilterButtonComponentImpl component;

    public FilterClickListener(FilterButtonComponentImpl component) {
        this.component = component;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // The click goes to ClickReporter before the listener check, so it is recorded even when
        // no listener is attached.
        ClickReporter.getInstance().onViewClicked(view);
        // Without a listener the click sends no event, writes no log and skips refresh.
        if (FilterButtonComponentImpl.getListener(this.component) != null) {
            EventBuilder event = FilterButtonComponentImpl.getListener(this.component).getDataReporter().newEvent();

            event.setTag("setting_page");
            event.setSubCategory("开播准备页面");
            event.setName("filter");
            event.setMessage("滤镜");
            event.setKey("click");
            event.setValue("主播点击滤镜");
            event.addKeyValue("program_id", FilterButtonComponentImpl.getListener(this.component).getProgramId());
            event.send();
            Logger2.getInstance().log("开播准备页点击滤镜", "FilterButtonComponentImpl", "anchor click filter btn");
            // refresh runs only after the event has been sent and the log line written.
            FilterButtonComponentImpl.getListener(this.component).refresh();
        }
    }
}
