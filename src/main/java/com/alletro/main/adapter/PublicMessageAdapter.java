/*
 * Binds each PublicMessage to an item_public_message row in a list that can load more pages. Each
 * row shows an unread marker, a category label chosen from the message group, the message content
 * and the creation time.
 */
package com.alletro.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.R;
import com.alletro.main.bean.PublicMessage;

public class PublicMessageAdapter extends BaseQuickAdapter<PublicMessage, BaseViewHolder> implements
        LoadMoreModule {
    public PublicMessageAdapter(){
        super(R.layout.item_public_message);
    }

    @Override
    protected void convert(BaseViewHolder holder, PublicMessage item) {
        // A null or zero offline flag shows the unread marker, and any other value hides it.
        if (item.getIsOffline() ==null || item.getIsOffline()==0){
            holder.setVisible(R.id.tv_unread_flag,true);
        }else{
            holder.setVisible(R.id.tv_unread_flag,false);
        }
        // Group 0 is the system label, 1 is order and 2 is customer service. Any other value falls
        // back to the system label, so every row always gets a category text.
        switch (item.getMessageGroup()){
            case 0:
                holder.setText(R.id.tv_type_message,"系统消息");
                break;
            case 1:
                holder.setText(R.id.tv_type_message,"订单消息");
                break;
            case 2:
                holder.setText(R.id.tv_type_message,"客服消息");
                break;
            default:
                holder.setText(R.id.tv_type_message,"系统消息");
                break;
        }
        // A null content or time is shown as empty text instead of being passed on.
        holder.setText(R.id.tv_content,item.getMessageContent() == null ? "" :item.getMessageContent());
        holder.setText(R.id.tv_time,item.getCreateTime() == null ? "" : item.getCreateTime());
    }
}
