/*
 * Describes one report under tags 0 to 9: a type, a platform, device and version strings, error
 * details, a long timestamp, a duration and a payload. readFrom reads the fields, writeTo writes
 * them, and newInit returns a fresh default instance.
 */
package talvarix.internal;

import welnovik.common.wup.bg;
import welnovik.common.wup.bh;
import welnovik.common.wup.bi;

public final  class ReportRequest extends bi {

	/**
	 * Defaults to 2, and writeTo always writes it, so a default instance sends 2 under tag 0.
	 */
	public int reportType = 2;
	public int platform = 0;
	public String deviceId = "";
	public String osVersion = "";
	public String appVersion = "";
	public int errorType = 0;
	public int errorCount = 0;
	public long timestamp = 0L;
	public int duration = 0;
	public String payload = "";

	public ReportRequest() {
	}

	public void readFrom(bg _is) {
		this.reportType = (int) _is.a(this.reportType, 0, true);
		this.platform = (int) _is.a(this.platform, 1, true);
		this.deviceId = _is.a(2, false);
		this.osVersion = _is.a(3, false);
		this.appVersion = _is.a(4, false);
		this.errorType = (int) _is.a(this.errorType, 5, false);
		this.errorCount = (int) _is.a(this.errorCount, 6, false);
		this.timestamp = (long) _is.a(this.timestamp, 7, false);
		this.duration = (int) _is.a(this.duration, 8, false);
		this.payload = _is.a(9, false);
	}
	
	@Override
	public bi newInit() {

		return new ReportRequest();
	}
	public void writeTo(bh _os) {
		_os.a(this.reportType, 0);
		_os.a(this.platform, 1);
		// From tag 2 on, writing is optional: strings are skipped when null and numbers when zero,
		// so a timestamp of 0L is left out.
		if(null != this.deviceId ) {
			_os.a(this.deviceId, 2);
		}
		if(null != this.osVersion ) {
			_os.a(this.osVersion, 3);
		}
		if(null != this.appVersion ) {
			_os.a(this.appVersion, 4);
		}
		if(0 != this.errorType ) {
			_os.a(this.errorType, 5);
		}
		if(0 != this.errorCount ) {
			_os.a(this.errorCount, 6);
		}
		if(0L != this.timestamp ) {
			_os.a(this.timestamp, 7);
		}
		if(0 != this.duration ) {
			_os.a(this.duration, 8);
		}
		if(null != this.payload ) {
			_os.a(this.payload, 9);
		}
	}
}
