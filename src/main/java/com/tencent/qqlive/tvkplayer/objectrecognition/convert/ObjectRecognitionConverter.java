/*
 * Turns a recognition result list into a rich-media response by copying each result item into one
 * object-recognition data entry, then wrapping the list in an object-recognition response held by
 * a new rich-media response.
 */
package com.tencent.qqlive.tvkplayer.objectrecognition.convert;

import com.tencent.qqlive.tvkplayer.api.richmedia.response.TVKObjectRecognitionResponse;
import com.tencent.qqlive.tvkplayer.recognition.result.ResultList;
import com.tencent.qqlive.tvkplayer.recognition.task.RichMediaResponse;

import java.util.ArrayList;

/**
 * 识别结果转换器
 *
 */
public class ObjectRecognitionConverter {

    public static RichMediaResponse convert(ResultList resultList) {
        ArrayList<TVKObjectRecognitionResponse.TVKObjectRecognitionData> objectRecognitionDatas = new ArrayList<>();
        // Entries keep the item order; an empty item list still yields a response, with an empty
        // list.
        for (ResultList.ResultItem item : resultList.getItems()){
            TVKObjectRecognitionResponse.TVKObjectRecognitionData data = new TVKObjectRecognitionResponse.TVKObjectRecognitionData();
            // The item text serves as the object id.
            data.setObjectId(item.getText());
            data.setPositionMs(item.getTime());
            data.setType(item.getType());
            objectRecognitionDatas.add(data);
        }

        TVKObjectRecognitionResponse objectRecognitionResponse = new TVKObjectRecognitionResponse(objectRecognitionDatas);
        RichMediaResponse richMediaResponse = new RichMediaResponse();
        richMediaResponse.setResponse(objectRecognitionResponse);

        return richMediaResponse;
    }
}
