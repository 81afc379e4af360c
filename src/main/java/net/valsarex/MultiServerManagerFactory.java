/*
 * Builds a new RecentServerStore whenever LazyValue calls create to fill its value.
 */
package net.valsarex;

import app.util.LazyValue;

/***
 * 最近服务器存储的获取工厂
 */
public final class MultiServerManagerFactory extends LazyValue<RecentServerStore> {

    @Override
    public RecentServerStore create() {
        return new RecentServerStore();
    }

}
