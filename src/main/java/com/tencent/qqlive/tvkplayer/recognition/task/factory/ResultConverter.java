/*
 * Turns a recognizer result into a RichMediaResponse by its getType value. A type 1 result is cast
 * to ResultList and passed to ObjectRecognitionConverter, and any other type returns null. A type
 * 1 result of another class throws ClassCastException.
 */
package com.tencent.qqlive.tvkplayer.recognition.task.factory;

import androidx.annotation.NonNull;

import com.tencent.qqlive.tvkplayer.recognition.result.ResultBase;
import com.tencent.qqlive.tvkplayer.recognition.result.ResultList;
import com.tencent.qqlive.tvkplayer.recognition.task.RichMediaResponse;
import com.tencent.qqlive.tvkplayer.objectrecognition.convert.ObjectRecognitionConverter;

public class ResultConverter {

    @NonNull
    public static RichMediaResponse convert(ResultBase resultBase) {
        RichMediaResponse record = null;
        switch (resultBase.getType()) {
            case 1:
                ResultList resultList = (ResultList) resultBase;
                record = ObjectRecognitionConverter.convert(resultList);
                break;
        }
        return record;
    }
}
