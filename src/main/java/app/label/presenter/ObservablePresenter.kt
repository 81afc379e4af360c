package app.label.presenter

import java.util.Observable
import java.util.Observer

/**
 * Base presenter that observes an [Observable] and stops observing it on [release]
 */
abstract class ObservablePresenter<PARAMS> : BasePresenter<PARAMS>(), Observer {

    var observable: Observable? = null

    /**
     * Only the request set last is detached; earlier requests keep this observer.
     */
    override fun release() {
        observable?.deleteObserver(this)
    }
}
