/*
 * Shows a row of subclass tags with a single checked tag and a collapsible list. setNewListWithEnd
 * keeps the full list and, when it has more than 8 items, shows only the first 7 plus a synthetic
 * marker tag with id -2. convert colours each tag by whether it is that marker, the checked id or
 * neither. setCheckBean either expands to the full list when the marker is picked, or records the
 * new checked id and redraws.
 */
package com.alletro.main;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.alletro.main.bean.BeautyChildTopBean;

import java.util.ArrayList;
import java.util.List;

public class BeautySubTagAdapter extends BaseQuickAdapter<BeautyChildTopBean,BaseViewHolder> {

    /**
     * Created once and reused across calls, so the marker is the same object every time it is
     * appended.
     */
    private BeautyChildTopBean endBean;
    /**
     * Id of the tag drawn as checked, where null means none. Comparison uses equals because the
     * ids are boxed Long values.
     */
    Long checkId = null;
    private Long endId = null;
    private List<BeautyChildTopBean> allList;

    int ColorIntGray = Color.parseColor("#555555");
    int ColorIntRed = Color.parseColor("#EA4040");
    int ColorIntBlue = Color.parseColor("#2C85F1");

    public BeautySubTagAdapter(){
        super(R.layout.item_beauty_sub_tag);
    }

    @Override
    protected void convert(BaseViewHolder helper, BeautyChildTopBean item) {
        helper.setText(R.id.tv_tag,item.getFemaleSubclassName());
        Long femaleSubclassId = item.getFemaleSubclassId();
        // The null check comes first because comparing a null Long with -2L would unbox and throw.
        if (femaleSubclassId!=null && femaleSubclassId == -2L){
            helper.setTextColorRes(R.id.tv_tag,R.color.white);
            helper.setBackgroundResource(R.id.tv_tag,R.drawable.bg_red_4);
        }else if (checkId!=null && checkId.equals(femaleSubclassId)){
            helper.setTextColor(R.id.tv_tag,ColorIntRed);
            helper.setBackgroundResource(R.id.tv_tag,R.drawable.bg_frame_red_4);
        }else{
            helper.setTextColor(R.id.tv_tag,ColorIntGray);
            helper.setBackgroundResource(R.id.tv_tag,R.drawable.bg_frame_black_4);
        }
    }

    public void setCheckBean(BeautyChildTopBean checkBean,int position) {
        if (checkBean==null || checkBean.getFemaleSubclassId()==null){
            return;
        }else if (checkBean.getFemaleSubclassId() == -2){
            if (allList!=null){
                // 设置选择为展示全部
               setList(allList);
            }
            return;
        }

        if (checkBean.getFemaleSubclassId().equals(checkId)){
            return;
        }else{
            checkId = checkBean.getFemaleSubclassId();
        }
        notifyDataSetChanged();
    }

    public void setNewListWithEnd(List<BeautyChildTopBean> data) {
        this.allList = data;
        if (data==null || data.size()<=8){
            setList(allList);
        }else{
            // 展示全部时 显示 8 个 最后一个是 展示更多
            List<BeautyChildTopBean> viewList = new ArrayList<>(data).subList(0,7);
            if (endBean == null){
                endBean = new BeautyChildTopBean();
                endBean.setFemaleSubclassName("展示更多");
                endBean.setFemaleSubclassId(-2L);
            }
            viewList.add(endBean);
            setList(viewList);
        }
    }
}
