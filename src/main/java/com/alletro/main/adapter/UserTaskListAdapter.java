/*
 * Lists user tasks in item_user_task_list rows, showing each task's name and the points it earns.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.UserTaskBean;

import java.util.List;

public class UserTaskListAdapter extends BaseQuickAdapter<UserTaskBean, BaseViewHolder> {
    public UserTaskListAdapter(List<UserTaskBean> userTaskBeans) {
        super(R.layout.item_user_task_list,userTaskBeans);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserTaskBean userTaskBean) {
        baseViewHolder.setText(R.id.tv_task_title,userTaskBean.getName());
        // A point value of 10 gives 赚10积分, that is, earn 10 points.
        baseViewHolder.setText(R.id.tv_point,"赚"+userTaskBean.getPoint()+"积分");
    }
}
