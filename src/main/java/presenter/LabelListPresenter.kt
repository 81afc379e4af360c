/*
 * Presenter for the label list holder. loadLabels builds a GetLabelListReq and passes it to a
 * CategoryLabelPresenter model. present forwards a possibly null LabelListBean to the holder's
 * bindData.
 */
package presenter

import app.label.bean.LabelListBean
import app.label.presenter.CategoryLabelPresenter
import live.label.ui.LabelListHolder
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.CateInfo
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.GetLabelListReq
import com.tencent.trpcprotocol.videoAppLive.liveLabelQuery.liveLabelQuery.LabelInfo

/**
 * Desc: 标签列表适配的P
 */
class LabelListPresenter(val labelListComponent: LabelListHolder) : BasePresenter<LabelListBean?, LabelInfo, CategoryLabelPresenter>(labelListComponent) {

    init {
        model = CategoryLabelPresenter(this)
    }

    override fun present(data: LabelListBean?) {
        labelListComponent.bindData(data)
    }

    fun loadLabels(cate: CateInfo?) {
        val req = GetLabelListReq.Builder()
        // With no category, the request also asks for categories (need_cate = true) and the
        // model's loading flag is set to true.
        if (cate == null) {
            req.need_cate = true
            model?.setLoading(true)
        } else {
            // With a category, only that category's first and second ids are sent and the loading
            // flag is set to false.
            req.need_cate = false
            req.first_cate_id = cate.first_cate_id
            req.second_cate_id = cate.second_cate_id
            model?.setLoading(false)
        }
        model?.loadLabelList(req.build())
    }

    /**
     * This behaves the same as the inherited BasePresenter.release.
     */
    override fun release() {
        model?.release()
    }
}
