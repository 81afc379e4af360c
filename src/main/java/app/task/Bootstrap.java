/*
 * Registers the key-value store, JSON codec and task executor implementations with KVRegistry in
 * one call.
 */
package app.task;

import app.kv.KVRegistry;
import app.login.cache.MmkvPrefs;

public class Bootstrap {
	
	/**
	 * 注册一些关键的实现
	 */
	public static void init() {
		KVRegistry.register(new MmkvPrefs(), new JsonConverter(), new TaskExecutor());
	}
}
