package presenter

import app.label.bean.SearchLabelListBean
import app.label.presenter.SearchTextPresenter
import live.label.ui.SearchLabelView
import com.tencent.qqlive.livelabels.pbmodel.LabelInfo
import com.tencent.qqlive.livelabels.pbmodel.SearchLabelReq
import com.tencent.qqlive.livelabels.pbmodel.SearchType

/**
 * Desc: 根据文本搜索
 */
class TextSearchPresenter(component: SearchLabelView) : BasePresenter<SearchLabelListBean, LabelInfo, SearchTextPresenter>(component) {

    init {
        model = SearchTextPresenter(this)
    }

    fun setSearchKeyword(searchText: String) {
        model?.setSearchText(searchText)
    }

    fun getSearchKeyword(): String {
        // Empty when the model is not set.
        return model?.searchText ?: ""
    }

    override fun present(data: SearchLabelListBean) {
        component.setData(data)
    }

    fun searchByText(searchText: String) {
        // The text is stored before the request so getSearchKeyword returns the latest query.
        model?.setSearchText(searchText)
        val req = SearchLabelReq.Builder().apply {
            // Text mode sends the raw search text as search_name.
            this.search_type = SearchType.TextMode

            this.search_name = searchText
        }
        model?.search(req.build())
    }

}
