/*
 * Holds one exception record read from storage. A field that is never set keeps its default: row
 * id -1, type 1, time 0, and an empty name and content.
 */
package com.tencent.odk.player.client.exception;

public class StoredException {
    private long rowId = -1;
    private int type = 1;
    private long time = 0;
    private String content = "";
    private String name = "";

    public long getRowId() {
        return rowId;
    }

    public long getTime() {
        return time;
    }

    public String getContent() {
        return content;
    }

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    /**
     * Joins name, content and type with commas and leaves out rowId and time; for example, name
     * "a", content "b" and type 1 give "a,b,1".
     */
    public String toString() {
        StringBuilder sb = new StringBuilder(name);
        sb.append(",").append(content);
        sb.append(",").append(type);
        return sb.toString();
    }

    public void setRowId(long rowId) {
        this.rowId = rowId;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(int type) {
        this.type = type;
    }
}
