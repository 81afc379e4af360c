package com.tencent.ilivesdk.supervisionservice_interface;

import java.util.List;

import app.sytato.roomadmin.ErrorCallback;

/**
 * Reporting a user of the room: the report reasons offered per reporter type (fetched from the
 * server) and the report request itself.
 */
public interface ReportInterface {

    /**
     * Who reports: the anchor or a visitor. The values are bits of a source mask.
     */
    enum ReportType {
        TYPE_UNKNOWN(0),
        TYPE_ANCHOR(1),
        TYPE_VISITOR(1 << 1);

        private final int value;

        ReportType(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }

        /**
         * The type of a server menu's source, TYPE_UNKNOWN for any other value.
         */
        public static ReportType valueOf(int value) {
            for (ReportType type : values()) {
                if (type.value == value) {
                    return type;
                }
            }
            return TYPE_UNKNOWN;
        }
    }

    /**
     * The result of a report; a failure comes through onError.
     */
    interface ReportResultCallback extends ErrorCallback {
        void onReportSuccess(long reporteeUin);
    }

    List<String> getReasons(ReportType type);

    void report(long uid, long roomId, long cid, long reporteeUin, String reason, ReportResultCallback callback);
}
