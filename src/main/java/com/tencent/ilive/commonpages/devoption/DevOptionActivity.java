package com.tencent.ilive.commonpages.devoption;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.tencent.ilive.base.page.activity.LiveActivity;

import app.session.AppSession;
import app.service.hub.ServiceHub;
import app.live.api.log.Logger3;
import app.live.api.toast.ToastHelper;
import app.live.base.util.DevPrefs;
import app.common.EnvFileStore;
import app.common.EnvSwitcher;
import app.common.LogZipper;
import app.player.lyrics.LyricManager;
import app.live.api.storage.Storage;
import cache.files.BaseConfig;
import app.report.click.ClickReporter;
import com.tencent.videolivekaibo.R;


import app.live.ui.commonpages.devoption.AccompanyToggleListener;
import app.live.ui.commonpages.devoption.BackgroundFloatWindowToggleListener;
import app.live.ui.commonpages.devoption.BackgroundPlayToggleListener;
import app.live.ui.commonpages.devoption.BitRateConfirmListener;
import app.live.ui.commonpages.devoption.BitRateDialogClickListener;
import app.live.ui.commonpages.devoption.ChatRoomToggleListener;
import app.live.ui.commonpages.devoption.DialogDismissListener;
import app.live.ui.commonpages.devoption.EncodeTypeListener;
import app.live.ui.commonpages.devoption.EnvSettingClickListener;
import app.live.ui.commonpages.devoption.FeedbackClickListener;
import app.live.ui.commonpages.devoption.FloatWindowToggleListener;
import app.live.ui.commonpages.devoption.FloatWindowToggleListener2;
import app.live.ui.commonpages.devoption.FpsConfirmListener;
import app.live.ui.commonpages.devoption.FpsResetListener;
import app.live.ui.commonpages.devoption.LocalTemplateToggleListener;
import app.live.ui.commonpages.devoption.MinicardToggleListener;
import app.live.ui.commonpages.devoption.ResetBitRateListener;
import app.live.ui.commonpages.devoption.RoomListClickListener;
import app.live.ui.commonpages.devoption.TestEnvToggleListener;
import app.live.ui.commonpages.devoption.VideoFormatListener;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.List;

/**
 * Developer options page. Each switch is set from the stored value before its listener is
 * attached, so setting it up does not fire a change.
 */
public class DevOptionActivity extends LiveActivity implements View.OnClickListener {

    public DevPrefs mDevPrefs;

    public RadioGroup formatGroup;
    public RelativeLayout roomListLayout;
    public Button sendLogBtn;
    public ImageView backBtn;
    public Switch testEnvSwitch;
    public EditText targetEnvEdit;
    public Button targetEnvBtn;
    public Switch floatWindowSwitch;
    public Switch floatWindowBackgroundSwitch;
    public Switch backGroundPlaySwitch;
    public Switch exitPlaySwitch;
    public TextView versionTv;
    public String sendLogName;

    public AppSession mLoginService;
    public ToastHelper mStreamService;
    public ServiceHub mRoomService;

    public boolean isTestEnv;
    public Switch miniCardSwitch;
    public Switch AccompanyVideoSwitch;
    public Switch chatRoomSwitch;
    public Switch useLocalChatRoomTemplate;
    public RadioGroup rg_encoding_format;
    public EditText et_custom_encoding_fps;
    public Button btn_custom_encoding_fps_confirm;
    public Button btn_custom_encoding_fps_default;
    public EditText et_custom_encoding_kbps;
    public Button btn_custom_encoding_kbps_confirm;
    public Button btn_custom_encoding_kbps_default;
    public Storage mConfigStore;
    public boolean isAnchor;

    public boolean isFinalRelease = false; //是否最终发布

    // Accessors used by the page's listeners
    public static DevPrefs getDevPrefs(DevOptionActivity activity) {
        return activity.mDevPrefs;
    }

    public static boolean isTestEnv(DevOptionActivity activity) {
        return activity.isTestEnv;
    }

    public static EditText getKbpsEdit(DevOptionActivity activity) {
        return activity.et_custom_encoding_kbps;
    }

    public static ToastHelper getStreamService(DevOptionActivity activity) {
        return activity.mStreamService;
    }

    public static AppSession getLoginService(DevOptionActivity activity) {
        return activity.mLoginService;
    }

    public static EditText getTargetEnvEdit(DevOptionActivity activity) {
        return activity.targetEnvEdit;
    }

    public static String getSendLogName(DevOptionActivity activity) {
        return activity.sendLogName;
    }

    public static void startSendLog(DevOptionActivity activity) {
        activity.sendLog();
    }

    public static Storage getConfigStore(DevOptionActivity activity) {
        return activity.mConfigStore;
    }

    public static EditText getFpsEdit(DevOptionActivity activity) {
        return activity.et_custom_encoding_fps;
    }

    /**
     * Returns the assigned value so a listener can assign and use it in one expression.
     */
    public static boolean setIsTestEnv(DevOptionActivity activity, boolean isTestEnv) {
        activity.isTestEnv = isTestEnv;
        return isTestEnv;
    }

    public static String setSendLogName(DevOptionActivity activity, String sendLogName) {
        activity.sendLogName = sendLogName;
        return sendLogName;
    }

    public static boolean runCleanupLogs(DevOptionActivity activity, int day) {
        return activity.cleanupLogs(day);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_options);
        // startDevOptions never puts this extra, so a page opened through it always shows every
        // row.
        isFinalRelease = getIntent().getBooleanExtra("isFinalRelease", false);

        mLoginService = LyricManager.getInstance().getConfig().getService(AppSession.class);
        mStreamService = LyricManager.getInstance().getConfig().getService(ToastHelper.class);
        mRoomService = LyricManager.getInstance().getConfig().getService(ServiceHub.class);
        mConfigStore = LyricManager.getInstance().getConfig().getService(Storage.class);

        // Must be opened before initView, which reads VIDEO_FORMAT from it.
        mDevPrefs = DevPrefs.open(this, "dev_option");
        isAnchor = getIntent().getBooleanExtra("is_anchor", false);
        // Order matters: the services above must be fetched before these calls, and
        // initTestEnvSwitch sets isTestEnv before initTargetEnvInfo reads it.
        initView();
        initListener();
        initTestEnvSwitch();
        initFloatWindowSwitch();
        initFloatWindowBackground();
        initBackGroundPlaySwitch();
        initExitPlaySwitch();
        initTargetEnvInfo();
        initMiniCardSwitch();
        initAccompanyVideoAndPlayBack();
        initChatRoomSwitch();
        initEncodingFormat();
        initCustomFps();
        initCustomKbps();
    }


    public final void initView() {
        backBtn = findViewById(R.id.dev_page_back_btn);
        testEnvSwitch = findViewById(R.id.dev_opt_test_env_switch);
        sendLogBtn = findViewById(R.id.dev_opt_sendlog);
        versionTv = findViewById(R.id.ilive_version_text);
        formatGroup = findViewById(R.id.format_choose_group);
        roomListLayout = findViewById(R.id.roomlist_set);
        targetEnvEdit = findViewById(R.id.et_target_test_env);
        targetEnvBtn = findViewById(R.id.btn_target_test_env);
        floatWindowSwitch = findViewById(R.id.float_window_switch);
        floatWindowBackgroundSwitch = findViewById(R.id.float_window_background_show_switch);
        backGroundPlaySwitch = findViewById(R.id.background_play_switch);
        exitPlaySwitch = findViewById(R.id.finish_play_switch);
        AccompanyVideoSwitch = findViewById(R.id.accompany_video_switch);
        chatRoomSwitch = findViewById(R.id.chat_room_switch);
        miniCardSwitch = findViewById(R.id.external_minicard_click_switch);
        /**
         * 直聊模板
         */
        useLocalChatRoomTemplate = findViewById(R.id.chat_room_template);
        rg_encoding_format = findViewById(R.id.rg_custom_encoding_format);
        et_custom_encoding_fps = findViewById(R.id.et_custom_encoding_fps);
        btn_custom_encoding_fps_confirm = findViewById(R.id.btn_custom_encoding_fps_confirm);
        btn_custom_encoding_fps_default = findViewById(R.id.btn_custom_encoding_fps_default);
        et_custom_encoding_kbps = findViewById(R.id.et_custom_encoding_kbps);
        btn_custom_encoding_kbps_confirm = findViewById(R.id.btn_custom_encoding_kbps_confirm);
        btn_custom_encoding_kbps_default = findViewById(R.id.btn_custom_encoding_kbps_default);

        // Only 2 selects FLV. Any other value, including the default 1 when nothing is stored,
        // selects RTMP.
        if (mDevPrefs.getInt("VIDEO_FORMAT", 1) == 2) {
            formatGroup.check(R.id.format_choose_flv);
        } else {
            formatGroup.check(R.id.format_choose_rtmp);
        }
        // Attached after check() so the initial selection does not reach VideoFormatListener.
        formatGroup.setOnCheckedChangeListener(new VideoFormatListener(this));
        // Temporary value. initTestEnvSwitch overwrites it with the real environment before any
        // change listener exists.
        testEnvSwitch.setChecked(true);
        sendLogBtn.setOnClickListener(new FeedbackClickListener(this));
        roomListLayout.setOnClickListener(new RoomListClickListener(this));
        String version = "直播中台版本号：3.2.0.487";
        versionTv.setText(version);

        // Final-release builds hide the environment, stream-format and room-list rows. The views
        // still exist.
        if (isFinalRelease) {
            findViewById(R.id.dev_opt_test_env_switch_rl).setVisibility(View.GONE);
            findViewById(R.id.format_choose_group_rl).setVisibility(View.GONE);
            roomListLayout.setVisibility(View.GONE);
        }
    }

    public final void initListener() {
        backBtn.setOnClickListener(this);
    }

    public final void initTestEnvSwitch() {
        isTestEnv = EnvSwitcher.isTestEnv(this);
        testEnvSwitch.setChecked(isTestEnv);
        String currentEnvStr = EnvSwitcher.getCurrentEnv(this);
        // The environment is captured once here and passed to the listener. It is not re-read on
        // each toggle.
        testEnvSwitch.setOnCheckedChangeListener(new TestEnvToggleListener(this, currentEnvStr));
    }

    public final void initFloatWindowSwitch() {
        floatWindowSwitch.setChecked(mRoomService.getReportingConfig().isFloatWindowEnabled());
        floatWindowSwitch.setOnCheckedChangeListener(new FloatWindowToggleListener2(this));
    }

    public final void initFloatWindowBackground() {
        floatWindowBackgroundSwitch.setChecked(mRoomService.getReportingConfig().isFloatWindowBackgroundShow());
        floatWindowBackgroundSwitch.setOnCheckedChangeListener(new BackgroundFloatWindowToggleListener(this));
    }

    public final void initBackGroundPlaySwitch() {
        backGroundPlaySwitch.setChecked(mRoomService.getReportingConfig().isBackgroundPlayEnabled());
        backGroundPlaySwitch.setOnCheckedChangeListener(new BackgroundPlayToggleListener(this));
    }

    public final void initTargetEnvInfo() {
        targetEnvBtn.setOnClickListener(new EnvSettingClickListener(this));
        // The target-environment field is filled only in the test environment. Otherwise it is
        // cleared.
        if (isTestEnv) {
            targetEnvEdit.setText(EnvSwitcher.getTargetEnv(this));
        } else {
            targetEnvEdit.setText("");
        }
    }

    public final void initMiniCardSwitch() {
        // The value is inverted: the switch is on when external minicard clicks are not disabled.
        miniCardSwitch.setChecked(!mRoomService.getReportingConfig().isExternalMinicardClickDisabled());
        miniCardSwitch.setOnCheckedChangeListener(new MinicardToggleListener(this));
    }

    public final void initExitPlaySwitch() {
        exitPlaySwitch.setChecked(mRoomService.getReportingConfig().isFinishPlayEnabled());
        exitPlaySwitch.setOnCheckedChangeListener(new FloatWindowToggleListener(this));
    }

    public final void initAccompanyVideoAndPlayBack() {
        AccompanyVideoSwitch.setChecked(mRoomService.getReportingConfig().isAccompanyVideoEnabled());
        AccompanyVideoSwitch.setOnCheckedChangeListener(new AccompanyToggleListener(this));
    }

    public final void initChatRoomSwitch() {
        // Defaults when nothing is stored: chat room off, local template on.
        chatRoomSwitch.setChecked(mConfigStore.getBoolean("chat_room_sp_name", false));
        chatRoomSwitch.setOnCheckedChangeListener(new ChatRoomToggleListener(this));
        useLocalChatRoomTemplate.setChecked(mConfigStore.getBoolean("key_chat_room_use_local_template", true));
        useLocalChatRoomTemplate.setOnCheckedChangeListener(new LocalTemplateToggleListener(this));
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Reported twice: once before the event is dispatched, and once after with the result.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean result = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, result, false);
        return result;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClick(v);
        if (v.getId() == R.id.dev_page_back_btn) {
            finish();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

    public final void initEncodingFormat() {
        int mode = mConfigStore.getInt("trtc_encode_type", -1);
        // 1 checks H.265 and 0 checks H.264. Any other value, including the -1 default when unset,
        // checks "unset".
        switch (mode) {
            case 1:
                rg_encoding_format.check(R.id.rbtn_custom_encoding_265);
                break;
            case 0:
                rg_encoding_format.check(R.id.rbtn_custom_encoding_264);
                break;
            default:
                rg_encoding_format.check(R.id.rbtn_custom_encoding_unset);
                break;
        }
        rg_encoding_format.setOnCheckedChangeListener(new EncodeTypeListener(this));
    }

    public final void initCustomFps() {
        int fps = mConfigStore.getInt("trtc_fps", 0);
        // Zero or negative means no custom fps. The field is then left as the layout defines it.
        if (fps > 0) {
            et_custom_encoding_fps.setText(String.valueOf(fps));
        }
        btn_custom_encoding_fps_confirm.setOnClickListener(new FpsConfirmListener(this));
        btn_custom_encoding_fps_default.setOnClickListener(new FpsResetListener(this));
    }

    public final void initCustomKbps() {
        int kbps = mConfigStore.getInt("trtc_bit_rate", 0);
        // Same rule as fps: a kbps value of zero or below leaves the field untouched.
        if (kbps > 0) {
            et_custom_encoding_kbps.setText(String.valueOf(kbps));
        }
        btn_custom_encoding_kbps_confirm.setOnClickListener(new BitRateConfirmListener(this));
        btn_custom_encoding_kbps_default.setOnClickListener(new ResetBitRateListener(this));
    }

    public void onFeedBackClickView(View view) {
        // The click listener receives the item index, 0 to 2, in this order.
        String[] dayList = new String[3];
        dayList[0] = "今天";
        dayList[1] = "昨天";
        dayList[2] = "前天";

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择要发送的log");
        builder.setItems(dayList, new BitRateDialogClickListener(this));

        Dialog dialog = builder.create();
        dialog.setOnDismissListener(new DialogDismissListener(this));
        dialog.show();
    }

    /**
     * Shares the archive that cleanupLogs writes to zip/log_tmp.zip. Nothing happens if no app can
     * handle ACTION_SEND.
     */
    public final void sendLog() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        List<ResolveInfo> resolveInfoList = this.getApplicationContext().getPackageManager().queryIntentActivities(intent, 0);
        if (!resolveInfoList.isEmpty()) {
            boolean isExistsQQ = false;
            for (ResolveInfo info : resolveInfoList) {
                // The first app whose package or activity name contains this fragment wins.
                // setPackage then limits the chooser to that app.
                if (info.activityInfo.packageName.toLowerCase().contains("tencent.mobileqq") ||
                        info.activityInfo.name.toLowerCase().contains("tencent.mobileqq")) {
                    File file = new File("/sdcard/Android/data/com.tencent.litenow/files/pangolin/zip/log_tmp.zip");
                    Uri uri = null;
                    try {
                        // From Android N the file is shared through the FileProvider authority
                        // "<package>.provider". Older versions use a raw file URI.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                        } else {
                            uri = Uri.fromFile(file);
                        }
                    } catch (Exception e) {
                        LyricManager.getInstance().getConfig().getService(Logger3.class).printStackTrace(e);
                    }
                    if (uri != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, uri);
                    }
                    intent.setPackage(info.activityInfo.packageName);
                    isExistsQQ = true;
                    break;
                }
            }

            if (isExistsQQ) {
                this.startActivity(Intent.createChooser(intent, "Select"));
            } else {
                Toast.makeText(this.getApplicationContext(), "没有安装QQ", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Builds the log archive for the given day offset. Returns false on any exception, and steps
     * already done are not undone.
     */
    public final boolean cleanupLogs(int day) {
        try {
            File zip = new File("/sdcard/Android/data/com.tencent.litenow/files/pangolin/logs/log_tmp.zip");
            // The old archive sits inside the logs directory that is zipped below. Deleting it
            // first keeps it out of the new archive.
            zip.delete();
            // Day offset to a timestamp. For example, day 1 gives now minus 86,400,000 ms and day
            // 2 gives now minus 172,800,000 ms.
            long dayTime = System.currentTimeMillis() - day * 1000 * 3600 * 24;
            // Uses the default time zone, so the folder name is the local calendar date of that
            // moment.
            String date = new SimpleDateFormat("yyyy-MM-dd").format(dayTime);
            String wns_logPath = BaseConfig.getLogDir().getPath() + "/" + date;
            String sdk_logPath = EnvFileStore.getRootDirPath(this.getApplicationContext()) + "/opensdklogs";
            // Targets are deleted before copying, so files from an earlier run do not mix into
            // this one.
            EnvFileStore.deletePath("/sdcard/Android/data/com.tencent.litenow/files/pangolin/logs/" + date);
            EnvFileStore.deletePath("/sdcard/Android/data/com.tencent.litenow/files/pangolin/logs/opensdklogs");
            EnvFileStore.copyPath(sdk_logPath, "/sdcard/Android/data/com.tencent.litenow/files/pangolin/logs/opensdklogs");
            EnvFileStore.copyPath(wns_logPath, "/sdcard/Android/data/com.tencent.litenow/files/pangolin/logs/" + date);
            // The zip directory is recreated empty so only the new log_tmp.zip is in it.
            EnvFileStore.deletePath("/sdcard/Android/data/com.tencent.litenow/files/pangolin/zip");
            EnvFileStore.createDir("/sdcard/Android/data/com.tencent.litenow/files/pangolin/zip");
            LogZipper.zip("/sdcard/Android/data/com.tencent.litenow/files/pangolin/logs",
                    "/sdcard/Android/data/com.tencent.litenow/files/pangolin/zip/log_tmp.zip");
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static void startDevOptions(Context context, boolean isAnchor) {
        Intent intent = new Intent(context, DevOptionActivity.class);
        intent.putExtra("is_anchor", isAnchor);
        // Needed because the context may not be an Activity. Android rejects startActivity from a
        // non-Activity context without this flag.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Returns the default when parsing fails. For example, "30" gives 30, while "", null, " 30"
     * and "99999999999" all give the default.
     */
    public static int parseIntOrDefault(String value, int defalutValue) {
        return parseInt(value, defalutValue);
    }

    public static int parseInt(String value, int defalutValue) {
        try {
            // The parameter is overwritten only when parsing succeeds, so any failure returns the
            // default unchanged.
            defalutValue = Integer.parseInt(value);
        } catch (NumberFormatException e) {
        }
        return defalutValue;
    }

}
