/*
 * Holds queued elements in a linked list and tells a polling consumer when to flush them. A flush
 * is due once the oldest pending window reaches limitTime or the count reaches maxCount. The
 * consumer checks getListStatus and, on TIMEOUT_OR_MAX, drains a batch from the head with
 * tranArrayList, which restarts the timer.
 */
package com.tencent.ilive.uicomponent.chatcomponent.policy;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 消息限制队列
 * 当list中有元素，则有效计时启动
 * 当list中超过最大上限制，直接处理
 * 当有效计时时间到则处理
 */

public class LimitLinkedList<E> extends LinkedList<E> {

    /**
     * 用于标记是否有效计时启动时间，
     * 其作用是当list有元素的时候才需要计算是否到达有效计时时间
     * 当list为空时，不关心此时间
     */
    public volatile long markTime = 0L;

    public final long limitTime;

    public final int maxCount;

    public static final long DEFAULT_LIST_LIMIT_TIME_MS = 800;
    public static final int DEFAULT_LIST_ELEMENT_COUNT_MAX = 10;


    /**
     * 默认状态 list是空的，这个时候不做任何处理
     */
    public static final int NON_ELEMENT = 0;
    /**
     * 正常状态 list不为空，未超时且未达上限，不需要立即处理
     */
    public static final int NORMOL_STATUS = 1;
    /**
     * 计时状态 list不为空，需要立即处理
     */
    public static final int TIMEOUT_OR_MAX = 2;


    public LimitLinkedList(long limitTime, int maxCount) {
        // Both limits are floors: a limitTime of 500 becomes 800 and a maxCount of 20 stays 20, so
        // callers can only raise the defaults.
        this.limitTime = Math.max(limitTime, DEFAULT_LIST_LIMIT_TIME_MS);
        this.maxCount = Math.max(maxCount, DEFAULT_LIST_ELEMENT_COUNT_MAX);
    }

    @Override
    public boolean add(E e) {
        // Starts the timer when the first element enters an empty list or markTime is unset; later
        // adds keep the earlier mark.
        if (size() <= 0 || markTime == 0L) {
            markTime = System.currentTimeMillis();
        }
        return super.add(e);
    }


    @Override
    public void add(int index, E element) {
        if (size() <= 0 || markTime == 0L) {
            markTime = System.currentTimeMillis();
        }
        super.add(index, element);
    }

    public int getListStatus() {
        if (size() <= 0) {
            return NON_ELEMENT;
        }
        boolean flag = false;
        // If markTime is 1000 ms old and limitTime is 800, the window has expired, so even one
        // queued element gives TIMEOUT_OR_MAX.
        if (markTime > 0 && limitTime <= System.currentTimeMillis() - markTime) {
            flag = true;
        }
        if (flag || size() >= maxCount) {
            return TIMEOUT_OR_MAX;
        }
        return NORMOL_STATUS;
    }

    /**
     * 获取当前列表的限定个数的消息
     *
     * @param maxCount 获取的消息总数
     * @return ArrayList<E>
     */
    public List<E> tranArrayList(int maxCount) {
        List<E> result = new ArrayList<>();
        if (maxCount > 0 && size() > 0) {
            // The parameter shadows the maxCount field; with 15 queued and 10 requested, 10 leave
            // from the head and 5 remain.
            int tempMaxCount = Math.min(size(), maxCount);
            for (int i = 0; i < tempMaxCount; i++) {
                result.add(pollFirst());
            }
            // Restarting the mark gives any leftover elements a fresh full window instead of an
            // immediate flush.
            markTime = System.currentTimeMillis();
        }
        return result;
    }
}
