/*
 * Process-wide slot for the controller. It is null until first set, and each set replaces the
 * previous controller.
 */
package app.resources2

object ControllerHolder {
    private var controller: LabelController? = null

    fun setController(controller: LabelController) {
        this.controller = controller
    }

    fun getController(): LabelController? {
        return controller
    }
}
