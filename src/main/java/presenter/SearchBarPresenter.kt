/*
 * Presenter for the search bar. present forwards a LabelSearchBean to the holder. The search text
 * is written to, and read back from, a SearchHistoryPresenter model that this presenter creates.
 */
package presenter

import app.label.bean.LabelSearchBean
import app.label.presenter.SearchHistoryPresenter
import live.label.ui.SearchHolder

/**
 * Desc: 展示搜索框的P
 */
class SearchBarPresenter(val view: SearchHolder) : Presenter<LabelSearchBean> {

    private val model: SearchHistoryPresenter =
        SearchHistoryPresenter()

    override fun present(data: LabelSearchBean) {
        view.bindData(data)
    }

    override fun release() {

    }

    fun getSearchText(): String {
        // The text is read from the model's labelModel, while setSearchText writes through the
        // model itself.
        return model.labelModel.searchText
    }

    fun setSearchText(text: String) {
        model.saveSearchText(text)
    }

}
