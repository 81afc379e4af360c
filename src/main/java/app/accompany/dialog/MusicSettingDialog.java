/*
 * Bottom sheet dialog fragment with six accompaniment menus that forwards each tap to a
 * MusicSettingListener and makes the menus mirror an AccompanyStatus. onCreateView inflates the
 * layout, sets up the window and calls initMenus, which finds the menus, routes their clicks to
 * onClick and posts a StatusRefreshTask that comes back through refreshMenus into updateMenus.
 * setStatus stores the status and calls updateMenus at once; when the menus are not found yet that
 * call only logs, and the posted refresh applies the stored status later. onResume stretches the
 * window to full width at the bottom of the screen.
 */
package app.accompany.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.ilive.accompanycomponent.menu.LoopModeMenu;
import com.tencent.ilive.accompanycomponent.menu.LyricMenu;
import com.tencent.ilive.accompanycomponent.menu.QuitMenu;
import com.tencent.ilive.accompanycomponent.menu.SongSelectMenu;
import com.tencent.ilive.accompanycomponent.menu.SongSwitchMenu;
import com.tencent.ilive.accompanycomponent.menu.VolumeMenu;
import com.tencent.qqlive.module.videoreport.inject.dialog.ReportDialog;

import app.accompany.impl.LayoutIds;
import app.accompany.impl.ResourceIds;
import app.ui.resources.StyleIds;
import app.report.bind.ViewBinder;
import app.report.click.ClickReporter;
import app.videostate.res.log.DebugLog;

public class MusicSettingDialog extends DialogFragment implements View.OnClickListener {

    public FrameLayout settingLayout;
    public LoopModeMenu loopModeMenu;
    public LyricMenu lyricMenu;
    public QuitMenu quitMenu;
    public SongSelectMenu songSelectMenu;
    public VolumeMenu volumeMenu;
    public SongSwitchMenu songSwitchMenu;

    public View rootView;

    public Dialog mDialog;

    public MusicSettingListener listener;

    /**
     * Null until setStatus is called; updateMenus reads it without a null check once the menus
     * exist, so setStatus must come before the refresh posted by initMenus runs.
     */
    public AccompanyStatus status;

    public static void refreshMenus(MusicSettingDialog dialog) {
        dialog.updateMenus();
    }

    /**
     * Each status field switches its menu between two looks; a field holding neither checked value
     * leaves that menu as it was. The guard tests loopModeMenu and songSwitchMenu, which initMenus
     * assigns in the same pass as the other menus.
     */
    public final void updateMenus() {
        if (loopModeMenu != null && songSwitchMenu != null) {
            if (status.lyricStatus == AccompanyStatus.LyricStatus.HAS_LYRIC) {
                lyricMenu.showLyric();
            } else if (status.lyricStatus == AccompanyStatus.LyricStatus.NO_LYRIC) {
                lyricMenu.showNoLyric();
            }

            if (status.loopMode == AccompanyStatus.LoopMode.LOOP) {
                loopModeMenu.showLoopMode();
            } else if (status.loopMode == AccompanyStatus.LoopMode.SINGLE) {
                loopModeMenu.showSingleMode();
            }

            if (status.musicStatus == AccompanyStatus.MusicStatus.ACCOMPANY) {
                songSwitchMenu.showAccompany();
            } else if (status.musicStatus == AccompanyStatus.MusicStatus.ORIGIN) {
                songSwitchMenu.showOrigin();
            }

            // The switch is disabled while only one track exists and enabled again otherwise.
            if (status.musicResStatus == AccompanyStatus.MusicResStatus.ACCOMPANY_ONLY
                    || status.musicResStatus == AccompanyStatus.MusicResStatus.ORIGIN_ONLY) {
                songSwitchMenu.setMenuEnabled(false);
            } else {
                songSwitchMenu.setMenuEnabled(true);
            }
        } else {
            // Reached when setStatus runs before onCreateView; the status is still stored and is
            // applied by the refresh that initMenus posts.
            DebugLog.log("MusicSettingDialog", "updateAccompanyStatus when menu is null");
        }
    }

    public final void initMenus() {
        settingLayout = rootView.findViewById(ResourceIds.music_setting_layout);
        loopModeMenu = rootView.findViewById(ResourceIds.loop_mode_menu);
        lyricMenu = rootView.findViewById(ResourceIds.lyric_menu);
        quitMenu = rootView.findViewById(ResourceIds.quit_menu);
        songSelectMenu = rootView.findViewById(ResourceIds.song_select_menu);
        volumeMenu = rootView.findViewById(ResourceIds.volume_menu);
        songSwitchMenu = rootView.findViewById(ResourceIds.song_switch_menu);
        // All six menus share this fragment as click listener, and onClick tells them apart by
        // view id.
        loopModeMenu.setOnClickListener(this);
        lyricMenu.setOnClickListener(this);
        quitMenu.setOnClickListener(this);
        songSelectMenu.setOnClickListener(this);
        volumeMenu.setOnClickListener(this);
        songSwitchMenu.setOnClickListener(this);

        // View.post queues updateMenus on the UI thread and holds it until the view is attached if
        // it is not yet, so a status set before the menus existed still reaches them.
        songSwitchMenu.post(new StatusRefreshTask(this));
    }

    @Override
    public void onClick(View v) {
        // The report comes before the listener check, so taps are reported even when no listener
        // is set.
        ClickReporter.getInstance().onViewClicked(v);
        int id = v.getId();
        // Without a listener a tap does nothing beyond the report, and an id matching no menu is
        // ignored.
        if (listener != null) {
            if (id == ResourceIds.loop_mode_menu) {
                listener.onLoopModeClick();
            } else if (id == ResourceIds.lyric_menu) {
                listener.onLyricClick();
            } else if (id == ResourceIds.quit_menu) {
                listener.onQuitClick();
            } else if (id == ResourceIds.song_select_menu) {
                listener.onSongSelectClick();
            } else if (id == ResourceIds.volume_menu) {
                listener.onVolumeClick();
            } else if (id == ResourceIds.song_switch_menu) {
                listener.onSongSwitchClick();
            }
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
        // attachToRoot is false because DialogFragment installs the returned view as the dialog's
        // content itself.
        rootView = inflater.inflate(LayoutIds.layout_music_settings, container, false);
        rootView.setAlpha(1f);
        mDialog = getDialog();
        // Window features must be requested before the dialog gets its content, which
        // DialogFragment sets only after onCreateView returns, so this cannot move later.
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.getWindow().setWindowAnimations(StyleIds.AnchorMoreAnimationStyle);
        mDialog.setCanceledOnTouchOutside(true);
        initMenus();
        ViewBinder.onFragmentViewCreated(this, rootView);
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onStart, where DialogFragment shows the dialog; the guards skip the resizing
        // when there is no dialog or no window.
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

    public void setListener(MusicSettingListener listener) {
        this.listener = listener;
    }

    public interface MusicSettingListener {
        void onLoopModeClick();
        void onLyricClick();
        void onQuitClick();
        void onSongSelectClick();
        void onVolumeClick();
        void onSongSwitchClick();
    }

    /**
     * Storing first lets the refresh posted by initMenus see this status when the menus are not
     * found yet.
     */
    public void setStatus(AccompanyStatus status) {
        this.status = status;
        updateMenus();
    }
}
