/*
 * Shows the user's rebate earnings, the number of invited friends and a paged list of invited
 * users. onCreate fires three independent requests whose callbacks each fill their own views, so
 * they may finish in any order. The list request builds its adapter on its first success and shows
 * or hides the list header and count depending on whether any users exist. Load-more advances the
 * shared page counter, and the empty view offers a button leading to the invite-friend route.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.TextUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.RebateUserAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.RebateUserBean;
import com.alletro.main.databinding.ActivityRebateBinding;
import com.alletro.main.retorfit.MainApiUrl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 推广返利
 */
public class RebateActivity extends BaseActivity implements View.OnClickListener {
    ActivityRebateBinding binding;
    RebateUserAdapter rebateUserAdapter;
    /**
     * Next page of invited users, 1-based. Load-more raises it, and a failed later page lowers it
     * back.
     */
    private int page = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityRebateBinding) DataBindingUtil.setContentView(this, R.layout.activity_rebate);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbarTitle.setClickListener(this);
        binding.toolbarTitle.tvTitle.setText("推广返利");
        requestInviteCount();
        requestInviteList();
        requestReturn();
    }

    private void requestInviteList() {
        MainApiUrl.getInstance().getInviteList(page, new CommonObserver<List<RebateUserBean>>() {
            @Override
            public void onSuccess(List<RebateUserBean> data, String msg) {
                // On the first success the adapter is created and filled; an empty result shows
                // the empty view with its invite button and hides the header and count.
                if (binding.rvList.getAdapter() == null) {
                    initAdapter();
                    if (data == null || data.size() == 0) {
                        rebateUserAdapter.setList(data);
                        hasInviteUser(false);
                    } else {
                        rebateUserAdapter.setList(data);
                        hasInviteUser(true);
                    }
                } else {
                    // With the adapter present, page 1 replaces the list and updates the header.
                    // Later pages append, and an empty page ends load-more with the load-more view
                    // hidden.
                    if (page == 1) {
                        rebateUserAdapter.setList(data);
                        hasInviteUser(data == null || data.size() == 0 ? false : true);
                    } else {
                        if (data == null || data.size() == 0) {
                            rebateUserAdapter.getLoadMoreModule().loadMoreEnd(true);
                        } else {
                            rebateUserAdapter.addData(data);
                            rebateUserAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show("获取邀请列表失败");
                // page is decremented without checking which page failed. A failure on page 1 only
                // shows the toast.
                if (page > 1) {
                    page--;
                    rebateUserAdapter.getLoadMoreModule().loadMoreFail();
                }
            }
        });
    }

    /**
     * true 有邀请的用户
     */
    private void hasInviteUser(boolean b) {
        // The header row and invite count are shown only when users exist; otherwise they are
        // hidden and the empty view stands alone.
        if (b) {
            rebateUserAdapter.isUseEmpty();
            binding.llInviteItemTitle.setVisibility(View.VISIBLE);
            binding.tvInviteCount.setVisibility(View.VISIBLE);
        } else {
            binding.llInviteItemTitle.setVisibility(View.GONE);
            binding.tvInviteCount.setVisibility(View.GONE);
        }
    }

    private void requestReturn() {
        MainApiUrl.getInstance().userRebate(new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A null body leaves the earnings text as it was, and a missing rebate field shows
                // 0.00.
                if (data == null) return;
                JSONObject jsonObject = JSON.parseObject(data);
                BigDecimal rebate = jsonObject.getBigDecimal("rebate");
                if (rebate == null) {
                    binding.tvProfit.setText(TextUtil.priceExclusiveSmall("0.00", 0.6f));
                } else {
                    // Scale 2 with ROUND_DOWN truncates rather than rounds: 12.349 becomes "12.34"
                    // and 5 becomes "5.00".
                    binding.tvProfit.setText(TextUtil.priceExclusiveSmall(rebate.setScale(2, BigDecimal.ROUND_DOWN).toString(), 0.6f));
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    private void requestInviteCount() {
        //邀请好友数量
        MainApiUrl.getInstance().rebateCount(new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                Map parse = JSONObject.parseObject(data);
                // directNum is shown through toString, whatever its JSON type. A null parse result
                // or a missing key shows 0. Failures of this request and the rebate request are
                // silent.
                if (parse != null && parse.get("directNum") != null) {
                    binding.tvInviteCount.setText(parse.get("directNum").toString());
                } else {
                    binding.tvInviteCount.setText("0");
                }
            }

            @Override
            public void onFailure(String msg, int code) {

            }
        });
    }

    private void initAdapter() {
        rebateUserAdapter = new RebateUserAdapter();
        binding.rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.rvList.setAdapter(rebateUserAdapter);
        // Inflated with rvList as parent but not attached, so its layout params fit the list.
        View inflate = LayoutInflater.from(this).inflate(R.layout.empty_invite_user_with_btn, binding.rvList, false);
        inflate.findViewById(R.id.btn_invite).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the invite route through ARouter, with LoginNavigationCallbackImpl as the
                // navigation callback.
                ARouter.getInstance()
                        .build("/main/InviteFriendActivity")
                        .navigation(RebateActivity.this, new LoginNavigationCallbackImpl());
            }
        });
        rebateUserAdapter.setEmptyView(inflate);
        // The next ten invited users come when the list is scrolled to its end.
        rebateUserAdapter.getLoadMoreModule().setOnLoadMoreListener(() -> {
            page++;
            requestInviteList();
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.tv_rebate_detail) {
            //跳转到收益

            startActivity(new Intent(RebateActivity.this, UserBillActivity.class));
        }
    }
}
