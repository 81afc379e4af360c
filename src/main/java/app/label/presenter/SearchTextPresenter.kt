/*
 * Sends a label search on every call and presents the full result list, keeping the search text in
 * the same model.
 */
package app.label.presenter

import app.resources2.LabelServiceImpl
import app.label.bean.SearchLabelListBean
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.SearchLabelRsp
import java.util.Observable

class SearchTextPresenter(private val presenter: presenter.Presenter<SearchLabelListBean>) : ObservablePresenter<SearchLabelReq>() {

    /**
     * data holder, to be populated
     */
    private val model = SearchLabelListBean()


    fun search(params: SearchLabelReq) {
        val request = LabelServiceImpl.createSearchRequest(params)
        request.addObserver(this)
        request.send()

        // Setting observable detaches this presenter from the previous request, so only the latest
        // search updates the model.
        observable = request
    }

    val searchText: String
        get() = model.searchText

    fun saveSearchText(searchText: String) {
        model.searchText = searchText
    }

    /**
     * A non-SearchLabelRsp arg keeps the previous labels but still presents the model.
     */
    override fun update(o: Observable?, arg: Any?) {
        val r = arg as? SearchLabelRsp
        if (r != null) {
            model.labelInfos = r.label_list
        }
        presenter.present(model)
    }
}
