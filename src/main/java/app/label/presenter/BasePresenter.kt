package app.label.presenter

/**
 * Base presenter whose [release] does nothing
 */
abstract class BasePresenter<PARAMS> : Presenter<PARAMS> {

    /**
     * Nothing is held here; ObservablePresenter overrides this to stop observing.
     */
    override fun release() {
    }
}
