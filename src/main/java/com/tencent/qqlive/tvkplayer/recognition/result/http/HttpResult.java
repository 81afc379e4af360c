/*
 * Models an HTTP recognition reply as a tree of plain fields. A code and a message sit at the top,
 * with a body group that has a status and a title. Under that group is a list of entry lists, and
 * the leaves are named, timestamped entries. Every getter returns the stored reference and every
 * setter stores the value it is given, so lists are shared with whoever passed them in or fetched
 * them.
 */
package com.tencent.qqlive.tvkplayer.recognition.result.http;

import java.util.ArrayList;

public class HttpResult {

    public static class HttpGroup {
        public int status;
        public String title;
        public ArrayList<HttpEntryList> groups;

        public int getStatus() {
            return status;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<HttpEntryList> getGroups() {
            return groups;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setGroups(ArrayList<HttpEntryList> groups) {
            this.groups = groups;
        }
    }

    public static class HttpEntryList {
        /**
         * Stored separately from entries; nothing in this class keeps count equal to
         * entries.size().
         */
        public int count;
        public ArrayList<HttpEntry> entries;

        public int getCount() {
            return count;
        }

        public ArrayList<HttpEntry> getEntries() {
            return entries;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setEntries(ArrayList<HttpEntry> entries) {
            this.entries = entries;
        }
    }

    public static class HttpEntry{
        public long timestamp;
        public String name;


        public long getTimestamp() {
            return timestamp;
        }

        public String getName() {
            return name;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    public int code;

    public String message;

    /**
     * Null until setBody is called, as are the lists in each nested class until their setters run.
     */
    public HttpGroup body;


    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public HttpGroup getBody() {
        return body;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setBody(HttpGroup body) {
        this.body = body;
    }
}
