/*
 * Presenter for the hot-label holder. loadHotLabels sends a HotMode SearchLabelReq through a
 * RecentSearchLabelPresenter model, which is built with this presenter as its argument. present
 * hands a HotLabelBean to the component's bindData.
 */
package presenter

import app.label.bean.HotLabelBean
import app.label.presenter.RecentSearchLabelPresenter
import live.label.ui.HotLabelHolder
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchType

/**
 * Desc: View层展示热门标签专用
 */
class HotModePresenter(component: HotLabelHolder) : BasePresenter<HotLabelBean, LabelInfo, RecentSearchLabelPresenter>(component) {
    init {
        this.model = RecentSearchLabelPresenter(this)
    }

    fun loadHotLabels() {
        // Only search_type is set before the request is built; if model is null, nothing is sent.
        val req = SearchLabelReq.Builder()
        req.search_type = SearchType.HotMode
        model?.search(req.build())
    }

    override fun present(data: HotLabelBean) {
        component.bindData(data)
    }

}
