/*
 * User-scope accessor. It serves User-scope service types and passes every other request to the
 * parent container given to its constructor.
 */
package live.core.services;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceScope;

import app.core.ServiceContainer;

/**
 * UserScope服务访问器
 */
public class UserServiceAccessor extends ServiceAccessor {


    public UserServiceAccessor(Context context, ServiceContainer parent) {
        super(context, parent);
    }

    @Override
    public ServiceScope getScope() {
        return ServiceScope.User;
    }
}
