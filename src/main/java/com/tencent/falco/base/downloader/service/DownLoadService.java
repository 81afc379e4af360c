package com.tencent.falco.base.downloader.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.download.client.DownLoadServiceCenter;
import e.n.d.a.f.service.ServiceReqBinder;

/**
 * Download service process: clients bind to it and send DownLoadInfo commands through the binder,
 * which hands them to the service's DownLoadServiceCenter.
 */
public class DownLoadService extends Service {
    private DownLoadServiceCenter impl;
    private final IBinder binder = new ServiceReqBinder(this);

    public static DownLoadServiceCenter getImpl(DownLoadService service) {
        return service.impl;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        impl = new DownLoadServiceCenter();
        impl.register(getApplicationContext());
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onDestroy() {
        if (impl != null) {
            impl.destroy();
            impl = null;
        }
        super.onDestroy();
    }
}
