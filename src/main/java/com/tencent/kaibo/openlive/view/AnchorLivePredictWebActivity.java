/*
 * Opens a live prediction web page with one extra JavaScript module for topics, and reports
 * configuration changes and touch dispatch to the click reporter. initJsModules runs the inherited
 * setup, builds a LiveTopicJsModule from the inherited webClient and topicJsListener, keeps it in
 * a field and registers it. Static accessors let other classes read the topic module and read or
 * replace the labels dialog.
 */
package com.tencent.kaibo.openlive.view;

import android.content.res.Configuration;
import android.view.MotionEvent;

import com.tencent.ilive.pages.fenrerix.activity.LivePredictWebActivity;
import com.tencent.ilivesdk.webcomponent.js.TopicJsModule;
import com.tencent.kaibo.openlive.livemodule.LiveTopicJsModule;

import app.sytato.panel.LiveLabelsJsModule;
import app.report.click.ClickReporter;

public class AnchorLivePredictWebActivity extends LivePredictWebActivity {
    public LiveLabelsDialog labelsDialog;
    public LiveTopicJsModule liveTopicJsModule;
    /**
     * Created during field initialization with this activity, so it already exists when
     * initJsModules hands it to the topic module.
     */
    public TopicJsModule.SelectLabelListener topicJsListener = new LiveLabelsJsModule(this);

    public static LiveTopicJsModule getTopicJsModule(AnchorLivePredictWebActivity anchorLivePredictWebActivity) {
        return anchorLivePredictWebActivity.liveTopicJsModule;
    }

    /**
     * Returns the dialog it was given, so the call can be used as an expression.
     */
    public static LiveLabelsDialog setLabelsDialog(AnchorLivePredictWebActivity anchorLivePredictWebActivity, LiveLabelsDialog liveLabelsDialog) {
        anchorLivePredictWebActivity.labelsDialog = liveLabelsDialog;
        return liveLabelsDialog;
    }

    public static LiveLabelsDialog getLabelsDialog(AnchorLivePredictWebActivity anchorLivePredictWebActivity) {
        return anchorLivePredictWebActivity.labelsDialog;
    }

    @Override
    public void initJsModules() {
        super.initJsModules();
        // Runs after super.initJsModules so the inherited module setup and webClient come first;
        // the module is kept so getTopicJsModule can return it.
        this.liveTopicJsModule = new LiveTopicJsModule(this.webClient, this.topicJsListener);
        registerJsModule(this.liveTopicJsModule);
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, configuration);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // The reporter is called twice around the real dispatch: first with false as the result
        // and true as the last flag, then with the real result and false.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, motionEvent, false, true);
        boolean dispatchTouchEvent = super.dispatchTouchEvent(motionEvent);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, motionEvent, dispatchTouchEvent, false);
        return dispatchTouchEvent;
    }
}
