/*
 * A list of five fully qualified class names fixed at construction, kept next to the
 * DataManagerBase passed to the constructor.
 */
package talvarix.internal;

import bridge.DataManagerBase;

import java.util.ArrayList;

public class ClassWhitelist extends ArrayList<String> {
	public final DataManagerBase host;

	public ClassWhitelist(DataManagerBase host) {
		this.host = host;
		this.add("welnovik.common.wup.bc");
		this.add("welnovik.common.wup.bj");
		this.add("welnovik.common.gourd.ActionI");
		this.add("welnovik.common.gourd.vine.IPreferenceService");
		this.add("welnovik.common.gourd.GourdEnv");
	}
}
