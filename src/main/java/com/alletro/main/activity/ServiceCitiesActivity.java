/*
 * Lets the user view, add and delete their service addresses, kept in step with the server's list.
 * onCreate sets up the toolbar and calls requestAddressList, whose response fills a RecyclerView
 * adapter that is built once with an "add" footer. The footer opens AddressChooseDialogFragment,
 * and its choice goes to upLoadNewAddress; a row's delete view goes to deleteServiceAddress. After
 * an add or delete succeeds, the whole list is fetched again, so the adapter shows the last
 * fetched list and is never edited locally.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.ServiceAddressListAdapter;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.local.ServiceAddressChooseBean;
import com.alletro.main.databinding.ActivityServiceCitiesBinding;
import com.alletro.main.dialogs.AddressChooseDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ServiceCitiesActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Set once in onCreate; every view in this screen is reached through it, and the toolbar
     * shares this activity as its click listener.
     */
    ActivityServiceCitiesBinding binding;
    List<String> oldCities = null;
    ServiceAddressListAdapter cityAdapter;
    View footView;
    private final int max_count = 20;

    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

    private boolean isChange = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_service_cities);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.llManager.setVisibility(View.GONE);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvRight.setTextColor(Color.BLACK);
        binding.toolbar.ivReturn.setColorFilter(Color.BLACK);
        binding.toolbar.tvTitle.setText("服务城市范围");
        binding.toolbar.tvTitle.setTextColor(Color.BLACK);
        binding.toolbar.tvRight.setText("保存");
        binding.toolbar.tvRight.setTextColor(getColor(R.color.background_red));
        requestAddressList();
    }

    /**
     * Reads a JSON array string and turns each element into a LocalProvinceBean with Gson. Any
     * exception is logged and the list built so far is returned. Text that is not an array gives
     * an empty list. An element that is not an object gives a null from optJSONObject, so the
     * toString call throws and only the earlier elements are kept.
     */
    public ArrayList<LocalProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<LocalProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JSONObject jsonObject = data.optJSONObject(i);
                LocalProvinceBean entity = gson.fromJson(jsonObject.toString(), LocalProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }

    /**
     * Reads an asset file line by line and joins the lines with no separator, so line breaks are
     * dropped. On an IOException, such as a missing asset, it returns whatever was read before the
     * failure, which may be nothing. The reader is closed by try-with-resources on both paths.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assetManager = context.getAssets();
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * Runs from both callbacks of requestAddressList. The null-adapter guard makes sure the click
     * listener and the footer are attached once, however many times the list is fetched.
     */
    private void initAdapter() {
        if (null == binding.rvList.getAdapter()) {
            cityAdapter = new ServiceAddressListAdapter();
            binding.rvList.setAdapter(cityAdapter);
            cityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // position indexes the adapter's data list, so the row's own bean, and through
                    // it its id, is what gets deleted.
                    if (view.getId() == R.id.tv_delete) {
                        deleteServiceAddress(cityAdapter.getData().get(position));
                        isChange = true;
                    }
                }
            });

            // Inflated against rvList with attachToRoot false, so it gets RecyclerView layout
            // params without being added to the view tree directly; the adapter shows it as a
            // footer.
            footView = LayoutInflater.from(this).inflate(R.layout.view_foot_add_language, binding.rvList, false);
            ((TextView) footView.findViewById(R.id.tv_add)).setText("添加服务城市");
            footView.findViewById(R.id.tv_add).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AddressChooseDialogFragment addressChooseDialogFragment = new AddressChooseDialogFragment();
                    addressChooseDialogFragment.setType(2);
                    addressChooseDialogFragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
                        @Override
                        public void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town) {
                            upLoadNewAddress(province, city, area, town);
                        }
                    });
                    addressChooseDialogFragment.show(getSupportFragmentManager(), "AddressChooseDialogFragment");
                }
            });
            // The footer belongs to the adapter rather than to the data, so it stays in place when
            // later responses replace the list with setList.
            cityAdapter.setFooterView(footView);
        }

    }


    /**
     * A bean with no id is ignored and no request is sent. On success the list is fetched again so
     * the removed row disappears. On failure only a toast shows, and the rows stay as they were.
     */
    private void deleteServiceAddress(ServiceAddressChooseBean addressChooseBean) {
        if (null == addressChooseBean || null == addressChooseBean.getId()) {
            return;
        }
        MainApiUrl.getInstance().deleteServiceAddressList(addressChooseBean.getId(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String result, String msg) {
                ToastUtil.show("删除成功");
                requestAddressList();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show("删除失败");
            }
        });
    }

    /**
     * Builds the display name by joining the chosen names with no separator. For example, province
     * "P" and city "C" with no area give "PC", and the city's number is sent. A province alone
     * gives "P" with a null number. Because the ifs are nested, a town is ignored unless both city
     * and area are set. Each level's name is also sent on its own, null for levels that were not
     * chosen.
     */
    private void upLoadNewAddress(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town) {
        StringBuilder stringBuilder = new StringBuilder();
        if (null == province) {
            return;
        }

        stringBuilder.append(province.getProvinceName());
        // the most specific chosen level's number is sent
        String cityNo = null;
        if (null != city) {
            stringBuilder.append(city.getCityName());
            cityNo = city.getCityNo();
            if (null != area) {
                stringBuilder.append(area.getAreaName());
                cityNo = area.getAreaNo();
                if (null != town) {
                    stringBuilder.append(town.getTownshipName());
                    cityNo = town.getTownshipNo();
                }
            }
        }

        MainApiUrl.getInstance().addServiceAddress(cityNo, stringBuilder.toString(), null == province ? null : province.getProvinceName(), null == city ? null : city.getCityName(), null == area ? null : area.getAreaName(), null == town ? null : town.getTownshipName(), new CommonObserver<String>() {
            @Override
            public void onSuccess(String result, String msg) {

                // A successful add shows no toast; the new address appears when the list is
                // fetched again.
                requestAddressList();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    private void requestAddressList() {

        // Fetches the current user's addresses. The adapter and the "add" footer are created only
        // after the first response, successful or not, so the footer does not show before the
        // request has finished.
        MainApiUrl.getInstance().getServiceAddressList(CommonAppConfig.getInstance().getUserId(), new CommonObserver<List<ServiceAddressChooseBean>>() {
            @Override
            public void onSuccess(List<ServiceAddressChooseBean> result, String msg) {
                if (null == binding.rvList.getAdapter()) {
                    initAdapter();
                }

                // Replaces the whole data set with the server's list. A failed request leaves the
                // previous rows in place.
                cityAdapter.setList(result);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                if (null == binding.rvList.getAdapter()) {
                    initAdapter();
                }
            }
        });
    }


    private void showAddressChooseDialog() {
        AddressChooseDialogFragment addressChooseDialogFragment = new AddressChooseDialogFragment();
        addressChooseDialogFragment.setType(2);
        addressChooseDialogFragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
            @Override
            public void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town) {
                StringBuilder stringBuilder = new StringBuilder();
                if (null == province) {
                    return;
                }


                if (null != city) {
                    stringBuilder.append(city.getCityName());
                    city.getCityNo();
                    if (null != area) {
                        stringBuilder.append(area.getAreaName());
                        area.getAreaNo();
                        if (null != town) {
                            stringBuilder.append(town.getTownshipName());
                            town.getTownshipNo();
                        }
                    }
                }
            }
        });
        addressChooseDialogFragment.show(getSupportFragmentManager(), "AddressChooseDialogFragment");
    }


    /**
     * Joins the adapter's items with commas, using each item's string form, so three items give
     * "a,b,c". An empty or blank result is sent as "0" instead. The value goes to
     * modifyServiceCity.
     */
    private void saveData() {
        StringBuilder id = new StringBuilder();
        boolean isFirst = true;
        for (int i = 0; i < cityAdapter.getData().size(); i++) {
            if (isFirst) {
                id.append(cityAdapter.getData().get(i));
                isFirst = false;
            } else {
                id.append(",");
                id.append(cityAdapter.getData().get(i));
            }
        }

        EditUserInfo editUserInfo = new EditUserInfo();
        editUserInfo.setServiceCitys(TextUtils.isEmpty(id.toString().trim()) ? "0" : id.toString());
        modifyServiceCity(editUserInfo);
    }

    /**
     * The subscription is added to mCompositeDisposable only while that container is still open,
     * so it can be disposed together with the activity. On success the activity returns RESULT_OK
     * and closes. On failure it stays open and shows the server's message.
     */
    private void modifyServiceCity(EditUserInfo editUserInfo) {

        MainApiUrl.getInstance().editUserInfo(editUserInfo, new CommonObserver<String>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (null != mCompositeDisposable && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(String result, String msg) {
                loadingPopupView.dismiss();
                ToastUtil.show("提交成功");
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
                loadingPopupView.dismiss();
            }
        });
    }

    /**
     * Only the back view is handled; clicks from any other view are ignored.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.ll_back) {
            finish();
        }
    }
}
