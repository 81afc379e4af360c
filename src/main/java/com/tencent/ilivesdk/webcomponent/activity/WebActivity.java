package com.tencent.ilivesdk.webcomponent.activity;

/**
 * The general web page of the live SDK (title bar above the page); WebViewLauncher starts it for
 * any url that asks for no other page type.
 */
public class WebActivity extends BaseWebActivity {
}
