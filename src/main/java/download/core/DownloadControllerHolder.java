/*
 * Keeps one process-wide DownloadController in a volatile static field. setController must run
 * first, since getController throws IllegalStateException while the field is null.
 */
package download.core;

public class DownloadControllerHolder {

    public volatile static DownloadController controller;

    public static DownloadController getController() {
        if (controller == null) {
            throw new IllegalStateException("you must set api first");
        }
        return controller;
    }

    public static void setController(DownloadController controller) {
        DownloadControllerHolder.controller = controller;
    }

}
