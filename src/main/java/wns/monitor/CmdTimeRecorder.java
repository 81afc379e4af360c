/*
 * Keeps a map from named checkpoints to elapsed-realtime timestamps for each request sequence
 * number, so command latency can be computed later. recordNodeTime creates a sequence's entry,
 * markNodeTime only updates an existing one, getNodeTime reads it back and removeSeqNo discards
 * it. The empty, consult, handshake and ping commands are never recorded.
 */
package wns.monitor;

import android.os.SystemClock;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import wns.log.WnsLogger;

/**
 * 记录Cmd关键节点时间用于计算Cmd请求耗时数据
 */
public class CmdTimeRecorder {

    public final String tag = "TimeRecorder";
    public static volatile CmdTimeRecorder instance;
    public Map<Integer, ConcurrentHashMap<String, Long>> nodeTimes = new ConcurrentHashMap<>();

    public CmdTimeRecorder() {

    }

    public static CmdTimeRecorder getInstance() {
        if (instance == null) {
            synchronized (CmdTimeRecorder.class) {
                if (instance == null) {
                    instance = new CmdTimeRecorder();
                }
            }
        }
        return instance;
    }

    public void markNodeTime(int seqNo, String node) {
        // Unlike recordNodeTime, this never creates an entry, so a mark on a sequence number not
        // yet recorded or already removed is dropped.
        ConcurrentHashMap<String, Long> nodeTime = nodeTimes.get(seqNo);
        if (nodeTime != null) {
            nodeTime.put(node, SystemClock.elapsedRealtime());
        }
    }

    public void removeSeqNo(int seqNo) {
        if (hasSeqNo(seqNo)) {
            nodeTimes.remove(seqNo);
        }
        // Logs whenever the map is empty after the call, including removal of an unknown sequence
        // number from an already empty map.
        if (nodeTimes.size() == 0) {
            WnsLogger.debug(tag, "Record Map clean...");
        }
    }


    /**
     * 获取需要统计耗时的指令
     */
    public final boolean isRecordableCmd(String cmdStr) {
        boolean recordable = true;
        switch (cmdStr) {
            case "":
            case "wns.consult":
            case "wns.handshake":
            case "wns.ping":
                recordable = false;
                WnsLogger.verbose(tag, "not need to record this cmd = " + cmdStr);
                break;
        }
        return recordable;
    }

    public void recordNodeTime(int seqNo, String cmdStr, String node) {
        recordNodeTime(seqNo, cmdStr, node, 0L);
    }

    public void recordNodeTime(int seqNo, String cmdStr, String node, long timeStamp) {
        if (!isRecordableCmd(cmdStr)) {
            return;
        }
        // A zero or negative timestamp, such as the 0L the three-argument overload passes, is
        // replaced by the current elapsed realtime.
        if (timeStamp <= 0L) {
            timeStamp = SystemClock.elapsedRealtime();
        }

        // The lock makes lookup and insert of a new inner map one step, so two threads recording
        // the same fresh sequence number cannot each install a map and lose the other's node.
        synchronized (this) {
            ConcurrentHashMap<String, Long> nodeTime = nodeTimes.get(seqNo);
            if (nodeTime == null) {
                nodeTime = new ConcurrentHashMap<>();
                nodeTimes.put(seqNo, nodeTime);
            }
            nodeTime.put(node, timeStamp);
        }
        WnsLogger.verbose(tag, "recordNodeTime seqNo = " + seqNo + ", cmdStr = " + cmdStr + ", nodeEvent = " + node);
    }

    public boolean hasSeqNo(int seqNo) {
        return nodeTimes.containsKey(seqNo);
    }

    public long getNodeTime(int seqNo, String node) {
        // -2 is returned when either the sequence number or the node is missing.
        long result = -2;
        Map<String, Long> record = nodeTimes.get(seqNo);
        if (record != null && record.containsKey(node)) {
            result = record.get(node);
        }
        WnsLogger.debug(tag, "getNodeTime: seqNo = " + seqNo + ", nodeEvent = " + node + ", getNodeTime = " + result);
        return result;
    }
}
