package com.tencent.ilive.base.page.activity;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of the live SDK's own activities (prepare page, room pages, developer options): a
 * FragmentActivity, so the pages can host their fragments and dialogs.
 */
public class LiveActivity extends FragmentActivity {
}
