/*
 * Builds a travel product search screen: a drop-down menu with three tabs (destination, product
 * type, sort order) sits above a paged result list. initView and initDesView build each popup and
 * the result list, and initObserver then feeds them from two LiveDataBus keys and the view model's
 * result LiveData. Every filter choice is passed to a TravelViewModel setter, and load-more calls
 * requestResultMore, whose data returns through getResultListMore. onCreate runs initView before
 * initObserver, so the observers normally take their adapter branch rather than filling the
 * backing lists.
 */
package com.alletro.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouLineProductType;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.custom.GridDividerItemThreeDecoration;
import com.alletro.commons.liveData.EaseListEvent;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.utils.DpUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.DestinationAdapter;
import com.alletro.main.adapter.IntelTagAdapter;
import com.alletro.main.adapter.ProvinceVerticalAdapter;
import com.alletro.main.adapter.TagStyleAdapter;
import com.alletro.main.adapter.TravelAdapter;
import com.alletro.main.bean.HuddleProductResultBean;
import com.alletro.main.bean.IntelOrder;
import com.alletro.main.bean.ProvinceSelectCity;
import com.alletro.main.databinding.ActivityTravelBinding;
import com.alletro.main.viewmodel.TravelViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Route(path = "/main/TravelActivity")
public class TravelActivity extends BaseActivity implements View.OnClickListener {
    ActivityTravelBinding binding;
    TravelViewModel viewModel;
    /**
     * Popup views in tab order; initDesView adds the destination view first, then the style and
     * sort lists, matching the order of headers.
     */
    List<View> popupViews = new ArrayList<>();
    ProvinceVerticalAdapter desProvinceAdapter;
    /**
     * Backing list passed to desProvinceAdapter; the province observer fills it directly only when
     * the adapter does not exist yet.
     */
    List<ProvinceSelectCity> provinceList = new ArrayList<>();
    DestinationAdapter desCityAdapter;
    /**
     * Backing list for the city grid shown beside the province list.
     */
    List<NvyouCity> startAndEndList = new ArrayList<>();
    /**
     * Tab titles, one per entry of popupViews and in the same order.
     */
    private String[] headers = new String[]{"目的地", "一日游", "智能排序"};

    private RecyclerView rvDesCity, rvDesProvince, rvStyle, rvSort;
    TagStyleAdapter styleAdapter;
    List<NvyouLineProductType> styleList = new ArrayList<>();
    IntelTagAdapter sortAdapter;


    TravelAdapter resultAdapter;
    List<HuddleProductResultBean> resultList = new ArrayList<>();
    RecyclerView rvResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel);
        setInitHeight(binding.statusView.getId());
        // The view model is scoped to this activity and created through the application-wide
        // AndroidViewModelFactory.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(TravelViewModel.class);
        binding.setClickListener(this);
        binding.titleBar.setClickListener(this);
        initView();
        initObserver();

        // The province/city and product type lists come back through LiveDataBus, not through a
        // return value.
        viewModel.requestProvinceWithCity();
        viewModel.requestProductTypeList();
        String keyWord = getIntent().getStringExtra("keyWord");
        // Only one call is made: a non-empty keyword goes to setKeyWord, while an absent or empty
        // keyword falls to a plain requestResult.
        if (!TextUtils.isEmpty(keyWord)) {
            viewModel.setKeyWord(keyWord);
        } else {
            viewModel.requestResult();
        }
    }

    private void initObserver() {
        LiveDataBus.getInstance().get("province_with_cities", EaseListEvent.class).observe(this, new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent event) {
                if (desProvinceAdapter != null) {
                    List<ProvinceSelectCity> data = event.getData();
                    desProvinceAdapter.setList(data);
                    if (data.size() > 0) {
                        desProvinceAdapter.selectNew(data.size() > 0 ? data.get(0).getProvinceId() : null);
                        if (desCityAdapter != null) {
                            // Reads the first province from the adapter's data, which setList has
                            // just replaced.
                            desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(0).getNvyouCityVo());
                        }
                    }
                } else {
                    // Adapter not yet built: keep the data in provinceList, which the adapter
                    // receives when it is constructed.
                    provinceList.clear();
                    provinceList.addAll(event.getData());
                }

            }
        });
        LiveDataBus.getInstance().get("product_type", EaseListEvent.class).observe(this, new Observer<EaseListEvent>() {
            @Override
            public void onChanged(EaseListEvent event) {
                styleAdapter.setList(event.getData());
            }
        });
        viewModel.getResultList().observe(this, new Observer<List<HuddleProductResultBean>>() {
            @Override
            public void onChanged(List<HuddleProductResultBean> huddleProductResultBeans) {
                if (resultAdapter != null) {
                    resultAdapter.setUseEmpty(true);
                    resultAdapter.setList(huddleProductResultBeans);
                } else {
                    resultList.clear();
                    resultList.addAll(huddleProductResultBeans);
                }


            }
        });
        viewModel.getResultListMore().observe(this, new Observer<List<HuddleProductResultBean>>() {
            @Override
            public void onChanged(List<HuddleProductResultBean> list) {
                if (list == null || list.isEmpty()) {
                    resultAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    resultAdapter.addData(list);
                    resultAdapter.getLoadMoreModule().loadMoreComplete();
                }
            }
        });
    }

    private void initView() {
        initDesView();
        rvStyle = new RecyclerView(this);
        rvStyle.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvStyle.setItemAnimator(null);
        // Reports that it cannot scroll vertically, so the tag list lays out at full height inside
        // the popup and does not scroll itself.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        styleAdapter = new TagStyleAdapter(styleList);
        rvStyle.setLayoutManager(layoutManager);
        rvStyle.setAdapter(styleAdapter);
        styleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Marks the tapped type as checked, shows its name on the tab, closes the menu,
                // then passes the id to the view model narrowed from Long to int.
                Long checkId = styleAdapter.getItem(position).getProductTypeId();
                styleAdapter.setCheckId(checkId);
                binding.dropDownMenu.setTabText(styleList.get(position).getProductTypeName());
                binding.dropDownMenu.closeMenu();
                viewModel.setProductType(((NvyouLineProductType) adapter.getItem(position)).getProductTypeId().intValue());
            }
        });
        popupViews.add(rvStyle);
        rvSort = new RecyclerView(this);
        rvSort.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvSort.setItemAnimator(null);
        // Sort options come from IntelOrder.allIntelOrder(); the id of the tapped option is both
        // the checked marker and the value sent to setIntellectOrder.
        sortAdapter = new IntelTagAdapter(IntelOrder.allIntelOrder());
        rvSort.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvSort.setAdapter(sortAdapter);

        sortAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int checkId = sortAdapter.getItem(position).getId();
                sortAdapter.setCheckId(checkId);
                binding.dropDownMenu.setTabText(((IntelTagAdapter) adapter).getItem(position).getDes());
                viewModel.setIntellectOrder(((IntelTagAdapter) adapter).getItem(position).getId());
                binding.dropDownMenu.closeMenu();
            }
        });

        popupViews.add(rvSort);
        rvResult = new RecyclerView(this);
        rvResult.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        rvResult.setItemAnimator(null);
        // Padding of 16dp on the sides and 5dp on top, none at the bottom.
        rvResult.setPadding(DpUtil.dp2px(16), DpUtil.dp2px(5), DpUtil.dp2px(16), 0);
        rvResult.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        resultAdapter = new TravelAdapter(resultList);
        rvResult.setAdapter(resultAdapter);
        resultAdapter.setEmptyView(ViewUtils.getEmptyView(this, "暂无数据~", R.mipmap.icon_history_empty, rvResult));
        // Empty view stays off until the first result arrives, so an empty placeholder does not
        // flash before loading.
        resultAdapter.setUseEmpty(false);
        resultAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Answered asynchronously by the getResultListMore observer, which appends or ends
                // loading.
                viewModel.requestResultMore();
            }
        });
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Opens the detail screen with the product id and the product's user id, passed as
                // "expertId".
                Intent intent = new Intent(TravelActivity.this, TravelDetailActivity.class);
                Bundle bundle = new Bundle();
                bundle.putLong("productId",resultAdapter.getData().get(position).getProductId());
                bundle.putLong("expertId",resultAdapter.getData().get(position).getUserId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        // Joins the tab titles, the popups and rvResult as the content under the menu; headers and
        // popupViews are matched by index.
        binding.dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, rvResult);
    }

    private void initDesView() {
        // Inflates the two-pane destination popup: provinces on the left, a three-column city grid
        // on the right, with reset and complete buttons.
        View mView = getLayoutInflater().inflate(R.layout.item_multi_pop, null);
        rvDesProvince = mView.findViewById(R.id.rv_province);
        rvDesProvince.setBackgroundColor(getColor(R.color.background_gray));
        rvDesProvince.setItemAnimator(null);
        desProvinceAdapter = new ProvinceVerticalAdapter(provinceList);
        rvDesProvince.setLayoutManager(new CenterLineLayoutManager(this, RecyclerView.VERTICAL, false));
        rvDesProvince.setAdapter(desProvinceAdapter);

        desProvinceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // selectNew reports whether the selection changed; the city grid is only swapped
                // when it did, so tapping the current province keeps its city picks.
                boolean isNewCities = desProvinceAdapter.selectNew(desProvinceAdapter.getData().get(position).getProvinceId());
                if (isNewCities && desCityAdapter != null) {
                    desCityAdapter.setNewCityDate(desProvinceAdapter.getData().get(position).getNvyouCityVo());
                }
            }
        });

        rvDesCity = mView.findViewById(R.id.rv_city);
        rvDesCity.setItemAnimator(null);
        desCityAdapter = new DestinationAdapter(startAndEndList);
        rvDesCity.setLayoutManager(new GridLayoutManager(this, 3));
        rvDesCity.setAdapter(desCityAdapter);
        rvDesCity.addItemDecoration(new GridDividerItemThreeDecoration());
        desCityAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Selection state lives in the adapter; complete later reads the chosen names and
                // ids from it.
                desCityAdapter.selected(position);
            }
        });
        TextView tvReset = (TextView) mView.findViewById(R.id.tv_reset);
        TextView tvComplete = (TextView) mView.findViewById(R.id.tv_complete);
        tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset only clears the city picks; the tab text, the menu and the view model
                // filter stay as they are until complete is pressed.
                desCityAdapter.clearSelections();
            }
        });

        tvComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Complete applies the chosen cities: their names go to the tab, the menu closes,
                // and the list of chosen ids is sent to the view model.
                binding.dropDownMenu.setTabText(desCityAdapter.getChooseCityName());
                binding.dropDownMenu.closeMenu();
                viewModel.setCity(desCityAdapter.getChooseCityIdList());

            }
        });

        // Added before the style and sort lists, so it becomes the first tab under headers[0].
        popupViews.add(mView);

    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        // Back navigates back; the right-hand title button has no action.
        if (i == R.id.ll_back) {
            onBackPressed();
        } else if (i == R.id.ll_right) {
        }
    }
}
