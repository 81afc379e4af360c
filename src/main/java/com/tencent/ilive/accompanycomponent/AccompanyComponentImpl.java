/*
 * Shows an accompaniment entry button and a lyrics panel in a live room, and in hideAccompany
 * opens either a settings dialog or a song-picker web dialog. onCreate inflates the button from a
 * ViewStub and saves the context, which setAnchorView later needs to build the lyrics panel inside
 * a second inflated ViewStub. setAccompanyStatus is the main input: it stores the shared status
 * object, forwards it to the listener and the settings dialog, and switches the lyrics and the
 * wave icon. Helper objects built with this instance reach its fields through the static accessors
 * at the end.
 */
package com.tencent.ilive.accompanycomponent;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.falco.base.libapi.music.AccompanyStatus;
import com.tencent.ilive.accompanycomponent.dialog.MusicWebViewDialog;
import com.tencent.ilive.apng.APngImageView;
import com.tencent.ilive.uicomponent.UIBaseComponent;
import com.tencent.ilive.uicomponent.UIView;
import com.tencent.ilive.uicomponent.UIViewModel;

import app.live.api.report.EventBuilder;
import app.common.DisplayUtils;
import app.common.TaskScheduler;
import app.accompany.impl.AccompanyClickHandler;
import app.accompany.impl.AccompanyVolumeListener;
import app.accompany.impl.ChildViewBinder;
import com.tencent.videolivekaibo.R;

import app.accompany.impl.VolumeRectProvider;
import app.accompany.dialog.MusicSettingDialog;
import app.accompany.dialog.VolumeSettingDialog;
import app.lyric.view.MusicSlotPanel;
import app.ui.accompany.AccompanyView;
import app.ui.accompany.ReportingComponent;
import lib.live.app.media.image.ImageLoader;

/**
 * 伴奏组件
 */
public class AccompanyComponentImpl extends UIBaseComponent implements AccompanyView, TaskScheduler.LifecycleListener {
    /**
     * Supplies the data reporter and is handed on to the web dialog. It is set through
     * setResourceIds and must be non-null before hideAccompany, reportPanelClick or
     * showMusicDialog run.
     */
    public ReportingComponent helper;

    /**
     * Becomes true in reportEvent once the status reports HAS_LYRIC, and isAccompanyVisible
     * returns it.
     */
    public boolean hasLyric = false;
    public RelativeLayout lyricsContainer;
    public FrameLayout container;
    public MusicSlotPanel lyricsPanel;
    public ImageView image;
    public APngImageView gifView;
    public Context context;
    public AccompanyStatus status;
    /**
     * Set by setVisible and read only in setAnchorView, so it must be assigned before that call to
     * change the lyrics bottom margin.
     */
    public boolean compactLayout = false;

    public AccompanyView.AccompanyStatusListener listener;

    public MusicSettingDialog settingDialog;
    public MusicWebViewDialog newWebDialog;
    public VolumeSettingDialog playerController;

    public AccompanyComponentImpl() {
    }

    /**
     * Both callbacks are built during field initialization, once per component, with this instance
     * as their owner. The setting callback is reattached to the settings dialog on every
     * hideAccompany.
     */
    public VolumeSettingDialog.VolumeChangeListener playCallback = new AccompanyVolumeListener(this);
    public MusicSettingDialog.MusicSettingListener settingCallback = new AccompanyClickHandler(this);

    @Override
    public void onCreate(View rootView) {
        // The context is saved first because the image loader init here uses it, and so does
        // setAnchorView later.
        this.context = rootView.getContext();
        inflateAccompanyButton(rootView);
        ImageLoader.getInstance().init(context);
        super.onCreate(rootView);
    }

    /**
     * Expects the given view to be a ViewStub; inflating it replaces the stub with the button
     * layout. Child views are bound in a posted task that runs after this method returns, and the
     * container stays GONE until something else shows it.
     */
    public final void inflateAccompanyButton(View view) {
        ViewStub stub = (ViewStub) view;
        stub.setLayoutResource(R.layout.accompany_btn_layout);
        container = (FrameLayout) stub.inflate();
        container.post(new ChildViewBinder(this));

        container.setVisibility(View.GONE);
    }

    @Override
    public void setAnchorView(View anchorView) {
        // Expects a ViewStub, and must run after onCreate because both the panel and the density
        // lookups need the saved context.
        ViewStub stub = (ViewStub) anchorView;
        stub.setLayoutResource(R.layout.accompany_lyrics_container);
        lyricsContainer = (RelativeLayout) stub.inflate();

        lyricsPanel = new MusicSlotPanel(context, 0);

        // Kept INVISIBLE rather than GONE, so it still takes its space in layout until reportEvent
        // shows it.
        lyricsContainer.setVisibility(View.INVISIBLE);

        lyricsPanel.setParentUIControl(new VolumeRectProvider(this));
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL);

        // Margins are dp values scaled by screen density. At density 2.0 the normal layout gets a
        // 112 px left and 300 px bottom margin, and the compact one gets 112 px and 60 px; only
        // the bottom margin differs.
        if (!compactLayout) {
            lp.leftMargin = (int) (DisplayUtils.getDensity(context) * 56f);
            lp.bottomMargin = (int) (DisplayUtils.getDensity(context) * 150f);
        } else {
            lp.leftMargin = (int) (DisplayUtils.getDensity(context) * 56f);
            lp.bottomMargin = (int) (DisplayUtils.getDensity(context) * 30f);
        }
        lyricsContainer.addView(lyricsPanel, lp);
    }

    @Override
    public void setClickListener(View.OnClickListener listener) {
        container.setOnClickListener(listener);
    }

    /**
     * Does nothing until both the static image and the wave view have been assigned. When visible
     * is true it swaps the static image for the wave view and loads the wave asset into it; when
     * false it restores the static image.
     */
    public final void updateIconVisibility(boolean visible) {
        if (gifView == null || image == null) {
            return;
        }
        if (visible) {
            image.setVisibility(View.GONE);
            gifView.setVisibility(View.VISIBLE);

            ImageLoader.DisplayOptions options = new ImageLoader.DisplayOptions(0, true, false);
            ImageLoader.getInstance().display("assets://accompany_wave_2.png", gifView, options);
        } else {
            gifView.setVisibility(View.GONE);
            image.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public boolean isAccompanyVisible() {
        return hasLyric;
    }

    /**
     * Only records the compact-layout flag that setAnchorView reads; no view visibility changes
     * here.
     */
    @Override
    public void setVisible(boolean visible) {
        this.compactLayout = visible;
    }

    /**
     * Loads the given content and resource into the lyrics panel and shows its container. It needs
     * setAnchorView and setAccompanyStatus to have run first, since it uses both the panel and the
     * status. With HAS_LYRIC the panel is reset before it is made visible, and the lyrics are
     * started in every case.
     */
    @Override
    public void reportEvent(String content, String res) {

        lyricsContainer.setVisibility(View.VISIBLE);
        lyricsPanel.getViewModel().setLyric(content, res);

        if (status.lyricStatus == AccompanyStatus.LyricStatus.HAS_LYRIC) {
            hasLyric = true;
            release();
            lyricsPanel.setVisibility(View.VISIBLE);
        }
        lyricsPanel.getViewModel().startLyrics();

    }

    @Override
    public void addStatusListener(AccompanyView.AccompanyStatusListener listener) {
        this.listener = listener;
    }

    /**
     * Marks the shared status object as not playing, so anyone else holding the same object sees
     * the change. It then notifies the listener and returns the icon to the static image. The
     * status must be non-null whenever a listener is set.
     */
    @Override
    public void show() {
        if (listener != null) {
            AccompanyStatus status = this.status;
            status.isPlaying = false;
            listener.onAccompanyStatusChanged(status);
        }
        updateIconVisibility(false);
    }

    /**
     * When the status says playing, it reuses or creates the settings dialog, refreshes that
     * dialog's listener and status, and shows it only if it is not already added, so the same
     * fragment is never added twice. Otherwise it opens the song-picker web dialog. In both cases
     * one click event is reported, and the context must be a FragmentActivity.
     */
    @Override
    public void hideAccompany() {
        if (status != null && status.isPlaying) {
            if (settingDialog == null) {
                settingDialog = new MusicSettingDialog();

            }
            settingDialog.setListener(settingCallback);
            settingDialog.setStatus(status);
            if (!settingDialog.isAdded()) {
                settingDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "music_setting");
            }
        } else {
            showMusicDialog();
        }

        EventBuilder builder = helper.getDataReporter().newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("music");
        builder.setMessage("伴奏入口");
        builder.setKey("click");
        builder.setValue("伴奏入口点击一次");
        builder.send();
    }

    /**
     * Reports one panel click, with the given index attached under zt_str1.
     */
    public final void reportPanelClick(int index) {
        EventBuilder builder = helper.getDataReporter().newEvent();
        builder.setTag("room_page");
        builder.setSubCategory("直播间");
        builder.setName("music_platform");
        builder.setMessage("伴奏面板");
        builder.setKey("click");
        builder.setValue("伴奏面板点击一次");
        builder.addKeyValue("zt_str1", index);
        builder.send();
    }

    /**
     * Creates the web dialog once and gives it the helper before its first show, because the
     * dialog reads the helper in onCreate and in show. Later calls reuse the same dialog and skip
     * showing it while it is already added.
     */
    public final void showMusicDialog() {
        if (newWebDialog == null) {
            newWebDialog = new MusicWebViewDialog();
            newWebDialog.setMusicHelper(helper);
        }
        if (!newWebDialog.isAdded()) {
            newWebDialog.show(((FragmentActivity) context).getSupportFragmentManager(), "music_selected");
        }
    }

    /**
     * Resets the lyrics panel, which must already exist from setAnchorView.
     */
    @Override
    public void release() {
        lyricsPanel.reset();
    }

    /**
     * Passes the flag to the lyrics panel as its drag setting.
     */
    @Override
    public void setMuted(boolean available) {
        lyricsPanel.setDrag(available);
    }

    @Override
    public void setResourceIds(ReportingComponent helper) {
        this.helper = helper;
    }

    /**
     * The listener is notified before the field is replaced, so during the callback this.status
     * still holds the previous object. The lyrics are hidden first and shown again only when the
     * status is playing with HAS_LYRIC, so a stopped or lyric-less status leaves them hidden. The
     * status must be non-null, because its fields are read unconditionally.
     */
    @Override
    public void setAccompanyStatus(AccompanyStatus status) {
        if (listener != null) {
            listener.onAccompanyStatusChanged(status);
        }
        this.status = status;
        // Once the settings dialog exists, it receives the new status and the web page is asked
        // for the current song.
        if (settingDialog != null) {
            settingDialog.setStatus(this.status);
            newWebDialog.requestCurrentMusic();
        }

        if (lyricsPanel != null) {
            lyricsPanel.hideLyric();
            if (this.status.isPlaying) {
                if (this.status.lyricStatus == AccompanyStatus.LyricStatus.NO_LYRIC) {
                    lyricsPanel.hideLyric();
                } else if (this.status.lyricStatus == AccompanyStatus.LyricStatus.HAS_LYRIC) {
                    lyricsPanel.showLyric();
                }
            }
        }
        updateIconVisibility(this.status.isPlaying);
    }

    @Override
    public void setTitle(String progress) {
        // Shows the text in the panel's empty-state view, but only when the panel and its view
        // model exist; earlier calls are ignored.
        if (lyricsPanel != null && lyricsPanel.getViewModel() != null) {
            lyricsPanel.getViewModel().showEmptyText(progress);
        }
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
    public void onActivityCreate(LifecycleOwner owner) {
        super.onActivityCreate(owner);

    }

    /**
     * Drops the context and all three dialog references at activity teardown, so a later
     * hideAccompany builds new dialogs.
     */
    @Override
    public void onActivityDestroy(LifecycleOwner owner) {
        super.onActivityDestroy(owner);
        context = null;
        settingDialog = null;
        playerController = null;
        newWebDialog = null;
    }

    /**
     * Static accessors through which helper objects read and write this component's fields.
     */
    public static VolumeSettingDialog getPlayerController(AccompanyComponentImpl owner) {
        return owner.playerController;
    }

    public static VolumeSettingDialog setPlayerController(AccompanyComponentImpl owner, VolumeSettingDialog value) {
        owner.playerController = value;
        return value;
    }

    public static VolumeSettingDialog.VolumeChangeListener getPlayCallback(AccompanyComponentImpl owner) {
        return owner.playCallback;
    }

    public static AccompanyStatus getStatus(AccompanyComponentImpl owner) {
        return owner.status;
    }

    public static Context getContext(AccompanyComponentImpl owner) {
        return owner.context;
    }

    public static MusicSettingDialog getSettingDialog(AccompanyComponentImpl owner) {
        return owner.settingDialog;
    }

    public static RelativeLayout getLyricsContainer(AccompanyComponentImpl owner) {
        return owner.lyricsContainer;
    }

    public static FrameLayout getContainer(AccompanyComponentImpl owner) {
        return owner.container;
    }

    public static void triggerShowMusicDialog(AccompanyComponentImpl owner) {
        owner.showMusicDialog();
    }
}
