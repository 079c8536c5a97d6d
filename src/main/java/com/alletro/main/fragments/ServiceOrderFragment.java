/*
 * Shows a paged list of service orders for one order status and lets the provider act on each
 * order through its row buttons. The status picks which LiveData streams this fragment observes
 * from a view model scoped to the activity, and the status is kept across recreation in the saved
 * state. onResume and pull-to-refresh ask for page 1, which replaces the whole list, and reaching
 * the list end asks for the next page, which is appended. Row buttons are chosen by the order's
 * status code and either open another screen or call a server endpoint, some of them behind a
 * confirm dialog. After some successful calls the row is removed in place if it is still at the
 * same position; otherwise page 1 is reloaded.
 */
package com.alletro.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.ServiceOrderInfo;
import com.alletro.commons.bean.UserOrderInfo;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.activity.OnlineServiceActivity;
import com.alletro.main.adapter.ServiceOrderAdapter;
import com.alletro.main.databinding.FragmentServiceOrderBinding;
import com.alletro.main.expert.ServiceOrderDetailActivity;
import com.alletro.main.expert.VerificationDiffActivity;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.ServiceOrderViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

public class ServiceOrderFragment extends BaseFragment {

    /**
     * Set in onCreateView and read by every later callback; all list, spinner and empty-view work
     * goes through it.
     */
    private FragmentServiceOrderBinding binding;
    /**
     * Only read in onResume, where false makes the resume reset paging to 1 and reload.
     */
    private boolean isLoaded = false;
    /**
     * One-based number of the last page requested. refresh resets it to 1 and each load-more
     * increments it before asking, so the first load-more after page 1 requests page 2.
     */
    private int page = 1;
    /**
     * -1 is the value when no status is passed. The framework rebuilds the fragment through the
     * no-arg constructor and the status comes back from the saved state in onCreate.
     */
    private int status = -1;
    /**
     * Obtained from the activity's ViewModelProvider, so other fragments of the same activity
     * share it and it outlives this fragment's view. The status argument picks the data streams.
     */
    ServiceOrderViewModel viewModel;
    /**
     * Null until the first list arrives in initObserve; the click and network callbacks use it
     * after that.
     */
    ServiceOrderAdapter orderAdapter;


    public ServiceOrderFragment() {
    }

    public ServiceOrderFragment(int status) {
        this.status = status;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the fragment manager adds the root to the container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_service_order, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // The saved value wins, and the current field value is only the fallback, so a
            // fragment created with a status and never saved keeps that status.
            status = savedInstanceState.getInt("status", status);
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the same key that onCreate reads back.
        outState.putInt("status", status);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Scoped to requireActivity() rather than to this fragment, and built with the
        // application-level AndroidViewModelFactory.
        viewModel = new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(ServiceOrderViewModel.class);
        // Runs after onCreate and onCreateView, so status is already restored and binding is
        // inflated when the LiveData streams are chosen.
        initObserve();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isLoaded) {
            // Starting from 1 sends the reply to the full-list stream, not the append stream. The
            // spinner turned on here is turned off by the observer in initObserve.
            page = 1;
            binding.refreshLayout.setRefreshing(true);
            viewModel.requestOrderList(status, page);
        }
    }

    private void initObserve() {
        // Observed with the view's lifecycle owner, so the observer is dropped with the view and
        // added again for a new one. The first emission builds the adapter from the list; later
        // ones replace the adapter contents, which also drops rows appended by load-more.
        viewModel.getOrderStatusLiveData(status).observe(getViewLifecycleOwner(), new Observer<List<ServiceOrderInfo>>() {
            @Override
            public void onChanged(List<ServiceOrderInfo> list) {
                // A missing adapter marks the first delivery for this view.
                if(null == binding.rvList.getAdapter()){
                    binding.refreshLayout.setRefreshing(false);
                    initAdapter(list);
                }else{
                    binding.refreshLayout.setRefreshing(false);
                    orderAdapter.setList(list);
                }
            }
        });
        // The activity-scoped LiveData replays its last page to a new view. That page belongs to
        // the previous view's list and is skipped.
        final List<ServiceOrderInfo> stalePage = viewModel.getOrderStatusLiveDataMore(status).getValue();
        // The check below compares by reference, so only that exact list object is skipped; a new
        // page with equal contents is still appended.
        viewModel.getOrderStatusLiveDataMore(status).observe(getViewLifecycleOwner(), new Observer<List<ServiceOrderInfo>>() {
            @Override
            public void onChanged(List<ServiceOrderInfo> payload) {
                if (null != payload && payload == stalePage) {
                    return;
                }
                // A null or empty page ends paging, and the load-more footer switches to its end
                // state. Otherwise the rows are appended and the footer is ready for the next
                // page.
                if (null == payload || payload.isEmpty()) {
                    orderAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    orderAdapter.addData(payload);
                    orderAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initAdapter(List<ServiceOrderInfo> list) {
        // The first list becomes the adapter's data; later lists replace it through setList.
        orderAdapter = new ServiceOrderAdapter(list);
        binding.rvList.setAdapter(orderAdapter);
        // The adapter shows this view whenever its data list is empty.
        orderAdapter.setEmptyView(ViewUtils.getEmptyView(requireActivity(),
                "暂无订单~", R.mipmap.icon_history_empty, binding.rvList));
        // The action depends on the order's status code, which runs from 2 to 8, and on the
        // clicked view id. Codes without a case and buttons without a branch do nothing.
        orderAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != orderAdapter) {
                    // 按订单状态处理各按钮
                    final ServiceOrderInfo orderInfo = orderAdapter.getData().get(position);
                    // An order without a status code is ignored, because switching on a null
                    // Integer would throw when it is unboxed.
                    if (null == orderInfo || null == orderInfo.getOrderStatus()) {
                        return;
                    }
                    int id = view.getId();
                    switch (orderInfo.getOrderStatus()) {
                        // Status 2: the left button cancels and the right button accepts, each
                        // only from the confirm listener of its dialog.
                        case 2:
                        {
                            if (id == R.id.btn_left) {//取消
                                new XPopup.Builder(requireActivity())
                                        .asConfirm("您确认取消此订单吗？", "请勿轻易取消订单，这将会影响您的信誉及客户体验，请谨慎操作！"
                                                , "点错了", "取消订单",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        serviceCancelOrder(orderInfo, position);
                                                    }
                                                }, null, false, R.layout.dialog_xpop_order).show();
                            } else if (id == R.id.btn_right) {//接单
                                new XPopup.Builder(requireActivity())
                                        .asConfirm("您确定接单吗？", "接单后您将无法取消订单，如果未履行相应服务，云帆平台将追究您的法律责任，请谨慎处理！"
                                                , "点错了", "确定接单",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        serviceEnsureOrder(orderInfo, position);
                                                    }
                                                }, null, false, R.layout.dialog_xpop_order).show();
                            }
                            break;
                        }
                        // Status 3: the left button opens customer service and the right button
                        // opens a chat with the ordering user, with no server call.
                        case 3:
                        {
                            if (id == R.id.btn_left) {//客服
                                linkCustomService(orderInfo);
                            } else if (id == R.id.btn_right) {//联系客户
                                linkUser(orderInfo);
                            }
                            break;
                        }
                        // Status 4 reacts only to the right button, which marks the service
                        // finished after confirmation.
                        case 4:
                        {
                            if (id == R.id.btn_right) {//服务完成
                                new XPopup.Builder(requireActivity())
                                        .asConfirm("您确定此次服务已完成吗？", " "
                                                , "点错了", "服务完成",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        serviceFinishOrder(orderInfo, position);
                                                    }
                                                }, null, false, R.layout.dialog_xpop_order).show();
                            }
                            break;
                        }
                        // Statuses 5 and 6 use the verification buttons and branch on
                        // getVerificationOrder(). Values other than null and 0 to 3 do nothing.
                        case 5:
                        case 6:
                        {
                            if (id == R.id.btn_verification_left) {
                                // Null and 1 both open the difference screen with the order under
                                // "data". The request code is this fragment's status, which
                                // onActivityResult checks before refreshing.
                                if (null == orderInfo.getVerificationOrder()) {
                                    Intent intent = new Intent(requireActivity(), VerificationDiffActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", orderInfo);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, status);
                                } else if (orderInfo.getVerificationOrder() == 1) {
                                    Intent intent = new Intent(requireActivity(), VerificationDiffActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("data", orderInfo);
                                    intent.putExtras(bundle);
                                    startActivityForResult(intent, status);
                                }
                            } else if (id == R.id.btn_verification_right) {
                                // Right button: null and 1 submit verification with type 0 and no
                                // reason, 0 opens the detail screen, and 2 and 3 go to customer
                                // service.
                                if (null == orderInfo.getVerificationOrder()) {
                                    serviceVerificationOrder(orderInfo, position, 0, null);
                                } else if (orderInfo.getVerificationOrder() == 0) {//跳转详情
                                    Intent intent = new Intent(requireActivity(), ServiceOrderDetailActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putSerializable("orderInfo", orderInfo);
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                } else if (orderInfo.getVerificationOrder() == 1) {//再次核销
                                    serviceVerificationOrder(orderInfo, position, 0, null);
                                } else if (orderInfo.getVerificationOrder() == 2) {//联系客服
                                    linkCustomService(orderInfo);
                                } else if (orderInfo.getVerificationOrder() == 3) {//联系客服
                                    linkCustomService(orderInfo);
                                }
                            }

                            break;
                        }
                        // Status 7: the left button sends type 1 at once with no dialog, and the
                        // right button sends type 0 only after confirmation. Both reload page 1 on
                        // success.
                        case 7:
                        {
                            if (id == R.id.btn_left) {
                                serviceRefundOrder(orderInfo, 1);
                            } else if (id == R.id.btn_right) {//同意退款
                                new XPopup.Builder(requireActivity())
                                        .asConfirm("您确定同意退款吗？", "同意退款后，款项将直接汇入用户账户，请谨慎处理！"
                                                , "点错了", "同意退款",
                                                new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        serviceRefundOrder(orderInfo, 0);
                                                    }
                                                }, null, false, R.layout.dialog_xpop_order).show();

                            }
                            break;
                        }
                        // Status 8 only offers the detail screen, from its right button.
                        case 8:
                        {
                            if (id == R.id.btn_right) {//订单详情
                                Intent intent = new Intent(requireActivity(), ServiceOrderDetailActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("orderInfo", orderInfo);
                                intent.putExtras(bundle);
                                startActivity(intent);
                            }
                            break;
                        }
                    }
                }
            }
        });
        // Tapping a row outside its buttons opens the detail screen with that order under
        // "orderInfo", whatever its status.
        orderAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(requireActivity(), ServiceOrderDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("orderInfo", (Serializable) orderAdapter.getData().get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });

        // Called by the adapter's load-more module at the list end; the reply arrives on the
        // append stream observed in initObserve.
        orderAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                viewModel.requestOrderListMore(status, page);
            }
        });
        // Pull-to-refresh shares refresh() with the successful network calls.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 联系客户
     *
     * @param orderInfo
     */
    private void linkUser(ServiceOrderInfo orderInfo) {
        // The user id is turned into a string by concatenation. Without an order or an id, no chat
        // opens and a toast is shown.
        if (null != orderInfo && null != orderInfo.getUserId()) {
            ChatActivity.actionStart(requireActivity(), orderInfo.getUserId() + "", 1, "");
        } else {
            ToastUtil.show("未获取用户信息");
        }
    }

    /**
     * 联系客服
     *
     * @param orderInfo
     */
    private void linkCustomService(UserOrderInfo orderInfo) {
        // Login state alone decides the target: the login route when logged out, the online
        // service screen otherwise.
        if (!CommonAppConfig.getInstance().isLogin()) {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
        } else {
            startActivity(new Intent(requireActivity(), OnlineServiceActivity.class));
        }
    }

    /**
     * 服务端取消订单接口
     *
     * @param orderInfo
     * @param position
     */
    private void serviceCancelOrder(ServiceOrderInfo orderInfo, int position) {
        // Without an order id no request is sent and a toast is shown; the same guard opens each
        // server-call method below.
        if (null != orderInfo && null != orderInfo.getOrderId()) {
            MainApiUrl.getInstance().serviceCancelOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    // The loading dialog appears on subscribe and is hidden on both success and
                    // failure.
                    showLoading("取消订单中");
                }

                @Override
                public void onSuccess(String resData, String msg) {
                    hideLoading();
                    // A cancelled order is reloaded with page 1 rather than removed in place.
                    refresh();
                    ToastUtil.show("取消订单成功");
                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    // The server message is shown when present; the fixed text is used only when
                    // msg is null.
                    ToastUtil.show(msg == null ? "取消订单失败" : msg);
                }
            });
        } else {
            ToastUtil.show("订单信息不见了!");
        }
    }

    /**
     * 服务端确认订单
     *
     * @param orderInfo
     * @param position
     */
    private void serviceEnsureOrder(ServiceOrderInfo orderInfo, int position) {
        if (null != orderInfo && null != orderInfo.getOrderId()) {
            MainApiUrl.getInstance().serviceConfirmOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    showLoading("订单确认中");
                }

                @Override
                public void onSuccess(String resData, String msg) {
                    hideLoading();
                    // The list may have changed while the request ran, for example through refresh
                    // or load-more. The row is removed only if the same order id is still at that
                    // index. For example, position 3 after a refresh that left 2 rows gives size
                    // 2, so 3 < 2 fails and page 1 is reloaded instead.
                    ServiceOrderInfo data = position < orderAdapter.getData().size() ? orderAdapter.getData().get(position) : null;
                     if (null != data && orderInfo.getOrderId().equals(data.getOrderId())) {
                         orderAdapter.removeAt(position);
                    }else {
                         refresh();
                    }
                    ToastUtil.show("订单确认成功");
                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    ToastUtil.show(msg == null ? "订单确认失败" : msg);
                }
            });
        } else {
            ToastUtil.show("订单信息不见了!");
        }
    }

    /**
     * 服务端确认完成
     *
     * @param orderInfo
     * @param position
     */
    private void serviceFinishOrder(ServiceOrderInfo orderInfo, int position) {
        if (null != orderInfo && null != orderInfo.getOrderId()) {
            MainApiUrl.getInstance().serviceFinishOrder(orderInfo.getOrderId(), new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    showLoading("提交中");
                }

                @Override
                public void onSuccess(String resData, String msg) {
                    hideLoading();
                    // Same in-place removal rule as in serviceEnsureOrder.
                    ServiceOrderInfo data = position < orderAdapter.getData().size() ? orderAdapter.getData().get(position) : null;
                    if (null != data && orderInfo.getOrderId().equals(data.getOrderId())) {
                        orderAdapter.removeAt(position);
                    } else {
                        refresh();
                    }
                    ToastUtil.show("提交成功");
                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    ToastUtil.show(msg == null ? "提交失败" : msg);
                }
            });
        } else {
            ToastUtil.show("订单信息不见了!");
        }
    }

    /**
     * 退款  同意 拒绝
     *
     * @param orderInfo
     * @param type 0 同意退款
     */
    private void serviceRefundOrder(ServiceOrderInfo orderInfo, int type) {
        if (null != orderInfo && null != orderInfo.getOrderId()) {
            // type goes straight to the endpoint; the callers pass 0 after the agree dialog and 1
            // from the left button.
            MainApiUrl.getInstance().serviceRefundOrder(orderInfo.getOrderId(), type, new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    showLoading("提交中");
                }

                @Override
                public void onSuccess(String resData, String msg) {
                    hideLoading();
                    ToastUtil.show("提交成功");
                    // Refund results always reload page 1, since no position is passed in.
                    refresh();
                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    ToastUtil.show(msg == null ? "提交失败" : msg);
                }
            });
        } else {
            ToastUtil.show("订单信息不见了!");
        }
    }

    /**
     * 服务端集合核销
     *
     * @param orderInfo
     * @param verificationOrderType
     * @param reason
     */
    private void serviceVerificationOrder(ServiceOrderInfo orderInfo, int position, int verificationOrderType, String reason) {
        if (null != orderInfo && null != orderInfo.getOrderId()) {
            // Both callers pass type 0 and a null reason.
            MainApiUrl.getInstance().serviceVerificationOrder(orderInfo.getOrderId(), verificationOrderType, reason, new CommonObserver<String>() {
                @Override
                public void onSubscribe(Disposable d) {
                    super.onSubscribe(d);
                    showLoading("提交中");
                }

                @Override
                public void onSuccess(String resData, String msg) {
                    hideLoading();
                    // Same position and order id check as in serviceEnsureOrder before removing in
                    // place.
                    ServiceOrderInfo data = position < orderAdapter.getData().size() ? orderAdapter.getData().get(position) : null;
                    if (null != data && orderInfo.getOrderId().equals(data.getOrderId())) {
                        orderAdapter.removeAt(position);
                    } else {
                        refresh();
                    }
                    ToastUtil.show("提交成功");
                }

                @Override
                public void onFailure(String msg, int code) {
                    hideLoading();
                    ToastUtil.show(msg == null ? "提交失败" : msg);
                }
            });
        } else {
            ToastUtil.show("订单信息不见了!");
        }
    }


    /**
     * Shared reload: it resets paging to 1, shows the spinner and requests the full list. The
     * reply replaces the adapter data through the first observer in initObserve.
     */
    private void refresh() {
        page = 1;
        binding.refreshLayout.setRefreshing(true);
        viewModel.requestOrderList(status, page);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes on RESULT_OK when the request code equals this fragment's status, or for any
        // request code while status is still -1.
        if (((requestCode == status) || (status == -1)) && resultCode == Activity.RESULT_OK) {
            refresh();
        }
    }
}
