/*
 * Keeps one ApnRecord per network key in a static map, filled lazily from a preferences JSON
 * string and written back whole by save. Callers fetch a record with getRecord, change its fields
 * in place and then call save.
 */
package wns.network.state;

import android.text.TextUtils;

import wns.data.security.Prefs;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ApnRecordStore
{

	public static Map<String, ApnRecord> records = new HashMap<>();

	/**
	 * If the map is empty, nothing is written, so any previously stored string stays as it is. A
	 * JSONException on one entry skips only that entry.
	 */
	public static void save()
	{
		synchronized (records)
		{
			if (!records.isEmpty())
			{
				JSONObject data = new JSONObject();
				for (Map.Entry<String, ApnRecord> rec : records.entrySet())
				{
					ApnRecord info = rec.getValue();
					JSONObject j = new JSONObject();
					try
					{
						j.put("lastCode", info.lastCode);
						j.put("lastReqTime", info.lastReqTime);
						data.put(rec.getKey(), j);
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
				Prefs.putString("KEY_APN_RECORDS", data.toString()).commit();
			}
		}

	}

	/**
	 * The stored JSON is loaded only while the map is empty, so once it holds a record, stored
	 * data is not read again. An unknown key gets a new zeroed record that is inserted into the
	 * map, so the result is never null.
	 */
	public static ApnRecord getRecord(String ntKey)
	{
		synchronized (records)
		{
			if (records.isEmpty())
			{
				try
				{
					String content = Prefs.getString("KEY_APN_RECORDS", "");
					if (!content.isEmpty())
					{
						load(content);
					}
				}
				catch (JSONException e)
				{
					e.printStackTrace();
				}
			}

			ApnRecord record = records.get(ntKey);
			if (record == null)
			{
				record = new ApnRecord();
				records.put(ntKey, record);
			}
			return record;
		}
	}

	/**
	 * Entries with empty keys or non-object values are skipped, and missing fields read as 0.
	 * Loaded entries replace existing ones with the same key.
	 */
	public static void load(String content) throws JSONException
	{
		JSONObject data = new JSONObject(content);
		Iterator<String> it = data.keys();
		while (it.hasNext())
		{
			String key = it.next();
			if (!TextUtils.isEmpty(key))
			{
				JSONObject j = data.optJSONObject(key);
				if (j != null)
				{
					ApnRecord info = new ApnRecord();
					info.lastCode = j.optInt("lastCode");
					info.lastReqTime = j.optLong("lastReqTime");
					records.put(key, info);
				}
			}
		}
	}

}
