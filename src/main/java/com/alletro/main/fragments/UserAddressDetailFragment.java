/*
 * Provides the form for creating or editing one user address, backed by the activity-scoped
 * UserAddressViewModel that it shares with the address list screen. The observer on the current
 * address fills the form and title, or clears them when the value is null. The selected province,
 * city and area are stored in the ViewModel, either by the list screen or by the picker here. A
 * three-level province/city/area picker is built from the bundled province.json asset, which is
 * parsed at activity creation into three parallel lists sharing the same positions. Saving checks
 * the form, builds a UserAddressBean from the fields and the stored selections, and passes it to
 * the ViewModel's rewrite or create call depending on the address status value.
 */
package com.alletro.main.fragments;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.UserAddressBean;
import com.alletro.main.databinding.FragmentUserAddressDetailBinding;
import com.alletro.main.viewmodel.UserAddressViewModel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class UserAddressDetailFragment extends BaseFragment implements View.OnClickListener {

    private FragmentUserAddressDetailBinding binding;
    private UserAddressViewModel viewModel;
    /**
     * Built on the first tap on the address text and reused on every later tap.
     */
    private OptionsPickerView addressPicker;

    /**
     * Parsed provinces; when a selection is stored, the city and area beans, and their ids, are
     * read from here.
     */
    private List<LocalProvinceBean> provinceLocalList=new ArrayList<>();
    /**
     * City names per province, where entry i belongs to provinceLocalList entry i; this feeds the
     * picker's second column.
     */
    private ArrayList<ArrayList<String>> cityLocalList=new ArrayList<>();
    /**
     * Area names per province and city: entry [i][c] holds the areas of city c of province i; this
     * feeds the picker's third column.
     */
    private ArrayList<ArrayList<ArrayList<String>>> areaLocalList=new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_user_address_detail,container,false);
        // Scoped to the activity, so this fragment and the list fragment get the same ViewModel
        // instance and share its LiveData values.
        viewModel=new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance))
                .get(UserAddressViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);

        binding.toolbarTitle.tvTitle.setText("我的地址");
        binding.toolbarTitle.tvRight.setText("删除");

        initObserve();
        // Reads the asset synchronously, so the picker lists are ready before the user can tap the
        // address field.
        initLocalData();
    }

    /**
     * 初始化观察者
     */
    private void initObserve() {
        // Observed with the view lifecycle owner, so a re-created view receives the latest current
        // address again.
        viewModel.getCurrentAddress().observe(getViewLifecycleOwner(), new Observer<UserAddressBean>() {
            @Override
            public void onChanged(UserAddressBean userAddressBean) {
                // A non-null value means an existing address is being edited: the fields are
                // filled, the toolbar delete action is shown, and the switch is on when
                // addressStatus is 1, the same value save writes for a checked switch.
                if(userAddressBean!=null){
                    binding.etContacts.setText(userAddressBean.getLinkName());
                    binding.etPhoneNumber.setText(userAddressBean.getLinkPhone());
                    binding.etAddressDetail.setText(userAddressBean.getAddressDetail());
                    // Uses the same three-line province/city/area layout as the picker result, so
                    // the text looks the same whichever way the location was set.
                    binding.tvChooseAddress.setText(String.format("%s\n%s\n%s",
                            userAddressBean.getProvinceName(),userAddressBean.getCityName(),userAddressBean.getAreaName()));
                    binding.toolbarTitle.tvTitle.setText("修改地址");
                    binding.toolbarTitle.llManager.setVisibility(View.VISIBLE);
                    binding.switchDefault.setChecked(userAddressBean.getAddressStatus()==1);
                }else{
                    binding.etContacts.setText("");
                    binding.etPhoneNumber.setText("");
                    binding.etAddressDetail.setText("");
                    binding.toolbarTitle.tvTitle.setText("新建地址");
                    binding.toolbarTitle.llManager.setVisibility(View.GONE);
                    binding.tvChooseAddress.setText("");
                    binding.switchDefault.setChecked(false);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id=v.getId();
        if(id==R.id.ll_back){
            // Back is routed through the ViewModel status rather than finishing the activity.
            viewModel.switchStatus(UserAddressViewModel.STATUS_FINISH_DETAIL);
        }else if(id==R.id.ll_manager){
            UserAddressBean currentAddressBean=viewModel.getCurrentAddress().getValue();
            // Deleting needs a stored address id, so a new, unsaved address only gets the failure
            // toast.
            if(currentAddressBean==null || currentAddressBean.getAddressId()==null){
                ToastUtil.show("删除失败");
            }else{
                //删除
                viewModel.deleteUserAddress(currentAddressBean.getAddressId());
            }
        }else if(id==R.id.tv_choose_address){
            //选择县级地址
            ClickUtil.hideSoftKeyboard(requireActivity());
            if (addressPicker==null){
                //初始化选项选择器
                addressPicker=new OptionsPickerBuilder(requireActivity(), new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1, options2 and options3 are the positions chosen in the
                        // province, city and area columns. Each name falls back to "" when its
                        // level is empty, and any empty name rejects the choice. Example: choosing
                        // a city whose area list is empty makes areaName "", so the toast is shown
                        // and nothing is stored.
                        String provinceName=provinceLocalList.size()>0?provinceLocalList.get(options1).getPickerViewText() : "";
                        String cityName = (cityLocalList.size() > 0
                                && cityLocalList.get(options1).size() > 0) ?
                                cityLocalList.get(options1).get(options2) : "";

                        String areaName = (cityLocalList.size() > 0
                                && areaLocalList.get(options1).size() > 0
                                && areaLocalList.get(options1).get(options2).size() > 0) ?
                                areaLocalList.get(options1).get(options2).get(options3) : "";

                        if (TextUtils.isEmpty(provinceName) || TextUtils.isEmpty(cityName) || TextUtils.isEmpty(areaName)) {
                            ToastUtil.show("地址选择失败");
                        } else {
                            //最终选择的地址
                            binding.tvChooseAddress.setText(String.format("%s\n%s\n%s",
                                    provinceName, cityName, areaName));

                            // The names and ids stored in the ViewModel come from the parsed beans
                            // at the same positions, not from the displayed text.
                            viewModel.setSelectProvince(provinceLocalList.get(options1).getProvinceName(),
                                    provinceLocalList.get(options1).getProvinceId());
                            viewModel.setSelectCity(provinceLocalList.get(options1).getNvyouCityDtos().get(options2).getCityName(),
                                    provinceLocalList.get(options1).getNvyouCityDtos().get(options2).getCityId());
                            viewModel.setSelectArea(provinceLocalList.get(options1).getNvyouCityDtos().get(options2).getNvyouAreaDtos().get(options3).getAreaName(),
                                    provinceLocalList.get(options1).getNvyouCityDtos().get(options2).getNvyouAreaDtos().get(options3).getAreaId());

                        }
                    }
                })
                        .setTitleText("城市选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK)
                        .setContentTextSize(20)
                        .build();

                if (provinceLocalList.size()>0 &&cityLocalList.size()>0 && areaLocalList.size()>0){
                    addressPicker.setPicker(provinceLocalList,cityLocalList,areaLocalList);
                    addressPicker.show();
                }else{
                    addressPicker.show();
                }
            }
            // The three lists are passed to the picker only when every level is non-empty;
            // otherwise it opens with whatever data it already holds.
            if (provinceLocalList.size()>0 &&cityLocalList.size()>0 && areaLocalList.size()>0){
                addressPicker.setPicker(provinceLocalList,cityLocalList,areaLocalList);
                addressPicker.show();
            }else{
                addressPicker.show();
            }

        }else if(id==R.id.btn_save){
            if(isComplete()){
                // A missing status LiveData or a null status value makes save do nothing, with no
                // message.
                if (viewModel.getAddressStatus()==null) {
                    return;
                }

                Integer status=viewModel.getAddressStatus().getValue();
                if (status == null) {
                    return;
                }

                // ADDRESS_REWRITE keeps the addressId of the current address so the existing
                // record is updated. ADDRESS_CREATE sends a bean with no id. Any other status
                // sends nothing.
                if (status.equals(UserAddressViewModel.ADDRESS_REWRITE)) {
                    // 修改地址
                    UserAddressBean currentAddressBean=viewModel.getCurrentAddress().getValue();

                    if(currentAddressBean==null || currentAddressBean.getAddressId()==null){
                        return;
                    }

                    UserAddressBean userAddressBean=new UserAddressBean();
                    userAddressBean.setAddressId(currentAddressBean.getAddressId());
                    userAddressBean.setLinkName(binding.etContacts.getText().toString().trim());
                    userAddressBean.setLinkPhone(binding.etPhoneNumber.getText().toString().trim());
                    // The location ids and names come from the ViewModel selections, which
                    // isComplete has already checked for null.
                    userAddressBean.setProvinceId(viewModel.getSelectProvince().getProvinceId());
                    userAddressBean.setCityId(viewModel.getSelectCity().getCityId());
                    userAddressBean.setAreaId(viewModel.getSelectArea().getAreaId());
                    userAddressBean.setProvinceName(viewModel.getSelectProvince().getProvinceName());
                    userAddressBean.setCityName(viewModel.getSelectCity().getCityName());
                    userAddressBean.setAreaName(viewModel.getSelectArea().getAreaName());
                    userAddressBean.setAddressDetail(binding.etAddressDetail.getText().toString().trim());
                    // A checked switch is stored as 1 and an unchecked one as 0.
                    userAddressBean.setAddressStatus(binding.switchDefault.isChecked() ? 1 : 0);

                    viewModel.rewriteNewUserAddress(userAddressBean);

                } else if (status.equals(UserAddressViewModel.ADDRESS_CREATE)) {
                    // 新建地址
                    UserAddressBean userAddressBean=new UserAddressBean();
                    userAddressBean.setLinkName(binding.etContacts.getText().toString().trim());
                    userAddressBean.setLinkPhone(binding.etPhoneNumber.getText().toString().trim());
                    userAddressBean.setProvinceId(viewModel.getSelectProvince().getProvinceId());
                    userAddressBean.setCityId(viewModel.getSelectCity().getCityId());
                    userAddressBean.setAreaId(viewModel.getSelectArea().getAreaId());
                    userAddressBean.setProvinceName(viewModel.getSelectProvince().getProvinceName());
                    userAddressBean.setCityName(viewModel.getSelectCity().getCityName());
                    userAddressBean.setAreaName(viewModel.getSelectArea().getAreaName());
                    userAddressBean.setAddressDetail(binding.etAddressDetail.getText().toString().trim());
                    userAddressBean.setAddressStatus(binding.switchDefault.isChecked() ? 1 : 0);

                    viewModel.createNewUserAddress(userAddressBean);

                }

        }else{
                ToastUtil.show("请先完善地址信息");
            }
        }
    }

    /**
     * Walks provinces, then cities, then areas in order, so the position of each name in the lists
     * matches the picker's indices. Example: a province with city A (areas x, y) and city B (no
     * areas) gives cityLocalList entry [A, B] and areaLocalList entry [[x, y], []].
     */
    private void initLocalData() {
        String json=getJson("province.json",requireActivity());
        provinceLocalList=parseData(json);
        for (int i = 0; i < provinceLocalList.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> provinceAList = new ArrayList<>();//该省所有的县级列表（第三级）

            for (int c = 0; c < provinceLocalList.get(i).getNvyouCityDtos().size(); c++) {//遍历该省份的所有城市
                String cityName = provinceLocalList.get(i).getNvyouCityDtos().get(c).getCityName();
                cityList.add(cityName);//添加城市
                ArrayList<String> cityAreaList = new ArrayList<>();//该城市的所有地区列表
                for (int a = 0; a < provinceLocalList.get(i).getNvyouCityDtos().get(c).getNvyouAreaDtos().size(); a++) {//遍历该城市的所有地区

                    String areaName = provinceLocalList.get(i).getNvyouCityDtos().get(c).getNvyouAreaDtos().get(a).getAreaName();

                    // A null or empty area name is stored as "", so the entry still takes its
                    // place in the position order.
                    cityAreaList.add(TextUtils.isEmpty(areaName)?"":areaName);//添加该城市所有地区数据
                }
                provinceAList.add(cityAreaList);//添加该省所有地区数据
            }
            cityLocalList.add(cityList);
            areaLocalList.add(provinceAList);
        }
    }

    /**
     * 解析数据
     * @param data 解析数据
     *  @return 解析成bean
     */
    public ArrayList<LocalProvinceBean> parseData(String data) {
        // Each array element is turned back into a string and converted to a LocalProvinceBean
        // with Gson. On any exception, such as the "" that getJson returns after a failed read,
        // the stack trace is printed and the provinces parsed so far are returned, which may be
        // none.
        ArrayList<LocalProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(data);
            Gson gson=new Gson();
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                detail.add(gson.fromJson(object.toString(),LocalProvinceBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * Stops at the first failing check. Missing contact, missing phone and phone length each show
     * a toast; a missing detail or location returns false with no toast. The phone check counts
     * characters, so 12 digits are rejected and 11 pass.
     */
    private boolean isComplete() {
        if (TextUtils.isEmpty(binding.etContacts.getText().toString())) {
            ToastUtil.show("请填入联系人"); return false; }
        if (TextUtils.isEmpty(binding.etPhoneNumber.getText().toString())) {
            ToastUtil.show("请输入联系电话"); return false; }
        if (binding.etPhoneNumber.getText().toString().length() > 11) {
            ToastUtil.show("联系电话位数最多为11位"); return false; }
        if (TextUtils.isEmpty(binding.etAddressDetail.getText().toString()))
            return false;
        if (TextUtils.isEmpty(binding.tvChooseAddress.getText().toString()))
            return false;
        // Displayed address text is not enough: all three ViewModel selections must also be
        // non-null.
        return viewModel.getSelectProvince()!=null && viewModel.getSelectCity()!=null && viewModel.getSelectArea()!=null;
    }

    /**
     * Reads the asset line by line and joins the lines without separators, which keeps JSON valid,
     * decoding with the platform default charset. The reader is closed by try-with-resources. On
     * IOException the trace is printed and whatever was read is returned, "" if the open itself
     * failed.
     */
    public String getJson(String fileName, Context context) {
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
}
