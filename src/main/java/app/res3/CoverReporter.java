/*
 * Builds and sends analytics events for the cover-setting flow. The events cover the cover click,
 * the choice sheet view and click, the crop page view, click, drag and result, and the
 * upload-confirm window view and click. A lazily created singleton takes the report service from
 * the shared component context when it is constructed. setIds stores the anchor, room and program
 * ids that every event carries, so it must run before the reports that need real ids. Every report
 * method does nothing when no report service was captured.
 */
package app.res3;

import com.tencent.ilive.covercomponent.CoverComponentImpl;

import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;

public class CoverReporter {
    /**
     * getInstance creates this on its first call and never replaces it. If the context appears
     * after that first call, it is not picked up: dataReport stays null and every report is
     * dropped.
     */
    public static CoverReporter instance;
    /**
     * Until setIds runs, programId is null and both ids are 0, and events are sent with those
     * defaults.
     */
    public String programId;
    public long roomId;
    public long anchorId;
    public ReportService dataReport;

    public CoverReporter() {
        if (CoverComponentImpl.componentContext == null) {
            return;
        }
        // The service is captured once, here. Later changes to the component context's report
        // service do not reach this instance.
        this.dataReport = CoverComponentImpl.componentContext.getDataReport();
    }

    public static CoverReporter getInstance() {
        if (instance == null) {
            instance = new CoverReporter();
        }
        return instance;
    }

    /**
     * anchorId comes first and roomId second. Both are long, so swapping them at a call site still
     * compiles.
     */
    public void setIds(long anchorId, long roomId, String programId) {
        this.anchorId = anchorId;
        this.roomId = roomId;
        this.programId = programId;
    }

    public void reportCoverClick() {
        if (dataReport == null) {
            return;
        }
        // Each call builds a fresh event. Tag, subcategory, name, message, key and value identify
        // it as the cover click, and the three ids are added as key-values before send.
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover");
        report.setMessage("封面");
        report.setKey("click");
        report.setValue("点击上传封面");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.send();
    }

    public void reportCoverChoiceView() {
        if (dataReport == null) {
            return;
        }
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover_choice");
        report.setMessage("封面选择");
        report.setKey("view");
        report.setValue("拉起的封面半屏选择页曝光");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.send();
    }

    /**
     * zt_str1 is a code chosen by the caller and sent as an extra key-value. The photo-source
     * dialog listener passes 2 for select photo, 1 for take photo and 0 for cancel.
     */
    public void reportCoverChoiceClick(int zt_str1) {
        if (dataReport == null) {
            return;
        }
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover_choice");
        report.setMessage("封面选择");
        report.setKey("click");
        report.setValue("用户选择上传封面的方式");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.addKeyValue("zt_str1", zt_str1);
        report.send();
    }

    /**
     * This is the same shape as the choice view event, with name cover_cut. It carries only the
     * three ids, with no zt_str1.
     */
    public void reportCoverCutView() {
        if (dataReport == null) {
            return;
        }
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover_cut");
        report.setMessage("封面裁剪");
        report.setKey("view");
        report.setValue("封面裁剪页曝光");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.send();
    }

    /**
     * These crop events share name cover_cut and differ by key: this one uses click, the next ones
     * drag and result. Each forwards the caller's code as zt_str1.
     */
    public void reportCoverCutClick(int zt_str1) {
        if (dataReport == null) {
            return;
        }
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover_cut");
        report.setMessage("封面裁剪");
        report.setKey("click");
        report.setValue("封面裁剪页点击");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.addKeyValue("zt_str1", zt_str1);
        report.send();
    }

    public void reportCoverCutDrag(int zt_str1) {
        if (dataReport == null) {
            return;
        }
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover_cut");
        report.setMessage("封面裁剪");
        report.setKey("drag");
        report.setValue("封面裁剪页");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.addKeyValue("zt_str1", zt_str1);
        report.send();
    }

    public void reportCoverCutResult(int zt_str1) {
        if (dataReport == null) {
            return;
        }
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover_cut");
        report.setMessage("封面裁剪");
        report.setKey("result");
        report.setValue("封面上传结果");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.addKeyValue("zt_str1", zt_str1);
        report.send();
    }

    /**
     * This is the only method that sets its value after adding the ids. All fields are still set
     * before send.
     */
    public void reportCoverCutWindowView() {
        if (dataReport == null) {
            return;
        }
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover_cut_window");
        report.setMessage("封面裁剪");
        report.setKey("view");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.setValue("封面上传确认弹窗曝光");
        report.send();
    }

    /**
     * This shares name cover_cut_window with the view event above, uses key click, and adds the
     * caller's code as zt_str1.
     */
    public void reportCoverCutWindowClick(int zt_str1) {
        if (dataReport == null) {
            return;
        }
        EventBuilder report = dataReport.newEvent();
        report.setTag("setting_page");
        report.setSubCategory("开播准备页面");
        report.setName("cover_cut_window");
        report.setMessage("封面裁剪");
        report.setKey("click");
        report.setValue("封面上传确认弹窗点击");
        report.addKeyValue("anchor", anchorId);
        report.addKeyValue("roomid", roomId);
        report.addKeyValue("program_id", programId);
        report.addKeyValue("zt_str1", zt_str1);
        report.send();
    }
}
