/*
 * Factory for the two request types. Each call builds a new request that has not been sent; the
 * caller adds observers and then calls send.
 */
package app.resources2

import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.GetLabelListReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq

object LabelServiceImpl : ServiceLocator {

    fun createLabelListRequest(params: GetLabelListReq): LabelListRequest {
        return LabelListRequest(params)
    }

    fun createSearchRequest(params: SearchLabelReq): SearchRequest {
        return SearchRequest(params)
    }
}
