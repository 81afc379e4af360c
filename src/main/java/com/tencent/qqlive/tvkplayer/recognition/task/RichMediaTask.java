/*
 * Runs one recognition request from start to callback. start builds the recognition input and the
 * recognizer from the request's rich media type. It then attaches an adapter that turns the
 * recognizer's results and errors into TaskListener calls, issues the request and keeps its id.
 * cancel stops that id, so start must run first.
 */
package com.tencent.qqlive.tvkplayer.recognition.task;

import android.os.Looper;

import com.tencent.qqlive.tvkplayer.richmedia.objectrecognition.ObjectRecognizer;
import com.tencent.qqlive.tvkplayer.recognition.model.RecognitionType;
import com.tencent.qqlive.tvkplayer.recognition.result.ResultBase;
import com.tencent.qqlive.tvkplayer.recognition.task.factory.RecognitionFactory;
import com.tencent.qqlive.tvkplayer.recognition.task.factory.RecognitionInfoFactory;
import com.tencent.qqlive.tvkplayer.recognition.task.factory.ResultConverter;

public class RichMediaTask {

    /**
     * 结果监听
     */
    public interface TaskListener {

        /**
         * 成功
         *
         * @param task         task
         * @param richMediaResponse response
         */
        void onSuccess(RichMediaTask task, RichMediaResponse richMediaResponse);

        /**
         * 出错
         *
         * @param task        task
         * @param mainCode    mainCode
         * @param subCode     subCode
         * @param msg         msg
         * @param extra       extra
         */
        void onError(RichMediaTask task, int mainCode, int subCode, String msg, Object extra);
    }

    public Looper looper;

    public TaskListener listener;

    public RichMediaRequest request;

    /**
     * Null until start runs; calling cancel before start throws NullPointerException.
     */
    public ObjectRecognizer engine;

    public int taskId;


    public RichMediaTask(Looper looper) {
        this.looper = looper;
    }

    /**
     * The listener is read on every callback, so setting or clearing it after start changes where
     * later results go, and a null listener drops them.
     */
    public static TaskListener getListener(RichMediaTask task) {
        return task.listener;
    }

    public void setListener(TaskListener listener) {
        this.listener = listener;
    }

    public void start(RichMediaRequest request) {
        this.request = request;
        RecognitionType item = RecognitionInfoFactory.create(request);
        // Null for any rich media type other than tvk_obj_recognition, in which case the
        // setListener call below throws NullPointerException.
        engine = RecognitionFactory.create(request, looper);

        engine.setListener(new ObjectRecognizer.Listener() {
            @Override
            public void onResult(ObjectRecognizer engine, int taskId, ResultBase r) {
                RichMediaResponse response = ResultConverter.convert(r);
                TaskListener listener = getListener(RichMediaTask.this);
                if (listener != null) {
                    listener.onSuccess(RichMediaTask.this, response);
                }
            }

            @Override
            public void onError(ObjectRecognizer engine, int taskId, int errorCode, int retryTime, String retryItem) {
                TaskListener listener = getListener(RichMediaTask.this);
                if (listener != null) {
                    // The recognizer's error code becomes mainCode, its retry count subCode and
                    // its retry item msg; extra is always null.
                    listener.onError(RichMediaTask.this, errorCode, retryTime, retryItem, null);
                }
            }
        });

        // The request is issued only after the adapter is attached; the returned id is what cancel
        // passes to stop.
        taskId = engine.request(item);
    }

    public void cancel() {
        engine.stop(taskId);
    }
}
