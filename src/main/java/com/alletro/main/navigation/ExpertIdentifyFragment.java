/*
 * Collects a servicer registration form, checks it and sends it to the server. When the activity
 * is created the fragment loads a province/city/area tree from a bundled asset into three parallel
 * lists for a cascading picker, and prefills name and ID number from the server; onStart then
 * reads the servicer type from the arguments. Each picture slot goes through picSelect, which
 * chooses a local file, and upLoadOne, which uploads it, previews the local file and keeps the
 * returned server URL in a field. On submit, beforeSubmit checks the fields the current type
 * requires, builds an EditServicerDto and registerExpert sends it, then opens the verification
 * status screen.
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

import com.alibaba.fastjson.JSONObject;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.FileBean;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.PictureSelectUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.main.R;
import com.alletro.main.activity.ServiceVerifyStatusActivity;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.dto.EditServicerDto;
import com.alletro.main.databinding.FragmentExpertIdentifyBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

public class ExpertIdentifyFragment extends BaseFragment implements View.OnClickListener {
    private FragmentExpertIdentifyBinding binding;
    /**
     * Stays -1 unless the arguments carry a type of 1 or more; beforeSubmit accepts only 1, 2 or 3
     * and otherwise stops with a toast.
     */
    private Integer expertType = -1;
    /**
     * These flags travel from onClick through picSelect into upLoadOne, where they pick the
     * preview view and the URL field to fill.
     */
    private static final int pic_card_font = 1;
    private static final int pic_card_back = 2;
    private static final int pic_tourist_certificate = 3;
    /**
     * They hold server URLs returned by the upload, not local paths, and remain null until an
     * upload succeeds.
     */
    private String ivCardFrontUrl;
    private String ivCardBackUrl;
    private String ivTouristUrl;

    /**
     * The three lists are parallel: cityLocalList.get(i) holds the cities of province i, and
     * areaLocalList.get(i).get(c) holds the areas of city c in that province.
     */
    private List<LocalProvinceBean> provinceLocalList = new ArrayList<>();
    private ArrayList<ArrayList<String>> cityLocalList = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> areaLocalList = new ArrayList<>();
    /**
     * Built on the first address click and reused afterwards.
     */
    private OptionsPickerView addressPicker;

    public static ExpertIdentifyFragment newInstance() {
        return new ExpertIdentifyFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_identify, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        // The asset is read synchronously here, so the picker lists are filled before any click
        // can open the picker.
        initLocalData();
        initText();
        requestIdentityInfo();
    }

    private void initText() {
        // The red asterisk marks each title as a required field.
        binding.tvNameTitle.setText(Html.fromHtml("姓名<font color='#EA4040'>*</font>:"));
        binding.tvIdNumberTitle.setText(Html.fromHtml("身份证号<font color='#EA4040'>*</font>:"));
        binding.tvIdPicTitle.setText(Html.fromHtml("身份证照片<font color='#EA4040'>*</font>:"));
        binding.tvTouristNumberTitle.setText(Html.fromHtml("导游证号<font color='#EA4040'>*</font>:"));
        binding.tvTouristPicTitle.setText(Html.fromHtml("导游证照片<font color='#EA4040'>*</font>:"));
        binding.tvLinkPhoneTitle.setText(Html.fromHtml("联系方式<font color='#EA4040'>*</font>:"));
        binding.tvLinkAddressTitle.setText(Html.fromHtml("联系地址<font color='#EA4040'>*</font>:"));
        binding.tvAddressDetailTitle.setText(Html.fromHtml("详细地址<font color='#EA4040'>*</font>:"));
    }

    private void requestIdentityInfo() {
        MainApiUrl.getInstance().userIdentity(new CommonObserver<String>() {
            @Override
            public void onSuccess(String data, String message) {
                if (data != null) {
                    // The response string is parsed as a JSON object and read as a map to prefill
                    // name and ID number; a null data leaves the fields empty.
                    Map map = JSONObject.parseObject(data);
                    binding.etName.setText(map.get("idName").toString());
                    binding.etCardNumber.setText(map.get("idNo").toString());
                }
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {

            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt returns 0 when the key is absent, so expertType keeps its previous value and
            // the title falls to the default branch.
            int eType = bundle.getInt("expertType");
            if (eType >= 1) {
                expertType = eType;
            }
            // The binding receives the type before the title is chosen; the title switch below
            // reads eType, not expertType.
            binding.setExpertType(expertType);
            switch (eType) {
                case 1:
                    binding.tvTitle.setText("全职小二");
                    break;
                case 2:
                    binding.tvTitle.setText("兼职小二");
                    break;
                case 3:
                    binding.tvTitle.setText("留学生（境外）");
                    break;
                default:
                    binding.tvTitle.setText("小二");
                    break;
            }
        }
    }

    /**
     * Flattens the bean tree into the picker lists. For example, a province with 2 cities whose
     * first city has 3 areas adds a 2-name city list and an area list whose entry 0 holds 3 names.
     */
    private void initLocalData() {
        String JsonData = getJson("province.json", requireActivity());
        provinceLocalList = parseData(JsonData);
        for (int i = 0; i < provinceLocalList.size(); i++) {
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> area_AreaList = new ArrayList<>();//该省的所有地区列表（第三级）

            for (int c = 0; c < provinceLocalList.get(i).getNvyouCityDtos().size(); c++) {//遍历该省份的所有城市
                String cityName = provinceLocalList.get(i).getNvyouCityDtos().get(c).getCityName();
                cityList.add(cityName);//添加城市

                ArrayList<String> area_List = new ArrayList<>();//该城市的所有地区列表
                for (int d = 0; d < provinceLocalList.get(i).getNvyouCityDtos().get(c).getNvyouAreaDtos().size(); d++) {//该城市对应地区所有数据
                    String areaName = provinceLocalList.get(i).getNvyouCityDtos().get(c).getNvyouAreaDtos().get(d).getAreaName();
                    // A null or empty area name is stored as "" so that each index still lines up
                    // with its city.
                    if (TextUtils.isEmpty(areaName)) {
                        areaName = "";
                    }
                    area_List.add(areaName);

                }
                area_AreaList.add(area_List);
            }
            areaLocalList.add(area_AreaList);
            cityLocalList.add(cityList);
        }

    }

    /**
     * Concatenates the lines without newlines, which keeps JSON valid. On an IOException it
     * returns whatever was read so far, possibly an empty string.
     */
    public static String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        try {
            //获取assets资源管理器
            AssetManager assetManager = context.getAssets();
            //通过管理器打开文件并读取
            try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)))) {
                String line;
                while ((line = bf.readLine()) != null) {
                    stringBuilder.append(line);
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }

    /**
     * The top level must be a JSON array. Any exception stops the loop and returns the entries
     * parsed so far, so an empty string yields an empty list.
     */
    public ArrayList<LocalProvinceBean> parseData(String result) {//Gson 解析
        ArrayList<LocalProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                LocalProvinceBean entity = gson.fromJson(data.optJSONObject(i).toString(), LocalProvinceBean.class);
                detail.add(entity);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return detail;
    }


    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_submit) {
            beforeSubmit();
        } else if (id == R.id.rl_id_card_front) {
            picSelect(pic_card_font);
        } else if (id == R.id.rl_id_card_back) {
            picSelect(pic_card_back);
        } else if (id == R.id.rl_tourist_card_front) {
            picSelect(pic_tourist_certificate);
        } else if (id == R.id.tv_link_address) {
            // Hides the keyboard so it does not cover the picker.
            ClickUtil.hideSoftKeyboard(requireActivity());
            if (addressPicker == null) {
                addressPicker = new OptionsPickerBuilder(requireActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置

                        String tx = "";
                        String options1Item = "";
                        // Each level falls back to "" when its list is empty, which then leads to
                        // the failure toast below.
                        if (provinceLocalList.size() > 0) {
                            options1Item = provinceLocalList.get(options1).getPickerViewText();
                        }

                        String options2Item = "";
                        if (cityLocalList.size() > 0 && cityLocalList.get(options1).size() > 0) {
                            options2Item = cityLocalList.get(options1).get(options2);
                        }

                        String options3Item = "";
                        if (cityLocalList.size() > 0 && areaLocalList.get(options1).size() > 0 &&
                                areaLocalList.get(options1).get(options2).size() > 0) {
                            options3Item = areaLocalList.get(options1).get(options2).get(options3);
                        }


                        // All three levels must be non-empty. The text is joined with newlines,
                        // e.g. "A\nB\nC", and beforeSubmit removes them when it sends the region.
                        if (!TextUtils.isEmpty(options1Item) && !TextUtils.isEmpty(options2Item) && !TextUtils.isEmpty(options3Item)) {
                            tx = String.format("%s\n%s\n%s", options1Item, options2Item, options3Item);
                            binding.tvLinkAddress.setText(tx);
                        } else {
                            ToastUtil.show("地址选择失败");
                        }

                    }
                }).setTitleText("城市选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();


                // The picker gets its three lists only when data loaded; otherwise it opens
                // without options.
                if (provinceLocalList.size() > 0 && cityLocalList.size() > 0 && areaLocalList.size() > 0) {
                    addressPicker.setPicker(provinceLocalList, cityLocalList, areaLocalList);//三级选择器
                    addressPicker.show();
                } else {
                    addressPicker.show();
                }
            }

            if (provinceLocalList.size() > 0 && cityLocalList.size() > 0 && areaLocalList.size() > 0) {
                addressPicker.setPicker(provinceLocalList, cityLocalList, areaLocalList);//三级选择器
                addressPicker.show();
            } else {
                addressPicker.show();
            }
        }
    }

    /**
     * 选择图片
     *
     * @param i 上传图片的类型
     */
    private void picSelect(int i) {
        // Opens the picker in crop mode; the slot flag i is carried through the callback to the
        // upload.
        PictureSelectUtil.selectPicCrop(
                this,
                new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // 结果回调
                        WLog.e("图片上传", result.get(0).toString());
                        // Reads the first selected item only, so the callback expects at least one
                        // result. Path order: compressed file first, then the cropped file, then
                        // on Android 10 and later the copied path if present or else the real
                        // path, and on older versions getPath.
                        if (result.get(0).isCompressed()) {
                            upLoadOne(result.get(0).getCompressPath(), i);
                        } else if (result.get(0).isCut()) {
                            upLoadOne(result.get(0).getCutPath(), i);
                        } else {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                if (!TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                                    upLoadOne(result.get(0).getAndroidQToPath(), i);
                                } else {
                                    upLoadOne(result.get(0).getRealPath(), i);
                                }
                            } else {
                                upLoadOne(result.get(0).getPath(), i);
                            }
                        }

                    }

                    @Override
                    public void onCancel() {
                        // 取消
                    }
                });
    }

    /**
     * Shows a loading view first; each outcome below hides it again.
     */
    private void upLoadOne(String url, int flag) {
        showLoading();
        File file = new File(url);
        MainApiUrl.getInstance().upLoadImage(file, new CommonObserver<FileBean>() {
            @Override
            public void onSuccess(FileBean result, String message) {
                // A missing result or URL leaves the slot's previous URL unchanged.
                if (result == null || result.getUrl() == null) {
                    ToastUtil.show("图片上传失败");
                    hideLoading();
                    return;
                }
                switch (flag) {
                    case pic_card_back:
                        // The preview loads the local file, while the field keeps the server URL
                        // that is later sent in the DTO.
                        Glide.with(ExpertIdentifyFragment.this).load(url).into(binding.ivIdCardBack);
                        ivCardBackUrl = result.getUrl();
                        break;
                    case pic_card_font:
                        Glide.with(ExpertIdentifyFragment.this).load(url).into(binding.ivIdCardFront);
                        ivCardFrontUrl = result.getUrl();
                        break;
                    case pic_tourist_certificate:
                        Glide.with(ExpertIdentifyFragment.this).load(url).into(binding.ivTouristCardFront);
                        ivTouristUrl = result.getUrl();
                        break;
                    // An unknown flag updates nothing and only hides the loading view.
                    default:
                        break;
                }
                hideLoading();
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                hideLoading();
            }
        });
    }

    /**
     * Checks run in order and stop at the first missing field with a toast. Name, ID number, both
     * ID photos and phone are checked for every type. Type 1 also needs a guide number and photo,
     * and types 1, 2 and 3 all need a region and a detailed address.
     */
    private void beforeSubmit() {
        if (TextUtils.isEmpty(binding.etName.getText().toString().trim())) {
            ToastUtil.show("请填写姓名");
            return;
        }
        if (TextUtils.isEmpty(binding.etCardNumber.getText().toString().trim())) {
            ToastUtil.show("请填写身份证号");
            return;
        }
        if (TextUtils.isEmpty(ivCardFrontUrl)) {
            ToastUtil.show("请添加身份证正面照");
            return;
        }
        if (TextUtils.isEmpty(ivCardBackUrl)) {
            ToastUtil.show("请添加身份证背面照");
            return;
        }
        if (TextUtils.isEmpty(binding.etPhone.getText().toString().trim())) {
            ToastUtil.show("请填写联系方式");
            return;
        }
        // Any other type passes this switch; the second switch rejects it.
        switch (expertType) {
            case 1:
                if (TextUtils.isEmpty(binding.etTouristNumber.getText().toString().trim())) {
                    ToastUtil.show("请填写导游证号");
                    return;
                }
                if (TextUtils.isEmpty(ivTouristUrl)) {
                    ToastUtil.show("请添加导游证照");
                    return;
                }
                if (TextUtils.isEmpty(binding.tvLinkAddress.getText().toString().trim())) {
                    ToastUtil.show("请选择联系地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.etAddressDetail.getText().toString().trim())) {
                    ToastUtil.show("请填写详细地址");
                    return;
                }
                break;

            case 2:
                if (TextUtils.isEmpty(binding.tvLinkAddress.getText().toString().trim())) {
                    ToastUtil.show("请选择联系地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.etAddressDetail.getText().toString().trim())) {
                    ToastUtil.show("请填写详细地址");
                    return;
                }
                break;
            case 3:
                if (TextUtils.isEmpty(binding.tvLinkAddress.getText().toString().trim())) {
                    ToastUtil.show("请选择联系地址");
                    return;
                }
                if (TextUtils.isEmpty(binding.etAddressDetail.getText().toString().trim())) {
                    ToastUtil.show("请填写详细地址");
                    return;
                }
                break;
            default:
                break;
        }

        // Fields are filled per type: only type 1 sends guide card data, and only type 2 sends a
        // main occupation, and then only when it is non-empty.
        EditServicerDto dto = new EditServicerDto();

        switch (expertType) {
            case 1:
                dto.setServicerType(expertType);
                dto.setUserIdName(binding.etName.getText().toString().trim());
                dto.setUserIdCardno(binding.etCardNumber.getText().toString().trim());
                dto.setUserIdFrontpic(ivCardFrontUrl);
                dto.setUserIdBackpic(ivCardBackUrl);
                dto.setFulltimeGuidecardNo(binding.etTouristNumber.getText().toString().trim());
                dto.setFulltimeGuidecardPic(ivTouristUrl);
                dto.setUserMobile(binding.etPhone.getText().toString().trim());
                dto.setServicerAddress(binding.etAddressDetail.getText().toString().trim());
                // Removing the picker's newlines turns "A\nB\nC" into "ABC".
                dto.setServicerRegion(binding.tvLinkAddress.getText().toString().trim().replace("\n", ""));
                break;
            case 2:
                dto.setServicerType(expertType);
                dto.setUserIdName(binding.etName.getText().toString().trim());
                dto.setUserIdCardno(binding.etCardNumber.getText().toString().trim());
                dto.setUserIdFrontpic(ivCardFrontUrl);
                dto.setUserIdBackpic(ivCardBackUrl);
                if (!TextUtils.isEmpty(binding.etMainOccupation.getText().toString().trim())) {
                    dto.setParttimeMainBusiness(binding.etMainOccupation.getText().toString().trim());
                }
                dto.setUserMobile(binding.etPhone.getText().toString().trim());
                dto.setServicerAddress(binding.etAddressDetail.getText().toString().trim());
                dto.setServicerRegion(binding.tvLinkAddress.getText().toString().trim().replace("\n", ""));
                break;
            case 3:
                dto.setServicerType(expertType);
                dto.setUserIdName(binding.etName.getText().toString().trim());
                dto.setUserIdCardno(binding.etCardNumber.getText().toString().trim());
                dto.setUserIdFrontpic(ivCardFrontUrl);
                dto.setUserIdBackpic(ivCardBackUrl);
                dto.setUserMobile(binding.etPhone.getText().toString().trim());
                dto.setServicerAddress(binding.etAddressDetail.getText().toString().trim());
                dto.setServicerRegion(binding.tvLinkAddress.getText().toString().trim().replace("\n", ""));
                break;
            default:
                ToastUtil.show("未获取小二类型");
                return;
        }
        registerExpert(dto);
    }


    /**
     * Loading starts in onSubscribe, before the request goes out.
     */
    private void registerExpert(EditServicerDto dto) {
        MainApiUrl.getInstance().registerExpert(dto, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                showLoading();
            }

            @Override
            public void onSuccess(String data, String message) {
                hideLoading();
                Intent intent = new Intent(requireActivity(), ServiceVerifyStatusActivity.class);
                startActivity(intent);
                // Finishing the host activity means back does not return to the submitted form.
                requireActivity().finish();
            }

            @Override
            public void onFailure(String errorMsg, int errorCode) {
                ToastUtil.show(errorMsg);
                hideLoading();
            }
        });
    }
}
