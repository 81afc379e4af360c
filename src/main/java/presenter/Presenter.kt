/*
 * Presenter contract: present takes data to show, and release runs on teardown, for example from
 * BaseView.onDestroy.
 */
package presenter

/**
 * Desc: MVP中的P
 */
interface Presenter<DATA> {
    fun present(data: DATA)
    fun release()
}
