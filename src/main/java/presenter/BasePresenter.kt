/*
 * Base presenter holding the view component it reports to and a nullable model; release passes
 * through to the model.
 */
package presenter

import app.label.presenter.BasePresenter as BaseModel
import live.label.ui.LabelView

abstract class BasePresenter<DATA, RESULT, MODEL: BaseModel<*>>(
    val component: LabelView<DATA, RESULT>
) : Presenter<DATA> {

    var model : MODEL? = null

    override fun release() {
        model?.release()
    }
}
