package com.tencent.ilive.uicomponent;

import app.net.HttpClient;

/**
 * What a page hands a UI component through init: the component's access to the page's services.
 */
public interface UIBaseAdapter {

    HttpClient getHttp();
}
