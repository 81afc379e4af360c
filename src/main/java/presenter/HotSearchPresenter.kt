/*
 * Presenter for the hot-search holder. loadHotSearch sends a HotSearch SearchLabelReq through a
 * TopSearchLabelPresenter model, which is built with this presenter. present passes a
 * HotSearchBean to the component's bindData.
 */
package presenter

import app.label.bean.HotSearchBean
import app.label.presenter.TopSearchLabelPresenter
import live.label.ui.HotSearchHolder
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchType

class HotSearchPresenter(component: HotSearchHolder) : BasePresenter<HotSearchBean, LabelInfo, TopSearchLabelPresenter>(component) {
    init {
        this.model = TopSearchLabelPresenter(this)
    }

    fun loadHotSearch() {
        // The request carries only its search type, and the call does nothing while model is null.
        val req = SearchLabelReq.Builder()
        req.search_type = SearchType.HotSearch
        model?.search(req.build())
    }

    override fun present(data: HotSearchBean) {
        component.bindData(data)
    }
}
