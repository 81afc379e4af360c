/*
 * Pairs each download error outcome with an int code and a message. Codes are grouped by hundreds:
 * 0 is success, the 100s cover batch operations, the 200s record and key lookups, the 300s task
 * execution and parameters, the 400s storage and the 500s task state.
 */
package com.tencent.videolite.android.download.v2.dl.meta;

public enum DownloadErrorCode {

    SUCCESS(0, "成功"),

    BATCH_DELETE_TIMEOUT_OR_FAIL(101,"batch delete time out or single file delete fail"),

    BATCH_DELETE_DATA_NON(102, "batch delete no data"),

    BATCH_PAUSE_TIMEOUT_OR_FAIL(103,"batch pause time out or single file delete fail"),

    BATCH_PAUSE_DATA_NON(104, "batch pause no data"),

    BATCH_START_TIMEOUT_OR_FAIL(105,"batch start time out or single file delete fail"),

    BATCH_START_DATA_NON(106, "batch start no data"),

    BATCH_NO_DATA(107,"批量操作数据为空"),
    
    BATCH_PART_FAILED(108,"批量操作部分失败"),

    NO_RECORD(201,"没找到记录"),

    KEY_INVALID(202,"key非法"),

    RESUME_TASK_NOT_FOUND(301,"继续下载没找到任务"),

    STOP_TASK_NOT_FOUND(302,"停止下载没找到任务"),

    EXECUTE_TASK_EXCEPTION(303,"执行下载时出现内部错误"),

    EXECUTE_TASK_EXECUTED(304,"任务重复执行"),

    TASK_PARAM_URL_ERR(305,"下载的url非法"),

    TASK_PARAM_PATH_ERR(306,"下载的存储路径非法"),

    STORAGE_SIZE_UN_ENOUGH(401,"存储空间不足"),

    STATE_HAS_FINISHED(501,"任务已经完成了");

    // 错误码
    public int value;

    // 错误原因
    public String msg;

    DownloadErrorCode(int value, String msg) {
        this.value = value;
        this.msg = msg;
    }

    @Override
    public String toString() {
        // Prints both fields, e.g. BATCH_DELETE_DATA_NON gives DownloadErrorCode{value=102,
        // msg='batch delete no data'}.
        return "DownloadErrorCode{" +
                "value=" + value +
                ", msg='" + msg + '\'' +
                '}';
    }
}
