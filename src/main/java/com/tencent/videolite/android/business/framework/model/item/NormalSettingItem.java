/*
 * Renders one row of a settings list from SettingModel.mOriginData: a title, an optional coloured
 * subtitle, a title icon, an enter icon, a red dot and a growth icon loaded by URL. bindView first
 * binds reporting data and reports an exposure, then either fills the row or collapses it to zero
 * size when the setting is not visible. getViewType gives several setting types their own view
 * type and a shared one to the rest. bindAction maps the container to the setting's action when
 * that action has a url. The ImpressionListener callbacks do nothing.
 */
package com.tencent.videolite.android.business.framework.model.item;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.framework.model.SettingItemData;
import com.tencent.videolite.android.business.framework.model.SettingModel;
import com.tencent.videolite.android.component.imageloader.LiteImageView;

import app.network.AppUtils;
import app.network.ColorUtils;
import app.shared.video.core.business.framework.R;
import app.image.ImageRequest2;
import recycler.simple.adapter.SimpleItem;
import impression.listener.ImpressionListener;
import app.report2.ReportIds;
import app.report.api.ReportApi;
import e.n.E.a.e.view.ScreenUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 使用场景:
 * 个人中心设置列表
 */
public class NormalSettingItem extends SimpleItem<SettingModel> implements ImpressionListener {

    public NormalSettingItem(SettingModel mModel) {
        super(mModel);
    }

    @Override
    public void bindAction(HashMap<Integer, Object> actionMap) {
        // The action is registered only when the data and the action exist and
        // AppUtils.isEmptyString rejects the url.
        if (mModel.mOriginData != null && mModel.mOriginData.getAction() != null && !AppUtils.isEmptyString(mModel.mOriginData.getAction().url)) {
            actionMap.put(R.id.container, mModel.mOriginData.getAction());
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_person_center_setting;
    }

    @Override
    public int getViewType() {
        // The types are checked in order, and Auth, ECommerce, Logout, Aisee and Cash each get
        // their own id; every other type shares NORMAL_SETTING_ITEM.
        if (mModel.mOriginData.getType() == SettingItemData.SettingType.Auth) return ReportIds.AUTH_SETTING_ITEM;
        if (mModel.mOriginData.getType() == SettingItemData.SettingType.ECommerce) return ReportIds.ECOMMERCE_SETTING_ITEM;
        if (mModel.mOriginData.getType() == SettingItemData.SettingType.Logout) return ReportIds.LOGOUT_SETTING_ITEM;
        if (mModel.mOriginData.getType() == SettingItemData.SettingType.Aisee) return ReportIds.AISEE_SETTING_ITEM;
        if (mModel.mOriginData.getType() == SettingItemData.SettingType.Cash) return ReportIds.CASH_SETTING_ITEM;
        return ReportIds.NORMAL_SETTING_ITEM;
    }

    @Override
    public void bindView(RecyclerView.ViewHolder v, int position, List payloads) {
        ViewHolder viewHolder = (ViewHolder) v;
        // Reporting runs before the visibility check, so a hidden row still gets its id bound and
        // an exposure reported.
        bindReportData(viewHolder);

        if (mModel.mOriginData.isVisible()) {
            // Restores wrap-content height and full width, undoing a collapse that a previous bind
            // may have left on this reused holder.
            setVisibility(viewHolder.itemView, true);
            viewHolder.container.setOnClickListener(getOnItemClickListener());
            viewHolder.setting_title.setText(mModel.mOriginData.getTitle());
            if (TextUtils.isEmpty(mModel.mOriginData.getSubTitle())) {
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_sub_title, View.GONE);
            } else {
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_sub_title, View.VISIBLE);
                viewHolder.setting_sub_title.setText(mModel.mOriginData.getSubTitle());
                // Only a positive value goes to ColorUtils.getColor. Zero or below falls back to
                // R.color.c3, which also resets any colour a previous bind left.
                if (mModel.mOriginData.getSubTitleColor() > 0) {
                    viewHolder.setting_sub_title.setTextColor(ColorUtils.getColor(mModel.mOriginData.getSubTitleColor()));
                } else {
                    viewHolder.setting_sub_title.setTextColor(ColorUtils.getColor(R.color.c3));
                }
            }
            // A value of -1 means no icon; any other value is used as an image resource.
            if (mModel.mOriginData.getTitleIconResId() != -1) {
                viewHolder.setting_title_icon.setImageResource(mModel.mOriginData.getTitleIconResId());
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_title_icon, View.VISIBLE);
            } else {
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_title_icon, View.GONE);
            }
            // The enter icon follows the same rule: -1 hides it.
            if (mModel.mOriginData.getEnterIcon() != -1) {
                viewHolder.setting_enter_btn.setImageResource(mModel.mOriginData.getEnterIcon());
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_enter_btn, View.VISIBLE);
            } else {
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_enter_btn, View.GONE);
            }
            if (mModel.mOriginData.isShowRedDot()) {
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_red_dot, View.VISIBLE);
            } else {
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_red_dot, View.GONE);
            }
            String growthIconUrl = mModel.mOriginData.getGrowthIconUrl();
            // This early return is the last decision in the visible branch, so it skips only the
            // image load.
            if (TextUtils.isEmpty(growthIconUrl)) {
                ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_growth_btn, View.GONE);
                return;
            }
            ScreenUtils.setVisibilityIfNeeded(viewHolder.setting_growth_btn, View.VISIBLE);
            // A new image request is made on every bind for the current URL.
            ImageRequest2 request = ImageRequest2.newRequest();
            request.load(viewHolder.setting_growth_btn, growthIconUrl);
            request.start();
        } else {
            // Only itemView is collapsed; its child views keep whatever a previous bind set until
            // the row is shown again.
            setVisibility(viewHolder.itemView, false);
        }
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View rootView) {
        return new ViewHolder(rootView);
    }

    /**
     * Hiding the view alone is not enough; the size is also set to zero so the row takes no space.
     * The view must carry RecyclerView.LayoutParams, or the cast throws ClassCastException.
     */
    public void setVisibility(View view, boolean bVisible) {
        final RecyclerView.LayoutParams param = (RecyclerView.LayoutParams) view.getLayoutParams();
        if (bVisible) {
            param.height = RecyclerView.LayoutParams.WRAP_CONTENT;
            param.width = RecyclerView.LayoutParams.MATCH_PARENT;
            view.setVisibility(View.VISIBLE);
        } else {
            param.height = 0;
            param.width = 0;
            view.setVisibility(View.GONE);
        }
        view.setLayoutParams(param);
    }


    private void bindReportData(ViewHolder viewHolder) {
        // Binding happens only when the data has a non-empty element id. The id and its params are
        // bound to itemView, then an "imp" exposure is reported for it.
        if (!TextUtils.isEmpty(mModel.mOriginData.getElementId())) {
            ReportApi.bindId(viewHolder.itemView, mModel.mOriginData.getElementId());
            ReportApi.bindParams(viewHolder.itemView, mModel.mOriginData.getElementParams());
            ReportApi.reportExposure("imp", viewHolder.itemView, null);
        }
    }

    @Override
    public Object getImpression() {
        return null;
    }

    @Override
    public void onReImpression() {

    }

    @Override
    public void onImpression() {

    }

    /**
     * Caches the setting row's views, found once by id, for bindView to update.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewGroup container;
        public TextView setting_title;
        public ImageView setting_red_dot;
        public TextView setting_sub_title;
        public ImageView setting_title_icon;
        public ImageView setting_enter_btn;
        public LiteImageView setting_growth_btn;

        public ViewHolder(@NonNull View v) {
            super(v);
            container = v.findViewById(R.id.container);
            setting_title = v.findViewById(R.id.setting_title);
            setting_red_dot = v.findViewById(R.id.setting_red_dot);
            setting_sub_title = v.findViewById(R.id.setting_sub_title);
            setting_title_icon = v.findViewById(R.id.setting_title_icon);
            setting_enter_btn = v.findViewById(R.id.setting_enter_btn);
            setting_growth_btn = v.findViewById(R.id.setting_growth_btn);
        }
    }
}
