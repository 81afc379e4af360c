/*
 * Implements LabelController with app services: RPC calls over HttpEngine, image loading and
 * string key-value storage. sendRequest posts a protobuf body and hands both the request and reply
 * messages to the ResponseListener through RequestResultCallback.
 */
package app.circle.request;

import android.widget.ImageView;

import com.squareup.wire.Message;

import app.image.ImageRequest2;
import app.kv.KeyValue;
import app.label.net.ResponseListener;
import app.net.pb.response.QmfResponseHandler;
import app.resources2.LabelController;
import http.engine.HttpEngine;
import http.engine.request.HttpRequest;

import org.jetbrains.annotations.NotNull;

public class LiveRpcClient implements LabelController {
    @Override
    public void sendRequest(@NotNull String cookie, @NotNull String url, @NotNull Message body, @NotNull ResponseListener listener) {
        HttpRequest request = HttpEngine.newRequest(QmfResponseHandler.class);
        request.setCookie(cookie);
        // The cookie also serves as the service path, e.g. cookie "svc" and url "Get" give
        // "/svc/Get".
        request.setUrl("/" + cookie + "/" + url);
        request.setBody(body);
        request.usePost();
        request.setCallback(new RequestResultCallback(this, listener));
        request.execute();
    }

    @Override
    public void loadImage(ImageView view, String url) {
        // A null view or url is ignored without any callback; loaded images skip the cache.
        if (view != null && url != null) {
            ImageRequest2 request = ImageRequest2.newRequest();
            request.load(view, url);
            request.setSkipCache(true);
            request.start();
        }
    }

    @Override
    public void store(@NotNull String key, @NotNull String value) {
        KeyValue.putString(key, value);
    }

    @Override
    @NotNull
    public String lookup(@NotNull String key) {
        // An absent key reads as an empty string.
        return KeyValue.getString(key, "");
    }
}
