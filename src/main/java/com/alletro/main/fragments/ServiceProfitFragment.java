/*
 * Shows a service center's monthly route income in a paged list, with a year-month picker in the
 * header that chooses the month. The picked month goes to an activity-scoped ServiceShopViewModel,
 * whose LiveData feeds the list. onActivityCreated must call initView first, because initView
 * builds the two date formats and the picker that the header text and the first setStartTime call
 * use. Results arrive on two streams: getProfitList replaces the list and the income total, and
 * getProfitListMore appends pages asked for by the adapter's load-more callback. The page counter
 * is shared: the picker callback resets it to 1 and the load-more callback advances it.
 */
package com.alletro.main.fragments;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.bean.Person;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.ServiceProfitAdapter;
import com.alletro.main.bean.ServiceMonthProfit;
import com.alletro.main.bean.ServiceShopProfitInfo;
import com.alletro.main.databinding.FragmentServiceProfitBinding;
import com.alletro.main.viewmodel.ServiceShopViewModel;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 服务中心收益页面
 */
public class ServiceProfitFragment extends Fragment implements View.OnClickListener {


    public ServiceProfitFragment() {
        // Required empty public constructor
    }

    /**
     * Takes no arguments; each instance opens on the current month, which onActivityCreated sets.
     */
    public static ServiceProfitFragment newInstance() {
        return new ServiceProfitFragment();
    }


    /**
     * Set in onCreateView and read by every later method, so none of them may run before the view
     * exists.
     */
    FragmentServiceProfitBinding binding;

    /**
     * Gives the year-and-month label with Chinese unit characters for the header; timeFormatMath
     * gives the yyyy-MM string passed to the view model.
     */
    SimpleDateFormat timeFormatChina;
    SimpleDateFormat timeFormatMath;
    /**
     * Built once in initView; onClick checks for null before showing it.
     */
    TimePickerView pvTime;

    ServiceShopViewModel viewModel;
    ServiceProfitAdapter serviceProfitAdapter;

    /**
     * Last page requested through load-more; the month's first page comes from setStartTime, so
     * the first load-more asks for page 2.
     */
    int page = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_profit, container, false);
        // Scoped to the activity, so any fragment of the same activity that asks for
        // ServiceShopViewModel gets this instance and its LiveData.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(ServiceShopViewModel.class);
        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // initView must come before the two lines below, since it creates timeFormatChina and
        // timeFormatMath.
        initView();
        initObserve();
        binding.tvTitle.setText("线路收益");
        binding.tvData.setText(timeFormatChina.format(new Date()));
        // Passes the current month in yyyy-MM form, the same month the header label shows.
        viewModel.setStartTime(timeFormatMath.format(new Date()));

    }


    private void initObserve() {

        // Observed with the view's lifecycle, so the observer is removed when the view is
        // destroyed.
        viewModel.getProfitList().observe(getViewLifecycleOwner(), new Observer<ServiceMonthProfit>() {
            @Override
            public void onChanged(ServiceMonthProfit serviceMonthProfit) {
                // The first result builds the adapter; later results replace the list. Each sets
                // tvDetail's total. A null result gives an empty list and "总收益0元".
                if (binding.rvList.getAdapter() == null) {
                    initAdapter(serviceMonthProfit == null ? null : serviceMonthProfit.getProfitList());
                    binding.tvDetail.setText(String.format("总收益%s元", serviceMonthProfit == null ? "0" : serviceMonthProfit.getIncome()));
                } else {
                    // Turns load-more back on; the picker callback switches it off while a new
                    // month is being loaded.
                    serviceProfitAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    serviceProfitAdapter.setList(serviceMonthProfit == null ? null : serviceMonthProfit.getProfitList());
                    binding.tvDetail.setText(String.format("总收益%s元", serviceMonthProfit == null ? "0" : serviceMonthProfit.getIncome()));
                }


            }
        });

        viewModel.getProfitListMore().observe(getViewLifecycleOwner(), new Observer<ServiceMonthProfit>() {
            @Override
            public void onChanged(ServiceMonthProfit serviceMonthProfit) {
                // A null, list-less or empty page calls loadMoreEnd, which stops further load-more
                // calls; a non-empty page is appended, and loadMoreComplete lets the module ask
                // again.
                if (serviceMonthProfit != null && serviceMonthProfit.getProfitList() != null && serviceMonthProfit.getProfitList().size() > 0) {

                    serviceProfitAdapter.addData(serviceMonthProfit.getProfitList());
                    serviceProfitAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    serviceProfitAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });


    }

    private void initView() {
        binding.setClickListener(this);

        binding.rvList.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));

        // Both patterns use the default locale; the Chinese pattern inserts its unit characters
        // literally.
        timeFormatChina = new SimpleDateFormat("yyyy年 MM月");
        timeFormatMath = new SimpleDateFormat("yyyy-MM");

        // All three start at the current time; selectedDate keeps it, so the picker opens on now.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The stored user's createTime sets the earliest month the picker allows.
        Person person = SPUtil.getInstance().decodeParcelable("user_information", Person.class);
        if (person != null && person.getCreateTime() != null) {
            WLog.e("小二店铺", "userInfo = " + person.toString());


            // createTime must match this pattern; text that doesn't match throws ParseException.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


            try {
                Date data = sdf.parse(person.getCreateTime());
                Calendar cal = Calendar.getInstance();

                if (data != null) {
                    cal.setTime(data);
                    // Pins the day to 1 so all of the first month can be chosen; a createTime in
                    // month 5 of a year gives day 1 of month 5. cal.get(MONTH) is zero-based, the
                    // same as set expects.
                    startDate.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
                } else {
                    // Fixed fallback lower bound when no creation time is usable; Calendar months
                    // are zero-based.
                    startDate.set(2021, 3, 1);
                }

            } catch (ParseException e) {
                // After a parse failure startDate keeps the current time, so the range holds only
                // the current month.
                e.printStackTrace();
            }

        } else {
            // Same fixed lower bound when no user or no createTime is stored.
            startDate.set(2021, 3, 1);
        }

        endDate.setTime(new Date());

        // Runs when the user confirms a month in the picker.
        pvTime = new TimePickerBuilder(requireActivity(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                String choicedDate = timeFormatChina.format(cal.getTime());
                ((TextView) v).setText(choicedDate);
                if (serviceProfitAdapter != null) {
                    // Load-more stays off until the next getProfitList result turns it back on.
                    serviceProfitAdapter.getLoadMoreModule().setEnableLoadMore(false);
                }
                // Resets paging, so the next load-more for the new month asks for page 2.
                page = 1;
                viewModel.setStartTime(timeFormatMath.format(cal.getTime()));


            }
        })
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setDividerColor(Color.DKGRAY) //设置分割线的颜色
                .setContentTextSize(18)
                .setDate(selectedDate)// 如果不设置的话，默认是系统时间
                .setRangDate(startDate, endDate)// 起始终止年月日设定
                .setDecorView(null)//非dialog模式下,设置ViewGroup, pickerView将会添加到这个ViewGroup中
                .build();


    }


    private void initAdapter(List<ServiceShopProfitInfo> profitInfoList) {

        // The list may be null when the first result was null; the empty view then shows.
        serviceProfitAdapter = new ServiceProfitAdapter(profitInfoList);
        // Shown whenever the adapter's list is empty.
        serviceProfitAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无收益~", R.mipmap.icon_history_empty, binding.rvList));
        binding.rvList.setAdapter(serviceProfitAdapter);


        serviceProfitAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances before the request; after a month change page goes from 1 to 2.
                page += 1;
                viewModel.requestLineProfitMore(page);
            }
        });

    }


    @Override
    public void onClick(View v) {

        // Only the month label is handled; other clicks are ignored.
        if (v.getId() == R.id.tv_data) {
            if (pvTime != null) {
                pvTime.show(binding.tvData);
            }
        }

    }
}
