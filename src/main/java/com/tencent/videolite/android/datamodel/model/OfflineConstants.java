package com.tencent.videolite.android.datamodel.model;

import androidx.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class OfflineConstants {

    // 在缓存页调用删除操作时，提供的参数key
    public static final String SCENES_PERSONAL = "1";
    // 在详情页调用删除操作时，提供的参数key
    public static final String SCENES_DETAIL = "0";

    /**
     * 离线相关的 错误码
     *
     */
    public enum OfflineErrorCode {
        // 成功
        ERROR_CODE_SUCCESS(0, "成功"),
        // 下载组件未初始化
        ERROR_CODE_P2P_STATUS_PREPARE(1, "下载组件未初始化，请稍后重试"),
        // 下载组件未初始化--已经进行hot重启
        ERROR_CODE_P2P_STATUS_NEED_RESTART(2, "系统错误，请稍后重试"),
        // 下载组件未初始化--并未进行hot重启
        ERROR_CODE_P2P_QUERY_NON(3, "系统错误，请退出页面后再尝试"),
        // p2p 开始下载前, 抛出的异常
        ERROR_CODE_P2P_ACTION_START_FAIL(4, "系统错误，请稍后重试"),
        // p2p 开始下载后, 抛出的异常 and 更新状态为队列状态, 表现在页面上的错误
        ERROR_CODE_P2P_ACTION_START_CALLBACK_FAIL(5, "系统错误，请稍后重试"),
        // 点击新增按钮时, 抛出的异常
        ERROR_CODE_P2P_ACTION_ADD_CALLBACK_FAIL(6, "系统错误，请稍后重试"),
        // p2p 暂停下载前, 抛出的异常
        ERROR_CODE_P2P_ACTION_PAUSE_FAIL(7, "系统错误，请稍后重试"),
        // p2p 暂停下载后, 抛出的异常
        ERROR_CODE_P2P_ACTION_PAUSE_CALLBACK_FAIL(8, "系统错误，请稍后重试"),
        // p2p 删除下载前, 抛出的异常
        ERROR_CODE_P2P_ACTION_DELETE_FAIL(9, "系统错误，请稍后重试"),
        // p2p 删除下载后, 抛出的异常
        ERROR_CODE_P2P_ACTION_DELETE_CALLBACK_FAIL(10, "系统错误，请稍后重试"),
        // p2p 进入队列等待的状态
        //****************************** 下载状态简述 start
        ERROR_CODE_P2P_STATUS_QUEUE_WAITING(11, "系统错误，请稍后重试"),
        // p2p 下载中的状态
        ERROR_CODE_P2P_STATUS_DOWNLOAD(12, "系统错误，请稍后重试"),
        // p2p 暂停下载的状态
        ERROR_CODE_P2P_STATUS_PAUSE(13, "系统错误，请稍后重试"),
        // p2p 下载成功的状态
        ERROR_CODE_P2P_STATUS_FINISH(14, "系统错误，请稍后重试"),
        // p2p 下载错误的状态
        ERROR_CODE_P2P_STATUS_ERROR(15, "系统错误，请稍后重试"),
        //****************************** 下载状态简述 end

        //****************************** 以下是 在页面操作期间，middlePage层 可以捕获到的异常信息 Start
        // 批量删除操作，在规定的时间内没有收到回调，或者回调是删除操作失败
        ERROR_CODE_BATCH_DELETE_TIMEOUT_OR_FAIL(16, "batch delete time out or single file delete fail"),
        // 没有可删除的数据, 提示语可能没有什么用，可以不走该流程
        ERROR_CODE_BATCH_DELETE_DATA_NON(17, "batch delete no data"),
        // 批量暂停状态，在规定的时间内没有收到回调或者回调是暂停状态失败
        ERROR_CODE_BATCH_PAUSE_TIMEOUT_OR_FAIL(18, "batch pause time out or single file delete fail"),
        // 没有可暂停的数据
        ERROR_CODE_BATCH_PAUSE_DATA_NON(19, "batch pause no data"),
        // 批量开始下载，在规定的时间内没有收到回调或者回调是失败状态
        ERROR_CODE_BATCH_START_TIMEOUT_OR_FAIL(20, "batch start time out or single file delete fail"),
        // 没有点击批量开始时的数据
        ERROR_CODE_BATCH_START_DATA_NON(21, "batch start no data"),
        // 重新点击开始时，任务已经在下载队列中，无需再次点击操作
        ERROR_CODE_START_IN_QUEEN(22, "start in queue"),
        /**
         * Like ERROR_CODE_START_IN_QUEEN, but for a start request on a task whose state is already
         * downloading rather than waiting in the queue.
         */
        ERROR_CODE_START_IN_DOWNLOADING(23, "start in downloading"),
        // 暂停时，已经是准备状态，无需再次暂停
        ERROR_CODE_PAUSE_READY(24, "pause ready"),

        // 存储空间不足
        ERROR_CODE_STORAGE_SIZE_UN_ENOUGH(25,"存储空间不足");
        //****************************** 以下是 在页面操作期间，middlePage层 可以捕获到的异常信息 end

        public int value;
        /**
         * Code and message are plain public fields read directly. The codes run 0 to 25 in
         * declaration order, so they currently equal ordinal(), but only the constructor argument
         * fixes them, so read value rather than relying on position.
         */
        public String msg;

        /**
         * Runs once per constant when the enum loads and only stores the code and message given in
         * the constant list above.
         */
        OfflineErrorCode(int value, String msg) {
            this.value = value;
            this.msg = msg;
        }

        /**
         * Prints both fields for logging but not the constant's name. For example,
         * ERROR_CODE_PAUSE_READY gives OfflineErrorCode{value=24, msg='pause ready'}.
         */
        @Override
        public String toString() {
            return "OfflineErrorCode{" +
                    "value=" + value +
                    ", msg='" + msg + '\'' +
                    '}';
        }
    }

    /**
     * This is the same text as the msg of most P2P codes, such as
     * ERROR_CODE_P2P_STATUS_NEED_RESTART, available as a plain string without going through the
     * enum.
     */
    public static final String ERROR_MSG_RESTART = "系统错误，请稍后重试";

    // 空判断
    public static final String EMPTY_SIZE = "0M";

    // 系统的版权错误号
    public static final int ERROR_NO_COPYRIGHT = 1300083;


    /**
     * The IntDef is retained only in source, so lint checks that ints marked UIType are SLIVER or
     * SQUARE, but nothing is checked at runtime. The values are 0 and 2, not consecutive, so treat
     * them as codes, not indices.
     */
    @IntDef(value = {UIType.SLIVER, UIType.SQUARE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface UIType {
        int SLIVER = 0;
        int SQUARE = 2;
    }
}
