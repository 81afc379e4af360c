/*
 * Contract for request contributors: fill fields, receive success responses, name themselves.
 */
package wns.platform;

import org.json.JSONObject;

public interface PlatformListener
{

	public void fillRequest(PlatformRequest request);

	public void onHttpRsp(JSONObject rspData);
	
	public String getName();
	
}
