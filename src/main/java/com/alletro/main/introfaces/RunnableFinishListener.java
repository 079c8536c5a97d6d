package com.alletro.main.introfaces;

import java.util.List;

/**
 * 任务完成监听
 */
public interface RunnableFinishListener {

    /**
     * 完成事件
     * @param list 结果列表
     */
    void onFinish(List<String> list);

    /**
     * Failure callback; unlike onFinish, it receives no result list.
     */
    void onError();
}
