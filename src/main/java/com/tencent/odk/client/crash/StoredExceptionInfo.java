/*
 * Holds one stored exception record (id, time, level, name and content) with plain getters and
 * setters.
 */
package com.tencent.odk.client.crash;

public class StoredExceptionInfo {
	/**
	 * Until set, recordId is -1, time is 0, level is 1, and name and content are empty strings.
	 */
	public long recordId = -1, time = 0;
	public int level = 1;
	public String name = "", content = "";

	public long getRecordId() {
		return recordId;
	}

	public long getTime() {
		return time;
	}

	public String getName() {
		return name;
	}

	public String getContent() {
		return content;
	}

	public int getLevel() {
		return level;
	}

	@Override
	public String toString() {
		// Joins content, name and level with commas: content "boom", name "NPE" and level 1 give
		// "boom,NPE,1". recordId and time are left out, and a null content makes the StringBuilder
		// constructor throw.
		return new StringBuilder(content).append(",").append(name).append(",").append(level).toString();
	}

	public void setRecordId(long id) {
		recordId = id;
	}

	public void setTime(long time) {
		this.time = time;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
