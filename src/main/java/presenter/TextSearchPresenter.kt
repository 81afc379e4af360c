/*
 * Presenter behind SearchLabelView. It stores the keyword in a SearchTextPresenter model and sends
 * TextMode SearchLabelReq requests with the text as search_name. present hands a
 * SearchLabelListBean to the view's bindData, which queues the list update.
 */
package presenter

import app.label.bean.SearchLabelListBean
import app.label.presenter.SearchTextPresenter
import live.label.ui.SearchLabelView
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchType

/**
 * Desc: 根据文本搜索
 */
class TextSearchPresenter(component: SearchLabelView) : BasePresenter<SearchLabelListBean, LabelInfo, SearchTextPresenter>(component) {

    init {
        model = SearchTextPresenter(this)
    }

    fun setSearchKeyword(searchText: String) {
        model?.saveSearchText(searchText)
    }

    fun getSearchKeyword(): String {
        // This falls back to "" only when model is null.
        return model?.searchText ?: ""
    }

    override fun present(data: SearchLabelListBean) {
        component.bindData(data)
    }

    fun searchByText(searchText: String) {
        // The text is saved again, so the model's stored keyword matches this request even when
        // setSearchKeyword was not called first.
        model?.saveSearchText(searchText)
        val req = SearchLabelReq.Builder().apply {
            this.search_type = SearchType.TextMode

            this.search_name = searchText
        }
        model?.search(req.build())
    }

}
