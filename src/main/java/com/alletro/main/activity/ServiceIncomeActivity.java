/*
 * Shows a waiter's income: the lifetime total, this and last month's totals, and a paged list of
 * records for one chosen month. onCreate must call initHeadView before initChooseTime, because the
 * two date formats used there are created in initHeadView. Picking a month in the time picker
 * resets paging to 1, and scrolling to the end raises the page through the adapter's load-more
 * module. The shared fields page and chooseTime identify the newest request, and requestIncomeList
 * drops any response that does not match them.
 */
package com.alletro.main.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.Person;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.ServiceIncomeAdapter;
import com.alletro.main.bean.ServiceIncomeMonthInfo;
import com.alletro.main.bean.local.ServiceMonthIncome;
import com.alletro.main.bean.local.UserIncome;
import com.alletro.main.databinding.ActivityServiceIncomeBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class ServiceIncomeActivity extends BaseActivity implements View.OnClickListener {
    ActivityServiceIncomeBinding binding;
    ServiceIncomeAdapter serviceIncomeAdapter;
    SimpleDateFormat timeFormatChina;
    SimpleDateFormat timeFormatMath;
    /**
     * The month now shown, in "yyyy-MM" form; each response's month is compared with it.
     */
    String chooseTime = "";
    TimePickerView pvTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_income);
        binding.setClickListener(this);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.setClickListener(this);
        binding.toolbarTitle.tvTitle.setText("小二收入");
        binding.ivUp.setColorFilter(Color.parseColor("#333333"));
        initHeadView();
        getMonthIncome();
        initChooseTime();
        getAccumulatedIncome();
    }

    /**
     * The total is cut to two decimals with ROUND_DOWN, so 12.349 shows as "12.34". A null result
     * or a null income shows "0.00". A failed request leaves the text as it was.
     */
    public void getAccumulatedIncome() {

        MainApiUrl.getInstance().getAccumulatedIncome(new CommonObserver<UserIncome>() {
            @Override
            public void onSuccess(UserIncome result, String msg) {
                if (null == result) {
                    binding.tvMoney.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                    return;
                }
                if(null != result.getIncome()){
                    binding.tvMoney.setText(TextUtil.priceExclusiveSmall(result.getIncome().setScale(2, BigDecimal.ROUND_DOWN).toString(), 0.8f));
                } else {
                    binding.tvMoney.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * Selects the current month and loads its first page.
     */
    private void initChooseTime() {
        // The label shows "yyyy年 MM月"; the request sends the month as "yyyy-MM".
        String curTime = timeFormatChina.format(new Date());
        binding.tvChooseTime.setText(curTime);
        chooseTime = timeFormatMath.format(new Date());
        if (!TextUtils.isEmpty(chooseTime)) {
            page = 1;
            requestIncomeList(chooseTime);
        }

    }

    /**
     * One-based page of the chosen month's list. It is raised before a load-more request and
     * lowered again if that request fails.
     */
    int page = 1;

    private void requestIncomeList(String time) {
        // Captures the page at send time, so the callbacks can tell whether a newer request has
        // been sent since.
        final int requestPage = page;
        MainApiUrl.getInstance().getWaiterIncomeMonthPage(time, page, new CommonObserver<ServiceIncomeMonthInfo>() {
            @Override
            public void onSuccess(ServiceIncomeMonthInfo result, String msg) {
                // Drops stale responses. For example, if the user is waiting on page 2 of one
                // month and picks another month, page is reset to 1 and chooseTime changes, so the
                // late page-2 reply matches neither and is ignored.
                if (!time.equals(chooseTime) || requestPage != page) {
                    return;
                }
                // The first usable response creates the adapter. A null result before that returns
                // early without one, so the next response tries again.
                if (null == binding.rvList.getAdapter()) {
                    if (null == result) {
                        return;
                    }


                    if (null == result.getMonthIncome()) {
                        binding.tvTotalIncome.setText("");
                    } else
                        binding.tvTotalIncome.setText(String.format("总收入：%s%s", TextUtil.getYuan(), result.getMonthIncome()));

                    initAdapter();
                    // An empty list is set without loadMoreComplete. A non-empty or null list is
                    // set and then loadMoreComplete is called, so the end of the list can trigger
                    // another load.
                    if (null != result.getCapitalRecordList() && result.getCapitalRecordList().isEmpty()) {
                        serviceIncomeAdapter.setList(result.getCapitalRecordList());
                    } else {
                        serviceIncomeAdapter.setList(result.getCapitalRecordList());
                        serviceIncomeAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                } else {
                    if (null == result) {
                        return;
                    }
                    // Page 1 arrives after a month change, so the header total and the list are
                    // both replaced rather than added to.
                    if (page == 1) {
                        binding.tvTotalIncome.setText(null == result.getMonthIncome() ? "" : String.format("总收入：%s%s", TextUtil.getYuan(), result.getMonthIncome()));
                        if (null != result.getCapitalRecordList() && result.getCapitalRecordList().isEmpty()) {
                            serviceIncomeAdapter.setList(result.getCapitalRecordList());
                        } else {
                            serviceIncomeAdapter.setList(result.getCapitalRecordList());
                            serviceIncomeAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    } else {
                        // An empty later page calls loadMoreEnd(true), which stops further loads.
                        // A non-empty page is appended and loading stays enabled.
                        if (null != result.getCapitalRecordList() && result.getCapitalRecordList().isEmpty()) {
                            serviceIncomeAdapter.addData(result.getCapitalRecordList());
                            serviceIncomeAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            serviceIncomeAdapter.addData(result.getCapitalRecordList());
                            serviceIncomeAdapter.getLoadMoreModule().loadMoreComplete();
                        }

                    }

                }

            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                // Only a failed load-more for the current request (page above 1) lowers page, so
                // the same page is asked for again and the load-more footer shows the failure. A
                // failure on page 1 only shows a toast.
                if (requestPage > 1 && requestPage == page && time.equals(chooseTime)) {
                    page -= 1;
                    serviceIncomeAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * Called once, from the first usable response. It sets the empty view shown when the list has
     * no rows and connects load-more to loadMore.
     */
    private void initAdapter() {
        serviceIncomeAdapter = new ServiceIncomeAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(serviceIncomeAdapter);
        serviceIncomeAdapter.setEmptyView(ViewUtils.getEmptyView(ServiceIncomeActivity.this, "暂无数据~", R.mipmap.icon_history_empty, binding.rvList));

        serviceIncomeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });
    }

    /**
     * Raises page first; requestIncomeList captures the new value as its requestPage.
     */
    private void loadMore() {
        page += 1;
        requestIncomeList(chooseTime);
    }

    /**
     * Creates both date formats and the month picker. The range ends at the current time and
     * starts at the first day of the account's creation month, read from stored user info in
     * "yyyy-MM-dd HH:mm:ss" form. A missing create time uses a fixed start. A parse failure leaves
     * minDate at the current time, so only the current month can be picked.
     */
    private void initHeadView() {

        timeFormatChina = new SimpleDateFormat("yyyy年 MM月");
        timeFormatMath = new SimpleDateFormat("yyyy-MM");

        //初始化 默认值 最小值 最大值
        Calendar currentQuestionStart = Calendar.getInstance();
        Calendar minDate = Calendar.getInstance();
        Calendar maxDateEnd = Calendar.getInstance();

        Person userInfo = SPUtil.getInstance().decodeParcelable("user_information", Person.class);
        WLog.e("开始时间", userInfo + " userInfo");

        if (null == userInfo || TextUtils.isEmpty(userInfo.getCreateTime())) {
            minDate.set(2021, 3, 1);
        } else {

            WLog.e("开始时间", userInfo.getCreateTime() + " 11");
            if (null != userInfo && null != userInfo.getCreateTime()) {
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date createTime = null;
                try {
                    createTime = formatter.parse(userInfo.getCreateTime());
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(createTime);
                    int year = calendar.get(Calendar.YEAR);
                    int month = calendar.get(Calendar.MONTH);
                    // The day is set to 1 so that the whole creation month is within range.
                    minDate.set(year, month, 1);

                } catch (ParseException e) {
                    e.printStackTrace();
                    WLog.e("开始时间", e.getMessage().trim());
                }
            }

        }

        maxDateEnd.setTime(new Date());

        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {

                Calendar calendarStart = Calendar.getInstance();
                calendarStart.setTime(date);
                String todayStart = timeFormatChina.format(calendarStart.getTime());
                ((TextView) v).setText(todayStart);
                chooseTime = timeFormatMath.format(date);
                // page is reset before the request so that replies still pending for the earlier
                // month or page are dropped.
                page = 1;
                requestIncomeList(chooseTime);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, false, false, false, false})
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCenterLabel(true)
                .setDividerColor(Color.DKGRAY)
                .setContentTextSize(18)
                .setDate(currentQuestionStart)
                .setRangDate(minDate, maxDateEnd)
                .setDecorView(null)
                .build();
    }

    /**
     * Each month's total is cut to two decimals with ROUND_DOWN. A null result sets both totals to
     * "0.00", and each null field falls back to "0.00" on its own. A failed request changes
     * nothing.
     */
    private void getMonthIncome() {
        MainApiUrl.getInstance().getWaiterMonthIncome(new CommonObserver<ServiceMonthIncome>() {
            @Override
            public void onSuccess(ServiceMonthIncome result, String msg) {
                if (null == result) {
                    binding.tvLastMonthIncome.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                    binding.tvThisMonthIncome.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                } else {
                    if (result.getThisMonthIncome() == null) {
                        binding.tvThisMonthIncome.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                    } else {
                        binding.tvThisMonthIncome.setText(TextUtil.priceExclusiveSmall(result.getThisMonthIncome().setScale(2, BigDecimal.ROUND_DOWN).toString(), 0.8f));
                    }
                    if (result.getLastMonthIncome() == null) {
                        binding.tvLastMonthIncome.setText(TextUtil.priceExclusiveSmall("0.00", 0.8f));
                    } else {
                        binding.tvLastMonthIncome.setText(TextUtil.priceExclusiveSmall(result.getLastMonthIncome().setScale(2, BigDecimal.ROUND_DOWN).toString(), 0.8f));
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    /**
     * The time row opens the picker only once initHeadView has built it, and passes tvChooseTime
     * as the view that onTimeSelect writes the chosen month into.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_back) {
            finish();
        } else if (viewId == R.id.ll_time_choose) {
            if (pvTime != null) {
                pvTime.show(binding.tvChooseTime);
            }
        }
    }
}
