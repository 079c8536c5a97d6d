/*
 * Lists the provider's products page by page and lets each one be switched between upProduct and
 * downProduct. requestProduct loads the current page into a ServiceProductAdapter. The first
 * success creates the adapter, page 1 then replaces the list, later pages are appended through the
 * load-more module, and a failed later page steps page back. Pull-to-refresh and every successful
 * up or down action call refresh, which reloads from page 1. All requests register their
 * Disposable with the inherited mCompositeDisposable and share the single page field, and each
 * callback reads that field as it stands when it runs.
 */
package com.alletro.main.expert;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.ServiceProductAdapter;
import com.alletro.main.databinding.ActivityServiceProductManagerBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class ServiceProductManagerActivity extends BaseActivity implements View.OnClickListener {

    ActivityServiceProductManagerBinding binding;

    ServiceProductAdapter serviceProductAdapter;

    /**
     * This is a one-based page index shared by refresh, load more and every response callback.
     */
    private int page = 1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_product_manager);
        setInitHeight(binding.statusView.getId());

        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.ivReturn.setColorFilter(Color.parseColor("#000000"));
        binding.toolbar.tvTitle.setText("商品管理");

        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                requestProduct();
            }
        });

        // Pull-to-refresh goes through refresh(), which sets page back to 1 before reloading.
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });

        requestProduct();
    }

    /**
     * 获取商品列表
     */
    private void requestProduct() {
        long userId = CommonAppConfig.getInstance().getUserId();
        // A negative user id means nothing is requested, and the list stays as it is.
        if (userId < 0) {
            return;
        }
        MainApiUrl.getInstance().getExpertRouteList(CommonAppConfig.getInstance().getUserId(),
                page, new CommonObserver<List<NvyouLineProduct>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        if (mCompositeDisposable != null) {
                            mCompositeDisposable.add(d);
                        }

                        // Only a first-page load turns on the pull spinner, while later pages rely
                        // on the load-more module's own state.
                        if (page == 1) {
                            binding.refreshLayout.setRefreshing(true);
                        }
                    }

                    @Override
                    public void onSuccess(List<NvyouLineProduct> data, String msg) {
                        binding.refreshLayout.setRefreshing(false);
                        // The first successful response, for whatever page, builds the adapter
                        // through initAdapter. After that, page 1 replaces the data and later
                        // pages append to it.
                        if (binding.rvList.getAdapter() != null) {
                            if (page == 1) {
                                serviceProductAdapter.setList(data);
                            } else {
                                serviceProductAdapter.addData(new ArrayList<>());
                                // A null or empty later page calls loadMoreEnd, which stops
                                // further load-more triggers. A non-empty page is appended and
                                // loadMoreComplete re-arms loading.
                                if (data == null || data.isEmpty()) {
                                    serviceProductAdapter.getLoadMoreModule().loadMoreEnd();
                                } else {
                                    serviceProductAdapter.addData(data);
                                    serviceProductAdapter.getLoadMoreModule().loadMoreComplete();
                                }
                            }

                        } else {
                            initAdapter(data);

                        }
                    }

                    @Override
                    public void onFailure(String msg, int code) {
                        binding.refreshLayout.setRefreshing(false);
                        // A failed later page undoes the increment from onLoadMore, so a retry
                        // asks for the same page. For example, a failed page 3 sets page back to
                        // 2, and the next load more tries 3 again. A failed page 1 leaves the list
                        // unchanged.
                        if (page > 1) {
                            page--;
                            serviceProductAdapter.getLoadMoreModule().loadMoreFail();
                        }
                    }
                });
    }

    private void initAdapter(List<NvyouLineProduct> data) {
        serviceProductAdapter = new ServiceProductAdapter(data);
        binding.rvList.setAdapter(serviceProductAdapter);
        // The empty view is shown in place of rows whenever the adapter's data is empty.
        serviceProductAdapter.setEmptyView(ViewUtils.getEmptyView(this, "赶快上传自己的商品吧", R.mipmap.icon_history_empty, binding.rvList));
        serviceProductAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.btn_submit) {
                    // This guards against a stale position: with 3 items, position 3 fails because
                    // 3 < 4, and the tap is ignored.
                    if (serviceProductAdapter.getData().size() < position + 1) {
                        return;
                    }

                    NvyouLineProduct lineProduct = serviceProductAdapter.getData().get(position);
                    // An isHidden of 1 calls upProduct, any other non-null value calls
                    // downProduct, and null ignores the tap.
                    if (lineProduct.getIsHidden() == null) {
                        return;
                    }

                    if (lineProduct.getIsHidden() == 1) {
                        upProduct(lineProduct, position);
                    } else {
                        downProduct(lineProduct, position);
                    }
                }
            }
        });

        serviceProductAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is advanced before the request, and onFailure steps it back if that
                // page fails.
                page++;
                requestProduct();
            }
        });
    }

    private void refresh() {
        page = 1;
        requestProduct();
    }


    /**
     * 下架商品
     *
     * @param item     项
     * @param position 位置
     */
    private void downProduct(NvyouLineProduct item, int position) {
        MainApiUrl.getInstance().offServiceProduct(item.getProductId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }

                // The loading indicator is shown at subscription and stays until the callbacks
                // below hide it.
                showLoading();
            }

            @Override
            public void onSuccess(String data, String msg) {
                // On success the list is reloaded from page 1, and the loading indicator hides 300
                // ms later. On failure the server message is shown as a toast and loading hides at
                // once.
                refresh();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                }, 300);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                hideLoading();
            }
        });
    }

    /**
     * 上架商品
     *
     * @param item     项目
     * @param position 位置
     */
    private void upProduct(NvyouLineProduct item, int position) {
        // This follows the same steps as downProduct but calls upServiceProduct, so the same
        // refresh, delayed hideLoading and failure toast apply.
        MainApiUrl.getInstance().upServiceProduct(item.getProductId(), new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null) {
                    mCompositeDisposable.add(d);
                }

                showLoading();
            }

            @Override
            public void onSuccess(String data, String msg) {
                refresh();
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                    }
                }, 300);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                hideLoading();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_back) {
            finish();
        }
    }

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }
}
