/*
 * Declares a UIOuter view that takes a label, either directly or through a LabelProvider. It
 * forwards clicks to a ClickCallback and can refresh or show loading.
 */
package e.n.e.commodity.ui;

import com.tencent.ilive.uicomponent.UIOuter;

public interface CommodityView extends UIOuter {
    void refresh();

    void setClickCallback(ClickCallback callback);
    void setLabel(String label);
    void setLabelProvider(LabelProvider labelProvider);
    void showLoading();
}
