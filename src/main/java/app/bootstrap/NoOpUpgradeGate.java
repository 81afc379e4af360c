/*
 * UpgradeHelper passes an instance of this to UpgradeManager.init as its activity filter.
 */
package app.bootstrap;

import android.app.Activity;

import app.res.drawable.UpgradeManager;

/**
 * 默认禁用升级拦截：ActivityFilter 的空实现，总是返回 false。
 */
public final class NoOpUpgradeGate implements UpgradeManager.ActivityFilter {

    @Override
    public boolean accept(Activity activity) {
        return false;
    }
}
