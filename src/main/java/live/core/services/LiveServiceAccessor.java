/*
 * Root accessor of the Live scope. Its parent is null, so a type outside its scope resolves to
 * null.
 */
package live.core.services;

import android.content.Context;

import com.tencent.livesdk.servicefactory.ServiceScope;

/**
 * LiveScope服务访问器
 */
public class LiveServiceAccessor extends ServiceAccessor {

    public LiveServiceAccessor(Context context) {
        super(context, null);
    }

    @Override
    public ServiceScope getScope() {
        return ServiceScope.Live;
    }
}
