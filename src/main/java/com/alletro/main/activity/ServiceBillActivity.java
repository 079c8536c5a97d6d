/*
 * Shows the user's bill screen: income totals at the top, then a paged list of capital records
 * whose header row holds a month selector and that month's income and expense.
 * ServiceBillViewModel does the requests and publishes three LiveData values: the first bill page,
 * further pages, and the income summary. onCreate must run initView before touching the header,
 * then selects the current month and requests the income summary. Picking a month hands it to the
 * view model as "yyyy-MM"; load-more asks the view model for the next page, which is appended.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.Person;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.UserBillListAdapter;
import com.alletro.main.bean.RecordMoneyBean;
import com.alletro.main.bean.ServiceIncomeBean;
import com.alletro.main.databinding.ActivityServiceBillBinding;
import com.alletro.main.viewmodel.ServiceBillViewModel;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 用户账单
 */
public class ServiceBillActivity extends BaseActivity implements View.OnClickListener {
	ActivityServiceBillBinding binding;
	ServiceBillViewModel viewModel;

	/**
	 * timeFormatChina formats the label the user sees; timeFormatMath gives the "yyyy-MM" value
	 * handed to the view model as start time.
	 */
	SimpleDateFormat timeFormatChina,timeFormatMath;
	TimePickerView pvTime;//时间选择器
	/**
	 * Header row of the list, built by initHeadView: headViewDate opens the month picker and
	 * headViewDetail shows the selected month's totals.
	 */
	View headView;
	TextView headViewDate,headViewDetail;

	UserBillListAdapter userBillListAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = DataBindingUtil.setContentView(this, R.layout.activity_service_bill);
		viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.getInstance())).get(ServiceBillViewModel.class);

		setInitHeight(binding.statusView.getId());
		binding.toolbar.tvTitle.setText("我的账单");
		// Clicks from the layout and from the toolbar both end in onClick, which tells them apart
		// by view id.
		binding.setClickListener(this);
		binding.toolbar.setClickListener(this);

		// initView must come first, because it builds the date formats and header views used after
		// initObserve.
		initView();
		initObserve();

		headViewDate.setText(timeFormatChina.format(new Date()));
		viewModel.setStartTime(timeFormatMath.format(new Date()));
		// Only the income summary is requested here; the list comes in through the view model's
		// billList value.
		viewModel.requestServiceIncome();
	}

	private void initView() {

		timeFormatChina = new SimpleDateFormat("yyyy年 MM月");
		timeFormatMath = new SimpleDateFormat("yyyy-MM");
		Calendar selectedDate = Calendar.getInstance();
		Calendar startDate = Calendar.getInstance();
		Calendar endDate = Calendar.getInstance();

		// The stored user's creation time sets the earliest month the picker allows; with no user
		// or no creation time, a fixed start is used.
		Person personInfo = SPUtil.getInstance().decodeParcelable("user_information", Person.class);
		WLog.e("开始时间", personInfo + " userInfo");
		if (personInfo == null || TextUtils.isEmpty(personInfo.getCreateTime())) {
			startDate.set(2021, 3, 1);
		} else {
			WLog.e("开始时间", personInfo.getCreateTime() + " 11");
			if (personInfo != null && personInfo.getCreateTime() != null) {
				SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				Date date = null;
				try {
					date = format.parse(personInfo.getCreateTime());
					Calendar cal = Calendar.getInstance();
					cal.setTime(date);
					// Moves the start to the first day of the creation month, so that whole month
					// can be picked.
					startDate.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), 1);
				} catch (ParseException e) {
					// If parsing fails, startDate keeps the current time, which leaves only the
					// current month in range.
					e.printStackTrace();
					WLog.e("开始时间", e.getMessage().trim());
				}
			}
		}
		// The range ends at the current time, so future months cannot be chosen.
		endDate.setTime(new Date());

		// The picker shows only year and month, limited to the range above. The v passed to
		// onTimeSelect is the view given to pvTime.show, which is headViewDate, so the cast to
		// TextView holds.
		pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
			@Override
			public void onTimeSelect(Date date, View v) {//选中事件回调
				Calendar cal = Calendar.getInstance();
				cal.setTime(date);

				String dateStr = timeFormatChina.format(cal.getTime());
				((TextView) v).setText(dateStr);
				// Uses the same "yyyy-MM" form as the start time set in onCreate.
				viewModel.setStartTime(timeFormatMath.format(cal.getTime()));
			}
		}).setType(new boolean[]{true, true, false, false, false, false})
				.setLabel("年", "月", "日", "时", "分", "秒")
				.isCenterLabel(true)
				.setDividerColor(Color.DKGRAY)
				.setContentTextSize(18)
				.setDate(selectedDate)
				.setRangDate(startDate, endDate)
				.setDecorView(null)
				.build();

		binding.rvList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		// Building the header here, before any list data, lets onCreate set its date label right
		// away.
		initHeadView();
	}

	@Override
	protected void changeStatusBar() {
		statusBarChoose(2);
	}

	private void initObserve(){
		viewModel.getBillList().observe(this, new Observer<RecordMoneyBean>() {
			@Override
			public void onChanged(RecordMoneyBean recordMoneyBean) {
				// The first emission builds the adapter, header and listeners. Later emissions only
				// replace the list; every one refreshes the income/expense summary.
				if(binding.rvList.getAdapter() == null){
					userBillListAdapter = new UserBillListAdapter(recordMoneyBean.getCapitalRecord());
					binding.rvList.setAdapter(userBillListAdapter);
					// headView normally already exists from initView; the else branch rebuilds it
					// if not.
					if (headView != null) {
						userBillListAdapter.addHeaderView(headView);
					} else {
						initHeadView();
						userBillListAdapter.addHeaderView(headView);
					}
					// Together with setHeaderWithEmptyEnable below, an empty month still shows the
					// header, so the user can switch to another month.
					userBillListAdapter.setEmptyView(ViewUtils.getEmptyView(ServiceBillActivity.this, "您还没有账单呐", binding.rvList));
					userBillListAdapter.setOnItemClickListener(new OnItemClickListener() {
						@Override
						public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
							Intent intent = new Intent(ServiceBillActivity.this, UserBillDetailActivity.class);
							Bundle bundle = new Bundle();
							// Passes the clicked record itself to the detail screen; the cast
							// needs the record items to be Serializable.
							bundle.putSerializable("bill", (Serializable) userBillListAdapter.getData().get(position));

							intent.putExtras(bundle);
							startActivity(intent);
						}
					});
					// Paging only begins after the first list emission, because this listener
					// lives on the adapter built there.
					userBillListAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
						@Override
						public void onLoadMore() {
							viewModel.requestBillListMore();
						}
					});
					userBillListAdapter.setHeaderWithEmptyEnable(true);
				}else {
					userBillListAdapter.setList(recordMoneyBean.getCapitalRecord());
				}
				// A null income or expense shows as 0, with TextUtil.getYuan() placed before each
				// amount.
				headViewDetail.setText(String.format("收入"+ TextUtil.getYuan()+"%s 支出"+ TextUtil.getYuan()+"%s",
						recordMoneyBean.getIncome() != null ? recordMoneyBean.getIncome() : "0",
						recordMoneyBean.getExpend() != null ? recordMoneyBean.getExpend() : "0"));

			}
		});

		// Relies on userBillListAdapter, which exists only after the first billList emission. A
		// non-empty page is appended and the load is marked complete; a null or empty page marks
		// the end of loading.
		viewModel.getBillListMore().observe(this, new Observer<RecordMoneyBean>() {
			@Override
			public void onChanged(RecordMoneyBean recordMoneyBean) {
				if(recordMoneyBean != null && recordMoneyBean.getCapitalRecord() != null && !recordMoneyBean.getCapitalRecord().isEmpty()){
					userBillListAdapter.addData(recordMoneyBean.getCapitalRecord());
					userBillListAdapter.getLoadMoreModule().loadMoreComplete();
				}else {
					userBillListAdapter.getLoadMoreModule().loadMoreEnd();
				}

			}
		});
		// Each of the four amounts falls back to 0 when null, and a null bean sets all four to 0.
		viewModel.getServiceIncome().observe(this, new Observer<ServiceIncomeBean>() {
			@Override
			public void onChanged(ServiceIncomeBean serviceIncomeBean) {
				if(serviceIncomeBean != null){
					binding.tvWithdrawableMoney.setText(String.format("%s%s", TextUtil.getYuan(), serviceIncomeBean.getCapital() != null ? serviceIncomeBean.getCapital().toString() : "0"));
					binding.tvTotalIncome.setText(String.format("%s%s", TextUtil.getYuan(), serviceIncomeBean.getAllIncome() != null ? serviceIncomeBean.getAllIncome().toString() : "0"));
					binding.tvMonthIncome.setText(String.format("%s%s", TextUtil.getYuan(), serviceIncomeBean.getMonthIncome() != null ? serviceIncomeBean.getMonthIncome().toString() : "0"));
					binding.tvTodayIncome.setText(String.format("%s%s", TextUtil.getYuan(), serviceIncomeBean.getDayIncome() != null ? serviceIncomeBean.getDayIncome().toString() : "0"));
				}else {
					binding.tvWithdrawableMoney.setText(String.format("%s%s", TextUtil.getYuan(), "0"));
					binding.tvTotalIncome.setText(String.format("%s%s", TextUtil.getYuan(),  "0"));
					binding.tvMonthIncome.setText(String.format("%s%s", TextUtil.getYuan(), "0"));
					binding.tvTodayIncome.setText(String.format("%s%s", TextUtil.getYuan(), "0"));
				}
			}
		});
	}

	private void initHeadView() {
		// Inflated with the RecyclerView as parent but not attached, so it gets RecyclerView
		// layout params while the adapter adds it as a header.
		headView = getLayoutInflater().inflate(R.layout.view_head_calendar, binding.rvList, false);
		headViewDate = headView.findViewById(R.id.tv_data);
		headViewDetail = headView.findViewById(R.id.tv_detail);
		// Sends clicks on the date label to the tv_data branch of onClick.
		headViewDate.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.ll_back) {
			finish();
		} else if (i == R.id.tv_data) {
			if (pvTime != null) {
				// Anchoring on headViewDate makes it the view the select callback writes the new
				// month into.
				pvTime.show(headViewDate);
			}
		} else if (i == R.id.btn_withdraw) {
			// Withdrawal needs real-name verification. Without it, a confirm dialog offers to open
			// IdentityVerifyActivity, and the cancel button has no action.
			if(CommonAppConfig.getInstance().isVerify()) {
				startActivity(new Intent(ServiceBillActivity.this, UserWithdrawActivity.class));
			}else {
				new XPopup.Builder(this).asConfirm("您未实名认证", "是否前往实名认证？", "取消", "前往认证", new OnConfirmListener() {
					@Override
					public void onConfirm() {
						Intent intent = new Intent(ServiceBillActivity.this, IdentityVerifyActivity.class);
						startActivity(intent);
					}
				}, null, false).show();
			}
		}
	}
}
