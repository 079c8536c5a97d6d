/*
 * Runs a registration form for a tourist-group servicer. The form takes text fields, four uploaded
 * images, a province/city/area region from a wheel picker, and a list of service addresses kept on
 * the server. onActivityCreated fills three parallel region lists from a bundled JSON asset and
 * fetches the saved service addresses. Image taps pass a flag through picSelect and upLoadOne,
 * which store the returned URL in one of four fields. Adding or deleting a service address calls
 * the server and then reloads the whole list. beforeSubmit checks every input in a fixed order,
 * builds an EditServicerDto, and registerAgency sends it.
 */
package com.alletro.main.navigation;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.FileBean;
import com.alletro.commons.bean.NvyouArea;
import com.alletro.commons.bean.NvyouCity;
import com.alletro.commons.bean.NvyouProvince;
import com.alletro.commons.bean.NvyouTown;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.PictureSelectUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceVerifyStatusActivity;
import com.alletro.main.adapter.ServiceAddressAdapter;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.dto.EditServicerDto;
import com.alletro.main.bean.local.ServiceAddressChooseBean;
import com.alletro.main.databinding.FragmentTouristGroupIdentifyBinding;
import com.alletro.main.dialogs.AddressChooseDialogFragment;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class TouristGroupIdentifyFragment extends BaseFragment implements View.OnClickListener {
    /**
     * Flag values that onClick passes through picSelect to upLoadOne, where the switch uses them
     * to choose which preview view and which URL field get the upload result.
     */
    private static final int pic_business_license = 1;
    private static final int pic_business_certificate = 2;
    private static final int pic_card_font = 3;
    private static final int pic_card_back = 4;
    /**
     * Assigned in onCreateView; every other method reads views through it, so none of them may run
     * before the view is created.
     */
    FragmentTouristGroupIdentifyBinding binding;
    private OptionsPickerView addressPicker;
    ServiceAddressAdapter serviceAddressAdapter;
    /**
     * Parallel lists indexed like the picker's three wheels: cityLocalList.get(i) holds the city
     * names of province i, and areaLocalList.get(i).get(c) holds the area names of city c in that
     * province. For example, picker options (1, 2, 0) mean province 1, its third city, and that
     * city's first area.
     */
    private List<LocalProvinceBean> provinceLocalList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityLocalList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaLocalList = new ArrayList<>();
    private int expertType = -1;

    public static TouristGroupIdentifyFragment newInstance() {
        return new TouristGroupIdentifyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tourist_group_identify, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The click listener is set first so layout clicks reach onClick. The region lists must be
        // filled before the picker can show data. The first successful address fetch also creates
        // the adapter.
        binding.setClickListener(this);
        setInitHeight(binding.statusView.getId());
        initText();
        initLocalData();
        requestAddressList();
    }

    /**
     * Each title is parsed as HTML so its trailing asterisk shows in red, marking the field as
     * required.
     */
    private void initText() {
        binding.tvCompanyNameTitle.setText(Html.fromHtml("公司名称<font color='#EA4040'>*</font>:"));
        binding.tvAgencyNameTitle.setText(Html.fromHtml("旅行团名称<font color='#EA4040'>*</font>:"));
        binding.tvLicenseNameTitle.setText(Html.fromHtml("营业执照号<font color='#EA4040'>*</font>:"));
        binding.tvLicensePicTitle.setText(Html.fromHtml("营业执照照片<font color='#EA4040'>*</font>:"));
        binding.tvRepresentativeNameTitle.setText(Html.fromHtml("法人姓名<font color='#EA4040'>*</font>:"));
        binding.tvRepreIdNumberTitle.setText(Html.fromHtml("法人身份证号<font color='#EA4040'>*</font>:"));
        binding.tvIdPicTitle.setText(Html.fromHtml("法人身份证照片<font color='#EA4040'>*</font>:"));
        binding.tvLinkName.setText(Html.fromHtml("联系人<font color='#EA4040'>*</font>:"));
        binding.tvLinkPhoneTitle.setText(Html.fromHtml("联系方式<font color='#EA4040'>*</font>:"));
        binding.tvAddressTitle.setText(Html.fromHtml("联系地址<font color='#EA4040'>*</font>:"));
        binding.tvAddressDetailTitle.setText(Html.fromHtml("详细地址<font color='#EA4040'>*</font>:"));
        binding.tvServiceAddressTitle.setText(Html.fromHtml("我的服务地址<font color='#EA4040'>*</font>:"));
    }

    /**
     * Turns the parsed province beans into the picker's nested name lists, one city list and one
     * area-per-city list for each province. It appends to cityLocalList and areaLocalList, so it
     * relies on them starting empty; provinceLocalList is replaced outright.
     */
    private void initLocalData() {
        // A missing or malformed asset yields an empty province list, the loops then do nothing,
        // and the picker is left without data.
        provinceLocalList = parseData(getJson("province.json", requireActivity()));
        for (int i = 0; i < provinceLocalList.size(); i++){

            ArrayList<String> cityList = new ArrayList<>();//添加城市
            ArrayList<ArrayList<String>> area = new ArrayList<>();//添加地区
            for (int c = 0; c < provinceLocalList.get(i).getNvyouCityDtos().size(); c++){
                String cityName = provinceLocalList.get(i).getNvyouCityDtos().get(c).getCityName();
                cityList.add(cityName);
                ArrayList<String> city_AreaList = new ArrayList<>();
                for (int k = 0; k < provinceLocalList.get(i).getNvyouCityDtos().get(c).getNvyouAreaDtos().size(); k++) {
                    // A null or empty area name becomes "", so the area list stays the same length
                    // as the area DTOs and the picker indices still line up.
                    city_AreaList.add(TextUtils.isEmpty(provinceLocalList.get(i).getNvyouCityDtos().get(c).getNvyouAreaDtos().get(k).getAreaName()) ? "" : provinceLocalList.get(i).getNvyouCityDtos().get(c).getNvyouAreaDtos().get(k).getAreaName());
                }
                area.add(city_AreaList);
            }
            cityLocalList.add(cityList);
            areaLocalList.add(area);
        }
    }

    /**
     * Reads a whole asset as text. The lines are joined without separators, which JSON tolerates
     * because line breaks are only whitespace between tokens. try-with-resources closes the
     * reader. If an IOException occurs, it returns whatever was read before it, possibly an empty
     * string.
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
     * Converts a JSON array into province beans, running Gson on each element's text. Any
     * exception stops the loop and returns the provinces parsed so far. An empty string fails at
     * the JSONArray constructor and so gives an empty list.
     */
    public ArrayList<LocalProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<LocalProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                // If an element is not an object, optJSONObject returns null and toString throws;
                // the outer catch then ends parsing and keeps the earlier elements.
                LocalProvinceBean provinceBean = gson.fromJson(data.optJSONObject(i).toString(), LocalProvinceBean.class);
                detail.add(provinceBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    /**
     * The layout's click listener is bound to this method, and it dispatches on the view id:
     * submit, four image slots, region picker, or add service address.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            beforeSubmit();
        } else if (v.getId() == R.id.rl_business_license) {
            picSelect(pic_business_license);
        } else if (v.getId() == R.id.rl_business_certificate) {
            picSelect(pic_business_certificate);
        } else if (v.getId() == R.id.rl_representative_card_front) {
            picSelect(pic_card_font);
        } else if (v.getId() == R.id.rl_representative_card_back) {
            picSelect(pic_card_back);
        } else if (v.getId() == R.id.tv_agency_region) {
            // The soft keyboard is hidden first so it does not cover the bottom picker.
            ClickUtil.hideSoftKeyboard(requireActivity());
            // The picker is built only once and reused; later clicks only reload its data and show
            // it.
            if (addressPicker == null) {
                addressPicker = new OptionsPickerBuilder(requireActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String city;
                        String province = provinceLocalList.size() > 0 ? provinceLocalList.get(options1).getPickerViewText() : "";
                        // Size checks return "" when a level has no entries, for example a
                        // province with no cities; that empty string then leads to the failure
                        // toast instead of an index error.
                        city = cityLocalList.size() > 0 && cityLocalList.get(options1).size() > 0 ? cityLocalList.get(options1).get(options2) : "";
                        String area = cityLocalList.size() > 0 && areaLocalList.get(options1).size() > 0 && areaLocalList.get(options1).get(options2).size() > 0 ? areaLocalList.get(options1).get(options2).get(options3) : "";
                        if (!TextUtils.isEmpty(province) && !TextUtils.isEmpty(city) && !TextUtils.isEmpty(area)) {
                            // The region is shown on three lines; beforeSubmit removes the line
                            // breaks, so "A\nB\nC" is submitted as "ABC".
                            binding.tvAgencyRegion.setText(String.format("%s\n%s\n%s", province, city, area));
                        } else {
                            ToastUtil.show("地址选择失败");
                        }
                    }
                }).setTitleText("城市选择").setDividerColor(Color.BLACK).setTextColorCenter(Color.BLACK).setContentTextSize(20).build();
                if (provinceLocalList.size() > 0 && cityLocalList.size() > 0 && areaLocalList.size() > 0) {
                    addressPicker.setPicker(provinceLocalList, cityLocalList, areaLocalList);
                    addressPicker.show();
                } else {
                    addressPicker.show();
                }
            }
            // After the picker exists, each click reloads the three lists into it when all of them
            // are non-empty, then shows it.
            if (provinceLocalList.size() > 0 && cityLocalList.size() > 0 && areaLocalList.size() > 0) {
                addressPicker.setPicker(provinceLocalList, cityLocalList, areaLocalList);
                addressPicker.show();
            } else {
                addressPicker.show();
            }
        } else if (v.getId() == R.id.tv_add_service_address) {
            // The dialog reports the chosen province, city, area and town, and upLoadNewAddress
            // sends them to the server.
            AddressChooseDialogFragment dialogFragment = new AddressChooseDialogFragment();
            dialogFragment.setType(2);
            dialogFragment.setOnAddressChooseListener(new AddressChooseDialogFragment.OnAddressChooseListener() {
                @Override
                public void onChoose(NvyouProvince province, NvyouCity city, NvyouArea area, NvyouTown town) {
                    upLoadNewAddress(province, city, area, town);
                }
            });
            dialogFragment.show(getChildFragmentManager(), "AddressChooseDialogFragment");
        }
    }

    /**
     * Builds the display name by joining the names from province down to the deepest non-null
     * level. areaNo takes the code of the deepest selected level below province. For example, a
     * province and a city with no area give provinceName+cityName and the city's code. A province
     * alone leaves areaNo null.
     */
    private void upLoadNewAddress(NvyouProvince nvyouProvince, NvyouCity nvyouCity, NvyouArea nvyouArea, NvyouTown nvyouTown) {
        StringBuilder address = new StringBuilder();
        String areaNo = null;
        // Without a province there is nothing to name, so no request is sent.
        if (nvyouProvince == null) return;
        address.append(nvyouProvince.getProvinceName());
        if (nvyouCity != null) {
            address.append(nvyouCity.getCityName());
            areaNo = nvyouCity.getCityNo();
            if (nvyouArea != null) {
                address.append(nvyouArea.getAreaName());
                areaNo = nvyouArea.getAreaNo();
                if (nvyouTown != null) {
                    address.append(nvyouTown.getTownshipName());
                    areaNo = nvyouTown.getTownshipNo();
                }
            }
        }
        MainApiUrl.getInstance().addServiceAddress(areaNo,
                address.toString(), nvyouProvince != null ? nvyouProvince.getProvinceName() : null,
                nvyouCity != null ? nvyouCity.getCityName() : null,
                nvyouArea != null ? nvyouArea.getAreaName() : null,
                nvyouTown != null ? nvyouTown.getTownshipName() : null,
                new CommonObserver<String>() {
                    @Override
                    public void onSuccess(String bean, String msg) {
                        // On success the list is fetched again rather than changed locally, so the
                        // adapter shows the server's ids, which deletion needs.
                        requestAddressList();
                    }

                    @Override
                    public void onFailure(String message, int code) {
                        ToastUtil.show(message);
                    }
                });
    }

    /**
     * Fetches the current user's service addresses. The first success creates the adapter, and
     * each success replaces its whole list. A failure is ignored and leaves the shown list
     * unchanged.
     */
    private void requestAddressList() {
        MainApiUrl.getInstance().getServiceAddressList(CommonAppConfig.getInstance().getUserId(), new CommonObserver<List<ServiceAddressChooseBean>>() {
            @Override
            public void onSuccess(List<ServiceAddressChooseBean> bean, String msg) {
                if (binding.rvServiceAddress.getAdapter() == null) {
                    initServiceAddressAdapter();
                }
                serviceAddressAdapter.setList(bean);
            }

            @Override
            public void onFailure(String message, int code) {
            }
        });
    }

    /**
     * Builds the same name and code as upLoadNewAddress but adds the entry to the adapter locally
     * without a server call. It does so only when the stored user id is zero or more.
     */
    private void addNewServiceAddress(NvyouProvince nvyouProvince, NvyouCity nvyouCity, NvyouArea nvyouArea, NvyouTown nvyouTown) {
        if (binding.rvServiceAddress.getAdapter() == null) {
            initServiceAddressAdapter();
        }
        StringBuilder address = new StringBuilder();
        String areaNo = null;
        if (nvyouProvince == null) return;
        address.append(nvyouProvince.getProvinceName());
        if (nvyouCity != null) {
            address.append(nvyouCity.getCityName());
            areaNo = nvyouCity.getCityNo();
            if (nvyouArea != null) {
                address.append(nvyouArea.getAreaName());
                areaNo = nvyouArea.getAreaNo();
                if (nvyouTown != null) {
                    address.append(nvyouTown.getTownshipName());
                    areaNo = nvyouTown.getTownshipNo();
                }
            }
        }

        ServiceAddressChooseBean bean = new ServiceAddressChooseBean();
        bean.setServiceAreaName(address.toString());
        bean.setServiceAreaNo(areaNo);
        long userId = CommonAppConfig.getInstance().getUserId();
        if (userId >= 0) {
            bean.setServicerUserId(userId);
            serviceAddressAdapter.addData(bean);
        }
    }

    /**
     * Creates the adapter, attaches it to the list view and wires its delete button. Callers check
     * getAdapter() for null so this runs at most once per view.
     */
    private void initServiceAddressAdapter() {
        serviceAddressAdapter = new ServiceAddressAdapter();
        binding.rvServiceAddress.setAdapter(serviceAddressAdapter);
        serviceAddressAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_delete) {
                    // The entry at the tapped position is checked for null before its id is read
                    // and sent to deleteService.
                    if (serviceAddressAdapter.getData().get(position) != null) {
                        deleteService(serviceAddressAdapter.getData().get(position).getId());
                    }
                }
            }
        });
    }

    /**
     * Deletes one service address by its server id. Success shows a toast and reloads the list;
     * failure only shows a toast, so the list is unchanged.
     */
    private void deleteService(Long base) {
        MainApiUrl.getInstance().deleteServiceAddressList(base, new CommonObserver<String>() {
            @Override
            public void onSuccess(String bean, String msg) {
                ToastUtil.show("删除成功");
                requestAddressList();
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show("删除失败");
            }
        });
    }

    /**
     * Opens the picture picker and uploads only the first result, so it depends on a non-empty
     * result list. The path is chosen in this order: compressed, then cropped. Otherwise, on API
     * 29 and above it uses the AndroidQ copy path if set, else the real path; below API 29 it uses
     * the plain path. The flag is passed unchanged to upLoadOne.
     */
    private void picSelect(int flog) {
        PictureSelectUtil.selectPic(this, new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                if (result.get(0).isCompressed()) {
                    upLoadOne(result.get(0).getCompressPath(), flog);
                } else if (result.get(0).isCut()) {
                    upLoadOne(result.get(0).getCutPath(), flog);
                } else {
                    if (Build.VERSION.SDK_INT >= 29) {
                        if (!TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                            upLoadOne(result.get(0).getAndroidQToPath(), flog);
                        } else {
                            upLoadOne(result.get(0).getRealPath(), flog);
                        }
                    } else {
                        upLoadOne(result.get(0).getPath(), flog);
                    }
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }

    /**
     * Shows the loading view and uploads the file, and both callbacks hide the loading view again.
     * On success the preview is loaded from the local path, not the returned URL, and the URL is
     * stored for submission. A flag outside the four constants matches no case, so nothing is
     * stored.
     */
    private void upLoadOne(String path, int flag) {
        showLoading();
        MainApiUrl.getInstance().upLoadImage(new File(path), new CommonObserver<FileBean>() {
            @Override
            public void onSuccess(FileBean fileBean, String msg) {
                if (fileBean != null && fileBean.getUrl() != null) {
                    switch (flag) {
                        case pic_business_license:
                            Glide.with(TouristGroupIdentifyFragment.this).load(path).into(binding.ivBusinessLicense);
                            ivLicenseUrl = fileBean.getUrl();
                            break;
                        case pic_business_certificate:
                            Glide.with(TouristGroupIdentifyFragment.this).load(path).into(binding.ivBusinessCertificate);
                            ivCertificateUrl = fileBean.getUrl();
                            break;
                        case pic_card_font:
                            Glide.with(TouristGroupIdentifyFragment.this).load(path).into(binding.ivRepresentativeCardFront);
                            ivCardFrontUrl = fileBean.getUrl();
                            break;
                        case pic_card_back:
                            Glide.with(TouristGroupIdentifyFragment.this).load(path).into(binding.ivRepresentativeCardBack);
                            ivCardBackUrl = fileBean.getUrl();
                            break;
                    }
                } else {
                    // A response without a bean or a URL counts as a failure, and any URL stored
                    // earlier for that slot is kept.
                    ToastUtil.show("图片上传失败");
                }
                hideLoading();
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show(message);
                hideLoading();
            }
        });
    }

    /**
     * Each field is set only by a successful upload in upLoadOne, and beforeSubmit stops while any
     * of them is still empty.
     */
    private String ivLicenseUrl, ivCertificateUrl, ivCardFrontUrl, ivCardBackUrl;

    /**
     * 提交表单
     */
    private void beforeSubmit() {
        // Checks run in a fixed order, and the first missing input shows its own toast and
        // returns, so one tap reports only one problem. Each checked value is trimmed and copied
        // into the dto before the next check.
        EditServicerDto dto = new EditServicerDto();
        if (TextUtils.isEmpty(binding.etCompanyName.getText().toString().trim())) {
            ToastUtil.show("请填写公司名称");
            return;
        }
        dto.setAgencyCompanyName(binding.etCompanyName.getText().toString().trim());
        if (TextUtils.isEmpty(binding.etAgencyName.getText().toString().trim())) {
            ToastUtil.show("请填写旅行团名称");
            return;
        }
        dto.setAgencyName(binding.etAgencyName.getText().toString().trim());
        if (TextUtils.isEmpty(binding.etLicenseNumber.getText().toString().trim())) {
            ToastUtil.show("请填写营业执照号");
            return;
        }
        dto.setAgencyLicenseNo(binding.etLicenseNumber.getText().toString().trim());
        if (TextUtils.isEmpty(ivLicenseUrl)) {
            ToastUtil.show("请添加营业执照");
            return;
        }
        dto.setAgencyLicensePic(ivLicenseUrl);
        if (TextUtils.isEmpty(ivCertificateUrl)) {
            ToastUtil.show("请添加经营许可证");
            return;
        }
        dto.setAgencyCertificatePic(ivCertificateUrl);
        if (TextUtils.isEmpty(binding.etRepresentativeName.getText().toString().trim())) {
            ToastUtil.show("请填写法人姓名");
            return;
        }
        dto.setUserIdName(binding.etRepresentativeName.getText().toString().trim());
        if (TextUtils.isEmpty(binding.etRepresentativeCardNumber.getText().toString().trim())) {
            ToastUtil.show("请填写法人身份证号");
            return;
        }
        dto.setUserIdCardno(binding.etRepresentativeCardNumber.getText().toString().trim());
        if (TextUtils.isEmpty(ivCardFrontUrl)) {
            ToastUtil.show("请添加身份证正面照");
            return;
        }
        dto.setUserIdFrontpic(ivCardFrontUrl);
        if (TextUtils.isEmpty(ivCardBackUrl)) {
            ToastUtil.show("请添加身份证背面照");
            return;
        }
        dto.setUserIdBackpic(ivCardBackUrl);
        if (TextUtils.isEmpty(binding.etLinkName.getText().toString().trim())) {
            ToastUtil.show("请填写联系人");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtil.show("请填写联系方式");
            return;
        }
        dto.setUserMobile(binding.etPhone.getText().toString().trim());
        if (TextUtils.isEmpty(binding.tvAgencyRegion.getText().toString().trim())) {
            ToastUtil.show("请选择旅行社省市区");
            return;
        }
        // The picker inserts line breaks into the region text; they are removed here so the region
        // is sent as one string.
        dto.setServicerRegion(binding.tvAgencyRegion.getText().toString().trim().replace("\n", ""));
        if (TextUtils.isEmpty(binding.etAgencyAddress.getText().toString().trim())) {
            ToastUtil.show("请填写旅行社地址");
            return;
        }
        // A null adapter means the address list never loaded successfully; an empty adapter means
        // no service address was added.
        if (binding.rvServiceAddress.getAdapter() == null || serviceAddressAdapter.getData().size() <= 0) {
            ToastUtil.show("请添加服务地址");
            return;
        }

        dto.setServicerAddress(binding.etAgencyAddress.getText().toString().trim());
        // Every registration sent from this form uses servicer type 4.
        dto.setServicerType(4);
        registerAgency(dto);
    }

    /**
     * Sends the dto. The loading view is shown when the request is subscribed and hidden in both
     * callbacks. On success it opens ServiceVerifyStatusActivity and finishes the host activity,
     * so going back does not return to this form.
     */
    private void registerAgency(EditServicerDto dto) {
        MainApiUrl.getInstance().registerExpert(dto, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading();
            }

            @Override
            public void onSuccess(String bean, String msg) {
                hideLoading();
                Intent intent = new Intent(requireActivity(), ServiceVerifyStatusActivity.class);
                startActivity(intent);
                requireActivity().finish();
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show(message);
                hideLoading();
            }
        });
    }
}
