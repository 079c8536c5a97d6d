/*
 * Shows a bottom sheet listing NvyouCity entries in a RecyclerView so the user can pick one. The
 * list comes from setCitys, which works before or after the views exist. If called before, the
 * list is stored and handed to the adapter in initView. If called after, it replaces the adapter's
 * data directly. Item taps only mark a position through the adapter's selectPos. The choice
 * reaches OnCityChoose only when the confirm view is tapped, and the close view dismisses without
 * reporting.
 */
package com.alletro.main.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.dialogs.CommonFragmentDialog;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.CityChooseAdapter;
import com.alletro.main.introfaces.OnCityChoose;

import java.util.List;

public class CityChooseDialogFragment extends CommonFragmentDialog implements View.OnClickListener {
    ImageView ivClose;
    TextView tvSure;
    RecyclerView rvChooseCity;
    CityChooseAdapter adapter;
    List<NvyouCity> citys;
    /**
     * May be null, in which case confirming just dismisses.
     */
    OnCityChoose cityChooseListener;
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    private void  initView(){
        ivClose=mRootView.findViewById(R.id.iv_close);
        rvChooseCity=mRootView.findViewById(R.id.rv_choose_city);
        tvSure=mRootView.findViewById(R.id.tv_sure);
        tvSure.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        // The adapter is built from citys as held at this moment. This is null if setCitys has not
        // been called yet.
        adapter=new CityChooseAdapter(citys);
        rvChooseCity.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only records the tapped position in the adapter. Nothing is reported until the
                // confirm view is tapped.
                adapter.selectPos(i);
            }
        });
    }
    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Height is 80% of CommonUtil.getMaxHeight, truncated by the cast. For example, 2000 gives
        // 1600.
        params.height = (int) (CommonUtil.getMaxHeight(getActivity())*0.8);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_city_choose;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        return true;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_sure) {
            // Before initView has created the adapter, a confirm tap does nothing and the dialog
            // stays open.
            if(adapter!=null){
                List<NvyouCity> nvyouCities=adapter.getChooseCity();
                // Only the first entry of the chosen list is reported. A null or empty selection
                // reports nothing but still dismisses below.
                if(nvyouCities!=null&&nvyouCities.size()>0&&cityChooseListener!=null){
                    cityChooseListener.onCityChoose(nvyouCities.get(0));
                }
                dismiss();
            }
        } else if (id == R.id.iv_close) {
            dismiss();
        }
    }

    public void setCitys(List<NvyouCity> citys) {
        this.citys = citys;
        // When the adapter does not exist yet, the list is only stored and picked up when initView
        // builds the adapter.
        if(adapter!=null){
            adapter.setList(citys);
        }
    }

    public OnCityChoose getCityChooseListener() {
        return cityChooseListener;
    }

    public void setCityChooseListener(OnCityChoose cityChooseListener) {
        this.cityChooseListener = cityChooseListener;
    }
}
