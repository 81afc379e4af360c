/*
 * Collects request fields in a map and serializes them as one JSON object. With no fields, toBytes
 * returns the bytes of "{}".
 */
package wns.platform;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class PlatformRequest
{

	public Map<String, Object> params = new HashMap<>();

	public byte[] toBytes()
	{
		JSONObject j = new JSONObject();
		for (Map.Entry<String, Object> entry : params.entrySet())
		{
			try
			{
				// An entry that JSONObject rejects, for example a non-finite number, is dropped
				// silently and the other entries are kept.
				j.put(entry.getKey(), entry.getValue());
			}
			catch (Exception e)
			{
			}
		}
		return j.toString().getBytes();
	}

	public void put(String key, Object value)
	{
		params.put(key, value);
	}

}
