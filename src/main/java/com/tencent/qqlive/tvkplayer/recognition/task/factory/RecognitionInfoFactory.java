/*
 * Builds the recognizer input for a request by its rich media type. tvk_obj_recognition goes
 * through RecognitionRectConverter.convert and any other type yields null. A null type makes the
 * string switch throw NullPointerException.
 */
package com.tencent.qqlive.tvkplayer.recognition.task.factory;

import com.tencent.qqlive.tvkplayer.recognition.model.RecognitionType;
import com.tencent.qqlive.tvkplayer.recognition.task.RichMediaRequest;
import com.tencent.qqlive.tvkplayer.recognition.task.rect.RecognitionRectConverter;

public class RecognitionInfoFactory {

    public static RecognitionType create(RichMediaRequest request) {

        String type = request.getParam().getRichMediaType();
        RecognitionType recognitionType = null;
        switch (type) {
            case "tvk_obj_recognition":
                recognitionType = RecognitionRectConverter.convert(request);
                break;
        }
        return recognitionType;
    }
}
