/*
 * Bottom sheet dialog fragment with music and microphone seek bars, keeping each volume as a tenth
 * of its bar's progress and reporting changes to a VolumeChangeListener. setVolumes stores the
 * starting values; onCreateView finds the views, posts MusicProgressUpdater and MicProgressUpdater
 * to push those values into the bars, and picks the icons. While a bar is dragged,
 * onStartTrackingTouch shows its notice, onProgressChanged derives the volume, moves the notice
 * over the thumb and forwards the value, and onStopTrackingTouch refreshes the icons, hides both
 * notices and names the bar that stopped.
 */
package app.accompany.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

import app.accompany.impl.AccompanyDrawables;
import app.accompany.impl.LayoutIds;
import app.accompany.impl.ResourceIds;
import app.ui.resources.StyleIds;
import app.report.bind.ViewBinder;
import app.report.click.ClickReporter;

public class VolumeSettingDialog extends DialogFragment implements SeekBar.OnSeekBarChangeListener {
    /**
     * Whole volume units: progress 375 is stored as 37 by integer division, and 0 selects the
     * muted icon.
     */
    public int musicVolume = 0;
    public int micVolume = 0;

    public View rootView;

    public android.widget.SeekBar musicVolumeSeekBar;

    public android.widget.SeekBar micVolumeSeekBar;

    public android.widget.ImageView musicVolumeImg;

    public ImageView micVolumeImg;

    public TextView musicVolumeNotice;

    public TextView micVolumeNotice;

    public Dialog mDialog;

    public VolumeChangeListener listener;

    /**
     * The changed callbacks get progress / 10 as a float with no truncation, so progress 375
     * arrives as 37.5.
     */
    public interface VolumeChangeListener {
        void onMicTrackingStopped();
        void onMusicVolumeChanged(float offset);
        void onMusicTrackingStopped();
        void onMicVolumeChanged(float offset);
    }

    public static int getMusicVolume(VolumeSettingDialog dialog) {
        return dialog.musicVolume;
    }

    public static SeekBar getMusicSeekBar(VolumeSettingDialog dialog) {
        return dialog.musicVolumeSeekBar;
    }

    public static int getMicVolume(VolumeSettingDialog dialog) {
        return dialog.micVolume;
    }

    public static SeekBar getMicSeekBar(VolumeSettingDialog dialog) {
        return dialog.micVolumeSeekBar;
    }

    /**
     * Only stores the values; syncSeekBars reads them in onCreateView, so a call made after that
     * does not move the bars.
     */
    public void setVolumes(int musicVolume, int micVolume) {
        this.musicVolume = musicVolume;
        this.micVolume = micVolume;
    }

    public final void hideNotices() {
        musicVolumeNotice.setVisibility(View.INVISIBLE);
        micVolumeNotice.setVisibility(View.INVISIBLE);
    }

    /**
     * Posting runs setProgress on the UI thread once the bars are attached; ProgressBar clamps
     * values above the bar's max, and any onProgressChanged this causes writes back the same
     * volume unless clamped, since 370 / 10 is 37 again, and also passes it to the listener.
     */
    public final void syncSeekBars() {
        musicVolumeSeekBar.post(new MusicProgressUpdater(this));
        micVolumeSeekBar.post(new MicProgressUpdater(this));
    }

    /**
     * Skips everything when no view was inflated; both bars get this fragment as change listener,
     * and the callbacks tell them apart by id.
     */
    public final void initViews() {
        if (rootView == null) return;

        musicVolumeSeekBar = rootView.findViewById(ResourceIds.music_volume_seek_bar);
        micVolumeSeekBar = rootView.findViewById(ResourceIds.mic_volume_seek_bar);
        musicVolumeImg = rootView.findViewById(ResourceIds.music_volume_img);
        micVolumeImg = rootView.findViewById(ResourceIds.mic_volume_img);
        musicVolumeNotice = rootView.findViewById(ResourceIds.music_volume_notice_text);
        micVolumeNotice = rootView.findViewById(ResourceIds.mic_volume_notice_text);
        musicVolumeSeekBar.setOnSeekBarChangeListener(this);
        micVolumeSeekBar.setOnSeekBarChangeListener(this);
    }

    /**
     * The muted icon is chosen only at exactly 0, which during a drag means progress 0 to 9.
     */
    public final void updateIcons() {
        if (musicVolume == 0) {
            musicVolumeImg.setImageResource(AccompanyDrawables.ic_no_music);
        } else {
            musicVolumeImg.setImageResource(AccompanyDrawables.ic_music);
        }

        if (micVolume == 0) {
            micVolumeImg.setImageResource(AccompanyDrawables.ic_no_mic);
        } else {
            micVolumeImg.setImageResource(AccompanyDrawables.ic_mic);
        }
    }
    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ReportDialog(getActivity(), StyleIds.Actionsheet_Theme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(LayoutIds.layout_volume_setting, container);
        mDialog = getDialog();
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setWindowAnimations(StyleIds.AnchorMoreAnimationStyle);
        mDialog.setCanceledOnTouchOutside(true);
        // initViews must run first, because syncSeekBars and updateIcons use the views it finds.
        initViews();
        syncSeekBars();
        updateIcons();
        ViewBinder.onFragmentViewCreated(this, rootView);
        return rootView;
    }



    @Override
    public void onResume() {
        super.onResume();
        // Runs after DialogFragment.onStart has shown the dialog; returns early when there is no
        // dialog or window.
        if (mDialog == null) {
            return;
        }
        Window window = mDialog.getWindow();
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void setListener(VolumeChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
        // Both bars share this callback, including setProgress calls from the updater runnables,
        // so the bar is picked by id and an unknown id changes nothing.
        if (seekBar.getId() == ResourceIds.music_volume_seek_bar) {
            musicVolume = progress / 10;
            // positionNotice does nothing unless the notice is visible, which onStartTrackingTouch
            // ensures during a drag.
            positionNotice(musicVolumeSeekBar, musicVolumeNotice, progress);
            if (listener != null) {
                listener.onMusicVolumeChanged(progress / 10.0f);
            }
        } else if (seekBar.getId() == ResourceIds.mic_volume_seek_bar) {
            micVolume = progress / 10;
            positionNotice(micVolumeSeekBar, micVolumeNotice, progress);
            if (listener != null) {
                listener.onMicVolumeChanged(progress / 10.0f);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
        if (seekBar.getId() == ResourceIds.music_volume_seek_bar) {
            musicVolumeNotice.setVisibility(View.VISIBLE);
        } else if (seekBar.getId() == ResourceIds.mic_volume_seek_bar) {
            micVolumeNotice.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onStopTrackingTouch(android.widget.SeekBar seekBar) {

        ClickReporter.getInstance().onStopTrackingTouch(seekBar);

        // updateIcons reads the volumes last written by onProgressChanged, so the icons change
        // only when a drag ends.
        updateIcons();
        hideNotices();
        if (listener != null) {
            if (seekBar.getId() == ResourceIds.music_volume_seek_bar) {
                listener.onMusicTrackingStopped();
            } else if (seekBar.getId() == ResourceIds.mic_volume_seek_bar) {
                listener.onMicTrackingStopped();
            }
        }
    }

    public final void positionNotice(android.widget.SeekBar seekBar, TextView notice, int progress) {
        // Worked example: width 1000 px, density 2 and progress 500 give thumbPos 0.5 × (1000 −
        // 52) = 474 and a margin of 474 + 14 = 488, with text 50; the formula treats progress 1000
        // as the far end of the bar.
        if (notice != null && notice.getVisibility() == View.VISIBLE) {
            // Get the width of the SeekBar
            int seekBarWidth = seekBar.getWidth();

            // Calculate the offset of the notice along the bar for this progress
            float thumbPos = (((float) progress) / 1000.0f) * ((float) (seekBarWidth - dpToPx(getActivity(), 26)));
            int noticeMargin = dpToPx(getActivity(), 7);
            int newMargin = (int) thumbPos + noticeMargin;

            // Move the notice along with the thumb
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) notice.getLayoutParams();
            // Only the left margin moves; the cast expects the notice's parent to be a
            // LinearLayout.
            params.setMargins(newMargin, params.topMargin, params.rightMargin, params.bottomMargin);
            notice.setLayoutParams(params);

            // Show the volume value
            notice.setText(String.valueOf(progress / 10));
        }
    }

    // Utility function to convert dp to px
    public final int dpToPx(Context context, float dp) {
        // Rounds to the nearest pixel for positive values: 7 dp at density 2.75 is 19.25 + 0.5 =
        // 19.75, truncated to 19.
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f); // Convert dp to pixels
    }
}
