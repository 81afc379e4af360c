/*
 * Shows one link-mic seat. Before linking it shows the invited anchor's avatar, blurred background
 * and name; after showLinkedState it shows the mute control and anchor name. bindInvite fills the
 * views from an AnchorBizInfo and sets the cancel button and countdown according to anchorState.
 * startCountDown runs a CountDownTextTimer with one-second ticks; the timer is replaced on each
 * start and cancelled for states 20 to 60 or when the view is detached. The static accessors and
 * setMuted read and write the view's fields from outside an instance.
 */
package app.sytato.panel;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.ilive.blurimageview.BlurImageView;
import com.tencent.videolite.android.business.framework.dialog.TXSimpleImageView;

import app.common.TaskScheduler;
import app.image.loader.BitmapLoader;
import sytato.bizinfo.AnchorBizInfo;
import app.res4.DrawableRes2;
import app.res4.LayoutRes2;
import app.res4.StringResources;
import app.res4.ViewIds;

public class SytaToSeatView extends RelativeLayout {
    public TXSimpleImageView avatarView;
    public TextView nameView;
    public Button cancelButton;
    public ImageView muteButton;
    public TextView anchorNameView;
    public BlurImageView backgroundView;
    public OnCancelInviteClickListener cancelListener;
    public AnchorBizInfo inviteInfo;
    /**
     * Mute state shown by muteButton's selection and by the mute word; bindInvite sets it from the
     * invite.
     */
    public boolean muted = false;
    public View rootView;
    public TextView countDownView;
    public CountDownTimer countDownTimer;
    public TextView pauseMaskView;

    public SytaToSeatView(Context context) {
        super(context);
        initViews(context, null);
    }

    public static OnCancelInviteClickListener getCancelListener(SytaToSeatView view) {
        return view.cancelListener;
    }

    public static AnchorBizInfo getInviteInfo(SytaToSeatView view) {
        return view.inviteInfo;
    }

    public static boolean isMuted(SytaToSeatView view) {
        return view.muted;
    }

    public static ImageView getMuteButton(SytaToSeatView view) {
        return view.muteButton;
    }

    public static TextView getCountDownView(SytaToSeatView view) {
        return view.countDownView;
    }

    /**
     * Only writes the field and returns the given value. The button and word are not refreshed
     * until bindInvite or showMuteWord runs.
     */
    public static boolean setMuted(SytaToSeatView view, boolean muted) {
        view.muted = muted;
        return muted;
    }

    public final void initViews(Context context, AttributeSet attrs) {
        // With this view as root, inflate attaches the layout to it and returns this view, so
        // rootView is the seat itself.
        rootView = LayoutInflater.from(context).inflate(LayoutRes2.anchor_multi_link_mic_seat, this);
        avatarView = rootView.findViewById(ViewIds.link_mic_seat_avatar);
        nameView = (TextView) rootView.findViewById(ViewIds.link_mic_seat_name);
        backgroundView = rootView.findViewById(ViewIds.bg_link_mic_avatar);

        cancelButton = (Button) rootView.findViewById(ViewIds.link_mic_seat_cancel_invite);
        cancelButton.setOnClickListener(new EntranceClickListener(this));

        muteButton = (ImageView) rootView.findViewById(ViewIds.link_mic_seat_mute);
        muteButton.setOnClickListener(new ToggleClickListener(this));

        anchorNameView = rootView.findViewById(ViewIds.link_mic_anchor_name);
        anchorNameView.setOnClickListener(new ActionClickListener(this));
        countDownView = (TextView) rootView.findViewById(ViewIds.tv_invite_count_down);
        pauseMaskView = rootView.findViewById(ViewIds.tv_video_pause_mask);
    }

    public void bindInvite(AnchorBizInfo info) {
        // A null invite leaves every view and the previous inviteInfo unchanged.
        if (info == null) {
            return;
        }
        inviteInfo = info;

        int anchorState = info.anchorState;
        // Only the listed states change the cancel button and countdown; any other anchorState
        // leaves their visibility as it was. State 10 shows both and 11 hides both. States 20, 30,
        // 40, 50 and 60 hide both and also stop a running countdown.
        switch (anchorState) {
            case 10:
            case 11:
                if (info.anchorState == 10) {
                    cancelButton.setVisibility(VISIBLE);
                    countDownView.setVisibility(VISIBLE);
                } else {
                    cancelButton.setVisibility(GONE);
                    countDownView.setVisibility(GONE);
                }
                break;
            case 20:
            case 30:
            case 40:
            case 50:
            case 60:
                cancelButton.setVisibility(GONE);
                countDownView.setVisibility(GONE);
                cancelCountDown();
                break;
        }

        muted = info.isMute;
        avatarView.loadImageWithResource(info.avatar, DrawableRes2.icon_default_avatar);
        // The cached bitmap is fetched in a background task and applied to backgroundView on the
        // UI thread, because Android views may only be touched there.
        TaskScheduler.runInBackground(() -> {
            final Bitmap bitmap = BitmapLoader.getCachedBitmap(info.avatar);
            TaskScheduler.runOnUiThread(() -> backgroundView.setImageBitmap(bitmap));
        });
        nameView.setText(info.nickname);
        anchorNameView.setText(info.nickname);
        muteButton.setSelected(muted);
        showMuteWord();
    }

    /** The mute button's word, as its state: 取消静音 while muted, else 静音. */
    void showMuteWord() {
        ((TextView) findViewById(app.res4.R.id.link_mic_seat_mute_word)).setText(muted ? StringResources.cancel_mute : StringResources.mute);
    }

    public interface OnCancelInviteClickListener {
        void onInviteUpdated(AnchorBizInfo info);
        void onStatusChanged(boolean mute, long fanId);
        void onCountDownTick(long millisUntilFinished);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer so it does not keep ticking after the view leaves the window.
        cancelCountDown();
    }

    /**
     * The old timer is cancelled first so that one view never runs two timers. For example,
     * startCountDown(15) gives a 15000 ms timer that ticks every 1000 ms.
     */
    public void startCountDown(int seconds) {
        cancelCountDown();
        countDownTimer = new CountDownTextTimer(this, seconds * 1000, 1000L);
        countDownTimer.start();
    }

    public final void cancelCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    public void setOnCancelInviteClickListener(OnCancelInviteClickListener listener) {
        this.cancelListener = listener;
    }

    /**
     * The cancel button and countdown are left as they are.
     */
    public void showLinkedState() {
        avatarView.setVisibility(View.GONE);
        nameView.setVisibility(View.GONE);
        backgroundView.setVisibility(View.GONE);
        muteButton.setVisibility(View.VISIBLE);
        anchorNameView.setVisibility(View.VISIBLE);
    }

    public void setPauseMaskVisible(boolean isVisible) {
        pauseMaskView.setVisibility(isVisible ? VISIBLE : GONE);
    }
}
