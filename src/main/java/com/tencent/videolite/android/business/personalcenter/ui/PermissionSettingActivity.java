package com.tencent.videolite.android.business.personalcenter.ui;

import com.tencent.videolivekaibo.R;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.activity.TitleBarActivity;
import com.tencent.videolite.android.business.framework.ui.ImpressionRecyclerView;
import com.tencent.videolite.android.business.personalcenter.simpledata.PermissionItemModel;

import app.report.click.ClickReporter;
import app.network.ScreenUtils;
import app.privacy.links.DrawableResources;
import app.privacy.links.ResourceIds;
import app.privacy.links.StringIds;
import personalcenter.settings.PermissionItem;
import app.settings.listener.PermissionClickListener;
import net.telmeza.PrivacyLinkProvider;
import net.telmeza.ServiceRegistry;
import app.permission.PermissionManager;
import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleAdapter;
import app.ui.factory.InsetDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class PermissionSettingActivity extends TitleBarActivity {

    /**
     * Static entry point that only forwards to jumpToSystemSettings on the given activity; a null
     * activity throws NullPointerException.
     */
    public static void openSystemSettings(PermissionSettingActivity activity) {
        activity.jumpToSystemSettings();
    }

    public final void inflateContent() {
        TextView copyRight = findViewById(ResourceIds.copy_right_string_tv);
        copyRight.setText(ServiceRegistry.get(PrivacyLinkProvider.class).copyrightText());
    }

    public final void initPermissionList() {
        final ImpressionRecyclerView permissionListView = findViewById(ResourceIds.permission_list);
        permissionListView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        List<PermissionItemModel> recyclerItem = new ArrayList<>();
        // titleId and contentId are parallel arrays: index i pairs a title with its description,
        // so both must keep the same length and order. The loop runs on titleId.length, so a
        // shorter contentId would throw ArrayIndexOutOfBoundsException inside it.
        int[] titleId = {StringIds.permission_name_camera, StringIds.permission_name_microphone, StringIds.permission_name_store};
        int[] contentId = {StringIds.permission_desc_camera, StringIds.permission_desc_microphone, StringIds.permission_desc_store};
        for (int i = 0; i < titleId.length; i++) {
            String title = getString(titleId[i]);
            String desc = getString(contentId[i]);
            PermissionItem item = new PermissionItem(title, desc);
            recyclerItem.add(new PermissionItemModel(item));
        }
        DataList dataList = new DataList();
        dataList.addAll(recyclerItem);
        SimpleAdapter mAdapter = new SimpleAdapter(permissionListView, dataList);
        permissionListView.setAdapter(mAdapter);
        // Both insets are 15 dp converted to pixels for the current screen, applied to the divider
        // drawable drawn between rows.
        permissionListView.addItemDecoration(new InsetDividerItemDecoration(getDrawable(DrawableResources.divider_simple_list),
                ScreenUtils.dipToPx(15), ScreenUtils.dipToPx(15)));
        mAdapter.setItemClickListener(new PermissionClickListener(this));
    }

    public final void initViews() {
        inflateContent();
        initPermissionList();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    public final void jumpToSystemSettings() {
        PermissionManager.openPermissionManager(this);
    }

    @Override
    public String getTitleText() {
        return this.getString(StringIds.permission_page_name);
    }

    @Override public boolean isTitleBarVisible() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_permission_setting;
    }

    // 触摸事件分发前后各通知一次上报组件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, false, true);
        // handled is the result of normal dispatch; it is passed to the second reporter call and
        // returned unchanged, so reporting does not alter which view consumes the touch.
        boolean handled = super.dispatchTouchEvent(ev);
        ClickReporter.getInstance().onActivityDispatchTouchEvent(this, ev, handled, false);
        return handled;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ClickReporter.getInstance().onActivityConfigurationChanged(this, newConfig);
    }
}
