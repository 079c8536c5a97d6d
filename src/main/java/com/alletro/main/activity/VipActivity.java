/*
 * Builds the membership screen, whose header, price lines and benefit grids are driven by the
 * login and VIP state held in CommonAppConfig. onCreate inflates the data-binding layout, fills
 * the header and price texts through initData, loads two fixed grids of benefits, then links the
 * title bar's colours to the scroll position. Clicks are routed through one onClick switch to
 * other screens or dialogs. When the open-membership screen returns RESULT_OK, getUserInfo fetches
 * the profile again, stores it, reruns initData and posts it on LiveDataBus so other observers see
 * the new state.
 */
package com.alletro.main.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.TextUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.VipRightAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.databinding.ActivityVipBinding;
import com.alletro.main.dialogs.CommonDialogFragment;
import com.alletro.main.dialogs.ImageDialogFragment;
import com.alletro.main.dialogs.VipCouponDialog;
import com.alletro.main.login.LoginActivity;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class VipActivity extends BaseActivity implements View.OnClickListener {
    ActivityVipBinding binding;
    VipRightAdapter onlineAdapter;
    VipRightAdapter offlineAdapter;
    private ImageDialogFragment imageDialogFragment;
    /**
     * Request code shared by every navigation to /main/VipOpenActivity, so onActivityResult can
     * tell that screen's result apart from others.
     */
    private final static int VIP_OPEN=1111;
    /**
     * Formats the VIP end time as year-month-day for the expiry line built in initData.
     */
    DateTimeFormatter fmt = DateTimeFormat.forPattern("yyyy-MM-dd");


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        binding=DataBindingUtil.setContentView(this,R.layout.activity_vip);
        // Both status-bar spacer views are sized before any content is drawn, so the header starts
        // below the system status bar.
        setInitHeight(binding.statusView.getId());
        setInitHeight(binding.statusViewTwo.getId());

        binding.toolbar.setClickListener(this);
        // The layout's click handlers resolve to this activity, so every clickable view lands in
        // onClick and is told apart by its id.
        binding.setClickListener(this);

        binding.toolbar.tvTitle.setText("会员");

        binding.ivQuestionRight.setColorFilter(Color.parseColor("#e7c688"));

        // initData runs first and fills header text only; the two adapters and the scroll listener
        // do not depend on it, so their order among themselves is free.
        initData();
        initOnlineAdapter();
        initOfflineAdapter();
        initView();
    }

    /**
     * Links the title bar to the scroll position: fully transparent with white icons at the top,
     * fully white with black icons from 200px down, blended in between.
     */
    private void initView(){
        // Fade the title bar from transparent/white icons to white/black icons over the first 200px of scrolling
        binding.scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(scrollY<=0){
                    binding.llTitle.setBackgroundColor(Color.argb(0,255,255,255));

                    binding.toolbar.ivReturn.setColorFilter(Color.argb(255,255,255,255));
                    binding.toolbar.tvTitle.setTextColor(Color.argb(255,255,255,255));
                }else if(scrollY>0&&scrollY<=200){
                    // Linear blend over 0 to 200px. For scrollY 100, scale is 0.5, so the
                    // background alpha is 127 (127.5 cast down) and the icon and text grey is also
                    // 127 on each channel.
                    float scale=(float)scrollY/200;
                    float alpha=(255*scale);

                    binding.llTitle.setBackgroundColor(Color.argb((int)alpha,255,255,255));
                    binding.toolbar.ivReturn.setColorFilter(Color.argb(255,(int)(255*(1-scale)),(int)(255*(1-scale)),(int)(255*(1-scale))));
                    binding.toolbar.tvTitle.setTextColor(Color.argb(255,(int)(255*(1-scale)),(int)(255*(1-scale)),(int)(255*(1-scale))));
                }else{
                    // Beyond 200px the colours are fixed at the end values, so fast flings past
                    // the range still end in a consistent state.
                    binding.llTitle.setBackgroundColor(Color.argb(255,255,255,255));
                    binding.toolbar.ivReturn.setColorFilter(Color.argb(255,0,0,0));
                    binding.toolbar.tvTitle.setTextColor(Color.argb(255,0,0,0));
                }
            }
        });
    }

    /**
     * The six online benefits are fixed entries with titles and icons only; the numeric
     * constructor arguments are left at zero.
     */
    private void initOnlineAdapter(){
        onlineAdapter=new VipRightAdapter();
        binding.rvOnlineList.setAdapter(onlineAdapter);

        List<MenuItemBean> list=new ArrayList<>();

        MenuItemBean itemBean1=new MenuItemBean(0,0,0,"尊享服务");
        itemBean1.setResourceId(R.mipmap.icon_vip_right_online_1);
        list.add(itemBean1);

        MenuItemBean itemBean2=new MenuItemBean(0,0,0,"安心退订");
        itemBean2.setResourceId(R.mipmap.icon_vip_right_online_2);
        list.add(itemBean2);

        MenuItemBean itemBean3=new MenuItemBean(0,0,0,"专享领券");
        itemBean3.setResourceId(R.mipmap.icon_vip_right_online_3);
        list.add(itemBean3);

        MenuItemBean itemBean4=new MenuItemBean(0,0,0,"积分兑换");
        itemBean4.setResourceId(R.mipmap.icon_vip_right_online_4);
        list.add(itemBean4);

        MenuItemBean itemBean5=new MenuItemBean(0,0,0,"酒店升级");
        itemBean5.setResourceId(R.mipmap.icon_vip_right_online_5);
        list.add(itemBean5);

        MenuItemBean itemBean6=new MenuItemBean(0,0,0,"优选福利");
        itemBean6.setResourceId(R.mipmap.icon_vip_right_online_6);
        list.add(itemBean6);

        onlineAdapter.setList(list);
    }

    /**
     * Same shape as the online grid but for the six offline venues, shown in the separate offline
     * list.
     */
    private void initOfflineAdapter(){
        offlineAdapter=new VipRightAdapter();
        binding.rvOfflineList.setAdapter(offlineAdapter);

        List<MenuItemBean> list=new ArrayList<>();

        MenuItemBean itemBean1=new MenuItemBean(0,0,0,"聚会沙龙");
        itemBean1.setResourceId(R.mipmap.icon_vip_right_offline_1);
        list.add(itemBean1);

        MenuItemBean itemBean2=new MenuItemBean(0,0,0,"健身会馆");
        itemBean2.setResourceId(R.mipmap.icon_vip_right_offline_2);
        list.add(itemBean2);

        MenuItemBean itemBean3=new MenuItemBean(0,0,0,"瑜伽中心");
        itemBean3.setResourceId(R.mipmap.icon_vip_right_offline_3);
        list.add(itemBean3);

        MenuItemBean itemBean4=new MenuItemBean(0,0,0,"阅享书吧");
        itemBean4.setResourceId(R.mipmap.icon_vip_right_offline_4);
        list.add(itemBean4);

        MenuItemBean itemBean5=new MenuItemBean(0,0,0,"休闲茶吧");
        itemBean5.setResourceId(R.mipmap.icon_vip_right_offline_5);
        list.add(itemBean5);

        MenuItemBean itemBean6=new MenuItemBean(0,0,0,"主播专区");
        itemBean6.setResourceId(R.mipmap.icon_vip_right_offline_6);
        list.add(itemBean6);

        offlineAdapter.setList(list);
    }

    /**
     * Safe to call again after a refresh: each branch resets visibility, text and icons from the
     * current CommonAppConfig state instead of appending to what is already shown.
     */
    private void initData(){
        binding.ivTipLeft.setColorFilter(Color.parseColor("#7E5621"));

        if(CommonAppConfig.getInstance().isLogin()){
            ExpertInfo expertInfo =CommonAppConfig.getInstance().getUserInfo();

            binding.groupLoginOn.setVisibility(View.VISIBLE);
            binding.llBeforeLogin.setVisibility(View.GONE);
            // A logged-in state with a null profile still shows the logged-in group but leaves its
            // texts and images as they were before.
            if(expertInfo!=null){
                if(!TextUtils.isEmpty(expertInfo.getUserHeader())){
                    Glide.with(this).load(expertInfo.getUserHeader()).into(binding.ivHead);
                }
                if(!TextUtils.isEmpty(expertInfo.getUserNickname())){
                    binding.tvUserNickname.setText(expertInfo.getUserNickname());
                }
                // getIsVip is a boxed value, so it is null-checked before comparing with 1; null
                // or any other value is treated as not a member.
                if(expertInfo.getIsVip()!=null&&expertInfo.getIsVip()==1){
                    binding.tvOpenVip.setText("立即续费");
                    binding.ivVipIs.setImageResource(R.mipmap.icon_vip_true);
                    if(expertInfo.getVipEndtime()!=null){
                        binding.tvVipDescription.setText(String.format("到期时间:%s",expertInfo.getVipEndtime().toString(fmt)));
                    }
                }else{
                    binding.ivVipIs.setImageResource(R.mipmap.icon_vip_false);

                    binding.tvOpenVip.setVisibility(View.VISIBLE);
                    binding.tvOpenVip.setText("立即开通");
                    binding.tvVipDescription.setText("您目前还不是会员");
                }
                binding.llBeforeLogin.setVisibility(View.GONE);
                int price=5888;
                String avg=String.format("开通预计可节省%s%d/年",TextUtil.getYuan(),price);
                // Offset 8 is the seven-character prefix plus one character for the currency
                // symbol. With price 5888 the span end is 4 + 8 = 12, so the enlarged range covers
                // exactly the four digits.
                int startIndex=8;
                binding.tvTipLeft.setText(TextUtil.priceExclusive(avg,startIndex,String.valueOf(price).length()+startIndex,1.3f));
            }
        }else{
            binding.groupLoginOn.setVisibility(View.GONE);
            binding.llBeforeLogin.setVisibility(View.VISIBLE);
        }
        // The string is the four-character prefix, the currency symbol at index 4, then 999 at
        // indices 5 to 7. The span from 5 to 8 enlarges those three digits by 1.3, assuming a
        // one-character symbol.
        String str="限时加入"+TextUtil.getYuan()+999+"/年";
        SpannableStringBuilder builder=new SpannableStringBuilder(str);
        builder.setSpan(new RelativeSizeSpan(1.3f),5,8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvVipPrice.setText(builder);
    }

    @Override
    public void onClick(View view) {
        int id=view.getId();
        if(id==R.id.ll_back){
            finish();
        }else if(id==R.id.tv_open_vip){
            // Passing VIP_OPEN makes the router start the screen for a result, which
            // onActivityResult uses to refresh the profile.
            ARouter.getInstance().build("/main/VipOpenActivity").navigation(this,VIP_OPEN,new LoginNavigationCallbackImpl());
        }else if(id==R.id.tv_apply){
            ARouter.getInstance().build("/main/OfflineActionActivity").navigation(this,new LoginNavigationCallbackImpl());
        }else if(id==R.id.tv_exchange){
            ARouter.getInstance().build("/main/PointExchangeActivity").navigation(this,new LoginNavigationCallbackImpl());
        }else if(id==R.id.tv_login){
            Intent intent=new Intent(VipActivity.this, LoginActivity.class);
            startActivity(intent);
        }else if(id==R.id.iv_commission){
            ARouter.getInstance().build("/main/InviteFriendActivity").navigation(this,new LoginNavigationCallbackImpl());
        }else if(id==R.id.tv_vip_question){
            Intent intent=new Intent(this,CommonQuestionActivity.class);
            intent.putExtra("type","vip");
            startActivity(intent);
        }else if(id==R.id.ll_bottom){
            ARouter.getInstance().build("/main/VipOpenActivity").navigation(this,VIP_OPEN,new LoginNavigationCallbackImpl());
        }else if(id==R.id.tv_tip_left||id==R.id.iv_tip_left){
            // The null check stops repeated taps from stacking several copies of the promo dialog;
            // the field is cleared on hide, so the next tap builds a new one.
            if(imageDialogFragment==null){
                imageDialogFragment = new ImageDialogFragment();
                imageDialogFragment.setImageUrl("http://img.cdn.example//2021/09/07/d78b7200-5cb0-4c79-8335-e07f6f895c07.jpg");
                imageDialogFragment.setImageClickListener(new CommonDialogFragment.DialogImageClickListener() {
                    @Override
                    public void onImageClick() {
                        // Tapping the promo image takes the same route, with the same request
                        // code, as the open button, so a purchase made from here also triggers the
                        // refresh.
                        ARouter.getInstance().build("/main/VipOpenActivity").navigation(VipActivity.this,VIP_OPEN,new LoginNavigationCallbackImpl());
                    }
                });
                imageDialogFragment.setListener(new CommonDialogFragment.CommonDialogListener() {
                    @Override
                    public void onDialogFragmentShow(CommonDialogFragment dialog) {

                    }

                    @Override
                    public void onDialogFragmentHide(CommonDialogFragment dialog) {
                        imageDialogFragment=null;
                    }
                });
                imageDialogFragment.show(getSupportFragmentManager(),"ImageDialogFragment");
            }
        }else if(id==R.id.iv_vip_is){
            // A new coupon dialog is built on each tap of the VIP badge; nothing stops repeated
            // taps from showing more than one.
            VipCouponDialog vipCouponDialog=new VipCouponDialog();
            vipCouponDialog.show(getSupportFragmentManager(),"VipCouponDialog");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data){
        super.onActivityResult(requestCode,resultCode,data);
        // Only a successful return from the open-membership screen causes a network refresh;
        // cancelling or other request codes leave the page as it is.
        if(requestCode==VIP_OPEN&&resultCode== Activity.RESULT_OK){
            getUserInfo();
        }
    }

    /**
     * Persists the fresh profile under "user_info", redraws this page from it, then posts it on
     * the bus under the same key. Failures are ignored, so the page keeps showing the previous
     * state.
     */
    public void getUserInfo(){
        MainApiUrl.getInstance().getUserInfo(new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo userInfo, String message) {
                if(userInfo!=null){
                    SPUtil.getInstance().encode("user_info",userInfo);

                    // initData reads CommonAppConfig rather than the userInfo argument, so the
                    // redraw only reflects the new data if that config is backed by the stored
                    // "user_info".
                    initData();

                    LiveDataBus.getInstance().get("user_info", ExpertInfo.class).setValue(userInfo);
                }
            }

            @Override
            public void onFailure(String error, int code) {

            }
        });
    }

    @Override
    protected void changeStatusBar(){
        // The BaseActivity status-bar hook is overridden so this screen uses mode 2 instead of the
        // default.
        statusBarChoose(2);
    }

}
