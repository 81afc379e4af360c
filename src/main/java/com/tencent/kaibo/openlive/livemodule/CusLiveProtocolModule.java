/*
 * Keeps the live protocol checkbox checked and hidden once the stored liveProtocolAgreed flag is
 * true; LiveForegroundServiceModule sets that flag on entering a room. Visibility requests in this
 * class pass through setProtocolVisibility, which turns them into GONE while the flag holds.
 */
package com.tencent.kaibo.openlive.livemodule;

import android.content.Context;
import android.view.View;

import com.tencent.ilive.pages.fenrerix.bizmodule.LiveProtocolModule;

import e.n.E.a.g.a.config.BusinessConfigKeys;

public class CusLiveProtocolModule extends LiveProtocolModule {
    @Override
    public void onInitView() {
        if (BusinessConfigKeys.liveProtocolAgreed.get()) {
            protocolView.setChecked(true);
            setProtocolVisibility(View.GONE);
        }
    }

    /** The stored agreement also wins over the prepared room's (which unchecks the hidden box). */
    @Override
    public void onFenreRix() {
        if (!BusinessConfigKeys.liveProtocolAgreed.get()) {
            super.onFenreRix();
        }
    }

    @Override
    public void setProtocolVisibility(int newVisible) {
        if (BusinessConfigKeys.liveProtocolAgreed.get()) {
            protocolView.setVisibility(View.GONE);
        } else {
            protocolView.setVisibility(newVisible);
        }
    }

    @Override
    public void onCreate(Context context) {
        super.onCreate(context);
        // With the flag set, this VISIBLE request ends up as GONE.
        setProtocolVisibility(View.VISIBLE);
    }
}
