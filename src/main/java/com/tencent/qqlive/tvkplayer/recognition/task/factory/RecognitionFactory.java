/*
 * Picks the recognizer for a request by its rich media type. tvk_obj_recognition yields an
 * ObjectRecognizerImpl on the given looper and any other type yields null. A null type makes the
 * string switch throw NullPointerException.
 */
package com.tencent.qqlive.tvkplayer.recognition.task.factory;

import android.os.Looper;

import com.tencent.qqlive.tvkplayer.richmedia.objectrecognition.ObjectRecognizer;
import com.tencent.qqlive.tvkplayer.richmedia.objectrecognition.ObjectRecognizerImpl;
import com.tencent.qqlive.tvkplayer.recognition.task.RichMediaRequest;

public class RecognitionFactory {

    public static ObjectRecognizer create(RichMediaRequest request, Looper looper) {
        String type = request.getParam().getRichMediaType();

        ObjectRecognizer recognizer = null;
        switch (type) {
            case "tvk_obj_recognition":
                recognizer = new ObjectRecognizerImpl(looper);
                break;
        }
        return recognizer;
    }
}
