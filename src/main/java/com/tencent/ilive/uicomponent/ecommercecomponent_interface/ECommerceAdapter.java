/*
 * Host callbacks the shop component relies on: icon-visibility notice, login service for guest
 * checks, and a report service.
 */
package com.tencent.ilive.uicomponent.ecommercecomponent_interface;

import app.live.api.report.ReportService;
import app.live.api.login.LoginService2;

public interface ECommerceAdapter {
    void onECommerceIconVisible(boolean isVisible);
    LoginService2 getLoginService();
    /**
     * 商品上报使用的
     * @return
     */
    ReportService getDataReport();
}
