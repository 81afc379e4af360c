/*
 * Defines a callback-based request: sendRequest delivers a list of models on success, or an
 * integer error code on failure.
 */
package com.tencent.videolite.android.datamodel.model;

import com.tencent.videolite.android.component.simperadapter.recycler.model.SimpleModel;

import java.util.List;

/***
 * 本地请求接口
 */

public interface LocalRequest {


    /**
     * Results arrive only through the callback, never as a return value.
     */
    void sendRequest(LocalRequestCallback callback);

    /***
     * 数据请求结果回调
     */
    interface LocalRequestCallback {

        void onSuccess(List<SimpleModel> simpleModels);

        void onFailed(int errorCode);

    }


}
