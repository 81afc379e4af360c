/*
 * Single reports go straight to EventReportExecutor, while addEvent collects events sharing one
 * name into a list that reportEvents sends once. After that send, addEvent returns false and
 * reportEvents does nothing. The batch state is guarded by the instance lock.
 */
package com.tencent.halley.common.base.event;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class EventReporterImpl implements IEventReporter {
	
	public static final String TAG = "halley-cloud-EventReporterImpl";
	public volatile boolean isReported = false;
	public List<ReportEvent> cacheEvents;
	public String eventName;

	@Override
	public void report(String eventName, int type, int subType, String reason, Map<String, String> maps, Map<String, String> sendedCurrentStateMsg, boolean isErrorReport) {
		EventReportExecutor.report(eventName, type, subType, reason, maps, sendedCurrentStateMsg, isErrorReport);
	}

	@Override
	public boolean report(String eventName, int type, int subType, String reason, Map<String, String> maps, Map<String, String> sendedCurrentStateMsg, boolean isErrorReport, int priority) {
		return EventReportExecutor.report(eventName, type, subType, reason, maps, sendedCurrentStateMsg, isErrorReport, priority);
	}
	
	@Override
	public boolean addEvent(String eventName, int type, int subType, String reason, Map<String, String> maps, Map<String, String> sendedCurrentStateMsg, boolean isErrorReport){
		// Lock-free fast path; it is rechecked under the lock because reportEvents may set the
		// flag in between.
		if(isReported){
			return false;
		}
			
		synchronized (this) {
			if(this.isReported){
				return false;
			}
			if(this.cacheEvents == null){
				this.cacheEvents = new ArrayList<>();
			}
			// The first accepted event fixes the batch name: after "a", adding "b" returns false
			// and nothing is cached.
			if(TextUtils.isEmpty(this.eventName)){
				this.eventName = eventName;
			} else if(!this.eventName.equals(eventName)){
				return false;
			}
			ReportEvent event = new ReportEvent(eventName, type, subType, reason, maps, sendedCurrentStateMsg, isErrorReport);
			this.cacheEvents.add(event);
			return true;
		}
	}
	
	@Override
	public void reportEvents(){
		synchronized (this) {
			if(this.isReported){
				return;
			}
			
			// An empty batch leaves isReported false, so later adds are still accepted.
			if(this.cacheEvents == null || this.cacheEvents.isEmpty()){
				return;
			}
			
			// Set before sending so this batch is sent at most once.
			this.isReported = true;
			EventReportExecutor.reportEventList(this.cacheEvents);
		}
		
	}
}
