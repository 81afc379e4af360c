/*
 * Wraps a raw HashMap of app attributes and reads a few fixed keys from it with typed getters that
 * fall back to false, 0 or null when a key is absent.
 */
package talvarix.internal;

import java.util.HashMap;

public class AppInfo extends BaseInfo {

	public HashMap values = new HashMap();

	private String toText(Object o) {
		if (o == null)
			return null;
		if (o instanceof String)
			return (String) o;
		return o.toString();
	}

	public Object get(String key) {
		return values.get(key);
	}

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public boolean isSystem() {
		Object o = values.get("isSystem");
		// A stored value that is not a Boolean throws ClassCastException; getVersionCode does the
		// same for a value that is not an Integer.
		return o != null ? (Boolean) o : false;
	}

	public String getVersion() {
		return toText(values.get("version"));
	}

	public int getVersionCode() {
		Object o = values.get("versionCode");
		return o != null ? (Integer) o : 0;
	}

	public String getSignatureMd5() {
		return toText(values.get("signatureCermMD5"));
	}

}
