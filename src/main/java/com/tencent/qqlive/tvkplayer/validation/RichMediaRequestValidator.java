/*
 * Checks a rich media request and throws IllegalArgumentException for rejected input, so callers
 * learn of failure by exception and not by a return value. The entry point branches on the
 * request's type string. Only object recognition is accepted, and its rectangle must be present
 * with nonzero height and width.
 */
package com.tencent.qqlive.tvkplayer.validation;

import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKObjectRecognitionReqParam;
import com.tencent.qqlive.tvkplayer.api.richmedia.request.TVKRichMediaReqParam;

/**
 * request param校验
 *
 */

public class RichMediaRequestValidator {

    /**
     * 富媒体request param校验
     *
     * @param requestInfo 富媒体区域请求信息
     */
    public static void validateRichMediaRequest(TVKRichMediaReqParam<?> requestInfo) {
        if (requestInfo == null) {
            throw new IllegalArgumentException("requestInfo is null");
        }

        String richMediaType = requestInfo.getRichMediaType();
        // Switching on a null type string throws NullPointerException instead of reaching the
        // default branch.
        switch (richMediaType) {
            case "tvk_obj_recognition":
                TVKObjectRecognitionReqParam objectRecognitionRequestParam = (TVKObjectRecognitionReqParam) requestInfo;
                validateObjectRecognitionParam(objectRecognitionRequestParam);
                break;
            default:
                throw new IllegalArgumentException("rich media type:%d" + requestInfo.getRichMediaType() + "is unknow");
        }
    }

    public static void validateObjectRecognitionParam(TVKObjectRecognitionReqParam objectRecognitionRequestParam) {
        if (objectRecognitionRequestParam.getParam() == null) {
            throw new IllegalArgumentException("object recognition's rect is null");
        } else {
            // Uses an exact comparison with 0.0, so a height of 0.0 fails while 0.001 passes.
            if (0.0 == objectRecognitionRequestParam.getParam().getHeight() || 0.0 == objectRecognitionRequestParam.getParam().getWidth()) {
                throw new IllegalArgumentException("rect's height or rect's width is zero");
            }
        }
    }
}
