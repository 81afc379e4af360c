/*
 * Reports each click on the commodity view, then forwards it to the click callback held by the
 * commodity component. The callback is fetched again through getClickCallback on every click, so
 * it must be set before the first click arrives.
 */
package e.n.e.commodity;

import android.view.View;

import app.report.click.ClickReporter;

import com.tencent.ilive.commoditycomponent.CommodityComponentImpl;

public class CommodityClickListener implements View.OnClickListener {

    public final CommodityComponentImpl commodityComponent;

    public CommodityClickListener(CommodityComponentImpl commodityComponent) {
        this.commodityComponent = commodityComponent;
    }

    @Override
    public void onClick(View v) {
        ClickReporter.getInstance().onViewClicked(v);
        CommodityComponentImpl.getClickCallback(commodityComponent).onClick();
    }
}
