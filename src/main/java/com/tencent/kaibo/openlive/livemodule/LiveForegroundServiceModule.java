/*
 * Keeps LiveForegroundService bound for as long as the anchor is in a room: onEnterRoom binds it
 * and onExitRoom unbinds it. A non-null serviceConnection marks the bound state. Repeated enter or
 * exit calls therefore neither bind twice nor unbind a connection that is not bound.
 */
package com.tencent.kaibo.openlive.livemodule;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.tencent.ilive.pages.room.bizmodule.RoomBizModule;
import com.tencent.kaibo.openlive.view.LiveForegroundService;

import app.log.api.Logger2;
import e.n.g.a.module.ForegroundServiceConnection;
import e.n.E.a.g.a.config.BusinessConfigKeys;

public class LiveForegroundServiceModule extends RoomBizModule {
    public ServiceConnection serviceConnection;

    public static void unbindServiceOf(LiveForegroundServiceModule module) {
        module.unbindForegroundService();
    }

    public final void bindForegroundService() {
        Logger2.logInfo("LiveForegroundServiceModule", "bindForegroundService start");
        if (context != null && serviceConnection == null) {
            Logger2.logInfo("LiveForegroundServiceModule", "bindForegroundService successful");
            serviceConnection = new ForegroundServiceConnection(this);
            // BIND_AUTO_CREATE creates the service if it is not running. BIND_IMPORTANT lets the
            // service be raised to the foreground level when the client is in the foreground.
            context.bindService(new Intent(context, LiveForegroundService.class), serviceConnection,
                    Context.BIND_AUTO_CREATE | Context.BIND_IMPORTANT);
        }
    }

    public final void unbindForegroundService() {
        Logger2.logInfo("LiveForegroundServiceModule", "unbindService start");
        if (context != null && serviceConnection != null) {
            Logger2.logInfo("LiveForegroundServiceModule", "unbindService successful");
            context.unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    @Override
    public void onEnterRoom(boolean success) {
        super.onEnterRoom(success);
        bindForegroundService();
        // Entering a room records protocol agreement, which CusLiveProtocolModule reads to keep
        // its checkbox hidden.
        BusinessConfigKeys.liveProtocolAgreed.set(true);
    }

    @Override
    public void onExitRoom(boolean success) {
        super.onExitRoom(success);
        unbindForegroundService();
    }
}
