/*
 * Shows one status tab of the user's orders as a paged list with pull-to-refresh and load-more,
 * plus per-row actions. The fragment gets pages from a UserOrderViewModel scoped to the host
 * activity and observes two LiveData for its status. One LiveData carries page 1 and replaces the
 * list; the other carries later pages and appends them. The first page-1 delivery for a view
 * builds the adapter and wires every click handler. Row buttons choose an action from both the
 * clicked view id and the order's status, and successful server changes either remove the row in
 * place or reload page 1.
 */
package com.alletro.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.OrderStatus;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.activity.AfterApplyActivity;
import com.alletro.main.activity.OnlineServiceActivity;
import com.alletro.main.activity.OrderingDetailActivity;
import com.alletro.main.adapter.UserOrderAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.databinding.FragmentUserOrderBinding;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.UserOrderViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

/**
 * Shares the status and page fields across the first load, refresh, load-more and the server-call
 * callbacks, so each path resets or advances the same page counter.
 */
public class UserOrderFragment extends BaseFragment {
    private FragmentUserOrderBinding binding;
    private UserOrderViewModel viewModel;
    private UserOrderAdapter adapter;
    /**
     * Registered in onCreate because the result API must be registered before the fragment is
     * started; only applyRefund launches it.
     */
    private ActivityResultLauncher<Intent> refundStartActivityLaunch;

    /**
     * Ensures onResume requests the first page once per fragment instance, not on every resume.
     * The flag is not saved, so a recreated fragment loads again.
     */
    private boolean isLoaded = false;
    /**
     * Picks both the server-side filter and which LiveData pair in the shared view model this tab
     * observes. A no-arg construction leaves it at 0 until the saved value is restored.
     */
    private int status = 0;//订单状态定义详见订单状态枚举类
    /**
     * The page counter is 1-based: the first load and refresh set it to 1, and each load-more
     * raises it before requesting. For example, after the first load, the first load-more asks for
     * page 2.
     */
    private int page = 0;

    /**
     * Used when the system re-creates the fragment; status then comes only from saved state.
     */
    public UserOrderFragment() {

    }

    /**
     * The status is kept in a field rather than in fragment arguments, so it survives recreation
     * only through onSaveInstanceState.
     */
    public UserOrderFragment(int status) {
        this.status = status;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation, the saved value wins; if the key is absent, the value already in the
        // field is kept as the default.
        if (savedInstanceState != null) {
            status = savedInstanceState.getInt("status", status);
        }
        refundStartActivityLaunch = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Only a RESULT_OK return reloads the list; backing out of the refund
                        // screen leaves it unchanged.
                        if (result.getResultCode() == Activity.RESULT_OK) {
                            refresh();
                        }
                    }

                }
        );
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Uses the same key that onCreate reads back.
        outState.putInt("status", status);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding is kept in a field because the observers and every callback below reach the
        // views through it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoping the view model to the activity lets all order tabs share one instance, separated
        // by status. It also outlives this fragment's view, which is why its LiveData can replay
        // old values to a new view. initObserve must run after this assignment.
        viewModel = new ViewModelProvider(requireActivity(), ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(UserOrderViewModel.class);
        initObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        // setRefreshing(true) shows the spinner without firing onRefresh, so the request is made
        // explicitly. The first-page observer hides the spinner again.
        if (!isLoaded) {
            isLoaded = true;
            page = 1;
            binding.refreshLayout.setRefreshing(true);
            viewModel.requestOrderList(status, page);
        }

    }

    private void initObserve() {
        // LiveData replays its latest list to a newly created view. The RecyclerView is fresh then
        // and has no adapter, so the first branch rebuilds the adapter from that list. Later
        // deliveries only replace the data.
        viewModel.getOrderStatusLiveData(status).observe(getViewLifecycleOwner(), new Observer<List<UserOrderInfo>>() {
            @Override
            public void onChanged(List<UserOrderInfo> userOrderInfos) {
                if (binding.rvList.getAdapter() == null) {
                    binding.refreshLayout.setRefreshing(false);
                    initAdapter(userOrderInfos);
                } else {
                    binding.refreshLayout.setRefreshing(false);
                    adapter.setList(userOrderInfos);
                }
            }
        });
        // This observer uses the adapter without a null check, so it relies on the first-page
        // observer having built the adapter before any load-more result arrives. A null or empty
        // page marks the end of loading.
        // The activity-scoped LiveData replays its last page to a new view. That page belongs to
        // the previous view's list and is skipped.
        final List<UserOrderInfo> stalePage = viewModel.getOrderStatusLiveDataMore(status).getValue();
        viewModel.getOrderStatusLiveDataMore(status).observe(getViewLifecycleOwner(), new Observer<List<UserOrderInfo>>() {
            @Override
            public void onChanged(List<UserOrderInfo> userOrderInfos) {
                // The stale check compares object identity, so a newly delivered list is appended
                // even if its contents equal the old page. A null value is never treated as stale.
                if (null != userOrderInfos && userOrderInfos == stalePage) {
                    return;
                }
                if (userOrderInfos == null || userOrderInfos.isEmpty()) {
                    // Ends load-more with no further pages; the already incremented page value is
                    // left as is.
                    adapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    adapter.addData(userOrderInfos);
                    adapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    /**
     * Runs once per view, on the first page-1 delivery. It installs the empty view, the row
     * listeners, load-more and pull-to-refresh together.
     */
    private void initAdapter(List<UserOrderInfo> userOrderInfos) {
        adapter = new UserOrderAdapter(userOrderInfos);
        binding.rvList.setAdapter(adapter);
        // The empty view is shown whenever the adapter's list is empty, including after the last
        // row is removed.
        adapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(), "暂无订单~", R.mipmap.icon_history_empty, binding.rvList));
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), OrderingDetailActivity.class);
                Bundle bundle = new Bundle();
                // The callback's adapter parameter shadows the field, hence the qualified
                // reference; both point to the same adapter. The whole order object is passed
                // under the key "orderInfo".
                bundle.putSerializable("orderInfo", UserOrderFragment.this.adapter.getData().get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {

                // A row shows one, two or three buttons. The view id picks the slot and the status
                // picks the action, so the same id does different things for different statuses.
                // Any status not listed under a slot makes the tap do nothing.
                int id = view.getId();
                UserOrderInfo theInfo = UserOrderFragment.this.adapter.getData().get(position);
                if (theInfo == null) {
                    return;
                }
                // A missing status maps to -1, so the guard below ignores it, along with any other
                // negative status.
                int status = theInfo.getOrderStatus() == null ? -1 : theInfo.getOrderStatus();
                if (status < 0) {
                    return;
                }

                if (id == R.id.tv_single) {//单个点击事件放在第一个，从左至右，从上至下
                    if (status == OrderStatus.CANCEL.getStatus()) {//"已作废"
                        orderInfoDetail(theInfo);
                    } else if (status == OrderStatus.TRAVELING.getStatus()) {//"已上车"
                        //联系客服
                        linkService(theInfo);
                    } else if (status == OrderStatus.FINISH.getStatus()) {//"已完成"
                        //联系客服
                        linkService(theInfo);
                    } else if (status == OrderStatus.REFUND_SUCCESS.getStatus()) {//"退款成功"
                        orderInfoDetail(theInfo);
                    } else if (status == OrderStatus.PLATFORM_PROCESS.getStatus()) {//"平台介入待处理"
                        //联系客服
                        linkCustomService(theInfo);
                    }
                } else if (id == R.id.tv_double_left) {//第一个按钮,从左至右，从上至下
                    if (status == OrderStatus.PENDING.getStatus()) {//"待付款"
                        //联系客服
                        linkService(theInfo);
                    } else if (status == OrderStatus.UNTRAVEL.getStatus()) {//"待旅行"
                        //联系客服
                        linkService(theInfo);
                    } else if (status == OrderStatus.UNCOMMENT.getStatus()) {//"待点评"
                        //联系客服
                        linkService(theInfo);
                    } else if (status == OrderStatus.REFUNDING.getStatus()) {//"退款申请中"
                        //联系客服
                        linkService(theInfo);
                    }
                } else if (id == R.id.tv_double_right) {//第二个按钮,从左至右，从上至下
                    if (status == OrderStatus.PENDING.getStatus()) {//"待付款"
                        //取消订单
                        new XPopup.Builder(requireActivity()).asConfirm("您确认取消此订单吗？", " ",
                                "点错了", "取消订单",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The position is captured at tap time. cancelOrder
                                        // re-checks it, because the list can change while the
                                        // dialog is open or the request is running.
                                        cancelOrder(theInfo, position);
                                    }
                                }, null, false, R.layout.dialog_xpop_order).show();
                    } else if (status == OrderStatus.UNTRAVEL.getStatus()) {//"待旅行"
                        //申请退款
                        applyRefund(theInfo, position);
                    } else if (status == OrderStatus.UNCOMMENT.getStatus()) {//"待点评"
                        //点评订单
                        commentOrder(theInfo);
                    } else if (status == OrderStatus.REFUNDING.getStatus()) {//"退款中"
                        //取消退款
                        new XPopup.Builder(requireActivity()).asConfirm("您确认取消退款吗？", "取消退款后将不能再次申请，请谨慎选择！",
                                "点错了", "取消退款",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        cancelRefund(theInfo, position);
                                    }
                                }, null, false, R.layout.dialog_xpop_order).show();
                    }
                } else if (id == R.id.tv_triple_left) {//第三个按钮,从左至右，从上至下
                    // This is the three-button layout for unpaid orders, which are handled like
                    // pending ones.
                    if (status == OrderStatus.UNPAID.getStatus()) {//未支付跟待付款一样的处理逻辑为“待付款”
                        //联系客服
                        linkService(theInfo);
                    } else if (status == OrderStatus.REFUND_FAILURE.getStatus()) {//"退款失败"
                        //联系客服
                        linkService(theInfo);
                    } else if (status == OrderStatus.SERVICE_COMPLETE.getStatus()) {//"服务已完成"
                        //联系客服
                        linkService(theInfo);
                    }
                } else if (id == R.id.tv_triple_middle) {//此时需要：取消订单/申请退款/申诉
                    if (status == OrderStatus.UNPAID.getStatus()) {//未支付跟待付款一样的处理逻辑为“待付款”
                        //取消订单
                        new XPopup.Builder(requireActivity()).asConfirm("您确认取消此订单吗？", " ",
                                "点错了", "取消订单",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        cancelOrder(theInfo, position);
                                    }
                                }, null, false, R.layout.dialog_xpop_order).show();
                    } else if (status == OrderStatus.REFUND_FAILURE.getStatus()) {//"退款失败"
                        //申请退款
                        applyRefund(theInfo, position);
                    } else if (status == OrderStatus.SERVICE_COMPLETE.getStatus()) {//"服务已完成"
                        //申诉
                        askForAppeal(theInfo, position);
                    }
                } else if (id == R.id.tv_triple_right) {
                    if (status == OrderStatus.UNPAID.getStatus()) {//未支付跟待付款一样的处理逻辑为“待付款”
                        //订单明细
                        orderInfoDetail(theInfo);
                    } else if (status == OrderStatus.REFUND_FAILURE.getStatus()) {//"退款失败"
                        //取消退款
                        new XPopup.Builder(requireActivity()).asConfirm("您确认取消退款吗？", "取消退款后将不能再次申请，请谨慎选择！",
                                "点错了", "取消退款",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        cancelRefund(theInfo, position);
                                    }
                                }, null, false, R.layout.dialog_xpop_order).show();
                    } else if (status == OrderStatus.SERVICE_COMPLETE.getStatus()) {//"服务已完成"
                        //服务完成
                        new XPopup.Builder(requireActivity()).asConfirm("您确认此次出行服务已完成吗？", " ",
                                "点错了", "服务完成",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        confirmOrder(theInfo, position);
                                    }
                                }, null, false, R.layout.dialog_xpop_order).show();
                    }
                }
            }
        });


        // Long press offers deletion only for cancelled or finished orders. It returns false for a
        // missing or negative status and true otherwise, so the press is consumed even when no
        // dialog appears.
        adapter.setOnItemLongClickListener(new OnItemLongClickListener() {


            @Override
            public boolean onItemLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if (UserOrderFragment.this.adapter.getData().get(position) != null) {
                    UserOrderInfo theInfo = UserOrderFragment.this.adapter.getData().get(position);
                    if (theInfo == null) {
                        return false;
                    }
                    int status = theInfo.getOrderStatus() == null ? -1 : theInfo.getOrderStatus();

                    if (status < 0) {
                        return false;
                    }

                    if (status == OrderStatus.CANCEL.getStatus()) {//"已作废"
                        new XPopup.Builder(requireActivity()).asConfirm("您确定删除此订单吗？", "订单删除后将无法还原，可能会影响订单支付及返利操作，请谨慎操作",
                                "点错了", "删除",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteOrder(theInfo, position);
                                    }
                                }, null, false, R.layout.dialog_xpop_order).show();
                    } else if (status == OrderStatus.FINISH.getStatus()) {//已完成
                        new XPopup.Builder(requireActivity()).asConfirm("您确认删除此订单吗？", "订单删除后将无法还原，可能会影响订单支付及返利操作，请谨慎操作！",
                                "点错了", "删除",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        deleteOrder(theInfo, position);
                                    }
                                }, null, false, R.layout.dialog_xpop_order).show();
                    }

                }
                return true;
            }
        });

        // Raises the page before the request; its result arrives through the load-more observer in
        // initObserve, not here.
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                viewModel.requestOrderListMore(status, page);
            }
        });
        // The layout has already shown its spinner when this fires; the first-page observer clears
        // it once the new list arrives.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

    }

    /**
     * Resets the page and requests page 1, whose result replaces the whole list through the
     * first-page observer. Callers that want a spinner set it themselves; pull-to-refresh gets one
     * from the layout.
     */
    private void refresh() {
        page = 1;
        viewModel.requestOrderList(status, 1);
    }

    /**
     * Routes to the same login-gated support screen as platform-intervention orders.
     */
    private void askForAppeal(UserOrderInfo orderInfo, int position) {//申诉
        linkCustomService(orderInfo);
    }

    private void cancelAppeal(UserOrderInfo orderInfo, int position) {//取消申诉

    }

    /**
     * Logged-out users are sent to the login route instead of the support screen. No order data is
     * handed to the support screen.
     */
    private void linkCustomService(UserOrderInfo orderInfo) {// 平台介入待处理, 联系客服

        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
        } else {
            startActivity(new Intent(requireActivity(), OnlineServiceActivity.class));
        }

    }

    private void commentOrder(UserOrderInfo orderInfo) {//点评订单

        // The order is passed as a serializable extra under "orderInfo"; the navigation callback
        // instance is given to ARouter's navigation call.
        ARouter.getInstance()
                .build("/main/UserProductAppraiseActivity")
                .withSerializable("orderInfo", orderInfo)
                .navigation(requireActivity(), new LoginNavigationCallbackImpl());
    }

    /**
     * Builds the same intent, with the same extra key, as a plain row tap.
     */
    private void orderInfoDetail(UserOrderInfo theInfo) {//查看详情

        Intent intent = new Intent(requireActivity(), OrderingDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", theInfo);
        intent.putExtras(bundle);
        startActivity(intent);
    }


    private void linkService(UserOrderInfo orderInfo) {
        // Without a servicer id there is no chat target, so a toast is shown instead.
        if (orderInfo == null || orderInfo.getServicerUserId() == null) {
            ToastUtil.show("未获取小二信息");
            return;
        }

        // The numeric servicer id becomes a string by concatenating it with an empty string.
        ChatActivity.actionStart(requireActivity(), orderInfo.getServicerUserId() + "", 1, "");
    }

    private void cancelRefund(UserOrderInfo orderInfo, int position) {//取消退款
        // The loading dialog is shown when the request subscribes and hidden on either outcome.
        // Success reloads page 1 through refresh rather than removing the row.
        MainApiUrl.getInstance().cancelRefund(orderInfo.getOrderId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The super call comes before showing the dialog, so CommonObserver's own
                // subscription handling runs first.
                super.onSubscribe(d);
                showLoading("取消退款中");
            }

            @Override
            public void onSuccess(String data, String message) {
                hideLoading();
                ToastUtil.show("取消退款成功");
                refresh();
            }

            @Override
            public void onFailure(String message, int errorCode) {
                hideLoading();
                ToastUtil.show("取消退款失败");
            }
        });
    }


    private void applyRefund(UserOrderInfo orderInfo, int position) {//申请退款
        // Launched through the result launcher so that a RESULT_OK return reloads the list.
        Intent intent = new Intent(requireActivity(), AfterApplyActivity.class);
        WLog.e("订单申请售后", orderInfo != null ? String.valueOf(orderInfo.getOrderId()) : "null");
        Bundle bundle = new Bundle();
        bundle.putSerializable("orderInfo", orderInfo);
        intent.putExtras(bundle);
        refundStartActivityLaunch.launch(intent);
    }

    private void cancelOrder(UserOrderInfo orderInfo, int position) {//取消订单

        // The request is sent with the order id only. The success toast shows the server's
        // message, and failure shows the server's message too.
        MainApiUrl.getInstance().cancelOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                showLoading("取消订单中");
            }

            @Override
            public void onSuccess(String data, String message) {
                hideLoading();
                ToastUtil.show(message);
                // the list may have changed while the request was running
                UserOrderInfo theItem = position < adapter.getData().size() ? adapter.getData().get(position) : null;
                if (theItem != null && theItem.getOrderId().equals(orderInfo.getOrderId())) {
                    adapter.removeAt(position);
                } else {
                    binding.refreshLayout.setRefreshing(true);
                    // The page = 1 inside the call resets the field and passes 1. The spinner is
                    // turned on here because this path does not go through the refresh layout.
                    viewModel.requestOrderList(status, page = 1);
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                hideLoading();
                ToastUtil.show(message);
            }
        });

    }

    private void deleteOrder(UserOrderInfo orderInfo, int position) {//删除订单

        // Follows the same loading, toast and position re-check flow as cancelOrder, this time for
        // deleting a cancelled or finished order.
        MainApiUrl.getInstance().deleteOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                showLoading("删除订单中");
            }

            @Override
            public void onSuccess(String data, String message) {
                hideLoading();
                ToastUtil.show(message);

                // The same order-id check as in cancelOrder prevents removing a different row when
                // the list shifted during the request.
                UserOrderInfo theItem = position < adapter.getData().size() ? adapter.getData().get(position) : null;
                if (theItem != null && theItem.getOrderId().equals(orderInfo.getOrderId())) {
                    adapter.removeAt(position);
                } else {
                    binding.refreshLayout.setRefreshing(true);
                    viewModel.requestOrderList(status, page = 1);
                }
            }

            @Override
            public void onFailure(String message, int errorCode) {
                hideLoading();
                ToastUtil.show(message);
            }
        });

    }

    /**
     * Marks the service complete on the server, then removes or reloads the row using the same
     * position check as cancelOrder.
     */
    private void confirmOrder(UserOrderInfo orderInfo, int position) {//服务完成

        MainApiUrl.getInstance().confirmOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                showLoading("订单确认中");
            }

            @Override
            public void onSuccess(String data, String message) {
                hideLoading();
                UserOrderInfo theItem = position < adapter.getData().size() ? adapter.getData().get(position) : null;
                if (theItem != null && theItem.getOrderId().equals(orderInfo.getOrderId())) {
                    adapter.removeAt(position);
                } else {
                    binding.refreshLayout.setRefreshing(true);
                    viewModel.requestOrderList(status, page = 1);
                }

                // Unlike cancel and delete, the server message is shown after the list has been
                // updated.
                ToastUtil.show(message);
            }

            @Override
            public void onFailure(String message, int errorCode) {
                hideLoading();
                ToastUtil.show(message);
            }
        });
    }


}
