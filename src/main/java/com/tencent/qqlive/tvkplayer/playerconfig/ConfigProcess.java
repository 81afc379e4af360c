/*
 * Loads player configuration JSON from a stored local copy and from a server, and writes its
 * values into the static config fields of TVKMediaPlayerConfig.PlayerConfig. loadPlayerConfig
 * first applies the stored copy. It then builds a request URL with app and device parameters,
 * fetches the response, saves it and applies it. refreshPlayerConfigIfStale and asyncApplyConfig
 * run this work on a pool thread. Every apply goes through applyConfigJson: it updates the guid,
 * copies matching "player_config" entries into fields by reflection, hands the raw string to
 * PlayerConfigHelper and then sets player capabilities from the new values. A field takes a value
 * only when the config type passes its privilege mask and is not below its current level.
 */
package com.tencent.qqlive.tvkplayer.playerconfig;

import android.os.Build;
import android.text.TextUtils;

import com.tencent.qqlive.tvkplayer.playerwrapper.player.codec.CodecCapabilityUtils;
import com.tencent.qqlive.tvkplayer.plugin.report.error.ErrorReporter;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.AppInfo;
import com.tencent.qqlive.tvkplayer.tools.baseinfo.TVKCommParams;
import com.tencent.qqlive.tvkplayer.tools.config.ConfigHttpClient;
import com.tencent.qqlive.tvkplayer.tools.config.LocalConfigStore;
import com.tencent.qqlive.tvkplayer.tools.config.PlayerConfigHelper;
import com.tencent.qqlive.tvkplayer.tools.config.TVKConfigField;
import com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig;
import com.tencent.qqlive.tvkplayer.tools.utils.DeviceUtils;
import com.tencent.qqlive.tvkplayer.tools.utils.HandlerThreadPool;
import com.tencent.qqlive.tvkplayer.tools.utils.Logger2;
import com.tencent.thumbplayer.api.capability.TPCapability;
import com.tencent.thumbplayer.api.capability.TPHDRVersionRange;
import com.tencent.thumbplayer.config.TPPlayerConfig;

import monitor.TelephonyHooks;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigProcess
{
	public static long lastSyncTime = 0L;
	public static boolean configLoaded = false;
	/**
	 * Time in milliseconds of the last refresh scheduled by refreshPlayerConfigIfStale. Because it
	 * starts at 0, the first call always passes the staleness check.
	 */
	public static long lastFetchTime = 0L;
	/**
	 * Milliseconds, since it is compared with differences of System.currentTimeMillis, so
	 * refreshes are scheduled at most once per 8 seconds.
	 */
	private static final int STALE_THRESHOLD = 8000;
	
	// 同步，设置guid
	public static void parseConfigString(final String configStr, final int type) throws JSONException
	{
		// Delegates unchanged; asyncApplyConfig calls it with type 2.
		applyConfigJson(configStr, type);
	}

	/**
	 * Throws JSONException when configStr is not a JSON object, and in that case nothing is
	 * changed, not even the guid.
	 */
	public static void applyConfigJson(final String configStr, final int type) throws JSONException {
		JSONObject resJson = new JSONObject(configStr);

		if (resJson.has("guid")) {
			String guid = resJson.getString("guid");
			// Only a changed guid is stored, both in TVKCommParams and persisted through
			// DeviceUtils, so repeated loads of the same config do not rewrite it.
			if (!guid.equals(TVKCommParams.getStaGuid())) {
				TVKCommParams.setStaGuid(guid, false);
				DeviceUtils.saveGuid(TVKCommParams
						.getApplicationContext(), guid);
				 Logger2.info("TVKPlayer[TVKConfigProcess.java]",
						"[synGetPlayerConfig] " + "guid = " + guid);
			}

		}
		parsePlayerConfig2(resJson, type); // 同步，解析播放器信息

		PlayerConfigHelper.updateConfig(configStr);
		// Must run after parsePlayerConfig2, because it reads black-list values from the
		// PlayerConfig fields that the parse has just set.
		applyPlayerCapabilities();
	}

	public static void refreshPlayerConfig() {
		loadPlayerConfig();
	}

	/**
	 * Runs synchronously, including a blocking network fetch, which is why
	 * refreshPlayerConfigIfStale calls it from a pool thread.
	 */
	public static void loadPlayerConfig() {
		// loading local player config
		String localPlayerConfig = LocalConfigStore
				.load(TVKCommParams.getApplicationContext());
		 Logger2.info("TVKPlayer[TVKConfigProcess.java]",
				"[PlayerConfig]localPlayerConfig = " + localPlayerConfig);
		if (!TextUtils.isEmpty(localPlayerConfig)) {
			try {
				// The stored copy is applied with type 1, the same type as the server response
				// below, so under the level rule the response can replace these values.
				applyConfigJson(localPlayerConfig, 1);
			} catch (JSONException e) {
				Logger2.printException("TVKPlayer[TVKConfigProcess.java]", e);
			}
		}

		String playerConfigUrl = PlayerConfigUrl.getUrl();
		 Logger2.info("TVKPlayer[TVKConfigProcess.java]",
				"playerConfigUrl = " + playerConfigUrl);
		String result;
		try {
			result = ConfigHttpClient.fetch(playerConfigUrl);
			Logger2.info("TVKPlayer[TVKConfigProcess.java]",
					"playerConfigUrl result= " + result);
			if (!TextUtils.isEmpty(result)) {
				JSONObject jsonObj = null;
				try {
					// A body that is not a JSON object is logged and dropped here, leaving the
					// stored copy and the values applied above untouched.
					jsonObj = new JSONObject(result);
				} catch (Exception e) {
					Logger2.info("TVKPlayer[TVKConfigProcess.java]",
							"playerConfigUrl result is not a legal json object, "
									+ e.toString());
				}
				if (jsonObj != null) {
					// Saving happens only after the body parsed as JSON, so an unparseable
					// response never replaces the stored copy. Without a context the response is
					// still applied but not saved.
					if (TVKCommParams.getApplicationContext() != null) {
						LocalConfigStore.save(TVKCommParams
								.getApplicationContext(), result);
					}
					applyConfigJson(result, 1);
				}
			}
		} catch (Exception e) {
			// Only JSONExceptions, for example one raised while applying the response, go to
			// ErrorReporter; network and other failures only produce the warning below.
			if (e instanceof JSONException) {
				ErrorReporter.report(244, playerConfigUrl, e, true, 1);
			}

			Logger2.warn("TVKPlayer[TVKConfigProcess.java]",
					"throw exception while update player config. "
							+ "playerConfigUrl = " + playerConfigUrl);
		}
	}

	// 距上次拉取超过阈值时，异步刷新播放器配置
	public static void refreshPlayerConfigIfStale() {
		final long now = System.currentTimeMillis();
		// Example: with lastFetchTime 10000 and now 15000 the gap is 5000, not above 8000, so
		// nothing runs; at now 18001 it runs. The stamp is set before the task is queued, so even
		// a failed fetch blocks another try for the whole threshold.
		if (now - lastFetchTime > STALE_THRESHOLD) {
			lastFetchTime = now;
			try {
				HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {

					@Override
					public void run() {
						refreshPlayerConfig();
					}
				});
			} catch (Exception e) {
				Logger2.printException("TVKPlayer[TVKConfigProcess.java]", e);
			}
		}
	}

	private static class PlayerConfigUrl {

		public static String getUrl() {
			return buildUrl();
		}

		// 构造获取播放器配置的url
		public static String buildUrl() {
			// The guid is read from DeviceUtils and set on TVKCommParams first, so the "guid"
			// parameter below carries it.
			TVKCommParams.setStaGuid(DeviceUtils
					.getGuid(TVKCommParams.getApplicationContext()), false);// 必须要先产生
					// guid
			Map<String, String> params = new HashMap<String, String>();
			params.put("appver", AppInfo.getAppVersion());
			params.put("platform", "aphone");
			params.put("cmd", "get_android_fomat");
			params.put("uin", TVKCommParams.getQQ());
			String phoneModel = TelephonyHooks.getModel();
			params.put("submodel", phoneModel);
			params.put("model", TelephonyHooks.getModel());
			params.put("sysver", Build.VERSION.RELEASE);
			params.put("osver", Build.VERSION.RELEASE);
			params.put("otype", "json");
			params.put("width", Integer.toString(DeviceUtils
					.getScreenWidth(TVKCommParams.getApplicationContext())));
			params.put("height", Integer.toString(DeviceUtils
					.getScreenHeight(TVKCommParams.getApplicationContext())));
			params.put("guid", TVKCommParams.getStaGuid());
			params.put("qqlog", TVKCommParams.getQQ());
			params.put("install_time", ""
					+ DeviceUtils
							.getInstallTime(TVKCommParams.getApplicationContext()));
			params.put("market_id", String.valueOf(DeviceUtils
					.getMarketId(TVKCommParams.getApplicationContext())));
			params.put("network_type", Integer.toString(DeviceUtils
					.getNetworkType(TVKCommParams.getApplicationContext())));
			params.put("device_id",
					DeviceUtils.getDeviceId(TVKCommParams
							.getApplicationContext()));
			params.put("imsi",
					DeviceUtils
							.getImsi(TVKCommParams.getApplicationContext()));
			params.put("mac",
					DeviceUtils.getMacAddress(TVKCommParams
							.getApplicationContext()));
			params.put("numofcpucore", String.valueOf(DeviceUtils.getCpuCoreCount()));
			// Integer division by 1000, so a getCpuFrequency value of 1800000 is sent as 1800.
			params.put("cpufreq", String.valueOf(DeviceUtils.getCpuFrequency() / 1000L));
			params.put("cpuarch", String.valueOf(DeviceUtils.getCpuArch()));
			params.put("player_channel_id", AppInfo.getPlayerChannelId());
			params.put("cpuname", DeviceUtils.getCpuName());
			// A fresh random number on each call makes every generated URL differ.
			params.put("randnum", String.valueOf(Math.random()));
			String url = PlayerConfigHelper.playerConfigUrl + "?";
			// 拼接 "k1=v1&k2=v2&..." 形式的参数串
			StringBuilder request = new StringBuilder();
			// HashMap iteration order is unspecified, so the order of parameters in the URL is not
			// fixed.
			for (Map.Entry<String, String> ent : params.entrySet()) {
				if (request.length() != 0) {
					request.append('&');
				}
				String key = ent.getKey();
				String value = ent.getValue();

				// A null value from a device lookup becomes empty so it can be encoded, and the
				// pair is still sent as "key=".
				if (value == null)
					value = "";
				try {
					request.append(URLEncoder.encode(key.toString(), "UTF-8"));
					request.append('=');
					request.append(URLEncoder.encode(value.toString(), "UTF-8"));
				} catch (UnsupportedEncodingException e) {
					 Logger2.info("TVKPlayer[TVKConfigProcess.java]",
							"[makeGetPlayerConfigUrl] " + e.toString());
				}
			}
			// The result looks like the base URL + "?appver=...&platform=aphone&...", with every
			// key and value URL-encoded as UTF-8.
			return url + request.toString();
		}
	}

	public static void asyncApplyConfig(final String configStr) {
		try {
			// The string is applied with type 2 on a pool thread. Parse errors are logged inside
			// the task and never reach the caller, and a failed submission is logged below.
			HandlerThreadPool.getInstance().getExecutor().execute(new Runnable() {

				@Override
				public void run() {
					try {
						parseConfigString(configStr, 2);
					} catch (JSONException e) {
						Logger2.printException("TVKPlayer[TVKConfigProcess.java]", e);
					}
				}
			});
		} catch (Exception e) {
			Logger2.printException("TVKPlayer[TVKConfigProcess.java]", e);
		}
	}

	public static void parsePlayerConfig2(final JSONObject jsonContent,
			final int configType) {
		 Logger2.info(
				"TVKPlayer[TVKConfigProcess.java]", "ParsePlayerConfig, type:"
						+ configType);
		parsePlayerConfigFields(jsonContent, configType);
	}

	public static JSONObject getPlayerConfigObject(JSONObject rootJsonObj) {
		// The "player_config" key must be present. A "player_config" value that is not a JSON object also yields
		// null, which the caller treats as nothing to apply.
		if (!rootJsonObj.has("player_config")) {
			return null;
		}

		return rootJsonObj.optJSONObject("player_config");
	}

	public static void applyPlayerCapabilities() {
		// isModelInList checks the current device model against the list value read from
		// PlayerConfig; on a match, video MediaCodec coexistence is capped at one instance.
		if (CodecCapabilityUtils
				.isModelInList(TVKMediaPlayerConfig.PlayerConfig.media_codec_multi_instance_black_list
						.getValue())) {
			TPPlayerConfig.setVideoMediaCodecCoexistMaxCnt(1);
		}

		if (CodecCapabilityUtils.isModelInList(TVKMediaPlayerConfig.PlayerConfig.widevine_l1_model_black_list
				.getValue())) {
			TPCapability.addDRMLevel1Blacklist(0);
		}

		// Each HDR range is registered only when CodecCapabilityUtils returns one; null means that
		// list gets no entry.
		TPHDRVersionRange dolbyHdrWhiteRange = CodecCapabilityUtils.getHdrWhiteListRange();
		if (dolbyHdrWhiteRange != null) {
			TPCapability.addHDRWhiteList(4, dolbyHdrWhiteRange);
		}

		TPHDRVersionRange dolbyHdrBlackRange = CodecCapabilityUtils.getHdrBlackListRange();
		if (dolbyHdrBlackRange != null) {
			TPCapability.addHDRBlackList(4, dolbyHdrBlackRange);
		}
	}

	// 通过反射，把 player_config 中与 PlayerConfig 静态字段同名的值写入对应字段
	public static void parsePlayerConfigFields(JSONObject rootJsonObj,
			int configType) {
		JSONObject playerConfJsonObj = getPlayerConfigObject(rootJsonObj);
		if (null == playerConfJsonObj) {
			return;
		}
		Logger2.info("TVKPlayer[TVKConfigProcess.java]", "parsePlayerConf:"
				+ playerConfJsonObj.toString());

		try {
			Class<?> playerConf;
			playerConf = Class
					.forName("com.tencent.qqlive.tvkplayer.tools.config.TVKMediaPlayerConfig$PlayerConfig");

			// getFields returns only public fields, inherited ones included, and each is matched
			// by its exact name against keys in player_config.
			Field[] fields = playerConf.getFields();
			if (fields != null && fields.length > 0) {
				for (int i = 0; i < fields.length; i++) {
					final Type genType = fields[i].getGenericType();
					final String keyName = fields[i].getName();
					fields[i].setAccessible(true);
					// A field qualifies only if it is static and has a generic declared type,
					// because field.get(null) below reads a static value and applyConfigByType
					// needs the type argument.
					if (playerConfJsonObj.has(keyName)
							&& Modifier.isStatic(fields[i].getModifiers())
							&& genType instanceof ParameterizedType) {
						applyConfigByType(playerConfJsonObj, fields[i],
								genType, keyName, configType);
					}
				}
			}
		} catch (Exception e) {
			// Any exception, such as a ClassCastException from a field that is not a
			// TVKConfigField, ends the loop, so the fields after it in getFields order are not
			// applied.
			Logger2.error("TVKPlayer[TVKConfigProcess.java]",
					"parsePlayerConfig()" + e.toString());
		}

	}

	public static void applyConfigByType(final JSONObject jsonObj,
			final Field field, final Type type, final String name, final int configType) throws IllegalAccessException, IllegalArgumentException {
		// Only the first type argument decides the conversion; for example, a
		// TVKConfigField<Integer> field goes to applyIntConfig.
		Type[] params = ((ParameterizedType) type).getActualTypeArguments();
		if (params[0].equals(Long.class)) {
			applyLongConfig(jsonObj, field, name, configType);
		} else if (params[0].equals(Integer.class)) {
			applyIntConfig(jsonObj, field, name, configType);
		} else if (params[0].equals(Boolean.class)) {
			applyBooleanConfig(jsonObj, field, name, configType);
		} else if (params[0].equals(String.class)) {
			applyStringConfig(jsonObj, field, name, configType);
		} else if (params[0].equals(Double.class)) {
			applyDoubleConfig(jsonObj, field, name, configType);
		} else {
			 Logger2.info(
					"TVKPlayer[TVKConfigProcess.java]", "ParsePlayerConfig this type is not parsed:" + type);
		}
	}

	// 仅在权限匹配且配置级别不低于当前级别时覆盖
	public static void applyLongConfig(final JSONObject jsonObj,
			final Field field, final String name, final int configType) throws IllegalAccessException, IllegalArgumentException {
		
			final TVKConfigField<Long> cfgField = (TVKConfigField<Long>)field.get(null);
			// Example: with privilege 3, level 1 and config type 2, 3 & 2 = 2 is nonzero and 2 >=
			// 1, so the level becomes 2 and the value is set. A later type 1 load fails 1 >= 2 and
			// leaves the field alone.
			if ((cfgField.getConfigPrivilege() & configType) != 0
					&& configType >= cfgField.getConfigLevel()) {
				cfgField.setConfigLevel(configType);
				// optLong keeps the current value when the JSON value cannot be read as a number,
				// yet the level has already been raised above.
				cfgField.setValue(jsonObj.optLong(name, (Long) cfgField
						.getValue()));
			}
		
	}

	public static void applyBooleanConfig(final JSONObject jsonObj,
			final Field field, final String name, final int configType) throws IllegalAccessException, IllegalArgumentException {
		final TVKConfigField<Boolean> cfgField = (TVKConfigField<Boolean>)field.get(null);
		if ((cfgField.getConfigPrivilege() & configType) != 0
				&& configType >= cfgField.getConfigLevel()) {
			cfgField.setConfigLevel(configType);
			// optBoolean also accepts the strings "true" and "false" in any case; other values
			// keep the current setting.
			cfgField
					.setValue(jsonObj.optBoolean(name, (Boolean) cfgField.getValue()));
		}
		
	}

	public static void applyIntConfig(final JSONObject jsonObj,
			final Field field, final String name, final int configType) throws IllegalAccessException, IllegalArgumentException {
		
			final TVKConfigField<Integer> cfgField = (TVKConfigField<Integer>)field.get(null);
			if ((cfgField.getConfigPrivilege() & configType) != 0
					&& configType >= cfgField.getConfigLevel()) {
				cfgField.setConfigLevel(configType);
				// optInt truncates a fractional number, so 2.7 becomes 2; a value that is not
				// numeric keeps the current setting.
				cfgField.setValue(jsonObj.optInt(name, (Integer) cfgField
						.getValue()));
			}
	}
	
	public static void applyDoubleConfig(final JSONObject jsonObj,
			final Field field, final String name, final int configType) throws IllegalAccessException, IllegalArgumentException {
		
			@SuppressWarnings("unchecked")
			final TVKConfigField<Double> cfgField = (TVKConfigField<Double>)field.get(null);
			if ((cfgField.getConfigPrivilege() & configType) != 0
					&& configType >= cfgField.getConfigLevel()) {
				cfgField.setConfigLevel(configType);
				// optDouble falls back to the current value when the JSON value is not numeric.
				cfgField.setValue(jsonObj.optDouble(name, (Double) cfgField
						.getValue()));
			}
		
	}
	
	public static void applyStringConfig(final JSONObject jsonObj,
			final Field field, final String name, final int configType) throws IllegalAccessException, IllegalArgumentException {
	
			final TVKConfigField<String> cfgField = (TVKConfigField<String>)field.get(null);
			if ((cfgField.getConfigPrivilege() & configType) != 0
					&& configType >= cfgField.getConfigLevel()) {
				cfgField.setConfigLevel(configType);
				// optString turns a JSON value that is not a string into its string form, so 5 is
				// stored as "5".
				cfgField.setValue(jsonObj.optString(name, (String) cfgField
						.getValue()));
			}
		
	}
}
