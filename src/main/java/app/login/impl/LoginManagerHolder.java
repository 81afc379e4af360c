/*
 * Hands out one shared LoginImpl, created when the nested InstanceHolder class is first loaded and
 * cached in the public instance field on the first getInstance call.
 */
package app.login.impl;

public class LoginManagerHolder {

    public static LoginImpl instance;

    public static LoginImpl getInstance() {
         if (instance == null) {
             instance = InstanceHolder.getInstance();
         }
         return instance;
    }

    private static class InstanceHolder {
        public static LoginImpl instance = new LoginImpl();

        public static LoginImpl getInstance() {
            return instance;
        }
    }

}
