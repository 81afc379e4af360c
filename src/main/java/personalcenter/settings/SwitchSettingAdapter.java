/*
 * List item for an on/off setting row, the SWITCH_SETTING_ITEM type that
 * NotificationItemClickListener reacts to. bindView draws the title and switch icon from the
 * model, sends container taps to the item click listener and tags the row for click reporting.
 * Click listeners change the models, and the rows are redrawn through notifyItemChanged.
 */
package personalcenter.settings;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.videolite.android.business.personalcenter.simpledata.SwitchSettingModel;

import app.res.dimen.DrawableIds;
import app.res.dimen.LayoutRes2;
import app.res.dimen.ViewIds;
import e.n.E.a.e.view.TextViewUtils;
import app.report2.ReportIds;
import recycler.simple.adapter.SimpleItem;
import app.report.api.ReportApi;

import java.util.HashMap;
import java.util.List;

/**
 * 开关设置项
 */
public class SwitchSettingAdapter extends SimpleItem<SwitchSettingModel> {

    public SwitchSettingAdapter(SwitchSettingModel model) {
        super(model);
    }

    @Override
    public int getLayoutId() {
        return LayoutRes2.item_person_center_switch_setting;
    }

    @Override
    public RecyclerView.ViewHolder createHolder(View itemView) {
        return new SwitchViewHolder(itemView);
    }

    public static class SwitchViewHolder extends RecyclerView.ViewHolder {

        public ViewGroup container;
        public TextView titleView;
        public ImageView switchView;

        public SwitchViewHolder(View itemView) {
            super(itemView);
            container = (ViewGroup) itemView.findViewById(ViewIds.setting_switch_container);
            titleView = (TextView) itemView.findViewById(ViewIds.setting_switch_title);
            switchView = (ImageView) itemView.findViewById(ViewIds.setting_switch);
        }

    }

    @Override
    public void bindView(RecyclerView.ViewHolder holder, int pos, List payloads) {
        SwitchViewHolder viewHolder = (SwitchViewHolder) holder;
        TextViewUtils.setHtmlOrText(viewHolder.titleView, mModel.title);
        // A disabled model always shows the off icon, whatever switchOn holds; otherwise the icon
        // follows switchOn.
        if (mModel.isDisable) {
            viewHolder.switchView.setImageResource(DrawableIds.icon_off_round);
        } else if (mModel.switchOn) {
            viewHolder.switchView.setImageResource(DrawableIds.icon_on_round);
        } else {
            viewHolder.switchView.setImageResource(DrawableIds.icon_off_round);
        }

        // Only the container takes taps; the title and icon add no listeners of their own.
        viewHolder.container.setOnClickListener(getOnItemClickListener());

        bindSwitchState(viewHolder);
    }

    /**
     * The bound report id is the opposite of the current state: a switch that is on gets
     * offElementId, and one that is off gets onElementId. It runs after the icon is set, so both
     * reflect the same switchOn value.
     */
    public final void bindSwitchState(SwitchViewHolder viewHolder) {
        ReportApi.bindClick(viewHolder.itemView);
        if (mModel.switchOn) {
            ReportApi.bindId(viewHolder.itemView, mModel.offElementId);
        } else {
            ReportApi.bindId(viewHolder.itemView, mModel.onElementId);
        }
    }

    @Override
    public void bindAction(HashMap actionDicts) {
    }

    @Override
    public int getViewType() {
        return ReportIds.SWITCH_SETTING_ITEM;
    }

    @Override
    public Object getImpression() {
        return null;
    }
}
