/*
 * Callbacks reporting, as booleans, whether a drag has started and a delete state.
 */
package com.alletro.main.introfaces;

/**
 * 类描述：拖动监听器
 */
public interface DragListener {
    /**
     * 拖动状态
     */
    void dragState(boolean isStart);

    void deleteState(boolean isDelete);

}
