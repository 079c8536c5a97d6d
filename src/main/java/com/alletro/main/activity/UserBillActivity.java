/*
 * Shows the user's bills one month at a time, filtered by bill type, in a list under a header that
 * holds the month and its totals. onCreate first builds the views and the month picker (initView),
 * then subscribes to the view model's two LiveData streams (initObserve), and only then gives the
 * view model the current month. After that, the picker and the type drop-down send new months and
 * types to the same view model. The first full list creates the list adapter and sets up its
 * header, empty view, item clicks and paging; later full lists replace its data and paged results
 * are appended to it. Tapping a row opens the detail screen for that record.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.Person;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.BillTypeAdapter;
import com.alletro.main.adapter.UserBillListAdapter;
import com.alletro.main.bean.BillTypeBean;
import com.alletro.main.bean.RecordMoneyBean;
import com.alletro.main.databinding.ActivityUserBillBinding;
import com.alletro.main.viewmodel.UserBillViewModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * @Description:账单
 */
public class UserBillActivity extends BaseActivity implements View.OnClickListener {
    ActivityUserBillBinding binding;
    UserBillViewModel viewModel;
    UserBillListAdapter userBillListAdapter;
    TimePickerView pvTime;
    /**
     * Titles of the drop-down's tabs: the single tab starts as 全部 and is renamed to whichever bill
     * type is chosen.
     */
    String[] headers = {"全部"};
    private RecyclerView rvType;
    BillTypeAdapter billTypeAdapter;
    List<BillTypeBean> billTypeList;
    private RecyclerView rvResult;
    View headView;
    TextView headViewDate, headViewDetail;
    SimpleDateFormat timeFormatChina;//时间格式，
    SimpleDateFormat timeFormatMath;//时间格式，

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_bill);
        setInitHeight(binding.statusView.getId());
        binding.toolbar.tvTitle.setText("账单");
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.getInstance())).get(UserBillViewModel.class);

        initView();
        initObserve();
        // initView must already have run, because it creates the header view and both date
        // formats; the month reaches the view model only after both observers are registered.
        headViewDate.setText(timeFormatChina.format(new Date()));
        viewModel.setStartTime(timeFormatMath.format(new Date()));
    }

    private void initObserve() {
        //初次获取列表
        viewModel.getBillList().observe(this, new Observer<RecordMoneyBean>() {
            @Override
            public void onChanged(RecordMoneyBean recordMoneyBean) {
                // The adapter is created lazily from the first full list, so the setup below runs
                // only once; every later list just replaces the adapter's data.
                if (rvResult.getAdapter() == null) {
                    userBillListAdapter = new UserBillListAdapter(recordMoneyBean.getCapitalRecord());
                    rvResult.setAdapter(userBillListAdapter);
                    // initView normally builds headView already; the else branch builds it only if
                    // it is missing.
                    if (headView != null) {
                        userBillListAdapter.addHeaderView(headView);
                    } else {
                        initHeadView();
                        userBillListAdapter.addHeaderView(headView);
                    }
                    //明细列表无数据时
                    userBillListAdapter.setEmptyView(ViewUtils.getEmptyView(UserBillActivity.this, "您还没有账单呦", rvResult));
                    userBillListAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            Intent intent = new Intent(UserBillActivity.this, UserBillDetailActivity.class);
                            Bundle bundle = new Bundle();
                            // The tapped record is passed to UserBillDetailActivity as a
                            // Serializable under the key bill, and that screen reads it back under
                            // the same key.
                            bundle.putSerializable("bill", (Serializable) userBillListAdapter.getData().get(position));
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    });
                    userBillListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // Asks the view model for the next page; the result comes back through
                            // the getBillListMore observer below.
                            viewModel.requestBillListMore();
                        }
                    });

                    // Keeps the header visible next to the empty view, so on a month with no bills
                    // the date can still be tapped to choose another month.
                    userBillListAdapter.setHeaderWithEmptyEnable(true);
                } else {
                    userBillListAdapter.setList(recordMoneyBean.getCapitalRecord());
                }
                // The totals follow every reload (month or type). A null income or expense is
                // shown as "0", e.g. income "12.5" and expense null gives 收入…12.5 支出…0.
                headViewDetail.setText(String.format("收入" + TextUtil.getYuan() + "%s 支出" + TextUtil.getYuan() + "%s"
                        , recordMoneyBean.getIncome() != null ? recordMoneyBean.getIncome() : "0", recordMoneyBean.getExpend() != null ? recordMoneyBean.getExpend() : "0"));
            }
        });
        //加载更多列表获取
        viewModel.getBillListMore().observe(this, new Observer<RecordMoneyBean>() {
            @Override
            public void onChanged(RecordMoneyBean recordMoneyBean) {
                // A page that has records is appended and paging stays open; a null, record-less
                // or empty page ends paging, so onLoadMore is not called again.
                if ((recordMoneyBean != null) && (recordMoneyBean.getCapitalRecord() != null) && !recordMoneyBean.getCapitalRecord().isEmpty()) {
                    userBillListAdapter.addData(recordMoneyBean.getCapitalRecord());
                    userBillListAdapter.getLoadMoreModule().loadMoreComplete();
                } else {
                    userBillListAdapter.getLoadMoreModule().loadMoreEnd();
                }
            }
        });
    }

    private void initView() {
        // Each month is formatted twice: the 年/月 form is shown in the header, and the yyyy-MM form
        // is what the view model receives.
        timeFormatChina = new SimpleDateFormat("yyyy年 MM月");
        timeFormatMath = new SimpleDateFormat("yyyy-MM");
        //初始化时间
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();

        // The picker's earliest month is the first day of the month in which the stored user was
        // created. With no user or no create time, a fixed start is used instead; Calendar months
        // count from zero, so its month argument 3 means the fourth month.
        Person userInfo = SPUtil.getInstance().decodeParcelable("user_information", Person.class);
        WLog.e("开始时间", userInfo + " userInfo");

        //正常情况下注册时间小于系统时间
        if (userInfo == null || TextUtils.isEmpty(userInfo.getCreateTime())) {
            //没有获取到注册时间
            startDate.set(2021, 3, 1);
        } else {
            WLog.e("开始时间", userInfo.getCreateTime() + " 11");
            if (userInfo != null && userInfo.getCreateTime() != null) {

                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    // createTime must match yyyy-MM-dd HH:mm:ss. If parsing fails, startDate keeps
                    // the current time, so the picker range shrinks to the current month only.
                    Date date = format.parse(userInfo.getCreateTime());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    startDate.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1);//注册时间所在月的第一天
                } catch (ParseException e) {
                    e.printStackTrace();
                    WLog.e("开始时间", e.getMessage().trim());
                }
            }
        }
        endDate.setTime(new Date());

        // The chosen month is written into the view the picker was shown for (headViewDate, see
        // onClick) and sent to the view model in yyyy-MM form. The picker opens on the current
        // month, and its range ends now, so no future month can be picked.
        pvTime = new TimePickerBuilder(UserBillActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(date);
                String time = timeFormatChina.format(calendar.getTime());
                ((TextView) v).setText(time);
                viewModel.setStartTime(timeFormatMath.format(calendar.getTime()));
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年和月
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setDecorView(null)
                .build();

        //初始化分类列表
        rvType = new RecyclerView(UserBillActivity.this);
        rvType.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvType.setBackgroundColor(Color.WHITE);
        // Bill types are laid out three per row inside the drop-down's popup.
        rvType.setLayoutManager(new GridLayoutManager(UserBillActivity.this, 3));

        ExpertInfo info = CommonAppConfig.getInstance().getUserInfo();
        // A non-null, non-zero servicer type selects that type's list of bill types; any other
        // case uses the list for 0.
        if (info != null && info.getServicerType() != null && info.getServicerType() != 0) {
            //专家
            billTypeList = BillTypeBean.getBillTypeList(info.getServicerType());
        } else {
            //用户
            billTypeList = BillTypeBean.getBillTypeList(0);
        }

        billTypeAdapter = new BillTypeAdapter(billTypeList);
        rvType.setAdapter(billTypeAdapter);
        // Tapping a type marks it checked, shows its title on the tab and sends its id to the view
        // model. The menu then closes 100 ms later through a Handler on the current thread's
        // looper.
        billTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ((BillTypeAdapter) adapter).setCheckId(billTypeList.get(position).getId());
                binding.dropDownMenu.setTabText(billTypeList.get(position).getTitle());
                viewModel.setBillType(billTypeList.get(position).getId());
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.dropDownMenu.closeMenu();
                    }
                }, 100);
            }
        });

        //明细列表
        rvResult = new RecyclerView(UserBillActivity.this);
        rvResult.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rvResult.setLayoutManager(new LinearLayoutManager(UserBillActivity.this, LinearLayoutManager.VERTICAL, false));

        List<View> popupViews = new ArrayList<>();
        popupViews.add(rvType);
        binding.dropDownMenu.setChooseType(false);
        // The drop-down gets one tab whose popup is the type grid, with the bill list as the
        // content below it.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);

        initHeadView();
    }

    //明细view的头view
    private void initHeadView() {
        // rvResult is passed as the parent only to supply layout parameters, and the view is not
        // attached to it; the adapter adds it as a header when the first list arrives.
        headView = getLayoutInflater().inflate(R.layout.view_head_calendar, rvResult, false);
        headViewDate = headView.findViewById(R.id.tv_data);
        headViewDetail = headView.findViewById(R.id.tv_detail);
        // Tapping the date opens the month picker through onClick.
        headViewDate.setOnClickListener(this);
    }

    @Override
    public void onClick(@NonNull View view) {
        // Handles the toolbar's back button and the header date; clicks from any other id do
        // nothing.
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_data) {
            if (pvTime != null) {
                // The picker is shown for headViewDate, which is the view its select callback
                // receives and relabels.
                pvTime.show(headViewDate);
            }
        }
    }
}
