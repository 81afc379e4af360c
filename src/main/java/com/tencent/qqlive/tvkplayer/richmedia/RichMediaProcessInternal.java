/*
 * Does the rich media work on the looper thread. Setters fill one shared RichMediaRequestInfo.
 * requestRichMedia builds a request for the given type from a copy of that info and stores it
 * under a new id in requests. It then runs the request's sendRequest on a pool executor and
 * returns the id at once. Outcomes come back through callbackListener, which posts them to the
 * handler so the public listener is called on the looper thread. stopRequest cancels and forgets a
 * stored request by id.
 */
package com.tencent.qqlive.tvkplayer.richmedia;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.TVKNetVideoInfo;
import com.tencent.qqlive.tvkplayer.api.richmedia.ITVKRichMediaProcessor;
import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKRichMediaReqParam;
import com.tencent.qqlive.tvkplayer.api.richmedia.response.ITVKRichMediaResponse;
import com.tencent.qqlive.tvkplayer.api.richmedia.response.TVKObjectRecognitionResponse;
import com.tencent.qqlive.tvkplayer.api.richmedia.response.TVKRichMediaDefaultResponse;
import com.tencent.qqlive.tvkplayer.richmedia.recognition.task.RichMediaTaskRequest.RichMediaRequestInfo;
import com.tencent.qqlive.tvkplayer.stub.NoOpRichMediaListener;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 多媒体能力处理类的内部实现类。TVKRichMediaProcess的功能实现由此类完成。
 */

public class RichMediaProcessInternal implements ITVKRichMediaProcessor, InternalRichMediaProcessor {
    /**
     * Static, so ids are unique across all instances in the process; the first id handed out is
     * 3000001.
     */
    public static final AtomicInteger requestIdSeed = new AtomicInteger(3000000);
    /**
     * Requests report here and each report is posted to the looper handler, so the public listener
     * is always called on the looper thread.
     */
    public final RichMediaRequest.RichMediaRequestListener callbackListener = new RichMediaRequest.RichMediaRequestListener() {
        @Override
        public void onResponse(final int requestId, final ITVKRichMediaResponse<?> response) {
            String richMediaType = response.getRichMediaType();
            byte typeIndex = -1;
            // typeIndex becomes 0 only when the type equals "tvk_obj_recognition"; every path
            // falls through into default, where the response is cast by type.
            switch(richMediaType.hashCode()) {
                case 1560966745:
                    if (richMediaType.equals("tvk_obj_recognition")) {
                        typeIndex = 0;
                    }
                default:
                    final ITVKRichMediaResponse typedResponse;
                    switch(typeIndex) {
                        case 0:
                            typedResponse = (TVKObjectRecognitionResponse)response;
                            break;
                        default:
                            typedResponse = (TVKRichMediaDefaultResponse)response;
                    }

                    RichMediaProcessInternal.this.handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The listener is read when the posted task runs, so a listener set or
                            // cleared after the response arrived is the one that applies.
                            if (RichMediaProcessInternal.this.listener != null) {
                                RichMediaProcessInternal.this.listener.onRichMediaProcessResponse(RichMediaProcessInternal.this, requestId, typedResponse);
                            }

                        }
                    });
                    break;
            }

        }

        @Override
        public void onError(final int requestId, final int errorCode) {
            RichMediaProcessInternal.this.handler.post(new Runnable() {
                @Override
                public void run() {
                    if (RichMediaProcessInternal.this.listener != null) {
                        // Errors are reported with the fixed value 205 followed by the request's
                        // own code, an empty message and a null extra.
                        RichMediaProcessInternal.this.listener.onRichMediaProcessError(RichMediaProcessInternal.this, requestId, 205, errorCode, "", (Object)null);
                    }

                }
            });
        }
    };
    /**
     * Live requests by id; in this class only stopRequest removes an entry.
     */
    public final SparseArray<RichMediaRequest> requests;
    public final Looper looper;
    public final Handler handler;
    public InternalRichMediaProcessor.PositionProvider innerListener;
    public ITVKRichMediaProcessor.OnRichMediaProcessListener listener;
    /**
     * Holds the latest values from the setters; buildParam copies it per request, so later setter
     * calls do not change a request already built.
     */
    public RichMediaRequestInfo paramBuilder;

    public RichMediaProcessInternal(Looper looper) {
        this.looper = looper;
        this.handler = new Handler(this.looper);
        this.requests = new SparseArray<>();
        this.paramBuilder = new RichMediaRequestInfo();
    }

    @Override
    public List<String> getRichMediaFeatureList() {
        ArrayList<String> list = new ArrayList<>();
        list.add(0, "tvk_obj_recognition");
        return list;
    }

    @Override
    public int requestRichMedia(@NonNull TVKRichMediaReqParam<?> param) {
        Logger2.info("TVKRichMedia[TVKRichMediaProcessInternal.java]", "requestMediaInfo:" + param);
        final RichMediaRequest request = this.createRequest(param);
        // The request is stored before it is started, so stopRequest can find it even while
        // sendRequest is still running on the pool thread.
        this.requests.put(request.getRequestId(), request);
        HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                request.sendRequest(param);
            }
        });
        return request.getRequestId();
    }

    @Override
    public void setOnRichMediaProcessListener(ITVKRichMediaProcessor.OnRichMediaProcessListener listener) {
        this.listener = listener;
    }

    @Override
    public void stopRequest(int requestId) {
        RichMediaRequest request = this.requests.get(requestId);
        if (request != null) {
            request.cancel();
            this.requests.remove(requestId);
        }

    }

    @NonNull
    private RichMediaRequest createRequest(@NonNull TVKRichMediaReqParam<?> param) {
        String richMediaType = param.getRichMediaType();
        byte typeIndex = -1;
        switch(richMediaType.hashCode()) {
            case 1560966745:
                if (richMediaType.equals("tvk_obj_recognition")) {
                    typeIndex = 0;
                }
            default:
                RichMediaRequest request;
                switch(typeIndex) {
                    case 0:
                        this.applyInnerListener();
                        request = new StarRecognitionRequest(this.looper, this.buildParam());
                        break;
                    default:
                        request = new NoOpRichMediaListener();
                }

                request.setListener(this.callbackListener);
                request.setRequestId(requestIdSeed.incrementAndGet());
                return request;
        }
    }

    @Override
    public void setViewWidthAndHeight(int width, int height) {
        this.paramBuilder.setViewWidth(width);
        this.paramBuilder.setViewHeight(height);
    }

    @Override
    public void setOnInnerRichMediaProcessListener(InternalRichMediaProcessor.PositionProvider listener) {
        this.innerListener = listener;
    }

    @Override
    public void setVideoInfo(TVKNetVideoInfo videoInfo) {
        this.paramBuilder.setNetVideoInfo(videoInfo);
    }

    @Override
    public void setVideoWidthAndHeight(int width, int height) {
        this.paramBuilder.setVideoWidth(width);
        this.paramBuilder.setVideoHeight(height);
    }

    @Override
    public void setXYaxis(int xAxis) {
        // The x-axis value is stored as the page index.
        this.paramBuilder.setPageIndex(xAxis);
    }

    @Override
    public void setFlowId(String flowId) {
        this.paramBuilder.setKey(flowId);
    }

    /**
     * The position is stored in the duration field, which is the same field applyInnerListener
     * writes.
     */
    public void updatePositionMs(long pos) {
        this.paramBuilder.setDuration(pos);
    }

    /**
     * Asks the position provider synchronously; with no provider, the last value from
     * updatePositionMs stays in place.
     */
    private void applyInnerListener() {
        if (this.innerListener != null) {
            long pos = this.innerListener.getPositionMs(this);
            this.paramBuilder.setDuration(pos);
        }

    }

    /**
     * Builds a new info object for one request. The label is the video's vid, or an empty string
     * when no video info has been set.
     */
    private RichMediaRequestInfo buildParam() {
        RichMediaRequestInfo param = new RichMediaRequestInfo();
        param.setDuration(this.paramBuilder.getDuration());
        param.setPageIndex(this.paramBuilder.getPageIndex());
        param.setViewWidth(this.paramBuilder.getViewWidth());
        param.setViewHeight(this.paramBuilder.getViewHeight());
        param.setVideoWidth(this.paramBuilder.getVideoWidth());
        param.setVideoHeight(this.paramBuilder.getVideoHeight());
        param.setLabel(this.paramBuilder.getNetVideoInfo() != null ? this.paramBuilder.getNetVideoInfo().getVid() : "");
        param.setKey(this.paramBuilder.getKey());
        param.setNetVideoInfo(this.paramBuilder.getNetVideoInfo());
        return param;
    }
}
