/*
 * Builds an OkHttp GET for a URL and attaches the X5 cookie store's cookies and any caller
 * headers. It then runs the request asynchronously and reports either the body text or an error
 * code through the LoadCallback on OkHttp's callback thread.
 */
package app.web.cgi;

import com.tencent.smtt.sdk.CookieManager;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The web module's CGI loader (WebOptions.settings): a GET of a preload page's CGI with the
 * cookies that its web view holds for the address; the answer's body is the page's data.
 */
public class HttpCgiLoader implements CgiLoader {
    public final OkHttpClient client = new OkHttpClient();

    @Override
    public void load(String url, Map<String, String> headers, final LoadCallback callback) {
        Request.Builder request = new Request.Builder().url(url);
        String cookie = CookieManager.getInstance().getCookie(url);
        if (cookie != null) {
            // header() replaces any earlier value, so a Cookie entry in the caller's headers
            // overrides the one from the cookie store.
            request.header("Cookie", cookie);
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        client.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure is reported as -1, which keeps it apart from the HTTP status
                // codes passed for answers that are not successful.
                callback.onError(-1);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // isSuccessful covers codes 200 to 299, and every other code goes to onError
                    // with that code.
                    if (response.isSuccessful()) {
                        callback.onSuccess(response.body().string());
                    } else {
                        callback.onError(response.code());
                    }
                } finally {
                    // Closing in finally releases the connection even when reading the body or the
                    // callback throws.
                    response.close();
                }
            }
        });
    }
}
