/*
 * Checks CommodityNumReceiver against a real commodity component. A broadcast with num 3 shows the
 * formatted goods count in blue and records 3 in the report and the page config. A broadcast
 * without the extra shows the default label in white and records 0.
 */
package app.fenrerix.listeners;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.ViewStub;
import android.widget.FrameLayout;

import com.tencent.ilive.commoditycomponent.CommodityComponentImpl;
import com.tencent.ilive.pages.fenrerix.bizmodule.CommodityModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.commodity.CommodityComponentBuilder;
import app.fenrerix.report.FenreRixReport;
import app.live.sdk.res.R;
import e.n.e.fenrerix.fragment.FenreRixConfig;

/**
 * E12: the goods count broadcast of the prepare page reaches the goods entry, the report and the page config.
 */
@RunWith(RobolectricTestRunner.class)
public class CommodityNumReceiverTest {

    @Test
    public void goodsCountBroadcastShowsTheCountAndEmptyCountTheDefaultLabel() {
        Context context = RuntimeEnvironment.getApplication();
        CommodityComponentImpl view = (CommodityComponentImpl) new CommodityComponentBuilder().build();
        FrameLayout parent = new FrameLayout(context);
        // The stub is added to a parent before onCreate, because a ViewStub can inflate only when
        // it has a parent.
        ViewStub stub = new ViewStub(context);
        parent.addView(stub);
        view.onCreate(stub);

        // The receiver works through the module, and the test sets the module's context, view and
        // config by hand.
        CommodityModule module = new CommodityModule();
        module.context = context;
        module.commodityView = view;
        module.config = new FenreRixConfig();
        CommodityNumReceiver receiver = new CommodityNumReceiver(module);

        receiver.onReceive(context, new Intent("com.tencent.ilive.commodity").putExtra("num", 3));
        assertEquals(String.format(context.getString(R.string.goods_number), 3), view.commodityText.getText().toString());
        assertEquals(Color.parseColor("#FF2980FF"), view.commodityText.getCurrentTextColor());
        assertEquals("3", FenreRixReport.goodsNum);
        assertEquals(3, module.config.num);

        // With no num extra the count is treated as 0, as the assertions below show.
        receiver.onReceive(context, new Intent("com.tencent.ilive.commodity"));
        assertEquals("关联商品", view.commodityText.getText().toString());
        assertEquals(Color.parseColor("#FFFFFFFF"), view.commodityText.getCurrentTextColor());
        assertEquals("0", FenreRixReport.goodsNum);
        assertEquals(0, module.config.num);
    }
}
