/*
 * Sends a local picture as a multipart form (room id, md5, JPEG file part) asynchronously over
 * this service's own OkHttp client. The early exit for a missing file and both network callbacks
 * end in answer, which posts to the main looper. As a result the UploadCallback receives onSuccess
 * or onFailure on the main thread, once per upload call. onDestroy cancels the client's queued and
 * running calls, which then reach onFailure.
 */
package app.live.sdk.registry.builder.roominfo;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.live.service.roominfo.RoomInfoProvider;
import app.services.upload.UploadCallback;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Uploads a cropped cover file for the room to the cover CGI. Its JSON reply ({"url", "timestamp"}
 * of the stored picture) goes to the callback on the main thread; a failed request, an error
 * status or a reply without a url is a failure.
 */
public class CoverUploadService implements RoomInfoProvider {
    public static final String UPLOAD_URL = "https://stream.example/cgi-bin/now/web/room/upload_cover";

    /**
     * Each service owns its client, so cancelAll in onDestroy touches only calls made through this
     * instance.
     */
    public final OkHttpClient client = new OkHttpClient();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Context context) {
    }

    @Override
    public void onDestroy() {
        client.dispatcher().cancelAll();
    }

    /** downloadUrl is the local path of the cropped picture. */
    @Override
    public void upload(String downloadUrl, String roomId, String fileMd5, final UploadCallback callback) {
        File file = new File(downloadUrl);
        // A missing path or a directory fails without a request, but still through the main-thread
        // post.
        if (!file.isFile()) {
            answer(callback, null);
            return;
        }
        // An absent md5 is sent as an empty form field rather than left out.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("roomid", roomId)
                .addFormDataPart("md5", fileMd5 == null ? "" : fileMd5)
                .addFormDataPart("file", file.getName(), RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        client.newCall(new Request.Builder().url(UPLOAD_URL).post(body).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                answer(callback, null);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                JSONObject result = null;
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        // Non-2xx statuses skip parsing and leave result null; string() reads and
                        // consumes the whole reply body.
                        result = new JSONObject(response.body().string());
                    }
                } catch (JSONException | IOException e) {
                    result = null;
                } finally {
                    // Closing in finally releases the response whether parsing succeeded, threw or
                    // was skipped.
                    response.close();
                }
                // A reply such as {"timestamp":1}, with no url or an empty one, counts as a
                // failure, the same as unparseable JSON.
                answer(callback, result != null && result.optString("url").length() > 0 ? result : null);
            }
        });
    }

    /**
     * Posts instead of calling directly because OkHttp runs its callbacks on its own worker
     * threads; the result is captured final for the posted Runnable.
     */
    public final void answer(final UploadCallback callback, final JSONObject result) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    callback.onSuccess(result);
                } else {
                    callback.onFailure();
                }
            }
        });
    }
}
