package com.tencent.ilive.videocontrolpanelcomponent;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.falco.base.libapi.lottie.LiveLottieView;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.videocontrolpanelcomponentinterface.SeekType;
import com.tencent.videolivekaibo.R;

import java.util.Locale;

import e.n.e.resource.LoadingAnimations;
import live.ui.controlpanel.ControlPanelFactory;
import live.ui.controlpanel.ControlPanelListener;
import live.ui.controlpanel.ControlPanelView;
import ui.videocontrol2.PlayClickListener;
import ui.videocontrol2.ReplayClickListener;
import ui.videocontrol2.VideoControlIcons;
import ui.videocontrol2.VideoControlIds;
import ui.videocontrol2.VideoSeekListener;

/**
 * The control panel over the anchor's accompany-watch video: play/pause button, times and seek bar
 * in a bottom bar, a replay button and a loading animation. AnchorVideoControlModule drives it;
 * what each call shows follows the module's player events: lockControls shows the loading animation
 * (play start, buffering) and hideControls hides it; showControls shows the replay button (play end
 * or error) and refreshPanel hides it; stopPlayback shows the bar and resetControls hides it;
 * pausePlayback and togglePlayback set the paused and the playing button.
 */
public class VideoControlPanelComponentImpl extends UIBaseComponent implements ControlPanelView {

    public ControlPanelListener presenter;
    public ControlPanelFactory panelFactory;
    public View rootView;
    public View controlBar;
    public View replayLayout;
    public ImageView playButton;
    public TextView currentTime;
    public TextView totalTime;
    public SeekBar progressBar;
    public LiveLottieView loadingView;
    public Rect panelBounds;

    /**
     * Sets the factory of the loading animation's view (the builder does this before the panel is
     * created).
     */
    public void setPanelFactory(ControlPanelFactory factory) {
        this.panelFactory = factory;
    }

    @Override
    public void onCreate(View view) {
        super.onCreate(view);
        ViewStub stub = (ViewStub) view;
        stub.setLayoutResource(R.layout.ilive_video_control_panel);
        rootView = stub.inflate();
        controlBar = rootView.findViewById(VideoControlIds.ilive_video_play_control_panel);
        replayLayout = rootView.findViewById(VideoControlIds.ilive_video_play_panel_replay_ll);
        playButton = rootView.findViewById(VideoControlIds.ilive_video_play_iv);
        currentTime = rootView.findViewById(VideoControlIds.ilive_video_play_current_tv);
        totalTime = rootView.findViewById(VideoControlIds.ilive_video_play_total_tv);
        progressBar = rootView.findViewById(VideoControlIds.ilive_video_progress_bar);
        loadingView = rootView.findViewById(VideoControlIds.ilive_video_video_loading_anim);
        controlBar.setBackgroundResource(VideoControlIcons.ilive_icon_control_bottom_bg);
        playButton.setOnClickListener(new PlayClickListener(this));
        replayLayout.setOnClickListener(new ReplayClickListener(this));
        final VideoSeekListener seekListener = new VideoSeekListener(this);
        // Only drags by the user are seeks; progress set by the module is not reported back.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    seekListener.onSeek(progress, SeekType.TYPE_SEEK);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                seekListener.onSeek(seekBar.getProgress(), SeekType.TYPE_SEEK_END);
            }
        });
        controlBar.setVisibility(View.GONE);
        replayLayout.setVisibility(View.GONE);
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (loadingView != null) {
            loadingView.cancelAnimation();
        }
    }

    @Override
    public void setControlListener(ControlPanelListener listener) {
        this.presenter = listener;
    }

    @Override
    public void showControls() {
        replayLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideControls() {
        loadingView.cancelAnimation();
        loadingView.setVisibility(View.GONE);
    }

    @Override
    public void pausePlayback() {
        playButton.setImageResource(VideoControlIcons.ilive_icon_video_play);
        ((TextView) rootView.findViewById(R.id.ilive_video_play_word)).setText("播放");
    }

    @Override
    public void togglePlayback() {
        playButton.setImageResource(VideoControlIcons.ilive_icon_video_pause);
        ((TextView) rootView.findViewById(R.id.ilive_video_play_word)).setText("暂停");
    }

    @Override
    public void stopPlayback() {
        controlBar.setVisibility(View.VISIBLE);
    }

    /**
     * The playback position in ms: the seek bar and the current time.
     */
    @Override
    public void setProgress(long pos) {
        progressBar.setProgress((int) pos);
        currentTime.setText(formatTime(pos));
    }

    /**
     * The position in ms that a seek moves to (0 on reset): shown as the current time and on the
     * bar before the player reports it.
     */
    @Override
    public void setBufferProgress(long pos) {
        setProgress(pos);
    }

    /**
     * The video's length in ms: the seek bar's range and the total time.
     */
    @Override
    public void setDuration(long duration) {
        progressBar.setMax((int) duration);
        totalTime.setText(formatTime(duration));
    }

    /**
     * Lays the panel over the player's display rect; a null rect leaves it where it is.
     */
    @Override
    public void setPanelBounds(Rect rect) {
        if (rect == null) {
            return;
        }
        panelBounds = new Rect(rect);
        applyBounds(panelBounds);
    }

    /**
     * Full screen fills the parent; leaving it puts the panel back over the last display rect.
     */
    @Override
    public void setFullScreen(boolean isFullScreen) {
        applyBounds(isFullScreen ? null : panelBounds);
    }

    @Override
    public void lockControls() {
        // The animation view is made the first time the loading shows, like the watch button's
        // loading dialog does.
        if (loadingView.lottieView == null && panelFactory != null) {
            loadingView.init(panelFactory.createPanel(rootView.getContext()));
            loadingView.setAnimation(LoadingAnimations.getWhiteAnimationPath());
            loadingView.setRepeatMode(ValueAnimator.RESTART);
            loadingView.setRepeatCount(ValueAnimator.INFINITE);
        }
        loadingView.setVisibility(View.VISIBLE);
        loadingView.play();
    }

    @Override
    public void resetControls() {
        controlBar.setVisibility(View.GONE);
    }

    @Override
    public void refreshPanel() {
        replayLayout.setVisibility(View.GONE);
    }

    private void applyBounds(Rect rect) {
        if (!(rootView.getLayoutParams() instanceof FrameLayout.LayoutParams)) {
            return;
        }
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) rootView.getLayoutParams();
        if (rect == null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            params.leftMargin = 0;
            params.topMargin = 0;
        } else {
            params.gravity = Gravity.TOP | Gravity.START;
            params.width = rect.width();
            params.height = rect.height();
            params.leftMargin = rect.left;
            params.topMargin = rect.top;
        }
        rootView.setLayoutParams(params);
    }

    private static String formatTime(long ms) {
        long seconds = ms / 1000;
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
