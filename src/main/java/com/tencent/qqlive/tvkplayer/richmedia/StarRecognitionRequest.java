/*
 * Runs an object-recognition request through a RichMediaTask bound to the looper. The constructor
 * registers this object as the task's listener. sendRequest packs the caller's param, the copied
 * request info and the request id into a RichMediaTaskRequest and starts the task. The task's
 * success or error is passed on to the RichMediaRequestListener, tagged with requestId. If start
 * throws IllegalArgumentException, the error code is taken from the exception's cause and reported
 * through the same onError path.
 */
package com.tencent.qqlive.tvkplayer.richmedia;

import android.os.Looper;

import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKRichMediaReqParam;
import com.tencent.qqlive.tvkplayer.api.richmedia.response.TVKObjectRecognitionResponse;
import com.tencent.qqlive.tvkplayer.recognition.task.RichMediaResponse;
import com.tencent.qqlive.tvkplayer.recognition.task.RichMediaTask;
import com.tencent.qqlive.tvkplayer.richmedia.recognition.task.RichMediaTaskRequest;
import com.tencent.qqlive.tvkplayer.richmedia.recognition.task.RichMediaTaskRequest.RichMediaRequestInfo;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.qqlive.tvkplayer.vinfo.common.ErrorCodes;

/**
 * 多媒体星探能力请求类.
 */

public class StarRecognitionRequest implements RichMediaRequest, RichMediaTask.TaskListener {
    public RichMediaRequestListener callback;
    public RichMediaTask requestTask;
    public RichMediaRequestInfo paramBuilder;
    public int requestId;

    public StarRecognitionRequest(Looper looper, RichMediaRequestInfo requestInfo) {
        // Stays -1 until setRequestId is called, which createRequest does before sendRequest runs.
        this.requestId = -1;
        this.paramBuilder = requestInfo;
        this.requestTask = new RichMediaTask(looper);
        this.requestTask.setListener(this);
    }

    @Override
    public void setRequestId(int requestId) {
        this.requestId = requestId;
    }

    @Override
    public int getRequestId() {
        return this.requestId;
    }

    @Override
    public void sendRequest(TVKRichMediaReqParam<?> param) {
        RichMediaTaskRequest taskRequest = new RichMediaTaskRequest();
        taskRequest.setParam(param);
        taskRequest.setInfo(this.paramBuilder);
        // The id travels with the task request as its extra, boxed as an Integer.
        taskRequest.setExtra(Integer.valueOf(this.requestId));
        try {
            this.requestTask.start(taskRequest);
        } catch (IllegalArgumentException exception) {
            Logger2.error("TVKStarRecognitionRequest", "requestMediaInfo exception:" + exception.toString());
            // The code is derived from the exception's cause, not from the exception itself.
            int errorCode = ErrorCodes.getErrorCode(exception.getCause());
            if (this.callback != null) {
                this.callback.onError(this.requestId, errorCode);
            }
        }
    }

    @Override
    public void setListener(RichMediaRequestListener listener) {
        this.callback = listener;
    }

    @Override
    public void onSuccess(RichMediaTask task, RichMediaResponse taskResponse) {
        if (this.callback != null) {
            // The task's response is cast to TVKObjectRecognitionResponse before it is passed on.
            TVKObjectRecognitionResponse response = (TVKObjectRecognitionResponse)taskResponse.getResponse();
            this.callback.onResponse(this.requestId, response);
        }

    }

    @Override
    public void onError(RichMediaTask task, int model, int errorCode, String message, Object extra) {
        this.callback.onError(this.requestId, errorCode);
    }

    @Override
    public void cancel() {
        // Cancellation is delegated to the task; the listener stays set.
        this.requestTask.cancel();
    }
}
