/*
 * Shows a fixed list of five question-and-answer pairs taken from string resources. Tapping a row
 * opens TextActivity with that pair's title and content. The feedback and online-service buttons
 * open their screens only for a logged-in user and otherwise go to the login route. onCreate
 * styles the title bar and registers click listeners before initAdapter fills the list, so the row
 * handler and the data are in place once the layout is inflated.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.QuestionAdapter;
import com.alletro.main.bean.local.QuestionBean;
import com.alletro.main.databinding.ActivityCommonQuestionBinding;

import java.util.ArrayList;
import java.util.List;

public class CommonQuestionActivity extends BaseActivity implements View.OnClickListener {

    ActivityCommonQuestionBinding binding;
    /**
     * Shared between initAdapter and the row click handler, which reads the tapped bean from this
     * adapter's own data.
     */
    QuestionAdapter questionAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_common_question);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.ivReturn.setImageResource(R.drawable.ic_icon_back_black);
        binding.toolbarTitle.rlBackground.setBackgroundColor(getColor(R.color.white));
        binding.toolbarTitle.tvTitle.setText("常见问题");
        binding.toolbarTitle.tvTitle.setTextColor(getColor(R.color.textColor_title));
        // Both the included toolbar binding and the root binding use this activity as listener, so
        // one onClick handles the back, feedback and service ids.
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);
        initAdapter();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Dispatches on the clicked view's id; any id not listed here is ignored.
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_feed_back) {
            // Both buttons use the same login gate: a logged-out user is sent to
            // "/main/LoginActivity" through ARouter, and nothing here opens the requested screen
            // afterwards.
            if (!CommonAppConfig.getInstance().isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
            } else {
                startActivity(new Intent(this, QuestionFeedBackActivity.class));
            }
        } else if (id == R.id.ll_online_service) {
            if (!CommonAppConfig.getInstance().isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
            } else {
                startActivity(new Intent(this, OnlineServiceActivity.class));
            }
        }
    }

    private void initAdapter() {
        questionAdapter = new QuestionAdapter();
        binding.rvList.setAdapter(questionAdapter);
        questionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(CommonQuestionActivity.this, TextActivity.class);
                // The position indexes the adapter's data list, so title and content come from the
                // same bean; for example, position 2 is the third pair, vip_question3 with
                // vip_answer3.
                intent.putExtra("title", questionAdapter.getData().get(position).getTitle());
                intent.putExtra("content", questionAdapter.getData().get(position).getContent());
                startActivity(intent);
            }
        });
        // The listener is registered before the data is set, so rows are clickable as soon as they
        // appear.
        questionAdapter.setList(localData());
    }

    /**
     * Beans are added in resource order, so list index n holds question n+1; the strings are read
     * on each call from the current resources.
     */
    private List<QuestionBean> localData() {
        List<QuestionBean> list = new ArrayList<>();
        QuestionBean bean1 = new QuestionBean(getResources().getString(R.string.vip_question1), getResources().getString(R.string.vip_answer1));
        QuestionBean bean2 = new QuestionBean(getResources().getString(R.string.vip_question2), getResources().getString(R.string.vip_answer2));
        QuestionBean bean3 = new QuestionBean(getResources().getString(R.string.vip_question3), getResources().getString(R.string.vip_answer3));
        QuestionBean bean4 = new QuestionBean(getResources().getString(R.string.vip_question4), getResources().getString(R.string.vip_answer4));
        QuestionBean bean5 = new QuestionBean(getResources().getString(R.string.vip_question5), getResources().getString(R.string.vip_answer5));
        list.add(bean1);
        list.add(bean2);
        list.add(bean3);
        list.add(bean4);
        list.add(bean5);
        return list;
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
