package app.label.presenter

import java.util.Observable
import java.util.Observer

/**
 * Base presenter that observes an [Observable] and stops observing it on [release]
 */
abstract class ObservablePresenter<PARAMS> : BasePresenter<PARAMS>(), Observer {

    /**
     * The request being observed. Setting a new one stops observing the one before.
     */
    var observable: Observable? = null
        set(value) {
            field?.deleteObserver(this)
            field = value
        }

    /**
     * Stops observing the request set last; earlier ones were detached when replaced.
     */
    override fun release() {
        observable?.deleteObserver(this)
    }
}
