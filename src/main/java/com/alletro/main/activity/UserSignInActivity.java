/*
 * Shows a one-week sign-in calendar with a sign-in button, an invite prompt and an invite link.
 * onCreate builds the binding and an activity-scoped view model, fills signDayBeanList with the
 * seven days of the current week, gives that list to the adapter, and registers the observers
 * before it requests the signed-day list. The button starts disabled. It becomes enabled when the
 * list observer gets null or more than one entry, and it is set again by every sign-in result
 * through isSigned. The sign-in tap and the invite link both go out through the view model or
 * ARouter, and replies come back only through the two observers.
 */
package com.alletro.main.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.SignDayBean;
import com.alletro.main.R;
import com.alletro.main.adapter.UserSignInAdapter;
import com.alletro.main.adapter.UserTaskListAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.UserTaskBean;
import com.alletro.main.databinding.ActivityUserSignInBinding;
import com.alletro.main.viewmodel.UserSignInViewModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 每日签到
 */
@Route(path = "/main/UserSignInActivity")
public class UserSignInActivity extends BaseActivity implements View.OnClickListener {
    /**
     * The same list instance is handed to UserSignInAdapter in initView, so initData must fill it
     * first; initData clears and refills it instead of replacing it.
     */
    List<SignDayBean> signDayBeanList = new ArrayList<>(7);
    ActivityUserSignInBinding binding;
    UserSignInAdapter signInAdapter;
    UserTaskListAdapter userTaskListAdapter;
    List<UserTaskBean> taskList;
    UserSignInViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_sign_in);
        // The view model comes from the application-wide AndroidViewModelFactory but is stored per
        // activity through ViewModelProvider(this).
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.getInstance())).get(UserSignInViewModel.class);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("任务签到");
        // initData writes tvMonth and fills the day list. initView then builds signInAdapter,
        // which both observer lambdas in initObserve dereference, so this order must hold.
        initData();
        initView();
        initObserve();

        binding.tvContent.setText(Html.fromHtml("邀请好友立得<font color='#fa7635'>100</font>积分"));

        initTaskAdapter();
        // Disabled so the user cannot sign before the signed-day list has been checked; the list
        // observer re-enables it.
        binding.tvSignIn.setEnabled(false);
        viewModel.requestSignInList();
    }

    private void initObserve() {
        // After a sign-in result, updates the button and, when it succeeded, marks today in the
        // adapter.
        viewModel.getSignToday().observe(this, isSigned -> {
            isSigned(isSigned);
            if (isSigned) signInAdapter.setTodaySigned();
        });
        viewModel.getSignList().observe(this, list -> {
            // A null reply clears all signed marks and still lets the user try to sign.
            if (list == null) {
                signInAdapter.setSignedDays(new ArrayList<>());
                binding.tvSignIn.setEnabled(true);
                return;
            }
            // Only a list with two or more entries is used, and its first entry is dropped. For
            // example, three entries leave two signed days. A list of zero or one entry changes
            // neither the adapter nor the button. remove mutates the list held by the LiveData.
            if (list.size() > 1) {
                list.remove(0);
                signInAdapter.setSignedDays(list);
                binding.tvSignIn.setEnabled(true);
                // Today counts as signed when the adapter's signed-day map has today's key, and
                // isSigned then disables the button again.
                isSigned(signInAdapter.getSignedDay().containsKey(signInAdapter.getToDayStr()));
            }
        });
    }

    private void initTaskAdapter() {
    }

    private void initData() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so the raw value 2 becomes 3, and the label has no zero
        // padding, as in year-3.
        int month = calendar.get(Calendar.MONTH) + 1;
        calendar.get(Calendar.DAY_OF_MONTH);
        calendar.get(Calendar.DAY_OF_WEEK);
        binding.tvMonth.setText(year + "-" + month);
        // The first day of the week depends on the default locale: SUNDAY (1) in some locales,
        // MONDAY (2) in others.
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        List<SignDayBean> dayList = new ArrayList<>();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 从本周第一天开始
        for (int i = 0; i < 7; i++) {
            // The same Calendar is moved each pass, so year and month are read before the loop.
            // With Sunday first, i runs the day-of-week values 1 through 7.
            calendar.set(Calendar.DAY_OF_WEEK, firstDayOfWeek + i);
            SignDayBean bean = new SignDayBean();
            bean.setDay(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)));
            // dateStr is the zero-padded yyyy-MM-dd form of that day, kept next to the unpadded
            // day-of-month label.
            bean.setDateStr(simpleDateFormat.format(calendar.getTimeInMillis()));
            dayList.add(bean);
        }
        signDayBeanList.clear();
        signDayBeanList.addAll(dayList);
    }

    private void initView() {
        // Seven columns lay the week out as a single row.
        binding.rvSignDate.setLayoutManager(new GridLayoutManager(this, 7));
        signInAdapter = new UserSignInAdapter(signDayBeanList);
        binding.rvSignDate.setAdapter(signInAdapter);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.ll_back) {
            finish();
        } else if (viewId == R.id.tv_sign_in) {//签到
            viewModel.requestUserSignIn();
        } else if (viewId == R.id.tv_goto_invite) {//执行任务
            // Navigation goes through LoginNavigationCallbackImpl rather than opening the invite
            // page directly.
            ARouter.getInstance().build("/main/InviteFriendActivity").navigation(this, new LoginNavigationCallbackImpl());
        }
    }

    /**
     * Text and enabled state are always set together, so a signed day shows the done label with
     * the button disabled, and an unsigned day shows the sign label with it enabled.
     */
    private void isSigned(boolean isSigned) {
        if (isSigned) {
            binding.tvSignIn.setText("已签到");
            binding.tvSignIn.setEnabled(false);
        } else {
            binding.tvSignIn.setText("今日签到");
            binding.tvSignIn.setEnabled(true);
        }
    }
}
