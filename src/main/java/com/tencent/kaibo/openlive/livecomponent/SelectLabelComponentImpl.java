/*
 * Shows the chosen live label on a title view and lets the user pick another. showEvent arms the
 * title's click, which reports it, calls the holder's onEvent and opens a LiveLabelsDialog. The
 * pick comes back as JSON text through showMessage, which redraws the title and forwards changed
 * labels to the LabelListener. selectedLabel holds the last text forwarded, so a repeated pick is
 * not sent again.
 */
package com.tencent.kaibo.openlive.livecomponent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;
import com.tencent.kaibo.openlive.view.LiveLabelsDialog;

import app.common.DisplayUtils;
import app.live.room.LabelJsonUtils;
import app.report.click.ClickReporter;
import app.res4.DialogStyle;
import app.res4.DrawableRes2;
import app.res4.LayoutRes2;
import app.res4.ViewIds;
import app.live.ui.events.DataProvider;
import app.live.ui.events.LabelComponent;
import app.live.ui.events.LabelInfoHolder;
import app.live.ui.events.LabelListener;
import app.live.ui.events.payload.Message;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectLabelComponentImpl extends UIBaseComponent
    implements LabelComponent {

    public Context context;
    public TextView titleView;
    public LinearLayout container;
    /**
     * Last label text sent to the listener; it is updated only when a listener is set.
     */
    public Message selectedLabel = new Message();

    public LiveLabelsDialog labelsDialog;
    public LabelListener listener;

    @Override
    public void onCreate(View contentView) {
        super.onCreate(contentView);
        context = contentView.getContext();

        // Casts without a check, so contentView must be a ViewStub.
        ViewStub viewStub = (ViewStub)contentView;
        viewStub.setLayoutResource(LayoutRes2.subject_layout);
        container = (LinearLayout) viewStub.inflate();
        titleView = (TextView) container.findViewById(ViewIds.tv_subject);
        // Placeholder shown until a label is chosen; showMessage restores the same text when the
        // label is cleared.
        titleView.setText("选择标签");
    }

    @Override
    public UIView getView() {
        return null;
    }

    @Override
    public UIViewModel getViewModel() {
        return null;
    }

    @Override
    public void setFullscreen(boolean isVisible) {
        // true shows the container, and false removes it from layout with GONE.
        if (container != null) {
            container.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void setProvider(DataProvider dataProvider) {

    }

    @Override
    public void showEvent(LabelInfoHolder labelInfoHolder) {
        // Each call replaces the click listener, and the holder's onEvent runs before the dialog
        // opens.
        titleView.setOnClickListener(
            view -> {
                ClickReporter.getInstance().reportClick(view);
                if (labelInfoHolder != null) {
                    labelInfoHolder.onEvent();
                }
                showLabelsDialog();
            });
    }

    @Override
    public void setMessageListener(LabelListener listener) {
        this.listener = listener;
    }

    @Override
    public void showMessage(Message newLabel) {
        // A null text is ignored entirely and never reaches the listener.
        if (newLabel == null || newLabel.text == null) {
            return;
        }
        // Empty text or the literal none clears the title back to the placeholder, with white text
        // and the white icon.
        if (TextUtils.isEmpty(newLabel.text) || "none".equals(newLabel.text)) {
            titleView.setText("选择标签");
            titleView.setTextColor(0xFFFFFFFF);
            Drawable drawables = titleView.getResources().getDrawable(DrawableRes2.ic_subject_white);
            titleView.setCompoundDrawablesWithIntrinsicBounds(drawables, null, null, null);

        } else {
            JSONObject jsonObject = null;
            try {
                // Unparseable text leaves the title as it was, but the listener below still
                // receives the text.
                jsonObject = new JSONObject(newLabel.text);
            } catch (JSONException e) {
            }
            if (jsonObject != null) {
                // Only the name field is shown, in blue; a missing name gives an empty title.
                titleView.setText(jsonObject.optString("name"));
                titleView.setTextColor(0xFF2980FF);

                Drawable drawables = titleView.getResources().getDrawable(DrawableRes2.ic_subject);
                titleView.setCompoundDrawablesWithIntrinsicBounds(drawables, null, null, null);

            }
        }
        // Forwards only a change, so picking the same label twice calls onMessage once. Without a
        // listener the text is not recorded, so once a listener is set, an identical label is
        // still forwarded one time.
        if (listener != null && !newLabel.text.equals(selectedLabel.text)) {
            listener.onMessage(newLabel);
            selectedLabel.text = newLabel.text;
        }
    }

    public void showLabelsDialog() {
        // A new dialog is built on every open and replaces the previous reference; the portrait
        // state is read when the dialog opens.
        labelsDialog =
            new LiveLabelsDialog(
                context,
                DialogStyle.ConfirmDialog,
                DisplayUtils.isPortrait(context),
                label -> {
                    Message newLabel = new Message();
                    // A null label or name becomes empty text, which showMessage turns into the
                    // placeholder and forwards if it differs from the last text sent.
                    if (label != null && label.name != null) {
                        newLabel.text = LabelJsonUtils.toJson(label);
                    } else {
                        newLabel.text = "";
                    }
                    showMessage(newLabel);
                    // Dismisses only after showMessage has updated the title and the listener.
                    if (labelsDialog != null) {
                        labelsDialog.dismiss();
                    }
                });
        labelsDialog.show();
    }
}
