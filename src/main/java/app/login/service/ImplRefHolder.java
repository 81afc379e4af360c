/*
 * Implements LoginConfig.LoginLogger and only keeps the LoginService2 passed to its constructor.
 */
package app.login.service;

import login.core.LoginConfig;

public class ImplRefHolder implements LoginConfig.LoginLogger {
    public final LoginService2 loginImpl;
    public ImplRefHolder(LoginService2 impl) {
        this.loginImpl = impl;
    }
}
