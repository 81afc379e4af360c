/*
 * Hosts a label-editing LabelView in a full-window dialog. Every constructor builds the view at
 * once, passing in the caller's consumer for chosen labels, a new LiveRpcClient, and back and
 * close handlers that report the click first. show and dismiss only call through to the base
 * dialog when the context, unwrapped one level, is an Activity that is not finishing. dismiss
 * detaches the label view before that check.
 */
package com.tencent.kaibo.openlive.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Consumer;

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo;
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

import app.circle.request.LiveRpcClient;
import app.report.click.ClickReporter;
import app.resources2.LabelView;

/**
 * 直播间版本的标签编辑dialog
 */
public class LiveLabelsDialog extends ReportDialog {

    /**
     * Set in initView during construction, so it is non-null once any constructor returns.
     */
    public LabelView container;

    /**
     * The three constructors without an orientation flag pass isPortrait as true.
     */
    public LiveLabelsDialog(@NonNull Context context, Consumer<LabelInfo> labelConsumer) {
        super(context);
        initView(labelConsumer, true);
    }

    public LiveLabelsDialog(@NonNull Context context, int themeResId, Consumer<LabelInfo> labelConsumer) {
        super(context, themeResId);
        initView(labelConsumer, true);
    }

    public LiveLabelsDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener, Consumer<LabelInfo> labelConsumer) {
        super(context, cancelable, cancelListener);
        initView(labelConsumer, true);
    }

    public LiveLabelsDialog(@NonNull Context context, int themeResId, boolean isPortrait, Consumer<LabelInfo> labelConsumer) {
        super(context, themeResId);
        initView(labelConsumer, isPortrait);
    }

    private void initView(Consumer<LabelInfo> labelConsumer, boolean isPortrait) {
        // One client per dialog, handed to the label view as its data source.
        LiveRpcClient dataRoller = new LiveRpcClient();

        // The back button routes through onBackPressed, so it obeys the same isReady check as the
        // system back key.
        View.OnClickListener backClickListener = v -> {
            ClickReporter.getInstance().reportClick(v);
            onBackPressed();
        };
        View.OnClickListener closeClickListener = v -> {
            ClickReporter.getInstance().reportClick(v);
            dismiss();
        };
        // Built on the window's content frame, android.R.id.content.
        container = new LabelView(
                getWindow().getDecorView().findViewById(android.R.id.content),
                labelConsumer,
                backClickListener,
                closeClickListener,
                dataRoller,
                isPortrait
        );
        container.attach(getContext());
        // Stretches the window to fill both dimensions, after the view has been attached.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void dismiss() {
        // Any Exception thrown while detaching or dismissing is caught and dropped.
        try {
            // Detaching runs even when the base dismiss below is skipped.
            if (container != null) {
                container.detach();
            }

            Context context = getContext();
            // Only one wrapper level is removed. A context nested deeper, or one that is not an
            // Activity, skips the base dismiss.
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                super.dismiss();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // The base back handling runs only when the label view exists and isReady() returns false;
        // in every other case back is consumed here.
        if (null == container || container.isReady()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void show() {
        // Uses the same Activity check as dismiss, and exceptions are dropped. A dialog over a
        // finishing or non-Activity context is simply not shown.
        try {
            Context context = getContext();
            if (context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context instanceof Activity && !((Activity) context).isFinishing()) {
                super.show();
            }
        } catch (Exception e) {
        }
    }
}
