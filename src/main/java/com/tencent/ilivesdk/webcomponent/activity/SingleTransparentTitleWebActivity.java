package com.tencent.ilivesdk.webcomponent.activity;

/**
 * The transparent-title page for "single_mode" launches: declared as a single-instance activity,
 * so a new url reuses the page that is open.
 */
public class SingleTransparentTitleWebActivity extends TransparentTitleWebActivity {
}
