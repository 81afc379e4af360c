/*
 * Shows a bottom-anchored dialog that lists two server environments in a RecyclerView, one row per
 * EnvModel, and highlights the row that matches ServerEnvMgr's current test or non-test state. The
 * constructor sizes the window, finds the list view and then fills it. Row clicks go to an
 * EnvSwitchClickListener built with this dialog. EnvModel carries the id, label and selected flag,
 * and creates the EnvItem that supplies the row layout, holder and colour binding.
 */
package com.tencent.videolite.android.ui.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.basiccomponent.ui.BaseDialog;
import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;
import com.tencent.videolite.android.module.network.ServerEnvMgr;
import com.tencent.videolivekaibo.R;

import recycler.simple.adapter.DataList;
import recycler.simple.adapter.SimpleAdapter;
import recycler.simple.adapter.SimpleItem;
import app.debug.menu.env.EnvSwitchClickListener;
import app.report2.ReportIds;
import e.n.E.a.e.view.ScreenUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SwitchEnvDialog extends BaseDialog {

    public View              mRootView;
    public SimpleAdapter     mAdapter;
    public RecyclerView      env_list;

    /**
     * The window spans the full screen width and the real long side of the screen, and is pinned
     * to the bottom. findView must run before initList, because initList dereferences env_list.
     */
    public SwitchEnvDialog(Activity context) {
        super(context, R.style.eu);
        Window window = getWindow();
        mRootView = View.inflate(mContext, R.layout.cr, null);
        window.setContentView(mRootView);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ScreenUtils.getScreenWidth(mContext);
        lp.height = ScreenUtils.getRealScreenLongSide();
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        setCancelable(true);
        findView();
        initList();
    }

    /**
     * Both entries take their flags from one isTestEnv read, and the flags are complementary, so
     * exactly one row is selected: id 1 when the test environment is on, id 0 otherwise.
     */
    private List<EnvModel> createEnvs() {
        List<EnvModel> envModelList = new ArrayList<>(2);
        boolean isTestEnv = ServerEnvMgr.INSTANCE.isTestEnv();
        envModelList.add(new EnvModel(0, "正式环境", !isTestEnv));
        envModelList.add(new EnvModel(1, "测试环境", isTestEnv));
        return envModelList;
    }

    private void findView() {
        env_list = (RecyclerView) mRootView.findViewById(R.id.jy);
    }

    /**
     * Both EnvModels go into the DataList, and each row is bound through the EnvItem that
     * EnvModel.createItem returns. The list needs a layout manager before it can lay out any rows.
     */
    private void initList() {
        env_list.setLayoutManager(new LinearLayoutManager(getContext()));
        DataList dataList = new DataList();
        dataList.addAll(createEnvs());
        mAdapter = new SimpleAdapter(env_list, dataList);
        env_list.setAdapter(mAdapter);
        mAdapter.setItemClickListener(new EnvSwitchClickListener(this));
    }

    static class EnvItem extends SimpleItem<EnvModel> {

        public EnvItem(EnvModel model) {
            super(model);
        }

        @Override
        public int getLayoutId() {
            return R.layout.f7;

        }

        @Override
        public RecyclerView.ViewHolder createHolder(View itemView) {
            return new EnvViewHolder(itemView);
        }

        @Override
        public int getViewType() {
            return ReportIds.ENV_ITEM_TYPE;
        }

        /**
         * Selected and unselected rows swap the same two colours between text and background, so
         * the selected row appears inverted. The whole itemView forwards clicks to the item's
         * click listener, and that listener is set again on every bind.
         */
        @Override
        public void bindView(RecyclerView.ViewHolder holder, int position, List payloads) {
            if (holder == null) {
                return;
            }
            EnvViewHolder envViewHolder = (EnvViewHolder) holder;
            envViewHolder.titleView.setText(mModel.mEnvName);
            if (mModel.mIsSelected) {
                envViewHolder.titleView.setTextColor(
                        envViewHolder.titleView.getContext().getResources().getColor(R.color.bd));
                envViewHolder.titleView.setBackgroundColor(
                        envViewHolder.titleView.getContext().getResources().getColor(R.color.b_));
            } else {
                envViewHolder.titleView.setTextColor(
                        envViewHolder.titleView.getContext().getResources().getColor(R.color.b_));
                envViewHolder.titleView.setBackgroundColor(
                        envViewHolder.titleView.getContext().getResources().getColor(R.color.bd));
            }
            envViewHolder.itemView.setOnClickListener(getOnItemClickListener());
        }

        @Override
        public Object getImpression() {
            return null;
        }

        @Override
        public void bindAction(HashMap<Integer, Object> actionMap) {

        }

        static class EnvViewHolder extends RecyclerView.ViewHolder {

            public TextView titleView;
            public FrameLayout container;

            public EnvViewHolder(View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.jz);
                container = itemView.findViewById(R.id.jx);
            }
        }
    }

    /**
     * mEnv is the environment id (0 or 1 from createEnvs), mEnvName is the row text, and
     * mIsSelected drives the colour swap in EnvItem.bindView.
     */
    public static class EnvModel extends SimpleModel {

        public int     mEnv;
        public String  mEnvName;
        public boolean mIsSelected;

        public EnvModel(int env, String name, boolean selected) {
            super(null);
            mEnv = env;
            mEnvName = name;
            mIsSelected = selected;
        }

        /**
         * Ties each model to its own EnvItem, which provides the layout id, view holder and
         * binding for that row.
         */
        @Override
        public SimpleItem createItem() {
            return new EnvItem(this);
        }
    }

}
