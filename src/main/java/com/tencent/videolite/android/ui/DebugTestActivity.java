/*
 * A debug menu screen: buildItems fills a list of titled click listeners, and ItemAdapter shows
 * each one as a Button in a ListView that triggers that listener. A text field keeps its content
 * in the static inputText, which outlives any single instance of the screen, and two extra buttons
 * run URL-opening listeners. The screen registers for ServerEnvMgr environment changes in onCreate
 * and removes that registration in onDestroy. Touches and configuration changes are forwarded to
 * ClickReporter.
 */
package com.tencent.videolite.android.ui;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import androidx.annotation.Nullable;

import app.report.click.ClickReporter;
import app.network.AppUtils2;
import app.kv.item.BoolItem;
import app.core.lite.main.ui.ABExperimentListener;
import app.core.lite.main.ui.BucketIdListener;
import app.core.lite.main.ui.CrashListener;
import app.core.lite.main.ui.DebugOpenUrlListener;
import app.core.lite.main.ui.DebugOpenExternalUrlListener;
import app.core.lite.main.ui.DebugEnvChangeListener;
import app.core.lite.main.ui.FetchNoLimitDataListener;
import app.core.lite.main.ui.InputTextWatcher;
import app.core.lite.main.ui.JsApiTestListener;
import app.core.lite.main.ui.LighthouseListener;
import app.core.lite.main.ui.LiveCrashListener;
import app.core.lite.main.ui.LivePersonalPageListener;
import app.core.lite.main.ui.LocalJsApiTestListener;
import app.core.lite.main.ui.LocalStorageSwitchListener;
import app.debug.menu.AlveRexClickListener;
import app.core.lite.main.ui.OpenAboutListener;
import app.core.lite.main.ui.PullMasterListener;
import app.debug.menu.RoomIdClickListener;
import app.core.lite.main.ui.RouteToHomeListener;
import app.core.lite.main.ui.ShareEntranceListener;
import app.core.lite.main.ui.SimpleAdapterDebugListener;
import app.core.lite.main.ui.SwitchEnvListener;
import app.debug.menu.VuidClickListener;
import app.core.lite.main.ui.WebViewDebugListener;
import app.core.lite.main.ui.WebViewTestListener;
import app.core.lite.main.ui.ZhongTaiLiveListener;
import app.core.lite.main.ui.ZhongTaiSettingsListener;
import com.tencent.videolite.android.basiccomponent.activity.CommonActivity;
import com.tencent.videolite.android.module.network.ServerEnvMgr;
import com.tencent.videolivekaibo.R;

import java.util.ArrayList;
import java.util.List;

public class DebugTestActivity extends CommonActivity {

    /**
     * One menu row holds the button label, its click listener and an optional tag; the
     * two-argument constructor leaves tag null.
     */
    class MenuItem {

        public String title;
        public String tag;
        public View.OnClickListener listener;

        public MenuItem(String title, View.OnClickListener listener) {
            this.title = title;
            this.listener = listener;
        }

        public MenuItem(String title, View.OnClickListener listener, String tag) {
            this.title = title;
            this.listener = listener;
            this.tag = tag;
        }

    }

    /**
     * 切换adapter
     */
    public static BoolItem simpleAdapterKv = new BoolItem("kv_debug_simple_adapter", false);
    /**
     * These are persistent debug switches keyed by the given strings, each defaulting to false,
     * and public static so they can be read without an instance of this screen.
     */
    public static BoolItem beaconKv = new BoolItem("kv_debug_beacon", false);
    public static BoolItem notUseStorageKv = new BoolItem("kv_debug_not_use_storage", false);
    public ItemAdapter adapter;
    /**
     * This is the backing list for ItemAdapter; onCreate fills it through buildItems and nothing
     * clears it.
     */
    public List<MenuItem> items = new ArrayList<>();
    /**
     * The same instance is passed to register in onCreate and to unregister in onDestroy, which is
     * what lets the removal find it.
     */
    public ServerEnvMgr.EnvChangeListener envChangeListener = new DebugEnvChangeListener(this);
    /**
     * It is static so the typed text is still there when the screen is closed and reopened in the
     * same process; onCreate writes it back into the field.
     */
    public static String inputText = "";

    /**
     * It returns its argument so a caller can store and use the value in one expression.
     */
    public static String setInputText(String str) {
        inputText = str;
        return str;
    }

    public static String getInputText() {
        return inputText;
    }

    /**
     * Entries are appended without clearing, so a second call would list every entry twice. The
     * first label shows whether ServerEnvMgr was in test or production when this ran, plus the app
     * version name, and is not refreshed afterwards. Only three entries carry a tag.
     */
    public final void buildItems() {
        String envName;
        if (ServerEnvMgr.INSTANCE.isTestEnv()) {
            envName = "测试环境";
        } else {
            envName = "正式环境";
        }
        items.add(new MenuItem("点击切换环境<" + envName + ">  " + AppUtils2.getVersionName(), new SwitchEnvListener(this), "switch_env"));
        items.add(new MenuItem("测试无极数据拉取", new FetchNoLimitDataListener(this)));
        items.add(new MenuItem("测试试金石AB实验数据", new ABExperimentListener(this)));
        items.add(new MenuItem("WebView调试模式", new WebViewDebugListener(this)));
        items.add(new MenuItem("拉起主端", new PullMasterListener(this)));
        items.add(new MenuItem("crash", new CrashListener(this)));
        items.add(new MenuItem("模拟直播间crash(确保先打开直播)", new LiveCrashListener(this)));
        items.add(new MenuItem("SimpleAdapter debug", new SimpleAdapterDebugListener(this)));
        items.add(new MenuItem("WebView Test", new WebViewTestListener(this)));
        items.add(new MenuItem("JSAPI Test", new JsApiTestListener(this)));
        items.add(new MenuItem("本地JSAPI Test", new LocalJsApiTestListener(this)));
        items.add(new MenuItem("路由跳转到首页", new RouteToHomeListener(this), "download_type"));
        items.add(new MenuItem("灯塔实时联调", new LighthouseListener(this), "watch_record"));
        items.add(new MenuItem("跳转至关于界面", new OpenAboutListener(this)));
        items.add(new MenuItem("查看当前BucketId", new BucketIdListener(this)));
        items.add(new MenuItem("中台直播", new ZhongTaiLiveListener(this)));
        items.add(new MenuItem("直播个人页", new LivePersonalPageListener(this)));
        items.add(new MenuItem("中台直播设置", new ZhongTaiSettingsListener(this)));
        items.add(new MenuItem("查看当前vUid和Uid:", new VuidClickListener(this)));
        items.add(new MenuItem("查看当前roomId", new RoomIdClickListener(this)));
        items.add(new MenuItem("查看当前omgId", new AlveRexClickListener(this)));
        items.add(new MenuItem("设置直播间分享入口展示隐藏", new ShareEntranceListener(this)));
        items.add(new MenuItem("读取本地存储开关", new LocalStorageSwitchListener(this)));

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.a9);
        ListView listView = findViewById(R.id.sg);
        adapter = new ItemAdapter();
        listView.setAdapter(adapter);
        // The adapter reads items lazily and no notifyDataSetChanged is issued. Filling the list
        // right after setAdapter still shows every entry because the ListView is laid out only
        // after onCreate returns.
        buildItems();
        EditText editText = findViewById(R.id.a1l);
        // The watcher is attached before setText, so restoring the saved inputText also passes
        // through it.
        editText.addTextChangedListener(new InputTextWatcher(this, editText));
        editText.setText(inputText);
        Button run1 = findViewById(R.id.b1);
        run1.setOnClickListener(new DebugOpenUrlListener(this));
        Button run2 = findViewById(R.id.bb);
        run2.setOnClickListener(new DebugOpenExternalUrlListener(this));
        // This registration is paired with the unregister in onDestroy; without that, ServerEnvMgr
        // would keep a reference to this activity.
        ServerEnvMgr.INSTANCE.registerEnvChangeListener(envChangeListener);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ServerEnvMgr.INSTANCE.unregisterEnvChangeListener(envChangeListener);
    }

    /**
     * It maps items onto ListView rows, with each row's id simply equal to its position.
     */
    private class ItemAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MenuItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Every view this adapter hands out is a Button created here, so the cast on
                // recycled views below holds.
                convertView = new Button(DebugTestActivity.this);
            }
            MenuItem item = getItem(position);
            ((Button) convertView).setText(item.title);
            // The listener is set on every bind because a recycled Button still carries the
            // listener of the row it showed before.
            convertView.setOnClickListener(item.listener);
            ClickReporter.getInstance().onItemViewBound(position, convertView, parent, getItemId(position));
            return convertView;
        }
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // The reporter is called once before dispatch with a false result and once after with the
        // real one, and the result of super is returned unchanged.
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        boolean returnValue = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, returnValue, false);
        return returnValue;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }

}
