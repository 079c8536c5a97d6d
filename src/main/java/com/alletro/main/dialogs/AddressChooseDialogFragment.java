/*
 * Shows a bottom sheet where the user picks an address one level at a time (province, city,
 * district/county, then town) and hands the picks to a listener. After the view is set up, the
 * province list is fetched. Tapping an entry stores it, drops every deeper pick and list, redraws
 * the row of chosen names and fetches the next level, whose answer swaps that level's list into
 * the single RecyclerView. A fetch answer is used only if the parent it was asked for is still the
 * current pick. The row items switch the shown list by hand, and 确定 checks that the depth required
 * by type is filled before calling the listener and closing.
 */
package com.alletro.main.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.addressChoose.AreaChooseAdapter;
import com.alletro.main.adapter.addressChoose.CityChooseAdapter;
import com.alletro.main.adapter.addressChoose.ProvinceChooseAdapter;
import com.alletro.main.adapter.addressChoose.TownChooseAdapter;
import com.alletro.main.retorfit.MainApiUrl;

import java.util.List;
import java.util.Objects;

public class AddressChooseDialogFragment extends CommonDialogFragment implements View.OnClickListener {

    /**
     * Depth levels for setType: 确定 then requires every level from province down to the given one.
     * The same values are passed to showChooseContent as the level just picked.
     */
    public static final int TYPE_PROVINCE = 1;
    public static final int TYPE_CITY = 2;
    public static final int TYPE_AREA = 3;
    public static final int TYPE_TOWN = 4;


    /**
     * Last non-empty province list received from the server.
     */
    List<NvyouProvince> provinceBeanList;
    RecyclerView rvList;
    LinearLayout llProvinceChoose, llCityChoose, llAreaChoose, llTownChoose;  //选择省市区时的布局
    TextView tvProvinceChoose, tvCityChoose, tvAreaChoose, tvTownChoose;  //选择的内容

    TextView tvEnsure, tvCancel;
    /**
     * A deeper pick is only set from a list that was filled for the current parent, and setting a
     * parent nulls every deeper pick, so the non-null picks always form a chain from the top.
     */
    private NvyouProvince chooseProvince;
    private NvyouCity chooseCity;
    private NvyouArea chooseArea;
    private NvyouTown chooseTown;

    private OnAddressChooseListener onAddressChooseListener;
    ProvinceChooseAdapter provinceAdapter;
    CityChooseAdapter cityChooseAdapter;
    /**
     * Stays -1 until setType is called, and initView reads it only once. With -1 or any value
     * outside 1–4, the 确定 check matches no case and passes the picks as they are, possibly all
     * null.
     */
    private int type = -1;
    AreaChooseAdapter areaChooseAdapter;
    TownChooseAdapter townChooseAdapter;

    @Override
    protected void setWindowAttributes(Window window) {
        window.setWindowAnimations(R.style.AnimationDialog);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Full width, docked at the bottom, 80% as tall as CommonUtil.getMaxHeight; for example,
        // 2000 gives (int) (2000 × 0.8) = 1600.
        layoutParams.height = (int) ((double) CommonUtil.getMaxHeight(getActivity()) * 0.8);
        window.setGravity(Gravity.BOTTOM);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first, because the fetch answer uses rvList and the other views it
        // looks up.
        initView();
        requestProvince();
    }


    private void requestProvince() {
        MainApiUrl.getInstance().allProvince(new CommonObserver<List<NvyouProvince>>() {
            @Override
            public void onSuccess(List<NvyouProvince> result, String msg) {
                // A null or empty result changes nothing and shows no toast, so any list already
                // on screen stays. Here and below, an answer that arrives after the sheet was
                // closed (a quick 确定) is dropped.
                if (result == null || result.size() == 0 || !isAdded()) return;
                provinceBeanList = result;
                initProvinceAdapter(provinceBeanList);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show("请求失败");
            }
        });
    }

    private void requestCity(Long provinceId) {
        MainApiUrl.getInstance().allCityByProvince(provinceId, new CommonObserver<List<NvyouCity>>() {
            @Override
            public void onSuccess(List<NvyouCity> result, String msg) {
                if (result == null || result.size() == 0 || !isAdded()) return;
                // Drops an answer for a province that is no longer picked, for example when the
                // user taps province A and then B before A's cities arrive. Objects.equals
                // compares the Long values, whereas == compares references and can fail for equal
                // ids outside -128..127.
                if (chooseProvince == null || !Objects.equals(provinceId, chooseProvince.getProvinceId())) return;
                initCityAdapter(result);
            }

            @Override
            public void onFailure(String msg, int code) {
                // A failure only shows a toast: the previous level stays shown and its pick stays
                // set, so tapping the same entry again sends the request again.
                ToastUtil.show("请求失败");
            }
        });
    }

    private void requestArea(Long cityId) {
        MainApiUrl.getInstance().allAreasByCity(cityId, new CommonObserver<List<NvyouArea>>() {
            @Override
            public void onSuccess(List<NvyouArea> result, String msg) {
                if (result == null || result.size() == 0 || !isAdded()) return;
                // The same stale check one level down: only the areas of the current city are
                // shown.
                if (chooseCity == null || !Objects.equals(cityId, chooseCity.getCityId())) return;
                initAreaAdapter(result);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show("请求失败");
            }
        });
    }

    private void requestTown(Long areaId) {
        MainApiUrl.getInstance().allTownsByArea(areaId, new CommonObserver<List<NvyouTown>>() {
            @Override
            public void onSuccess(List<NvyouTown> result, String msg) {
                if (result == null || result.size() == 0 || !isAdded()) return;
                // Town answers count only for the area that is picked now.
                if (chooseArea == null || !Objects.equals(areaId, chooseArea.getAreaId())) return;
                initTownAdapter(result);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show("请求失败");
            }
        });
    }

    private void initView() {
        rvList = mRootView.findViewById(R.id.rv_list);
        llProvinceChoose = mRootView.findViewById(R.id.ll_province_choose);
        llProvinceChoose.setOnClickListener(this);
        llCityChoose = mRootView.findViewById(R.id.ll_city_choose);
        llCityChoose.setOnClickListener(this);
        llAreaChoose = mRootView.findViewById(R.id.ll_area_choose);
        llAreaChoose.setOnClickListener(this);
        llTownChoose = mRootView.findViewById(R.id.ll_town_choose);
        llTownChoose.setOnClickListener(this);
        tvProvinceChoose = mRootView.findViewById(R.id.tv_province_choose);
        tvCityChoose = mRootView.findViewById(R.id.tv_city_choose);
        tvAreaChoose = mRootView.findViewById(R.id.tv_area_choose);
        tvTownChoose = mRootView.findViewById(R.id.tv_town_choose);
        tvEnsure = mRootView.findViewById(R.id.tv_ensure);
        tvEnsure.setOnClickListener(this);
        tvCancel = mRootView.findViewById(R.id.tv_cancel);
        tvCancel.setOnClickListener(this);
        // Because type is read only here, a later setType does not change this label;
        // showChooseContent switches it to 确定 once a province is picked.
        if (type < 0) {
            tvEnsure.setText("重置");
        } else {
            tvEnsure.setText("确定");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_province_choose) {  //选择省份
            // Each row brings its level's list back into view. Before that level's first answer
            // the adapter is null and the list stays as it is, but the row is still highlighted.
            if (provinceAdapter != null) {
                rvList.setAdapter(provinceAdapter);
            }
            // The tapped row turns orange and the other three turn black; showChooseContent
            // repaints them from the picks after the next selection.
            tvProvinceChoose.setTextColor(getResources().getColor(R.color.orange_text, null));
            tvCityChoose.setTextColor(Color.BLACK);
            tvAreaChoose.setTextColor(Color.BLACK);
            tvTownChoose.setTextColor(Color.BLACK);
        } else if (id == R.id.ll_city_choose) {   //选择城市
            if (cityChooseAdapter != null) {
                rvList.setAdapter(cityChooseAdapter);
            }
            tvProvinceChoose.setTextColor(Color.BLACK);
            tvCityChoose.setTextColor(getResources().getColor(R.color.orange_text, null));
            tvAreaChoose.setTextColor(Color.BLACK);
            tvTownChoose.setTextColor(Color.BLACK);
        } else if (id == R.id.ll_area_choose) {
            if (areaChooseAdapter != null) {
                rvList.setAdapter(areaChooseAdapter);
            }
            tvProvinceChoose.setTextColor(Color.BLACK);
            tvCityChoose.setTextColor(Color.BLACK);
            tvAreaChoose.setTextColor(getResources().getColor(R.color.orange_text, null));
            tvTownChoose.setTextColor(Color.BLACK);
        } else if (id == R.id.ll_town_choose) {
            if (townChooseAdapter != null) {
                rvList.setAdapter(townChooseAdapter);
            }
            tvProvinceChoose.setTextColor(Color.BLACK);
            tvCityChoose.setTextColor(Color.BLACK);
            tvAreaChoose.setTextColor(Color.BLACK);
            tvTownChoose.setTextColor(getResources().getColor(R.color.orange_text, null));
        } else if (id == R.id.tv_ensure) {  //确定
            // The checks go from the top down, so the first empty level is the one named in the
            // toast. For example, TYPE_AREA with province and city set but no area shows 请选择区/县
            // and the sheet stays open. Picks deeper than type requires may still be non-null, and
            // they are passed as well.
            switch (type) {
                case TYPE_PROVINCE:
                    if (chooseProvince == null) {
                        ToastUtil.show("请选择省/地区");
                        return;
                    }
                    break;
                case TYPE_CITY:
                    if (chooseProvince == null) {
                        ToastUtil.show("请选择省/地区");
                        return;
                    }
                    if (chooseCity == null) {
                        ToastUtil.show("请选择市");
                        return;
                    }
                    break;
                case TYPE_AREA:
                    if (chooseProvince == null) {
                        ToastUtil.show("请选择省/地区");
                        return;
                    }
                    if (chooseCity == null) {
                        ToastUtil.show("请选择市");
                        return;
                    }
                    if (chooseArea == null) {
                        ToastUtil.show("请选择区/县");
                        return;
                    }
                    break;
                case TYPE_TOWN:
                    if (chooseProvince == null) {
                        ToastUtil.show("请选择省/地区");
                        return;
                    }
                    if (chooseCity == null) {
                        ToastUtil.show("请选择市");
                        return;
                    }
                    if (chooseArea == null) {
                        ToastUtil.show("请选择区/县");
                        return;
                    }
                    if (chooseTown == null) {
                        ToastUtil.show("请选择镇");
                        return;
                    }
                    break;
            }
            // With no listener set, 确定 still closes the sheet, and the picks go nowhere.
            if (onAddressChooseListener != null) {
                onAddressChooseListener.onChoose(chooseProvince, chooseCity, chooseArea, chooseTown);
            }
            dismiss();
        } else if (id == R.id.tv_cancel) {

            dismiss();
        }
    }


    private void initProvinceAdapter(List<NvyouProvince> provinceBeans) {
        if (provinceAdapter == null) {
            provinceAdapter = new ProvinceChooseAdapter();
            provinceAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // The item is null-checked first. selectNumber gets the item's number, and
                    // chooseProvince gets the item itself.
                    if (provinceAdapter.getItem(position) == null) return;
                    provinceAdapter.selectNumber(provinceAdapter.getItem(position).getProvinceNo());
                    chooseProvince(provinceAdapter.getItem(position));
                }
            });
            // The listener and header are attached only when the adapter is first built, so later
            // answers reuse them.
            provinceAdapter.setHeaderView(ViewUtils.getHeadView(requireActivity(), "选择省份/地区", 16, 20, rvList));
        }
        // Sets the adapter only when another level's adapter is being shown, so a repeated
        // province answer does not set the same adapter again.
        if (rvList.getAdapter() == null || !(rvList.getAdapter() instanceof ProvinceChooseAdapter)) {
            rvList.setAdapter(provinceAdapter);
        }
        provinceAdapter.clear();
        provinceAdapter.setList(provinceBeans);
    }

    private void initCityAdapter(List<NvyouCity> cityBeans) {
        if (cityChooseAdapter == null) {
            cityChooseAdapter = new CityChooseAdapter();
            cityChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (cityChooseAdapter.getItem(position) == null) return;
                    cityChooseAdapter.selectNumber(cityChooseAdapter.getItem(position).getCityNo());
                    chooseCity(cityChooseAdapter.getItem(position));
                }
            });
            cityChooseAdapter.setHeaderView(ViewUtils.getHeadView(requireActivity(), "选择城市", 16, 20, rvList));
        }
        // A city answer switches the list from provinces to cities, moving the sheet to the next
        // level without a tap; the area and town adapters below do the same.
        if (!(rvList.getAdapter() instanceof CityChooseAdapter)) {
            rvList.setAdapter(cityChooseAdapter);
        }
        cityChooseAdapter.clear();
        cityChooseAdapter.setList(cityBeans);
    }

    private void initAreaAdapter(List<NvyouArea> areaBeans) {
        if (areaChooseAdapter == null) {
            areaChooseAdapter = new AreaChooseAdapter();
            areaChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (areaChooseAdapter.getItem(position) == null) return;
                    areaChooseAdapter.selectNumber(areaChooseAdapter.getItem(position).getAreaNo());
                    chooseArea(areaChooseAdapter.getItem(position));
                }
            });
            areaChooseAdapter.setHeaderView(ViewUtils.getHeadView(requireActivity(), "选择区/县", 16, 20, rvList));
        }
        if (!(rvList.getAdapter() instanceof AreaChooseAdapter)) {
            rvList.setAdapter(areaChooseAdapter);
        }
        areaChooseAdapter.clear();
        areaChooseAdapter.setList(areaBeans);
    }

    private void initTownAdapter(List<NvyouTown> townBeans) {
        if (townChooseAdapter == null) {
            townChooseAdapter = new TownChooseAdapter();
            townChooseAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    if (townChooseAdapter.getItem(position) == null) return;
                    townChooseAdapter.selectNumber(townChooseAdapter.getItem(position).getTownshipNo());
                    chooseTown(townChooseAdapter.getItem(position));
                }
            });
            townChooseAdapter.setHeaderView(ViewUtils.getHeadView(requireActivity(), "选择街道/镇", 16, 20, rvList));
        }
        if (!(rvList.getAdapter() instanceof TownChooseAdapter)) {
            rvList.setAdapter(townChooseAdapter);
        }
        townChooseAdapter.clear();
        townChooseAdapter.setList(townBeans);
    }

    private void chooseProvince(NvyouProvince provinceBean) {
        // Deeper picks are dropped and their lists emptied before the new fetch, so entries from
        // the previous province cannot be picked while cities load. The city adapter is emptied
        // here directly, and the deeper two through helpers that chooseCity and chooseArea share.
        chooseProvince = provinceBean;
        chooseCity = null;
        chooseArea = null;
        chooseTown = null;
        if (cityChooseAdapter != null) {
            cityChooseAdapter.clear();
            cityChooseAdapter.setList(null);
        }
        clearAreaList();
        clearTownList();
        showChooseContent(TYPE_PROVINCE);
        requestCity(provinceBean.getProvinceId());
    }

    private void chooseCity(NvyouCity cityBean) {
        chooseCity = cityBean;
        chooseArea = null;
        chooseTown = null;
        clearAreaList();
        clearTownList();
        // Runs after the deeper picks are reset, so the rows show the prompt for the next level at
        // once.
        showChooseContent(TYPE_CITY);
        requestArea(cityBean.getCityId());
    }

    private void chooseArea(NvyouArea areaBean) {
        chooseArea = areaBean;
        chooseTown = null;
        clearTownList();
        showChooseContent(TYPE_AREA);
        requestTown(areaBean.getAreaId());
    }

    private void clearAreaList() {
        if (areaChooseAdapter != null) {
            areaChooseAdapter.clear();
            areaChooseAdapter.setList(null);
        }
    }

    private void clearTownList() {
        if (townChooseAdapter != null) {
            townChooseAdapter.clear();
            townChooseAdapter.setList(null);
        }
    }

    private void chooseTown(NvyouTown townBean) {
        chooseTown = townBean;
        // Town is the last level, so there is no fetch; only the rows are redrawn.
        showChooseContent(TYPE_TOWN);
    }


    /**
     * Redraws the row of picks from the current state: set levels show their name in black, the
     * first unset level shows a prompt in orange, and deeper rows are hidden. For example, with
     * province and city set and area null, the province and city names are black, 请选择区/县 is orange
     * and the town row is gone. curr matters only when no province is set, where -1 puts the
     * button back to 重置; the callers here always set a province first.
     */
    private void showChooseContent(int curr) {
        if (chooseProvince == null) {
            llProvinceChoose.setVisibility(View.GONE);
            llCityChoose.setVisibility(View.GONE);
            llAreaChoose.setVisibility(View.GONE);
            llTownChoose.setVisibility(View.GONE);
            if (curr == -1) {
                tvEnsure.setText("重置");
            }
        } else {
            tvEnsure.setText("确定");
            llProvinceChoose.setVisibility(View.VISIBLE);
            tvProvinceChoose.setText(chooseProvince.getProvinceName());
            tvProvinceChoose.setTextColor(Color.BLACK);
            if (chooseCity == null) {
                llCityChoose.setVisibility(View.VISIBLE);
                tvCityChoose.setText("请选择城市");
                tvCityChoose.setTextColor(getResources().getColor(R.color.orange_text, null));
                llAreaChoose.setVisibility(View.GONE);
                llTownChoose.setVisibility(View.GONE);
            } else {
                llCityChoose.setVisibility(View.VISIBLE);
                tvCityChoose.setText(chooseCity.getCityName());
                tvCityChoose.setTextColor(Color.BLACK);
                if (chooseArea == null) {
                    llAreaChoose.setVisibility(View.VISIBLE);
                    tvAreaChoose.setText("请选择区/县");
                    tvAreaChoose.setTextColor(getResources().getColor(R.color.orange_text, null));
                    llTownChoose.setVisibility(View.GONE);
                } else {
                    llAreaChoose.setVisibility(View.VISIBLE);
                    tvAreaChoose.setText(chooseArea.getAreaName());
                    tvAreaChoose.setTextColor(Color.BLACK);
                    if (chooseTown == null) {
                        llTownChoose.setVisibility(View.VISIBLE);
                        tvTownChoose.setText("请选择镇");
                        tvTownChoose.setTextColor(getResources().getColor(R.color.orange_text, null));
                    } else {
                        llTownChoose.setVisibility(View.VISIBLE);
                        tvTownChoose.setText(chooseTown.getTownshipName());
                        tvTownChoose.setTextColor(Color.BLACK);
                    }
                }
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.dialog_address_choose;
    }

    @Override
    protected int getDialogStyle() {
        return R.style.dialog2;
    }

    @Override
    protected boolean canCancel() {
        // Returns false to the base class; this sheet is closed by the dismiss() calls behind 确定
        // and 取消.
        return false;
    }

    public OnAddressChooseListener getOnAddressChooseListener() {
        return onAddressChooseListener;
    }

    public void setOnAddressChooseListener(OnAddressChooseListener onAddressChooseListener) {
        this.onAddressChooseListener = onAddressChooseListener;
    }

    public interface OnAddressChooseListener {
        /**
         * Receives the current picks as they are; levels below what type requires may be null.
         */
        void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town);
    }

    /**
     * Call before the dialog's activity is created, because the button label is chosen from type
     * only at that point.
     */
    public void setType(int type) {
        this.type = type;
    }

}
