package com.tencent.qqlive.tvkplayer.richmedia.objectrecognition;

import com.tencent.qqlive.tvkplayer.recognition.model.RecognitionType;
import com.tencent.qqlive.tvkplayer.recognition.result.ResultBase;

/**
 * Object recognition interface class.
 */
public interface ObjectRecognizer {
    /**
     * Object recognition listener class.
     */
    interface Listener {
        /**
         * Notification callback when request for objection recognition is success.
         *
         * @param pObjectRecognizer The {@link ObjectRecognizer} that handled the request.
         * @param pId               Request id.
         * @param pResult           Result.
         */
        void onResult(ObjectRecognizer pObjectRecognizer, int pId, ResultBase pResult);

        /**
         * Notification callback when request for objection recognition is failed.
         *
         * @param pObjectRecognizer The {@link ObjectRecognizer} that handled the request.
         * @param pId               Request id.
         * @param pType             Error type.
         * @param pCode             Error code.
         * @param pDesc             Error description.
         */
        void onError(ObjectRecognizer pObjectRecognizer, int pId, int pType, int pCode, String pDesc);
    }

    /**
     * Request for object recognition.
     *
     * @param pRequest Request info for object recognition.
     * @return Request id.
     */
    int request(RecognitionType pRequest);

    /**
     * Stop a request for object recognition.
     *
     * @param pId The id of request.
     */
    void stop(int pId);

    /**
     * Set listener.
     *
     * @param pListener Listener.
     */
    void setListener(Listener pListener);
}
