/*
 * Fans login events out to every LoginCallback held by the ListenerList base. Each dispatch method
 * reads the listener list and calls the matching callback on each entry, walking from the last
 * index down to the first. Methods that take an account type int convert it with toLoginType
 * first, so listeners receive LoginType values. The dispatcher is reached through getInstance,
 * which defers to the replaceable static factory. LoginImpl uses it both to register callbacks and
 * as the target of the login dialog.
 */
package app.login.impl;

import app.common.observer.ListenerList;
import app.core.factory.ObjectFactory;
import e.n.E.a.r.login.LoginCallback;
import com.tencent.qqlive.modules.login.LoginConstants;
import com.tencent.videolite.android.loginimpl.constants.LoginType;

import java.util.List;

/**
 * 登录回调的分发器，实现多对多的回调。
 */
public class LoginDispatcher extends ListenerList<LoginCallback> {

    /**
     * Public and non-final, so assigning another ObjectFactory changes what every later
     * getInstance call returns. Whether repeated calls share one object depends on
     * ObjectFactory.get.
     */
    public static ObjectFactory<LoginDispatcher> factory =
            new LoginDispatcherFactory();

    /**
     * Returns an singleton instance of {@link LoginDispatcher}.
     */
    public static LoginDispatcher getInstance() {
        return factory.get();
    }

    /**
     * Maps the account type int to LoginType: 1 gives WX and 2 gives QQ. Any other value, such as
     * 0 or 3, falls out of the switch to NONE.
     */
    public final LoginType toLoginType(@LoginConstants.AccountType int type) {
        switch (type) {
            case 1: {
                return LoginType.WX;
            }
            case 2: {
                return LoginType.QQ;
            }
        }
        return LoginType.NONE;
    }

    /**
     * 登录结果回调。
     */
    public void dispatchLogin(@LoginConstants.AccountType int accountType, int errCode,
                              String errMsg) {
        final List<LoginCallback> listeners = getListeners();
        // Counting down from size() - 1 skips the loop for an empty list, because the start index
        // is then -1. The entry at the highest index is called first.
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onLogin(toLoginType(accountType), errCode, errMsg);
        }
    }

    public void dispatchCancel(@LoginConstants.AccountType int accountType) {
        // 回调给所有的注册的listener对象
        final List<LoginCallback> listeners = getListeners();
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onCancel(toLoginType(accountType));
        }
    }

    /**
     * 注销
     */
    public void dispatchLogout(@LoginConstants.AccountType int accountType) {
        // 回调给所有的注册的listener对象
        final List<LoginCallback> listeners = getListeners();
        for (int i = listeners.size() - 1; i >= 0; i--) {
            // The second onLogout argument is always 0 here, and callers cannot pass another
            // value.
            listeners.get(i).onLogout(toLoginType(accountType),0);
        }
    }

    /**
     * 登录过期回调。
     */
    public void dispatchOverdue(@LoginConstants.AccountType int accountType) {
        // 回调给所有的注册的listener对象
        final List<LoginCallback> listeners = getListeners();
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onOverdue(toLoginType(accountType));
        }
    }

    /**
     * 登录刷新回调。
     */
    public void dispatchRefresh(@LoginConstants.AccountType int accountType,
                                int loginResult) {
        // 回调给所有的注册的listener对象
        final List<LoginCallback> listeners = getListeners();
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onRefresh(toLoginType(accountType), loginResult);
        }
    }

    /**
     * 登录对话框消失回调。
     */
    public void dispatchDialogDismiss() {
        final List<LoginCallback> listeners = getListeners();
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onDialogDismiss();
        }
    }

    /**
     * 登录对话框显示回调。
     */
    public void dispatchDialogShow() {
        final List<LoginCallback> listeners = getListeners();
        for (int i = listeners.size() - 1; i >= 0; i--) {
            listeners.get(i).onDialogShow();
        }
    }

    /**
     * 登录对话框某类型登录按钮点击回调。
     */
    public void dispatchClickLoginBtn(LoginType loginType) {
        final List<LoginCallback> listeners = getListeners();
        for (int i = listeners.size() - 1; i >= 0; i--) {
            // The LoginType is passed through as given, without toLoginType, because the caller
            // already supplies an enum value.
            listeners.get(i).onClickLoginBtn(loginType);
        }
    }

}
