/*
 * Maps 1006 to 2, 1004 to 1, and any other code to 3.
 */
package app.service.hub;

public class ErrorCodes {

    public static int mapErrorCode(int code) {
        if (code == 1006) {
            return 2;
        }
        if (code != 1004) {
            return 3;
        }
        return 1;
    }
}
