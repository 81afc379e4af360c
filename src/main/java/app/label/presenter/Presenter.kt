package app.label.presenter

/**
 * PARAMS is the request type of implementors; no member here uses it.
 */
interface Presenter<PARAMS> {

    /**
     * Releases what this presenter holds
     */
    fun release()
}
