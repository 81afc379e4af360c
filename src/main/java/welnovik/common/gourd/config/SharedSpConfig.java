/*
 * Wraps the preference store named shared_sp_config and keeps the IMSI for each SIM slot plus a
 * dual-SIM flag. The constructor looks up IPreferenceService in GourdEnv. If no factory is
 * registered there yet, the lookup returns null and the call throws NullPointerException, so
 * registration must come before the first getInstance.
 */
package welnovik.common.gourd.config;

import welnovik.common.gourd.GourdEnv;
import welnovik.common.gourd.vine.IPreferenceService;

public class SharedSpConfig {

	public IPreferenceService prefs;
	
	public final String prefsName = "shared_sp_config";

	/**
	 * Short keys as they are stored in the preference file.
	 */
	public static final String FIRST_SLOT_IMSI = "f_s_i";
	public static final String SECOND_SLOT_IMSI = "s_s_i";
	public static final String IS_DUAL_SIM = "i_d_s";

	public SharedSpConfig() {
		prefs = ((IPreferenceService)GourdEnv.getInstance().getService(IPreferenceService.class)).getPrfs(prefsName);
	}
	
	
	
	/**
	 * True when getPrfs gave no store; the accessors below use prefs without checking.
	 */
	public boolean isNull(){
		return (prefs == null);
	}

	public static volatile SharedSpConfig instance;
	public static SharedSpConfig getInstance() {
		if (instance == null) {
			synchronized (SharedSpConfig.class) {
				if (instance == null) {
					instance = new SharedSpConfig();
				}
			}
		}
		return instance;
	}

	public String getFirstSlotImsi() {
		// An absent key yields an empty string; isDualSim likewise yields false.
		return prefs.getString(FIRST_SLOT_IMSI, "");
	}

	public void setFirstSlotImsi(String firstSlotImsi) {
		prefs.putString(FIRST_SLOT_IMSI, firstSlotImsi);
	}

	public String getSecondSlotImsi() {
		return prefs.getString(SECOND_SLOT_IMSI, "");
	}

	public void setSecondSlotImsi(String secondSlotImsi) {
		prefs.putString(SECOND_SLOT_IMSI, secondSlotImsi);
	}

	public boolean isDualSim() {
		return prefs.getBoolean(IS_DUAL_SIM, false);
	}

	public void setIsDualSimi(boolean isDualSim) {
		prefs.putBoolean(IS_DUAL_SIM, isDualSim);
	}

}
