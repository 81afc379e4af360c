package welnovik.common.gourd.vine;

/**
 * Key-value preferences that the host registers in GourdEnv; getPrfs opens one named store.
 */
public interface IPreferenceService {

	IPreferenceService getPrfs(String name);

	String getString(String key, String defValue);

	void putString(String key, String value);

	boolean getBoolean(String key, boolean defValue);

	void putBoolean(String key, boolean value);
}
