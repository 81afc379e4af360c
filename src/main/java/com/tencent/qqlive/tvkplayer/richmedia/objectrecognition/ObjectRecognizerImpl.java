/*
 * Sends object-recognition requests for a region of a video frame to a configured HTTP endpoint,
 * and reports parsed results or errors to one listener. request() validates the input, takes an id
 * from a shared counter, posts a JSON body asynchronously, and records the id in pendingRequests
 * with its callback. The callback moves to the handler's looper thread. There the response is
 * parsed into an HttpResult, reduced to the entry closest in time for each analysed group, and
 * delivered through notifySuccess or notifyError, both of which drop the pending entry. stop()
 * drops the entry and marks the callback so that a late response is ignored.
 */
package com.tencent.qqlive.tvkplayer.richmedia.objectrecognition;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.api.ITVKHttpProcessor;
import com.tencent.qqlive.tvkplayer.recognition.model.RecognitionInfo;
import com.tencent.qqlive.tvkplayer.recognition.model.RecognitionType;
import com.tencent.qqlive.tvkplayer.recognition.result.ResultList;
import com.tencent.qqlive.tvkplayer.recognition.result.http.HttpResponseBase;
import com.tencent.qqlive.tvkplayer.recognition.result.http.HttpResult;
import com.tencent.qqlive.tvkplayer.tools.config.PlayerConfigHelper;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.HttpHelper;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger;
import com.tencent.qqlive.tvkplayer.vinfo.common.ErrorCodes;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Object recognition implement class.
 */
public class ObjectRecognizerImpl implements ObjectRecognizer {
    private static final String TAG = "TVKRichMedia[TVKObjectRecognitionInfoGetter.java]";
    /**
     * Static, so ids are unique across all instances; incrementAndGet makes the first id 2000001.
     */
    public static AtomicInteger requestIdCounter = new AtomicInteger(2000000);

    public Looper looper;
    /**
     * Built on the looper passed to the constructor; every HTTP callback is posted here, so
     * parsing, callback-side map updates and listener calls run on that looper's thread.
     */
    public Handler handler;
    /**
     * Maps a request id to its request and callback; entries leave on stop, success or error, and
     * the result builder reads the request time from here.
     */
    public Map<Integer, PendingRequest> pendingRequests;

    /**
     * May be null, in which case outcomes only clear the pending entry.
     */
    public Listener listener;

    /**
     * Pairs the original request, needed for its time when choosing the closest entry, with its
     * callback, whose flag stop() sets.
     */
    private static class PendingRequest {
        public RecognitionInfo request;
        public ResponseCallback callback;

        public PendingRequest(RecognitionInfo pRequest, ResponseCallback pCallback) {
            request = pRequest;
            callback = pCallback;
        }
    }

    public ObjectRecognizerImpl(Looper pLooper) {
        this.looper = pLooper;
        this.handler = new Handler(this.looper);
        this.pendingRequests = new HashMap<>();
    }

    /**
     * Static pass-throughs that let ResponseCallback reach this instance's handler and its private
     * parse, build and notify methods.
     */
    public static Handler getHandler(ObjectRecognizerImpl pRecognizer) {
        return pRecognizer.handler;
    }

    public static HttpResult parseResponse(ObjectRecognizerImpl pRecognizer, ITVKHttpProcessor.HttpResponse pResponse)
            throws JSONException {
        return pRecognizer.parseResponseBody(pResponse);
    }

    public static ResultList buildResult(ObjectRecognizerImpl pRecognizer, int pId, HttpResult pResult) {
        return pRecognizer.buildRecognitionResult(pId, pResult);
    }

    public static void reportError(ObjectRecognizerImpl pRecognizer, int pId, int pCode, String pMessage) {
        pRecognizer.notifyError(pId, pCode, pMessage);
    }

    public static void reportSuccess(ObjectRecognizerImpl pRecognizer, int pId, ResultList pResult) {
        pRecognizer.notifySuccess(pId, pResult);
    }

    @Override
    public void setListener(Listener pListener) {
        listener = pListener;
    }

    @Override
    public int request(RecognitionType pRequest) {
        // A null request, any type other than 1, a null box or an empty vid fails fast with
        // IllegalArgumentException before an id is taken.
        if (pRequest == null) {
            Logger.info(TAG, "requestWithParam:" + pRequest);
            throw new IllegalArgumentException("requestParam is null");
        }

        int type = pRequest.getType();
        if (type != 1) {
            Logger.info(TAG, "requestWithParam:" + pRequest);
            throw new IllegalArgumentException("requestParam's media getter type:" + type + "is wrong");
        }

        // The type check above is what allows this cast.
        RecognitionInfo request = (RecognitionInfo) pRequest;
        Logger.info(TAG, "requestWithParam:" + request);
        if (request.getBox() == null || TextUtils.isEmpty(request.getVid())) {
            throw new IllegalArgumentException("box or vid is null or empty");
        }

        int requestId = requestIdCounter.incrementAndGet();

        byte[] content;
        // Any failure while building the JSON body is rethrown as IllegalArgumentException; the id
        // just taken is then never used.
        try {
            content = encodeRequestBody(request);
        } catch (Exception e) {
            throw new IllegalArgumentException(e.toString());
        }
        ResponseCallback callback = new ResponseCallback();
        // The request id is stored in the callback's error-code field; getErrorCode() reads it
        // back later as the id for the pending-map lookup and the listener calls.
        callback.setErrorCode(requestId);
        Logger.info(TAG, "requestId:" + requestId + ", url:" + PlayerConfigHelper.objectRecognitionUrl);

        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        headers.put("Accept", "application/json");

        // The timeout comes from the player config; the call returns at once and the outcome
        // arrives later through the callback.
        HttpHelper.getInstance().postAsync(PlayerConfigHelper.objectRecognitionUrl, headers, content, TVKMediaPlayerConfig.PlayerConfig.object_recognition_network_timeout.getValue().intValue(), callback);

        pendingRequests.put(requestId, new PendingRequest(request, callback));

        return requestId;
    }

    @Override
    public void stop(int pId) {
        Logger.info(TAG, "stopWithRequestId:" + pId);
        // Unknown ids, including ones already finished, already stopped or never issued, are only
        // logged.
        if (!pendingRequests.containsKey(pId)) {
            Logger.warn(TAG, "stopWithRequestId return coz it didn't request or did finished");
            return;
        }

        PendingRequest request = pendingRequests.get(pId);
        // The success flag acts as a cancel mark: handleResponse and handleFailure return early
        // when it is set, so a response already in flight is dropped.
        request.callback.setSuccess(true);
        pendingRequests.remove(pId);
    }

    /**
     * Produces a body of the form {"vid":..., "time":..., "box":{...}}, where the box holds the
     * region's position and size plus the full frame dimensions.
     */
    private byte[] encodeRequestBody(RecognitionInfo pRequest) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("vid", pRequest.getVid());
        json.put("time", pRequest.getTime());

        JSONObject box = new JSONObject();
        box.put("upper_left_x", pRequest.getBox().getUpperLeftX());
        box.put("upper_left_y", pRequest.getBox().getUpperLeftY());
        box.put("width", pRequest.getBox().getWidth());
        box.put("height", pRequest.getBox().getHeight());
        box.put("total_width", pRequest.getBox().getTotalWidth());
        box.put("total_height", pRequest.getBox().getTotalHeight());

        json.put("box", box);
        byte[] bytes = json.toString().getBytes();
        Logger.info(TAG, "post content:" + json);
        return bytes;
    }

    private HttpResult parseResponseBody(ITVKHttpProcessor.HttpResponse pResponse) throws JSONException {
        HttpResult res = new HttpResult();
        Charset charset = Charset.forName("UTF-8");
        // The body is decoded as UTF-8 before JSON parsing.
        String responseString = new String(pResponse.mData, charset);
        Logger.info(TAG, "server response:" + responseString);

        JSONObject json = new JSONObject(responseString);

        // optInt yields 0 when "ret" is absent, so a reply without it is treated as success.
        res.setCode(json.optInt("ret"));
        res.setMessage(json.optString("msg"));

        // On a non-zero ret only the code and message are set, and the body stays unset.
        if (res.getCode() != 0) {
            return res;
        }

        // getJSONObject throws JSONException if "data" is missing, which handleResponse reports as
        // an error.
        res.setBody(parseGroup(json.getJSONObject("data")));
        return res;
    }

    private HttpResult.HttpGroup parseGroup(JSONObject pJson) throws JSONException {
        HttpResult.HttpGroup group = new HttpResult.HttpGroup();
        // errcode and errmsg land in status and title; a non-zero status returns the group with no
        // list set.
        group.setStatus(pJson.optInt("errcode"));
        group.setTitle(pJson.optString("errmsg"));

        if (group.getStatus() != 0) {
            return group;
        }

        List<HttpResult.HttpEntryList> groups = new ArrayList<>();
        // A missing or empty analysed_data array yields an empty list rather than none, so the
        // result builder can iterate it.
        JSONArray analyseArray = pJson.optJSONArray("analysed_data");

        if (analyseArray != null && analyseArray.length() > 0) {
            for (int i = 0; i < analyseArray.length(); i++) {
                groups.add(parseAnalysisItem((JSONObject) analyseArray.get(i)));
            }
        }
        group.setGroups(groups);

        return group;
    }

    private HttpResult.HttpEntryList parseAnalysisItem(JSONObject pJson) throws JSONException {
        HttpResult.HttpEntryList itemGroup = new HttpResult.HttpEntryList();
        // The item's "type" is stored through setCount and later copied out as the result type.
        itemGroup.setCount(pJson.getInt("type"));

        List<HttpResult.HttpEntry> groupEntries = new ArrayList<>();
        // "value" holds a JSON array encoded as a string, so it is read as text and parsed a
        // second time.
        String jsonString = pJson.getString("value");
        JSONArray itemValueJson = new JSONArray(jsonString);
        for (int i = 0; i < itemValueJson.length(); i++) {
            HttpResult.HttpEntry timeItem = parseTimePoint((JSONObject) itemValueJson.get(i));
            groupEntries.add(timeItem);
        }

        itemGroup.setEntries(groupEntries);

        return itemGroup;
    }

    private HttpResult.HttpEntry parseTimePoint(JSONObject pJson) throws JSONException {
        HttpResult.HttpEntry timeValue = new HttpResult.HttpEntry();
        // Each time point supplies a long timestamp and its starid string, which becomes the entry
        // name.
        timeValue.setTimestamp(pJson.getLong("time"));
        timeValue.setName(pJson.getString("starid"));

        return timeValue;
    }

    // For every analysed group, picks the entry whose time is closest to the requested time.
    private ResultList buildRecognitionResult(int pId, HttpResult pResult) {
        // Looked up by id before notifySuccess removes the entry.
        PendingRequest requestCallback = pendingRequests.get(pId);
        long time = requestCallback.request.getTime();

        List<ResultList.ResultItem> items = new ArrayList<>();
        for (HttpResult.HttpEntryList group : pResult.getBody().getGroups()) {
            long diff = Long.MAX_VALUE;
            HttpResult.HttpEntry item = null;

            for (HttpResult.HttpEntry entry : group.getEntries()) {
                // Strict less-than keeps the earlier of two equally close entries. Example: a
                // request time of 5000 with entries 4800 and 5300 gives diffs of 200 and 300, so
                // 4800 is chosen.
                if (Math.abs(entry.getTimestamp() - time) < diff) {
                    diff = Math.abs(entry.getTimestamp() - time);
                    item = entry;
                }
            }

            ResultList.ResultItem result = new ResultList.ResultItem();
            result.setType(group.getCount());
            // An empty group leaves item null, so its result carries only the type.
            if (item != null) {
                result.setTime(item.getTimestamp());
                result.setText(item.getName());
            }
            items.add(result);
        }

        ResultList result = new ResultList();
        result.setItems(items);
        return result;
    }

    private void notifySuccess(int pId, ResultList pResult) {
        // Removal comes before the callback, so once the listener runs, a stop() for this id is
        // only logged.
        pendingRequests.remove(pId);
        if (listener != null) {
            listener.onResult(this, pId, pResult);
        }
    }

    private void notifyError(int pId, int pCode, String pMessage) {
        pendingRequests.remove(pId);
        if (listener != null) {
            // Every error goes out with the same type value 105; pCode carries the server code,
            // the HTTP status or the mapped exception code.
            listener.onError(this, pId, 105, pCode, pMessage);
        }
    }

    /**
     * Each HTTP callback only posts work to the recognizer's handler, so parsing, map changes and
     * listener calls happen on that looper whatever thread the HTTP helper calls from.
     */
    private class ResponseCallback extends HttpResponseBase {
        @Override
        public void onFailure(IOException e) {
            final IOException excep = e;
            getHandler(ObjectRecognizerImpl.this).post(new Runnable() {
                @Override
                public void run() {
                    deliverFailure(ResponseCallback.this, excep);
                }
            });
        }

        @Override
        public void onSuccess(ITVKHttpProcessor.HttpResponse pResponse) {
            final ITVKHttpProcessor.HttpResponse response = pResponse;
            getHandler(ObjectRecognizerImpl.this).post(new Runnable() {
                @Override
                public void run() {
                    deliverResponse(ResponseCallback.this, response);
                }
            });
        }

        private void deliverResponse(ResponseCallback pThis, ITVKHttpProcessor.HttpResponse pResponse) {
            pThis.handleResponse(pResponse);
        }

        private void deliverFailure(ResponseCallback pThis, IOException e) {
            pThis.handleFailure(e);
        }

        private void handleResponse(ITVKHttpProcessor.HttpResponse pResponse) {
            // Set by stop(); the response is dropped without touching the map, which stop()
            // already cleared.
            if (isSuccess()) {
                Logger.info(TAG, "onSuccess, current request is cancled, ignore");
                return;
            }

            HttpResult response;
            try {
                response = parseResponse(ObjectRecognizerImpl.this, pResponse);
            } catch (JSONException e) {
                Logger.error(TAG, e);
                // The exception's cause is mapped to a numeric code through ErrorCodes.
                int ret = ErrorCodes.fromThrowable(e.getCause());
                reportError(ObjectRecognizerImpl.this, getErrorCode(), ret, e.toString());
                return;
            }

            // The checks run in order: a non-zero ret reports ret and msg, a non-zero data errcode
            // reports errcode and errmsg, and otherwise the closest-entry result is built and
            // delivered.
            if (response.getCode() != 0) {
                reportError(ObjectRecognizerImpl.this, getErrorCode(), response.getCode(), response.getMessage());
                return;
            }

            if (response.getBody() == null || response.getBody().getStatus() != 0) {
                reportError(ObjectRecognizerImpl.this, getErrorCode(), response.getBody().getStatus(), response.getBody().getTitle());
            } else {
                // getErrorCode() returns the request id, which both keys the result lookup and
                // identifies the request to the listener.
                reportSuccess(ObjectRecognizerImpl.this, getErrorCode(), buildResult(ObjectRecognizerImpl.this, getErrorCode(), response));
            }
        }

        private void handleFailure(IOException e) {
            if (isSuccess()) {
                Logger.info(TAG, "onFailure, current request is cancled, ignore");
                return;
            }
            Logger.warn(TAG, "server onFailure:" + e);
            int ret;
            // An HTTP status failure reports the status code itself; other I/O errors are mapped
            // from their cause.
            if (e instanceof ITVKHttpProcessor.InvalidResponseCodeException) {
                ret = ((ITVKHttpProcessor.InvalidResponseCodeException) e).responseCode;
            } else {
                ret = ErrorCodes.fromThrowable(e.getCause());
            }
            String msg = null;
            if (e != null) {
                msg = e.toString();
            }
            reportError(ObjectRecognizerImpl.this, getErrorCode(), ret, msg);
        }
    }
}
