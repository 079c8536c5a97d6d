/*
 * Shows a paged browsing-history list, filtered by a type picked from a drop-down grid menu under
 * the title. requestDate is the only loader. It bumps the shared page counter, asks MainApiUrl for
 * that page with the menu's selected type, and on success does one of three things: builds the
 * list adapter on the first reply, appends later pages through the load-more module, or replaces
 * the list when page is back at 1. A reload means setting page to 0 and then calling requestDate;
 * the type menu and both delete callbacks do this. openMenu and closeMenu show or hide the menu,
 * its mask and the arrow icon, and menuOpen records which state is showing.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.custom.GridDividerItemThreeDecoration;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.adapter.FootPrintTypeAdapter;
import com.alletro.main.adapter.UserFootprintAdapter;
import com.alletro.main.bean.local.FootPrintTypeBean;
import com.alletro.main.bean.local.UserFootprintBean;
import com.alletro.main.databinding.ActivityUserFootprintNewBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

@Route(path = "/main/UserFootprintActivity")
public class UserFootprintActivity extends BaseActivity implements View.OnClickListener {

    ActivityUserFootprintNewBinding binding;
    private boolean menuOpen = false;//菜单是否打开
    private int currentStatus = 0;
    private boolean isClick=true;
    UserFootprintAdapter userFootprintAdapter;
    FootPrintTypeAdapter footPrintTypeAdapter;
    /**
     * Last page number requested. requestDate increments it before each call, so 0 means the next
     * call loads page 1. onFailure steps it back for pages above 1, so a retry asks for the same
     * page again.
     */
    private int page=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this, R.layout.activity_user_footprint_new);
        setInitHeight(binding.statusView.getId());

        binding.tvTitle.setText("浏览记录");
        binding.tvRight.setText("清空");
        binding.llManager.setVisibility(View.GONE);
        binding.ivReturn.setColorFilter(Color.parseColor("#000000"));
        binding.tvRight.setTextColor(Color.parseColor("#000000"));
        binding.setClickListener(this);
        // Pull-to-refresh is off, so the refresh spinner is only shown from code, during a
        // first-page request.
        binding.refreshLayout.setEnabled(false);
        // The menu adapter must exist before requestDate runs, because requestDate reads its
        // selected id to build the filter.
        initMenuAdapter();
        closeMenu();
        requestDate();
    }

    /**
     * Called only on the first successful reply, while rvList still has no adapter. Later pages go
     * through addData, and reloads go through setList.
     */
    private void initAdapter(List<UserFootprintBean> list) {
        userFootprintAdapter=new UserFootprintAdapter(list);
        binding.rvList.setAdapter(userFootprintAdapter);
        binding.rvList.setAnimation(null);
        // The empty view is what shows when the history list has no rows.
        userFootprintAdapter.setEmptyView(ViewUtils.getEmptyView(this, "还没有浏览记录~", R.mipmap.icon_history_empty, binding.rvList));
        userFootprintAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick( BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Taps open a product only when the adapter's style is 0; any other style ignores
                // the tap.
                if(userFootprintAdapter.getStyle()==0){//浏览
                    if(userFootprintAdapter.getData().get(position)!=null&&userFootprintAdapter.getData().get(position).getProductId()!=null){
                        Intent intent =new Intent(UserFootprintActivity.this, TravelDetailActivity.class);
                        Bundle bundle=new Bundle();
                        // The product id travels to TravelDetailActivity as a long extra under the
                        // key productId.
                        bundle.putLong("productId",userFootprintAdapter.getData().get(position).getProductId().intValue());
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }else{
                        ToastUtil.show("获取商品信息失败");
                    }
                }
            }
        });
        // Load-more just calls requestDate, which increments page and keeps the current type
        // filter.
        userFootprintAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                requestDate();
            }
        });
    }

    //删除
    private void deleteSee(UserFootprintBean entity, int position) {
        // Without a footprint id there is nothing to send, so it returns without a message.
        if(entity==null||entity.getFootprintId()==null){
            return;
        }
        MainApiUrl.getInstance().removeFootById((long) entity.getFootprintId().intValue(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                ToastUtil.show("删除成功");
                // The row at position is removed only if it still holds the same footprint id.
                // Otherwise the list has changed since the delete began, so the whole list reloads
                // from page 1.
                if(userFootprintAdapter!=null&&userFootprintAdapter.getData().get(position)!=null&&
                        userFootprintAdapter.getData().get(position).getFootprintId().equals(entity.getFootprintId())){
                    userFootprintAdapter.removeAt(position);
                }else{
                    page=0;
                    requestDate();
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    private void initMenuAdapter(){
        footPrintTypeAdapter=new FootPrintTypeAdapter();
        // A three-column grid of type options, filled from FootPrintTypeBean.footPrintTypeList().
        binding.rvMenu.setLayoutManager(new GridLayoutManager(this, 3));
        binding.rvMenu.addItemDecoration(new GridDividerItemThreeDecoration());
        binding.rvMenu.setAdapter(footPrintTypeAdapter);
        footPrintTypeAdapter.setList(FootPrintTypeBean.footPrintTypeList());
        footPrintTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                FootPrintTypeBean entity= footPrintTypeAdapter.getData().get(position);
                // Reloads from page 1 and closes the menu only when setSelectId reports true.
                if(entity!=null&&footPrintTypeAdapter.setSelectId(entity.getId())){
                    page=0;
                    requestDate();
                    closeMenu();
                }
            }
        });
    }

    private void requestDate(){
        page++;
        // A selected id of 0 or below is sent as null, meaning no type filter. For example, with
        // id 0 selected the request carries page 1 and null.
        MainApiUrl.getInstance().userFootprintList(page, footPrintTypeAdapter.getSelectId() > 0 ? footPrintTypeAdapter.getSelectId() : null, new CommonObserver<List<UserFootprintBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription joins the base activity's composite only while that composite
                // is live, so it can be disposed along with it.
                if(mCompositeDisposable!=null&&!mCompositeDisposable.isDisposed()){
                    mCompositeDisposable.add(d);
                }
                // Only the first page shows the refresh spinner; later pages rely on the load-more
                // footer.
                if(page==1){
                    binding.refreshLayout.setRefreshing(true);
                }
            }
            @Override
            public void onSuccess(List<UserFootprintBean> footPrintBeans, String msg) {
                binding.refreshLayout.setRefreshing(false);
                // The first reply goes to initAdapter, even when it is empty, so the empty view
                // can appear.
                if(binding.rvList.getAdapter()==null){
                    initAdapter(footPrintBeans);
                }else{//分页
                    // For page 2 and above, a null or empty reply ends load-more. For example, if
                    // page 3 returns 0 items, loadMoreEnd is called and nothing is appended.
                    if(page>1){
                        if(footPrintBeans!=null&&footPrintBeans.size()!=0){
                            userFootprintAdapter.addData(footPrintBeans);
                            userFootprintAdapter.getLoadMoreModule().loadMoreComplete();
                        }else{
                            userFootprintAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }else{//刷新
                        // Page 1 after a reload: clearMap resets the adapter's own map before
                        // setList replaces all rows.
                        userFootprintAdapter.clearMap();
                        userFootprintAdapter.setList(footPrintBeans);
                    }
                }
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                WLog.e("转码错误",msg);
                binding.refreshLayout.setRefreshing(false);
                // Only pages above 1 are rolled back. A failed first page leaves page at 1 and the
                // spinner stopped.
                if(page>1){
                    userFootprintAdapter.getLoadMoreModule().loadMoreFail();
                    page--;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.ll_back){
            finish();
        }else if(id==R.id.ll_title_content){
            // Tapping the title toggles the type menu; tapping the mask only closes it.
            if(menuOpen){
                closeMenu();
            }else{
                openMenu();
            }
        }else if(id==R.id.mask_layer){
            closeMenu();
        }
    }

    private void closeMenu() {
        binding.maskLayer.setVisibility(View.GONE);
        binding.rvMenu.setVisibility(View.GONE);
        binding.rvMenu.setAnimation(AnimationUtils.loadAnimation(this, com.alletro.commons.R.anim.dd_mask_out));
        // Rotates the arrow icon back to 0 degrees over 300 ms, matching the 180 degrees set by
        // openMenu.
        ViewCompat.animate(binding.ivIcon).setDuration(300).setInterpolator(new DecelerateInterpolator()).rotation(0).start();
        menuOpen = false;
    }

    private void openMenu() {
        binding.maskLayer.setVisibility(View.VISIBLE);
        binding.rvMenu.setVisibility(View.VISIBLE);
        binding.rvMenu.setAnimation(AnimationUtils.loadAnimation(this, com.alletro.commons.R.anim.dd_mask_in));
        ViewCompat.animate(binding.ivIcon).setDuration(300).setInterpolator(new DecelerateInterpolator()).rotation(180).start();
        menuOpen = true;
    }
    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    /**
     * Batch delete by ids behind a loading popup. Success reloads from page 1; failure only
     * dismisses the popup and shows a message.
     */
    private void deleteFootPrint(Long[] ids){
        loadingPopupView.setTitle("删除中");
        loadingPopupView.show();
        MainApiUrl.getInstance().deleteFootPrint(ids, new CommonObserver<String>() {
            @Override
            public void onSuccess(String s, String msg) {
                loadingPopupView.dismiss();
                ToastUtil.show("删除成功");
                page=0;
                requestDate();
            }
            @Override
            public void onFailure(String msg, int code) {
                loadingPopupView.dismiss();
                ToastUtil.show("删除失败");
            }
        });
    }

}
