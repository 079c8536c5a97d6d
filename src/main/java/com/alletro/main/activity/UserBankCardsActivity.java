/*
 * Lists the user's bank cards in one of two modes, chosen by the "type" intent extra: managing
 * cards (long-press to delete) or choosing one (tap returns it to the caller). The first page
 * arrives through the view model's getBankCards LiveData, and further pages arrive through
 * getBankCardMore and are appended by the adapter's load-more module. Reloads of the first page
 * happen on creation, on swipe-to-refresh, after an OK result from the add screen, and on the next
 * resume after the verification detour. Deletion calls MainApiUrl directly and removes the card
 * from the adapter only on success.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.BankCardAdapter;
import com.alletro.main.bean.BankCardInfo;
import com.alletro.main.databinding.ActivityUserBankCardsBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.UserBankCardViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

/**
 * 用户银行卡列表
 * activity用类型表示是管理还是选择
 */
@Route(path = "/main/UserBankCardsActivity")
public class UserBankCardsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Values of the "type" extra. ADD_BANK is also the default when the extra is absent.
     */
    public static final int ADD_BANK = 0;
    public static final int CHOOSE_BANK = 1;

    /**
     * Request code given to ARouter navigation. onActivityResult does not compare it, so any OK
     * result triggers a reload.
     */
    private static final int REQUEST_ADD_BANK_CARD = 0x220;

    // Set when the add flow goes through identity verification, which returns no result here.
    private boolean refreshOnResume;

    private ActivityUserBankCardsBinding binding;

    private int type = ADD_BANK;//用户进入页面的方式
    private View addBank;//银行卡列表头部试图

    private UserBankCardViewModel viewModel;
    private BankCardAdapter bankCardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_bank_cards);
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.getInstance())).get(UserBankCardViewModel.class);
        //设置沉浸式
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("银行卡");
        binding.toolbar.tvRight.setText("添加");

        // The type is read once here and never changes afterwards. A value other than the two
        // constants gets neither tap selection nor long-press deletion.
        type = getIntent().getIntExtra("type", ADD_BANK);
        if (type == CHOOSE_BANK) {
            binding.toolbar.tvTitle.setText("选择银行卡");
        } else {
            binding.toolbar.tvTitle.setText("银行卡");
        }
        //设置刷新内容
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                binding.refreshLayout.setRefreshing(true);
                viewModel.requestBankCardList();
            }
        });
        // Observers are attached before the first request, so its result is delivered to them.
        initObserve();
        //自动刷新
        binding.refreshLayout.setRefreshing(true);
        viewModel.requestBankCardList();

    }

    private void initObserve() {
        viewModel.getBankCards().observe(this, new Observer<List<BankCardInfo>>() {
            @Override
            public void onChanged(@Nullable List<BankCardInfo> bankCardInfoList) {
                // The spinner is stopped on every delivery of the first page, including an empty
                // or null one.
                binding.refreshLayout.setRefreshing(false);
                // The adapter is created on the first delivery only, so the listeners below are
                // attached once. Later deliveries from refreshes replace the list through setList
                // instead of appending to it.
                if (binding.rvBankCards.getAdapter() == null) {
                    bankCardAdapter = new BankCardAdapter(bankCardInfoList);
                    binding.rvBankCards.setAdapter(bankCardAdapter);

                    // The button on the empty view starts the same add flow as the toolbar.
                    bankCardAdapter.setEmptyView(ViewUtils.getEmptyViewWithBtn(UserBankCardsActivity.this, "您还没有银行卡呦", "添加银行卡", binding.rvBankCards, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            addNewBank();
                        }
                    }));
                    //Item点击
                    bankCardAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                            //只有选择银行卡时才有点击事件
                            if (type == CHOOSE_BANK && bankCardAdapter != null && bankCardAdapter.getData() != null && bankCardAdapter.getData().size() > position) {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // The card is put in as a Serializable under the key "card", and
                                // the caller receives it with RESULT_OK.
                                bundle.putSerializable("card", (Serializable) bankCardAdapter.getData().get(position));
                                intent.putExtras(bundle);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        }
                    });
                    // Deletion by long-press exists only in manage mode, because the type is fixed
                    // in onCreate.
                    if (type == ADD_BANK) {
                        bankCardAdapter.setOnItemLongClickListener(new OnItemLongClickListener() {
                            @Override
                            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                                BankCardInfo theBankCrdInfo = bankCardAdapter.getData().get(position);
                                if (theBankCrdInfo != null) {
                                    new XPopup.Builder(UserBankCardsActivity.this)
                                            .asConfirm(null, "删除银行卡 " + theBankCrdInfo.getBankName() + "(" + theBankCrdInfo.getAccountNo().substring(theBankCrdInfo.getAccountNo().length() - 4) + ")?", "取消", "删除", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    deleteBank(theBankCrdInfo, position);
                                                }
                                            }, null, false)
                                            .show();


                                }
                                // Returning true consumes the long-press, so it is not also
                                // handled as a tap.
                                return true;
                            }
                        });
                    }


                    // 设置加载跟多
                    bankCardAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                        @Override
                        public void onLoadMore() {
                            // Asks for the next page. The result arrives at the getBankCardMore
                            // observer, not through this listener.
                            viewModel.requestBankCardMore();
                        }
                    });
                } else {
                    bankCardAdapter.setList(bankCardInfoList);
                }

            }
        });

        viewModel.getBankCardMore().observe(this, new Observer<List<BankCardInfo>>() {
            @Override
            public void onChanged(@Nullable List<BankCardInfo> bankCardInfos) {
                // This observer relies on bankCardAdapter already existing, which holds because
                // load-more can only be triggered from that adapter. A null or empty page ends
                // loading for good; otherwise the cards are appended and the module is told the
                // page is complete.
                if (bankCardInfos == null || bankCardInfos.size() == 0) {
                    bankCardAdapter.getLoadMoreModule().loadMoreEnd(true);
                } else {
                    bankCardAdapter.addData(bankCardInfos);
                    bankCardAdapter.getLoadMoreModule().loadMoreComplete();
                }

            }
        });
    }

    private void deleteItem() {

    }

    /**
     *  添加新银行卡
     */
    private void addNewBank() {
        // Verified users go straight to the add screen with the request code, so its result comes
        // back to onActivityResult.
        if (CommonAppConfig.getInstance().isVerify()) {
            ARouter.getInstance().build("/main/BankCardAddActivity")
                    .navigation(this, REQUEST_ADD_BANK_CARD);
        } else {
            new XPopup.Builder(this)
                    .asConfirm("您未实名认证", "是否前往实名认证？", "取消", "前往认证", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent(UserBankCardsActivity.this, IdentityVerifyActivity.class);
                            // "toPath" hands the add screen's route to verification. Because that
                            // flow returns no result here, the flag is set before starting it so
                            // that onResume reloads the list.
                            intent.putExtra("toPath", "/main/BankCardAddActivity");
                            refreshOnResume = true;
                            startActivity(intent);
                        }
                    }, null, false).show();
        }
    }

    /**
     * 删除银行卡
     *
     * @param bankCardInfo
     * @param position
     */
    private void deleteBank(BankCardInfo bankCardInfo, int position) {
        // The card id is sent as a string. The loading popup is shown when the call subscribes and
        // hidden in both the success and failure callbacks.
        MainApiUrl.getInstance().deleteBankCard(String.valueOf(bankCardInfo.getId()), new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // loadingPopupView comes from BaseActivity. Its title is set before showLoading so
                // the popup opens with that text.
                loadingPopupView.setTitle("删除中");
                showLoading();
            }

            @Override
            public void onSuccess(String data, String msg) {
                hideLoading();
                ToastUtil.show("删除成功");
                // The card is removed locally instead of re-requesting the list. The position is
                // the one captured at long-press time.
                bankCardAdapter.delete(bankCardInfo, position);
            }

            @Override
            public void onFailure(String msg, int code) {
                hideLoading();
                ToastUtil.show("删除失败");
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_manager) {
            addNewBank();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so a single verification trip causes only one
        // reload.
        if (refreshOnResume) {
            refreshOnResume = false;
            binding.refreshLayout.setRefreshing(true);
            viewModel.requestBankCardList();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed add leaves the list as it is. Only an OK result reloads the first
        // page.
        if (resultCode != RESULT_OK) {
            return;
        }
        binding.refreshLayout.setRefreshing(true);
        viewModel.requestBankCardList();
    }
}
