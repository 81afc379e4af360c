/*
 * Sets up the network layer once: it keeps the application context, hands the user info provider
 * to `JceReporter`, and maps each task class to the factory that builds its workers. Finally it
 * configures `NetTracer` logging, with debug mode taken from `AppContext`.
 */
package app.net.factory;

import android.content.Context;

import androidx.annotation.NonNull;

import app.core.AppContext;
import app.net.jce.JceReporter;
import app.net.jce.JceUserInfoProvider;
import app.trace.LogTracer;
import http.engine.HttpEngine;
import net.jalvovia.jce.JceHttpTask;
import net.jalvovia.text.TextHttpTask;
import net.lorrivex.log.NetTracer;
import app.net.pb.response.QmfResponseHandler;
import app.net.pb.response.TrpcResponseHandler;
import app.net.download.FileDownloadCall;

public class NetworkInitializer {

    public static Context appContext;

    public static void init(Context context, @NonNull JceUserInfoProvider userInfoProvider) {
        // Only the application context is stored, so this static field does not hold on to the
        // `Context` passed in, which may be an activity.
        appContext = context.getApplicationContext();
        JceReporter.setUserInfo(userInfoProvider);

        // Each request type is served by its own worker factory
        HttpEngine.register(JceHttpTask.class, new ProtocolCallFactory());
        HttpEngine.register(QmfResponseHandler.class, new BatchCallFactory());
        HttpEngine.register(TrpcResponseHandler.class, new RetryCallFactory());
        HttpEngine.register(TextHttpTask.class, new CacheCallFactory());
        HttpEngine.register(FileDownloadCall.class, new DownloadCallFactory());
        // Tracer output goes through a `LogTracer` tagged "NetTracer", and the debug flag is taken
        // from `AppContext`.
        NetTracer.configure(new LogTracer("NetTracer"), AppContext.isDebug());
    }
}
