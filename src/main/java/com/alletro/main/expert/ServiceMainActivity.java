/*
 * Shows a service provider's home screen: it binds a ServiceMainViewModel to the layout, observes
 * its expert info to fill the label list, the welcome text and the experience progress bar, and
 * sends taps to the product, bill, personal page, online service, message and order screens.
 * onCreate attaches the observer before it fires the three ViewModel requests. Order tiles open
 * ServiceOrderActivity through ARouter with a type code, and that screen maps the code to one of
 * its tabs. Each time the screen resumes, the chat unread count is read again and shown as a
 * capped badge.
 */
package com.alletro.main.expert;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.im.HXIMHelper;
import com.alletro.main.R;
import com.alletro.main.activity.OnlineServiceActivity;
import com.alletro.main.activity.ServiceBillActivity;
import com.alletro.main.activity.ServiceMessageActivity;
import com.alletro.main.activity.ServicePersonalPageActivity;
import com.alletro.main.adapter.ExpertLabelAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.databinding.ActivityServiceMainBinding;
import com.alletro.main.viewmodel.ServiceMainViewModel;

import java.util.List;

public class ServiceMainActivity extends BaseActivity implements View.OnClickListener {

    ActivityServiceMainBinding binding;

    ExpertLabelAdapter labelAdapter;

    ServiceMainViewModel viewModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_main);
        setInitHeight(binding.statusView.getId());

        // The ViewModel is scoped to this activity, so it outlives configuration changes. The
        // AndroidViewModelFactory is built from AppApplication.sInstance, so the ViewModel
        // receives the application rather than the activity.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(ServiceMainViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not push later
        // changes to the views.
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);

        // The observer is attached before the three requests below, so it is in place when their
        // results arrive.
        initObserve();

        viewModel.requestServiceData();
        viewModel.requestExpertOrderNum();
        viewModel.requestExpertInfo();
    }

    private void initObserve() {
        viewModel.getServiceInfo().observe(this, new Observer<ExpertInfo>() {
            @Override
            public void onChanged(ExpertInfo expertInfo) {
                // With null info or no labels the tag list is hidden; with null info the welcome
                // text and progress bar keep whatever they showed before.
                if (expertInfo == null || expertInfo.getLabels() == null || expertInfo.getLabels().size() == 0) {
                    binding.rvTags.setVisibility(View.GONE);

                } else {
                    // The adapter is created once, from the first non-empty label list. Later
                    // lists replace its data through setList, and the RecyclerView keeps the same
                    // adapter.
                    if (binding.rvTags.getAdapter() == null) {
                        initLabelAdapter(expertInfo.getLabels());
                    } else {
                        labelAdapter.setList(expertInfo.getLabels());
                    }
                    binding.rvTags.setVisibility(View.VISIBLE);
                }
                if (expertInfo != null) {
                    if (TextUtils.isEmpty(expertInfo.getUserNickname())) {
                        binding.tvWelcome.setText("欢迎您！");
                    } else {
                        binding.tvWelcome.setText(String.format("欢迎您！%s", expertInfo.getUserNickname()));

                    }

                    // Both experience fields are boxed and may be null, and null becomes 0. A
                    // maximum of 0 makes usedPercentage return 100, so a missing maximum shows a
                    // full bar.
                    long maxValue = expertInfo.getLevelMaxValue() == null ? 0 : expertInfo.getLevelMaxValue();

                    long total = expertInfo.getTotalExperienceValue() != null ? expertInfo.getTotalExperienceValue() : 0;

                    // Example: a maximum of 500 and a total of 125 give 125 * 100 / 500 = 25,
                    // which becomes the bar's progress.
                    long l = usedPercentage(maxValue, total);

                    binding.pb.setProgress((int) l);
                }
            }
        });
    }

    //计算比例的方法
    private long usedPercentage(Long size, Long total) {
        // Integer division truncates: 199 of 200 gives 99. The total is not capped, so 600 of 500
        // gives 120.
        if (size == null || size == 0) {
            // no usable maximum, treat as full
            return 100;
        }
        if (total == null) {
            return 0;
        }
        return total * 100 / size;

    }

    /**
     * This is reached only from the observer, while the RecyclerView has no adapter yet. The
     * adapter is kept in labelAdapter for later setList calls.
     */
    private void initLabelAdapter(List<NvyouServicerLabel> bean) {
        labelAdapter = new ExpertLabelAdapter(bean);
        binding.rvTags.setAdapter(labelAdapter);
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_product_manager) {
            startActivity(new Intent(this, ServiceProductManagerActivity.class));

        } else if (v.getId() == R.id.ll_service_bill) {
            startActivity(new Intent(this, ServiceBillActivity.class));

        } else if (v.getId() == R.id.ll_service_main_page) {
            startActivity(new Intent(this, ServicePersonalPageActivity.class));

        } else if (v.getId() == R.id.ll_link_service) {
            startActivity(new Intent(this, OnlineServiceActivity.class));

        } else if (v.getId() == R.id.ll_message_manager) {
            startActivity(new Intent(this, ServiceMessageActivity.class));

        } else if (v.getId() == R.id.tv_all_order || v.getId() == R.id.iv_order_right) {
            // Type -1 selects ServiceOrderActivity's first tab. Types 1 to 5 below select tabs 2
            // to 6 there, following the switch in that activity.
            ARouter.getInstance().build("/main/ServiceOrderActivity")
                    .withInt("type", -1)
                    .navigation(this, new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.ll_verification) {
            ARouter.getInstance().build("/main/ServiceOrderActivity")
                    .withInt("type", 1)
                    .navigation(this, new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.ll_unsure) {
            ARouter.getInstance().build("/main/ServiceOrderActivity")
                    .withInt("type", 2)
                    .navigation(this, new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.ll_untrip) {
            ARouter.getInstance().build("/main/ServiceOrderActivity")
                    .withInt("type", 3)
                    .navigation(this, new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.ll_traveling) {
            ARouter.getInstance().build("/main/ServiceOrderActivity")
                    .withInt("type", 4)
                    .navigation(this, new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.ll_refund) {
            ARouter.getInstance().build("/main/ServiceOrderActivity")
                    .withInt("type", 5)
                    .navigation(this, new LoginNavigationCallbackImpl());

        } else if (v.getId() == R.id.iv_back) {
            finish();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Any exception from the chat manager only hides the badge and does not escape onResume.
        try {
            // The count is read in onResume, so the badge is refreshed each time the user comes
            // back from another screen.
            String unreadCount = getUnreadCount(HXIMHelper.getInstance().getChatManager().getUnreadMessageCount());
            if (!TextUtils.isEmpty(unreadCount)) {
                binding.tvMessageUnreadNumber.setText(unreadCount);
                binding.tvMessageUnreadNumber.setVisibility(View.VISIBLE);
            } else {
                binding.tvMessageUnreadNumber.setVisibility(View.GONE);
            }

        } catch (Exception e) {
            binding.tvMessageUnreadNumber.setVisibility(View.GONE);
        }
    }

    private String getUnreadCount(int unreadMessageCount) {
        // The count becomes badge text: 0 or a negative number gives null, which hides the badge.
        // Counts from 1 to 99 print as they are, and 150 becomes "99+".
        if (unreadMessageCount <= 0) {
            return null;
        } else if (unreadMessageCount > 99) {
            return "99+";
        } else {
            return String.valueOf(unreadMessageCount);
        }
    }
}
