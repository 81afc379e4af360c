/*
 * Holds the latest search text in a public LabelSearchBean; nothing is loaded or sent.
 */
package app.label.presenter

import app.label.bean.LabelSearchBean

class SearchHistoryPresenter : BasePresenter<Any>() {

    /**
     * data holder
     */
    val labelModel = LabelSearchBean()

    fun saveSearchText(searchText: String) {
        labelModel.searchText = searchText
    }
}
