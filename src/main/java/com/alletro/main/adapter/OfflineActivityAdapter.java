/*
 * Binds offline activities into item_offline_action rows: cover, title, address, date range, a
 * progress bar with the remaining places, the apply button state, participant avatars and an
 * attendance line. Taps on tv_apply are delivered as child clicks, and LoadMoreModule adds paging.
 * The helpers derive the percentage, the remaining count and the date text from the head count,
 * the click count and the start and end times.
 */
package com.alletro.main.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.commons.custom.DiscussionAvatarView;
import com.alletro.commons.custom.HorizontalProgressBar;
import com.alletro.main.R;
import com.alletro.main.bean.OfflineActivityBean;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class OfflineActivityAdapter extends BaseQuickAdapter<OfflineActivityBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Year-month-day pattern used by duringStr for both comparing and printing.
     */
    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");
    List<String> heads = new ArrayList<>();
    public OfflineActivityAdapter() {
        super(R.layout.item_offline_action);
        addChildClickViewIds(R.id.tv_apply);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, OfflineActivityBean item) {
        Glide.with(getContext()).load(item.getActivityPic()).into((ImageView) holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_title,item.getActivityName());
        // A null or empty address shows 暂无地址.
        holder.setText(R.id.tv_address,TextUtils.isEmpty(item.getActivityAddress())?"暂无地址":item.getActivityAddress());
        holder.setText(R.id.tv_during,duringStr(item.getActivityAddtime(),item.getActivityEndtime()));
        // The click count is measured against the head count, both for the bar and for the
        // remaining text below.
        int percentage = usedPercentage(item.getActivityHeadcount(), item.getActivityClick());
        HorizontalProgressBar horizontalProgressBar = holder.getView(R.id.pb);
        horizontalProgressBar.setProgress(percentage);
        holder.setText(R.id.tv_remaining_count,remainingCount(item.getActivityHeadcount(), item.getActivityClick()));
        // An isApply of 0 shows 我要报名 on the blue-red background; any other value shows 已报名 on
        // gray.
        holder.setText(R.id.tv_apply,item.getIsApply() == 0?"我要报名":"已报名");
        if(item.getIsApply() == 0){
            holder.setBackgroundResource(R.id.tv_apply,R.drawable.btn_blue_red_20);
        }else{
            holder.setBackgroundResource(R.id.tv_apply,R.drawable.bg_divider_gray_20);
        }


        // Avatars are drawn for a non-empty header list and cleared otherwise, so a recycled row
        // drops earlier faces. The cast requires the list to be an ArrayList.
        if(item.getUserHeader() !=null && item.getUserHeader().size()>0){
            DiscussionAvatarView avatar = holder.getView(R.id.avaters);
            avatar.initDatas((ArrayList<String>) item.getUserHeader());
        }else {
            holder.<DiscussionAvatarView>getView(R.id.avaters).clear();
        }

        if(item.getUserHeader() !=null && item.getUserHeader().size()!=0){
            // More than three participants uses attend_count_more and fewer uses attend_count;
            // both are formatted with the list size.
            if(item.getUserHeader().size()>3){
                holder.setText(R.id.tv_attend,String.format(getContext().getString(R.string.attend_count_more),item.getUserHeader().size()));
            }else{
                holder.setText(R.id.tv_attend,String.format(getContext().getString(R.string.attend_count), item.getUserHeader().size()));
            }
        }else{
            holder.setText(R.id.tv_attend,"快来加入我们吧");
        }
    }

    /**
     * Remaining places are head minus click, never below 0. A null head count gives 0 and a null
     * click count gives the full head count; for example, 20 and 15 give 剩余5.
     */
    private String remainingCount( Integer headCount ,Integer clickCount){
        if(headCount == null){
            return "剩余0";
        }
        if(clickCount == null){
            return "剩余"+headCount;
        }
        if(headCount<=clickCount){
            return "剩余0";
        }
        return "剩余"+(headCount-clickCount);
    }

    /**
     * Integer percentage of places taken, so 15 of 20 gives 75. A null or zero head count reads
     * 100, and a null click count reads 0.
     */
    private int usedPercentage (Integer headCount , Integer clickCount){
        if(headCount == null){
            return 100;
        }
        if(clickCount == null){
            return 0;
        }
        // no places at all counts as fully used
        if(headCount == 0){
            return 100;
        }
        return clickCount*100/headCount;
    }

    /**
     * Either time being null gives an empty string. If both times print as the same day, only that
     * day is shown; otherwise the two days are joined by ~.
     */
    private String duringStr( DateTime from , DateTime to){
        if(from== null || to == null) return "";
        // Compares the dates exactly as fmt prints them, each in its own zone.
        String day1 = from.toString(fmt);
        String day2 = to.toString(fmt);
        if(day1.equals(day2)){
            return from.toString(fmt);
        }

        return from.toString(fmt)+"~"+to.toString(fmt);
    }

}
