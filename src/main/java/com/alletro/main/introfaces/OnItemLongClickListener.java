/*
 * Callback for a long press on a RecyclerView item, given its holder, position and view.
 */
package com.alletro.main.introfaces;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * item长按点击监听接口
 */
public interface OnItemLongClickListener {
    void onItemLongClick(RecyclerView.ViewHolder viewHolder, int oldPosition, View view);
}
