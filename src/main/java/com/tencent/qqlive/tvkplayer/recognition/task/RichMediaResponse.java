/*
 * Wraps the rich media response that ResultConverter builds from a recognition result, for
 * delivery to TaskListener.onSuccess; toString prints the wrapped response.
 */
package com.tencent.qqlive.tvkplayer.recognition.task;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.api.richmedia.response.ITVKRichMediaResponse;

public class RichMediaResponse {

    public ITVKRichMediaResponse<?> response;

    public ITVKRichMediaResponse<?> getResponse() {
        return response;
    }

    @NonNull
    @Override
    public String toString() {
        return "richMediaResponseInfo + " + getResponse();
    }

    public void setResponse(ITVKRichMediaResponse<?> response) {
        this.response = response;
    }
}
