package com.tencent.qmsp.sdk.deviceid;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

/**
 * Reads the device ids from the vendor's device-id service: binds to it, asks it for the OAID and
 * for the app's own id (VAID), then unbinds and tells the listener. refresh() asks again.
 */
public class DeviceIdLoader implements ServiceConnection {
    public static final String SERVICE_PACKAGE = "com.samsung.android.deviceidservice";
    public static final String SERVICE_CLASS = "com.samsung.android.deviceidservice.DeviceIdService";

    /** Told when a load has ended, whether or not the ids were read. */
    public interface DeviceIdListener {
        void onDone(DeviceIdLoader loader);
    }

    public final Context context;
    public final DeviceIdListener listener;
    public volatile boolean ready = false;
    public volatile String oaid;
    public volatile String vaid;

    public DeviceIdLoader(Context context, DeviceIdListener listener) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.listener = listener;
    }

    /** Binds to the service; when it cannot be bound the load ends at once, not ready. */
    public void start() {
        Intent intent = new Intent();
        intent.setClassName(SERVICE_PACKAGE, SERVICE_CLASS);
        boolean bound;
        try {
            bound = context.bindService(intent, this, Context.BIND_AUTO_CREATE);
        } catch (SecurityException e) {
            bound = false;
        }
        if (!bound) {
            finish();
        }
    }

    public void refresh() {
        start();
    }

    public boolean isReady() {
        return ready;
    }

    public String getOaid() {
        return oaid;
    }

    public String getVaid() {
        return vaid;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        DeviceIdService service = DeviceIdService.DeviceIdStub.asInterface(binder);
        if (service != null) {
            oaid = service.getOaid();
            vaid = service.getOaidByPackage(context.getPackageName());
            ready = oaid != null;
        }
        try {
            context.unbindService(this);
        } catch (IllegalArgumentException ignored) {
            // already unbound
        }
        finish();
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }

    private void finish() {
        if (listener != null) {
            listener.onDone(this);
        }
    }
}
