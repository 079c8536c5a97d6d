/*
 * Shows a service provider's shop page: a profile header with label tags, an experience bar,
 * language and capability chips, service cities, the newest circle images and a paged route list.
 * onCreate binds the layout to a ServiceShopViewModel, passes it the serviceUserId extra,
 * registers the observers, then requests the profile, the newest circle and the first route page.
 * Each LiveData observer fills or hides one section. Service addresses are requested only from the
 * profile observer, so cities load after a non-null profile arrives. The page field is shared by
 * the load-more listener, which increments it, and the route observer, which reads it to replace,
 * append or end the list.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.google.android.material.appbar.AppBarLayout;
import com.alletro.commons.AppApplication;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.adapters.ImageAdapter;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.NvyouLineProduct;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.im.chat.activities.ChatActivity;
import com.alletro.main.R;
import com.alletro.main.adapter.ExpertAbilityAdapter;
import com.alletro.main.adapter.ExpertLabelAdapter;
import com.alletro.main.adapter.ExpertLanguageAdapter;
import com.alletro.main.adapter.ExpertServiceAddressAdapter;
import com.alletro.main.adapter.RouteAdapter;
import com.alletro.main.arouter.LoginNavigationCallbackImpl;
import com.alletro.main.bean.UserCircle;
import com.alletro.main.bean.local.ServiceAddressChooseBean;
import com.alletro.main.databinding.ActivityServiceShopBinding;
import com.alletro.main.expert.ServiceMainActivity;
import com.alletro.main.fragments.RouteFragment;
import com.alletro.main.fragments.ServiceProfitFragment;
import com.alletro.main.retorfit.MainApiUrl;
import com.alletro.main.viewmodel.ServiceShopViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Description:导服店铺
 */
public class ServiceShopActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Scoped to this activity through ViewModelProvider(this), built by the application's
     * AndroidViewModelFactory; every observer in initObserve reads from it.
     */
    ServiceShopViewModel viewModel;

    ActivityServiceShopBinding binding;
    /**
     * These adapters are created the first time their RecyclerView has no adapter; later updates
     * reuse them through setList.
     */
    ExpertLabelAdapter labelAdapter;
    ExpertAbilityAdapter capabilityAdapter;
    ExpertLanguageAdapter languageAdapter;
    RouteAdapter routeAdapter;
    ExpertServiceAddressAdapter serviceCitiesAdapter;
    /**
     * One-based route page number; onCreate resets it, the load-more listener increments it and
     * the route observer reads it to decide between replacing and appending.
     */
    private int page = 1;

    @Override
    protected void changeStatusBar() {
        statusBarChoose(5);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the ViewModel is attached and before any observer touches
        // its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_shop);
        viewModel = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(ServiceShopViewModel.class);
        binding.setViewModel(viewModel);
        // Lets the layout's binding expressions follow the ViewModel's LiveData under this
        // activity's lifecycle.
        binding.setLifecycleOwner(this);
        binding.setClickListener(this);
        // The back icon starts black; only the scroll listener in initView recolors it, and only
        // once a top product has arrived.
        binding.ivReturn.setColorFilter(Color.BLACK);
        // A missing extra reaches the ViewModel as -1.
        viewModel.setServiceUserId(getIntent().getLongExtra("serviceUserId", -1));
        initObserve();
        viewModel.requestExpertInfo();
        viewModel.requestServiceNewCircle();
        // Resetting to 1 makes the route observer treat the coming response as a full replacement
        // rather than an appended page.
        page = 1;
        viewModel.requestExpertRouteList(page);
    }

    /**
     * Registered only when a top product exists; it fades the title bar in over the first 200 px
     * of collapse while the back icon goes from white to black. Example: verticalOffset -50 gives
     * scrollTotal 50, fraction 0.25, alpha 0.25 and gray level (0.75 * 255) = 191.
     */
    private void initView() {
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The offset is 0 when the app bar is fully expanded and grows negative as it
                // collapses, so negating it yields a positive scroll distance.
                int scrollTotal = -verticalOffset;
                if (scrollTotal <= 0) {
                    binding.llChange.setAlpha(0f);
                    binding.tvTitle.setAlpha(0);
                    binding.ivReturn.setColorFilter(Color.argb(255, 255, 255, 255));
                } else if (scrollTotal > 0 && scrollTotal <= 200) {
                    float fraction = scrollTotal / 200f;
                    binding.llChange.setAlpha(fraction);
                    binding.tvTitle.setAlpha(fraction);
                    // The cast truncates, so at 200 px the fraction is 1 and the icon reaches pure
                    // black, matching the fully collapsed branch below.
                    int b = (int) ((1f - fraction) * 255f);
                    binding.ivReturn.setColorFilter(Color.argb(255, b, b, b));
                } else {
                    binding.llChange.setAlpha(1f);
                    binding.tvTitle.setAlpha(1);
                    binding.ivReturn.setColorFilter(Color.argb(255, 0, 0, 0));
                }
            }
        });
    }

    /**
     * Integer percentage of userValue against maxLevelValue, truncated by long division: 350 of
     * 1000 gives 35. A null or zero maximum returns 100 before any division, and a null user value
     * returns 0.
     */
    private long usedPercentage(Long maxLevelValue, Long userValue) {
        if (maxLevelValue == null || maxLevelValue == 0) return 100;
        if (userValue == null) return 0;
        return userValue * 100 / maxLevelValue;
    }

    /**
     * Always holds a RouteFragment; a ServiceProfitFragment is added second only when isExpert is
     * true, so the list has one or two entries.
     */
    private List<Fragment> getPageFragments(boolean isExpert) {
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RouteFragment(isExpert));
        if (isExpert) {
            fragments.add(new ServiceProfitFragment());
        }
        return fragments;
    }

    private void initObserve() {
        viewModel.getServiceInfo().observe(this, new Observer<ExpertInfo>() {
            @Override
            public void onChanged(ExpertInfo expertInfo) {
                // The tag list shows only for a non-empty label list; the first such list builds
                // the adapter and later ones replace its data.
                if (expertInfo != null && expertInfo.getLabels() != null && expertInfo.getLabels().size() != 0) {
                    if (binding.rvTags.getAdapter() == null) {
                        initLabelAdapter(expertInfo.getLabels());
                    } else {
                        labelAdapter.setList(expertInfo.getLabels());
                    }
                    binding.rvTags.setVisibility(View.VISIBLE);
                } else {
                    binding.rvTags.setVisibility(View.GONE);
                }

                if (expertInfo != null) {
                    // Missing values become 0; a zero maximum makes usedPercentage return 100, so
                    // a profile without level data shows a full bar.
                    long maxValue = expertInfo.getLevelMaxValue() == null ? 0L : expertInfo.getLevelMaxValue().intValue();
                    long userValue = expertInfo.getTotalExperienceValue() == null ? 0L : expertInfo.getTotalExperienceValue().intValue();
                    long progress = usedPercentage(maxValue, userValue);
                    binding.pb.setProgress((int) progress);
                    initLanguage(expertInfo.getLanguageAbility());
                    initServiceCapability(expertInfo.getServiceCapability());
                    // Chained here, so service cities are requested again each time a non-null
                    // profile is emitted.
                    viewModel.requestServiceAddress();
                }
            }
        });

        viewModel.getIsFollow().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isFollow) {
                // When not following, the icon and the 关注 label show; when following, the label
                // becomes 私信, which onClick treats as opening a chat.
                if (!isFollow) {
                    binding.ivAttentionIcon.setVisibility(View.VISIBLE);
                    binding.tvAttentionStatus.setText("关注");
                } else {
                    binding.ivAttentionIcon.setVisibility(View.GONE);
                    binding.tvAttentionStatus.setText("私信");

                }
            }
        });

        viewModel.getIsSelf().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isSelf) {
                // The follow/message button is hidden when viewing one's own shop.
                binding.llAttention.setVisibility(isSelf ? View.GONE : View.VISIBLE);
            }
        });

        viewModel.getServiceNewestCircle().observe(this, new Observer<UserCircle>() {
            @Override
            public void onChanged(UserCircle userCircle) {
                initRvCircle(userCircle);
            }
        });

        viewModel.getServiceAddressList().observe(this, new Observer<List<ServiceAddressChooseBean>>() {
            @Override
            public void onChanged(List<ServiceAddressChooseBean> serviceAddressList) {
                initServiceCities(serviceAddressList);
            }
        });

        viewModel.getProductTop().observe(this, new Observer<NvyouLineProduct>() {
            @Override
            public void onChanged(NvyouLineProduct nvyouLineProduct) {
                // With a top product the title bar fades with scrolling; without one it stays
                // fully visible with a black back icon.
                if (nvyouLineProduct != null) {
                    initView();
                } else {
                    binding.llChange.setAlpha(1f);
                    binding.tvTitle.setAlpha(1);
                    binding.ivReturn.setColorFilter(Color.argb(255, 0, 0, 0));
                }
            }
        });

        viewModel.getRouteList().observe(this, new Observer<List<NvyouLineProduct>>() {
            @Override
            public void onChanged(List<NvyouLineProduct> list) {
                // The first emission builds the adapter with that list whatever the page; later
                // emissions on page 1 replace the data, and on later pages an empty or null list
                // ends loading while a non-empty one is appended.
                if (binding.rvRoute.getAdapter() == null) {
                    initAdapter(list);
                } else {
                    if (page == 1) {
                        routeAdapter.setList(list);
                    } else if (page > 1) {
                        if (list == null || list.isEmpty()) {
                            routeAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            routeAdapter.addData(list);
                            routeAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                }
            }
        });
    }

    /**
     * Shows the cities title and list only for a non-empty list. llTalent is made visible by any
     * of the three chip sections but never hidden by them, so it keeps whatever visibility an
     * earlier call gave it.
     */
    private void initServiceCities(List<ServiceAddressChooseBean> serviceAddressList) {
        if (serviceAddressList != null && serviceAddressList.size() > 0) {
            binding.llTalent.setVisibility(View.VISIBLE);
            binding.tvServiceCitiesTitle.setVisibility(View.VISIBLE);
            binding.rvServiceCities.setVisibility(View.VISIBLE);
            if (binding.rvServiceCities.getAdapter() == null) {
                serviceCitiesAdapter = new ExpertServiceAddressAdapter();
                // Vertical scrolling is turned off so the chips lay out at full height inside the
                // scrolling page instead of scrolling on their own.
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                // Chips flow left to right and wrap onto new lines, aligned to the start.
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                layoutManager.setAlignItems(AlignItems.STRETCH);
                binding.rvServiceCities.setLayoutManager(layoutManager);
                binding.rvServiceCities.setAdapter(serviceCitiesAdapter);
                serviceCitiesAdapter.setList(serviceAddressList);
            } else {
                serviceCitiesAdapter.setList(serviceAddressList);
            }
        } else {
            binding.tvServiceCitiesTitle.setVisibility(View.GONE);
            binding.rvServiceCities.setVisibility(View.GONE);
        }
    }

    /**
     * Same show, hide and lazy-adapter pattern as the service cities, applied to the capability
     * chips.
     */
    private void initServiceCapability(List<NvyouServicerLabel> capabilities) {
        if (capabilities != null && capabilities.size() > 0) {
            binding.llTalent.setVisibility(View.VISIBLE);
            binding.tvServiceTitle.setVisibility(View.VISIBLE);
            binding.rvServiceTalent.setVisibility(View.VISIBLE);
            if (binding.rvServiceTalent.getAdapter() == null) {
                capabilityAdapter = new ExpertAbilityAdapter();
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                layoutManager.setAlignItems(AlignItems.STRETCH);
                binding.rvServiceTalent.setLayoutManager(layoutManager);
                binding.rvServiceTalent.setAdapter(capabilityAdapter);
                capabilityAdapter.setList(capabilities);
            } else {
                capabilityAdapter.setList(capabilities);
            }
        } else {
            binding.tvServiceTitle.setVisibility(View.GONE);
            binding.rvServiceTalent.setVisibility(View.GONE);
        }
    }

    /**
     * Same pattern for the language chips, fed plain strings.
     */
    private void initLanguage(List<String> languageAbility) {
        if (languageAbility != null && languageAbility.size() > 0) {
            binding.llTalent.setVisibility(View.VISIBLE);
            binding.tvLanguageTitle.setVisibility(View.VISIBLE);
            binding.rvLanguageTalent.setVisibility(View.VISIBLE);
            if (binding.rvLanguageTalent.getAdapter() == null) {
                languageAdapter = new ExpertLanguageAdapter();
                FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                };
                layoutManager.setFlexDirection(FlexDirection.ROW);
                layoutManager.setFlexWrap(FlexWrap.WRAP);
                layoutManager.setJustifyContent(JustifyContent.FLEX_START);
                layoutManager.setAlignItems(AlignItems.STRETCH);
                binding.rvLanguageTalent.setLayoutManager(layoutManager);
                binding.rvLanguageTalent.setAdapter(languageAdapter);
                languageAdapter.setList(languageAbility);
            } else {
                languageAdapter.setList(languageAbility);
            }
        } else {
            binding.tvLanguageTitle.setVisibility(View.GONE);
            binding.rvLanguageTalent.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the section when there is no circle or no image string. Otherwise it splits the
     * comma-separated image list and keeps at most four entries: "a,b,c,d,e,f" shows a, b, c and d
     * in a four-column grid. A new ImageAdapter is built on every emission.
     */
    private void initRvCircle(UserCircle userCircle) {
        if (userCircle == null || userCircle.getDynamicImg() == null) {
            binding.llServiceCircle.setVisibility(View.GONE);
            return;
        }
        binding.llServiceCircle.setVisibility(View.VISIBLE);
        String[] images = userCircle.getDynamicImg().split(",");
        ArrayList<String> imgList = new ArrayList<>();
        Collections.addAll(imgList, images);
        if (imgList.size() > 4) {
            // Clearing the subList removes everything after the fourth entry from imgList in
            // place.
            imgList.subList(4, imgList.size()).clear();
        }
        ImageAdapter imageAdapter = new ImageAdapter(this, imgList);
        binding.rvCircle.setLayoutManager(new GridLayoutManager(this, 4));
        binding.rvCircle.setAdapter(imageAdapter);
        imageAdapter.setOnItemClickListener(new ImageAdapter.OnItemClickListener() {
            @Override
            public void onClick() {
                // Any image tap opens this provider's circle page, guarded the same way as the
                // ll_service_circle branch of onClick so that a missing profile or user id does
                // nothing.
                if (binding.rvCircle.getAdapter() == null || viewModel.getServiceInfo() == null
                        || viewModel.getServiceInfo().getValue() == null
                        || viewModel.getServiceInfo().getValue().getUserId() == null) {
                    return;
                }
                ARouter.getInstance().build("/main/UserCircleActivity")
                        .withLong("userId", viewModel.getServiceInfo().getValue().getUserId())
                        .navigation(ServiceShopActivity.this, new LoginNavigationCallbackImpl());
            }
        });
    }

    /**
     * Builds the route adapter around the first list and sets its empty view, item clicks and
     * load-more paging.
     */
    private void initAdapter(List<NvyouLineProduct> products) {
        routeAdapter = new RouteAdapter(products);
        binding.rvRoute.setAdapter(routeAdapter);
        routeAdapter.setEmptyView(ViewUtils.getEmptyView(this, "还没有线路呦", R.mipmap.icon_history_empty, binding.rvRoute));
        routeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent(ServiceShopActivity.this, TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                // Position i indexes the adapter's current data, which includes any pages already
                // appended.
                bundle.putLong("productId", routeAdapter.getData().get(i).getProductId());
                // The servicer id is narrowed through intValue() before being stored as a long
                // extra.
                bundle.putLong("expertId", routeAdapter.getData().get(i).getProductServicerId().intValue());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        routeAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Incrementing before the request makes the route observer see page > 1 and append
                // rather than replace.
                page++;
                viewModel.requestExpertRouteList(page);
            }
        });
    }

    /**
     * The labels go into the constructor, so no setList call is needed here, unlike the update
     * path in the profile observer.
     */
    private void initLabelAdapter(List<NvyouServicerLabel> labels) {
        labelAdapter = new ExpertLabelAdapter(labels);
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        layoutManager.setFlexDirection(FlexDirection.ROW);
        layoutManager.setFlexWrap(FlexWrap.WRAP);
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);
        layoutManager.setAlignItems(AlignItems.STRETCH);
        binding.rvTags.setLayoutManager(layoutManager);
        binding.rvTags.setAdapter(labelAdapter);
    }

    @Override
    public void onClick(@NonNull View view) {
        // Handles back, follow/message, name/avatar and circle clicks by view id; other ids do
        // nothing.
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.ll_attention) {
            // Logged-out users are sent to the login page before anything else is checked.
            if (!CommonAppConfig.getInstance().isLogin()) {
                ARouter.getInstance().build("/main/LoginActivity").navigation();
                return;
            }
            if (viewModel.getServiceInfo() == null || viewModel.getServiceInfo().getValue() == null) {
                ToastUtil.show("未获取该小二信息");
                return;
            }
            // A null follow state counts as not following, so the tap tries to follow; while
            // following, a chat opens only if the IM session is logged in.
            if (viewModel.getIsFollow().getValue() != null && viewModel.getIsFollow().getValue()) {
                if (CommonAppConfig.getInstance().isImLogin()) {
                    // The user id is turned into a string by concatenation for the chat screen.
                    ChatActivity.actionStart(this,
                            viewModel.getServiceInfo().getValue().getUserId() + "", 1,
                            viewModel.getServiceInfo().getValue().getUserNickname());
                } else {
                    ToastUtil.show("未登录聊天");
                }
            } else {
                becomeFans(viewModel.getServiceInfo().getValue().getUserId());
            }
        } else if (id == R.id.tv_name || id == R.id.iv_service_head) {
            // Opens ServiceMainActivity only when the shown profile belongs to the logged-in user;
            // other viewers' taps are ignored.
            if (viewModel.getServiceInfo() == null || viewModel.getServiceInfo().getValue() == null
                || !viewModel.getServiceInfo().getValue().getUserId().equals(CommonAppConfig.getInstance().getUserId())) return;
            Intent intent = new Intent(this, ServiceMainActivity.class);
            startActivity(intent);
        } else if (id == R.id.ll_service_circle) {
            // Needs the circle adapter and a loaded profile with a user id; otherwise the tap is
            // ignored.
            if (binding.rvCircle.getAdapter() == null || viewModel.getServiceInfo() == null
                    || viewModel.getServiceInfo().getValue() == null
                    || viewModel.getServiceInfo().getValue().getUserId() == null) {
                return;
            }
            ARouter.getInstance().build("/main/UserCircleActivity")
                    .withLong("userId", viewModel.getServiceInfo().getValue().getUserId())
                    .navigation(this, new LoginNavigationCallbackImpl());
        }
    }

    /**
     * 关注导服
     *
     * @param userId
     */
    private void becomeFans(Long userId) {
        // Follows the given user and stores the result in isFollow, so the observer switches the
        // button to 私信 on success. A null id only shows a toast.
        if (userId == null) {
            ToastUtil.show("获取关注人信息失败");
            return;
        }
        // Login is checked again here, apart from the check in onClick, with the same redirect
        // when logged out.
        if (CommonAppConfig.getInstance().isLogin()) {
            MainApiUrl.getInstance().addNewFollow(userId, new CommonObserver<String>() {
                @Override
                public void onSuccess(String data, String msg) {
                    ToastUtil.show("关注成功");
                    // Setting true drives the isFollow observer, which hides the icon and relabels
                    // the button.
                    viewModel.getIsFollow().setValue(true);
                }

                @Override
                public void onFailure(String msg, int code) {
                    ToastUtil.show("关注失败");
                    // On failure the state is set back to not following, which keeps the 关注 label.
                    viewModel.getIsFollow().setValue(false);
                }
            });
        } else {
            ARouter.getInstance().build("/main/LoginActivity").navigation();
        }
    }

}
