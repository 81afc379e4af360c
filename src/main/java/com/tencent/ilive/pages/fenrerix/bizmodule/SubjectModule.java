/*
 * Manages the channel label on the start-live setup page. onCreate builds the label component in
 * its slot and attaches click and selection-result listeners, and onInit subscribes to
 * anchor-predict events. onLoad shows the text of the room's first rich title element once room
 * info carries one, only once. During the first load it also subscribes to AnchorTagInitEvent,
 * guarded by a flag so repeated loads add no extra observers. reportSubjectClick sends a fixed
 * click event for the channel selector.
 */
package com.tencent.ilive.pages.fenrerix.bizmodule;

import android.content.Context;

import com.tencent.ilive.pages.fenrerix.events.AnchorPredictEvent;
import com.tencent.ilive.pages.fenrerix.events.AnchorTagInitEvent;

import app.fenrerix.listeners.LiveStartModuleChecker;
import app.fenrerix.listeners.SubjectSelectClickListener;
import app.fenrerix.listeners.SubjectSelectResultListener;
import app.fenrerix.listeners.SubjectTagObserver;
import app.fenrerix.listeners.AnchorTagInitObserver;
import app.live.ui.events.payload.Message;
import app.live.ui.events.LabelComponent;
import com.tencent.ilive.base.component.ComponentFactory;
import app.player.lyrics.LyricManager;
import app.live.api.report.EventBuilder;
import app.live.api.report.ReportService;
import app.live.ids2.ViewIds;

public class SubjectModule extends FenreRixBaseModule {
    /**
     * Becomes true only after a label has been shown from room info; until then every onLoad tries
     * again.
     */
    public boolean subjectLoaded = false;

    public LabelComponent subjectComponent;
    public final String moduleTag = "SubjectModule";
    private boolean anchorTagInitSubscribed = false;

    @Override
    public void onInit() {
        super.onInit();
        getEvent().observe(AnchorPredictEvent.class, new SubjectTagObserver(this));
    }

    @Override
    public void onLoad() {
        super.onLoad();
        if (!subjectLoaded) {
            // Needs room info with at least one rich title element; only element 0's text is used.
            if (bizService != null && bizService.getLiveRoomInfo() != null && bizService.getLiveRoomInfo().richTitleElements != null
                    && bizService.getLiveRoomInfo().richTitleElements.size() > 0) {
                //初始化
                Message labelInfo = new Message();
                labelInfo.text = bizService.getLiveRoomInfo().richTitleElements.get(0).stringText;
                // subjectComponent is built in onCreate, so onCreate must have run before this
                // load.
                subjectComponent.showMessage(labelInfo);
                subjectLoaded = true;
            }
        }
        // Runs on the first load only.
        if (!anchorTagInitSubscribed) {
            subscribeAnchorTagInit();
            anchorTagInitSubscribed = true;
        }
    }

    public final void reportSubjectClick() {
        ReportService report = LyricManager.getInstance().getConfig().getComponent(ReportService.class);
        EventBuilder eventBuilder = report.newEvent();
        eventBuilder.setTag("setting_page");
        eventBuilder.setSubCategory("开播准备页面");
        eventBuilder.setName("label");
        eventBuilder.setMessage("频道（分类）");
        eventBuilder.setKey("click");
        eventBuilder.setValue("点击频道选择");
        reportEvent(eventBuilder);
    }

    public final void subscribeAnchorTagInit() {
        getEvent().observe(AnchorTagInitEvent.class, new AnchorTagInitObserver(this));
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        ComponentFactory.ComponentBuilder builder = getComponentFactory().createBuilder(LabelComponent.class);
        builder.setContainer(getRootView().findViewById(ViewIds.subject_slot));
        subjectComponent = (LabelComponent) builder.build();
        subjectComponent.showEvent(new SubjectSelectClickListener(this));
        subjectComponent.setMessageListener(new SubjectSelectResultListener(this));

        subjectComponent.setFullscreen(LiveStartModuleChecker.isModuleVisible("label"));
    }

    /**
     * Lets the listener and observer classes built with this module reach its label component.
     */
    public static LabelComponent getSubjectComponent(SubjectModule owner) {
        return owner.subjectComponent;
    }
}
