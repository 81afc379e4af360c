/*
 * Last platform request time (elapsed realtime) and result code, per network.
 */
package wns.network.state;

public class ApnRecord
{
	public long lastReqTime;
	public int lastCode;
}
