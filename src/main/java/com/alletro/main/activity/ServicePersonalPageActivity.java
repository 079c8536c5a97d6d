/*
 * Shows a service provider's profile and lets them edit it, starting from the copy cached in
 * SPUtil under "user_info" and then replacing it with a fresh copy from the server. Each
 * successful fetch re-caches the data, rebinds it, rebuilds the summary texts, refreshes the
 * service-area line, pushes nickname and avatar to the IM preferences, and posts the result on
 * LiveDataBus. Most rows open an editor activity for a result, and any RESULT_OK triggers a full
 * refetch. Changing the avatar is a chain: pick an image, upload it, save the URL, update the IM
 * profile, then hide the loading popup. The region picker reads three index-aligned lists that are
 * built once from the bundled province.json asset.
 */
package com.alletro.main.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easeui.model.EaseEvent;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.bean.ExpertInfo;
import com.alletro.commons.bean.FileBean;
import com.alletro.commons.bean.NvyouServicerLabel;
import com.alletro.commons.liveData.LiveDataBus;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.ninegridpic.ImageInfo;
import com.alletro.commons.ninegridpic.preview.ImagePreviewActivity;
import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.CommonUtil;
import com.alletro.commons.utils.PictureSelectUtil;
import com.alletro.commons.utils.SPUtil;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.im.HXIMHelper;
import com.alletro.im.utils.PreferenceManager;
import com.alletro.main.R;
import com.alletro.main.bean.EditUserInfo;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.local.ServiceAddressChooseBean;
import com.alletro.main.databinding.ActivityServicePersonalPageBinding;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/****
 * 服务者 个人主页
 */
public class ServicePersonalPageActivity extends BaseActivity implements View.OnClickListener {
    private ActivityServicePersonalPageBinding binding;
    /**
     * Built on the first region click and reused for every later click.
     */
    private OptionsPickerView addressPicker;
    //省级数据集合
    private List<LocalProvinceBean> provinceLocalList=new ArrayList<>();
    //市级数据集合
    private ArrayList<ArrayList<String>> cityLocalList = new ArrayList<>();
    //区级数据集合
    private ArrayList<ArrayList<ArrayList<String>>> areaLocalList = new ArrayList<>();
    /**
     * Starts as the cached copy and may be null if nothing was cached, which is why the click
     * handlers check it; each successful fetch replaces it.
     */
    private ExpertInfo person;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before anything below touches views or click listeners.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_service_personal_page);
        //使用setInitHeight()动态设置状态栏占位view的高度
        setInitHeight(binding.statusView.getId());
        binding.setClickListener(this);
        binding.toolbar.setClickListener(this);
        binding.toolbar.tvTitle.setText("个人信息");
        //获取SP 用户信息
        person= SPUtil.getInstance().decodeParcelable("user_info",ExpertInfo.class);
        // Shows the cached data at once, so the screen is filled before the server answers.
        binding.setPerson(person);

        // Reads and parses the asset on the main thread; the region picker depends on the lists
        // this fills.
        initLocalData();
        requestUserInfo();
    }
    //从后台拉取用户信息数据
    private void requestUserInfo() {
        // Fetches by the current user id; on failure nothing happens and the cached values stay on
        // screen.
        MainApiUrl.getInstance().getExpertInfo(CommonAppConfig.getInstance().getUserId(), new CommonObserver<ExpertInfo>() {
            @Override
            public void onSuccess(ExpertInfo expertInfo , String message) {
                // A null body skips caching and rebinding, but the LiveDataBus post below still
                // runs and delivers null to listeners.
                if (expertInfo!=null) {
                    //专家数据存到SP
                    SPUtil.getInstance().encode("user_info", expertInfo);
                    person=expertInfo;
                    //设置新的数据到界面上
                    binding.setPerson(person);
                    // The summaries are rebuilt from the fresh object, not from the binding, so
                    // they always match the data just cached.
                    initServicelabel(person.getLabels());
                    initServiceAbility(person.getServiceCapability());
                    initServiceLanguage(person.getLanguageAbility());
                    // Also runs from onResume, so the service-area line is fetched on both paths.
                    requestAddressList();
                    if (!TextUtils.isEmpty(expertInfo.getUserNickname())){
                        //从服务器获取最新的昵称设置到IM
                        PreferenceManager.getInstance().setCurrentUserNick(expertInfo.getUserNickname());
                    }

                    if (!TextUtils.isEmpty(expertInfo.getUserHeader())){
                        //更换头像 url
                        PreferenceManager.getInstance().setCurrentUserAvatar(expertInfo.getUserHeader());
                    }
                    //存储用户信息到SP
                    SPUtil.getInstance().encode("user_info", expertInfo);
                }
                //通知用户信息已更新
                LiveDataBus.getInstance().get("user_info", ExpertInfo.class).setValue(expertInfo);
            }

            @Override
            public void onFailure(String message, int code) {

            }

        });

    }

    /**
     * Joins the non-empty language entries with "、"; for example ["English", "", "French"] gives
     * "English、French". A null or empty list, or one with only blank entries, clears the text.
     */
    private void initServiceLanguage(List<String> services) {
        if (services!=null && services.size()>0){
            StringBuilder stringBuilder=new StringBuilder();
            boolean first = true;
            for (int i = 0; i < services.size(); i++) {
                if (TextUtils.isEmpty(services.get(i))) {
                    continue;
                }
                // The first flag puts a separator only between kept entries, so skipped blanks
                // never leave a leading or doubled "、".
                if (first) {
                    stringBuilder.append(services.get(i));
                    first = false;
                } else {
                    stringBuilder.append("、");
                    stringBuilder.append(services.get(i));
                }
            }

            // The builder stays empty when every entry was blank.
            if (!TextUtils.isEmpty(stringBuilder.toString())){
                binding.tvServiceLanguageTalent.setText((stringBuilder.toString()));
            }else {
                binding.tvServiceLanguageTalent.setText("");
            }
        }else {
            binding.tvServiceLanguageTalent.setText("");
        }
    }
    //获取服务城市
    private void requestAddressList() {

        // Summarises the service areas as the first area's name plus a count. For example, three
        // entries whose first is "Shanghai" give "Shanghai等3个".
        MainApiUrl.getInstance().getServiceAddressList(CommonAppConfig.getInstance().getUserId(), new CommonObserver<List<ServiceAddressChooseBean>>() {
            @Override
            public void onSuccess(List<ServiceAddressChooseBean> list , String message) {
                // An empty result clears the summary.
                if (list == null || list.size() <= 0) {
                    binding.tvServiceCitiesTalent.setText("");
                    return;
                }
                int addressCount = list.size();
                StringBuilder addressStr = new StringBuilder();
                addressStr.append(list.get(0).getServiceAreaName());
                // A single area is shown by name alone, with no count.
                if (addressCount > 1) {
                    addressStr.append("等" + addressCount + "个");
                }

                binding.tvServiceCitiesTalent.setText(addressStr.toString());
            }

            // On failure the previous summary text is left as it was.
            @Override
            public void onFailure(String message, int code) {

            }

        });
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the area summary is
        // refreshed whenever the screen comes back to the foreground.
        requestAddressList();
    }
    /**
     * Uses the same joining rule as the language summary, but writes the city names into the
     * service-cities text.
     */
    private void initServiceCities(List<String> serviceCities) {
        if (serviceCities == null || serviceCities.size() <= 0) {
            binding.tvServiceCitiesTalent.setText("");
        } else {
            StringBuilder sbCities = new StringBuilder();
            boolean first = true;
            for (int i = 0; i < serviceCities.size(); i++) {
                if (TextUtils.isEmpty(serviceCities.get(i))) {
                    continue;
                }
                if (first) {
                    sbCities.append(serviceCities.get(i));
                    first = false;
                } else {
                    sbCities.append("、");
                    sbCities.append(serviceCities.get(i));
                }
            }
            if (!TextUtils.isEmpty(sbCities.toString())) {
                binding.tvServiceCitiesTalent.setText((sbCities.toString()));
            } else {
                binding.tvServiceCitiesTalent.setText("");
            }
        }
    }

    /**
     * Joins the getServicerLabel value of each label with "、", skipping labels whose text is
     * empty, and writes the result to the service-flags text.
     */
    private void initServicelabel(List<NvyouServicerLabel> labels) {
        if (labels!=null && labels.size()>0){
            StringBuilder stringBuilder=new StringBuilder();
            boolean first = true;
            for (int i = 0; i < labels.size(); i++) {
                // The blank check is on the label's text, not on the element, so each element must
                // be non-null.
                if (TextUtils.isEmpty(labels.get(i).getServicerLabel())) {
                    continue;
                }
                if (first) {
                    stringBuilder.append(labels.get(i).getServicerLabel());
                    first = false;
                } else {
                    stringBuilder.append("、");
                    stringBuilder.append(labels.get(i).getServicerLabel());
                }
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())){
                binding.tvServiceFlags.setText((stringBuilder.toString()));
            }else {
                binding.tvServiceFlags.setText("");
            }
        }else {
            binding.tvServiceFlags.setText("");
        }
    }

    /**
     * Uses the same joining rule as initServicelabel, applied to the service-capability labels and
     * written to the service-talent text.
     */
    private void initServiceAbility(List<NvyouServicerLabel> serviceability) {
        if (serviceability!=null && serviceability.size()>0){
            StringBuilder stringBuilder=new StringBuilder();
            boolean first = true;
            for (int i = 0; i < serviceability.size(); i++) {
                if (TextUtils.isEmpty(serviceability.get(i).getServicerLabel())) {
                    continue;
                }
                if (first) {
                    stringBuilder.append(serviceability.get(i).getServicerLabel());
                    first = false;
                } else {
                    stringBuilder.append("、");
                    stringBuilder.append(serviceability.get(i).getServicerLabel());
                }
            }
            if (!TextUtils.isEmpty(stringBuilder.toString())) {
                binding.tvServiceTalent.setText((stringBuilder.toString()));
            } else {
                binding.tvServiceTalent.setText("");
            }
        }else {
            binding.tvServiceTalent.setText("");
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_back) {
            finish();
        } else if (id == R.id.iv_user_head) {
            // With no avatar URL there is nothing to preview, so the click is ignored.
            if (person == null || TextUtils.isEmpty(person.getUserHeader())){
                return;
            }
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setThumbnailUrl(person.getUserHeader());
            // The preview receives the avatar view's size and its position in the window; the Y
            // coordinate has the status bar height subtracted.
            imageInfo.imageViewWidth = binding.ivUserHead.getWidth();
            imageInfo.imageViewHeight = binding.ivUserHead.getHeight();
            int[] location = new int[2];
            binding.ivUserHead.getLocationInWindow(location);
            imageInfo.imageViewX = location[0];
            imageInfo.imageViewY = location[1]-CommonUtil.getStatusBarHeight(this);
            // The list holds one entry, and CURRENT_ITEM 0 selects it.
            List<ImageInfo> imageInfoList = new ArrayList<>(1);
            imageInfoList.add(imageInfo);
            Intent intent = new Intent(this, ImagePreviewActivity.class);//启动Activity:ImagePreviewActivity
            Bundle bundle = new Bundle();
            bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfoList);
            bundle.putInt("CURRENT_ITEM", 0);//点击位置
            intent.putExtras(bundle);
            startActivity(intent);
            // Passing 0 for both animations turns off the default window transition.
            overridePendingTransition(0, 0);
        } else if (id == R.id.rl_head) {
            // Reads only the first selected item and uploads the first path that applies: the
            // compressed path, else the cropped path, else on Android Q and later the sandbox copy
            // if it is non-empty or the real path, else the original path.
            PictureSelectUtil.selectHead(this, new OnResultCallbackListener<LocalMedia>() {
                @Override
                public void onResult(List<LocalMedia> result) {
                    //压缩图片
                    if (result.get(0).isCompressed()) {
                        //1：压缩地址
                        upLoadOne(result.get(0).getCompressPath());
                        return;
                    }
                    if (result.get(0).isCut()) {
                        //2：裁剪地址
                        upLoadOne(result.get(0).getCutPath());
                        return;
                    }
                    // On Q and later getAndroidQToPath is tried first, and getRealPath is used
                    // when it is empty.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        if (!TextUtils.isEmpty(result.get(0).getAndroidQToPath())) {
                            upLoadOne(result.get(0).getAndroidQToPath());
                        }  else {
                            upLoadOne(result.get(0).getRealPath());
                        }
                    } else {
                        //3:原图地址
                        upLoadOne(result.get(0).getPath());
                    }


                }

                // Cancelling the picker leaves the avatar unchanged.
                @Override
                public void onCancel() {

                }
            });
        } else if (id == R.id.rl_nickName) {
            //修改昵称
            Intent intentNickName = new Intent(ServicePersonalPageActivity.this, NickNameModifyActivity.class);
            // Like every editor opened here, the result is handled only by resultCode in
            // onActivityResult; the request code is never checked.
            startActivityForResult(intentNickName, 10);
        } else if (id == R.id.rl_region) {
            if (addressPicker==null) {
                //初始化
                addressPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        String str_privince = provinceLocalList.size() > 0 ? provinceLocalList.get(options1).getPickerViewText() : "";
                        String str_city = cityLocalList.size() > 0
                                && cityLocalList.get(options1).size() > 0
                                ? cityLocalList.get(options1).get(options2) : "";
                        String str_area = cityLocalList.size() > 0
                                && areaLocalList.get(options1).size() > 0
                                && areaLocalList.get(options1).get(options2).size() > 0
                                ? areaLocalList.get(options1).get(options2).get(options3) : "";
                        // All three parts must be non-empty; area names that were blank in the
                        // asset are stored as "", so choosing one ends in the failure toast.
                        if (!TextUtils.isEmpty(str_privince) && !TextUtils.isEmpty(str_city) && !TextUtils.isEmpty(str_area)) {
                            changeServiceRegion(String.format("%s %s %s",str_privince, str_city, str_area));
                        } else {
                            ToastUtil.show("地址选择失败");
                        }
                    }
                }).setTitleText("城市选择")
                        .setDividerColor(Color.BLACK)
                        .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                        .setContentTextSize(20)
                        .build();
                if (provinceLocalList.size() > 0 && cityLocalList.size() > 0 && areaLocalList.size() > 0) {
                    addressPicker.setPicker(provinceLocalList, cityLocalList, areaLocalList);//三级选择器
                    addressPicker.show();
                } else {
                    addressPicker.show();
                }
            }
            // Runs on every click, so the picker is refilled with the lists each time; if any list
            // is empty it is shown without data.
            if (provinceLocalList.size() > 0 && cityLocalList.size() > 0 && areaLocalList.size() > 0) {
                addressPicker.setPicker(provinceLocalList, cityLocalList, areaLocalList);//三级选择器
                addressPicker.show();
            } else {
                addressPicker.show();
            }
        } else if (id == R.id.rl_service_flags) {
            // Type 1 opens the label editor for service flags, and the current labels are passed
            // only when there is at least one.
            Intent intentServiceLabel = new Intent(ServicePersonalPageActivity.this, ServiceLabelActivity.class);
            Bundle bundles = new Bundle();
            bundles.putInt("type", 1 );//标签
            if (person!=null) {
                if (person.getLabels()!=null && person.getLabels().size()>0){
                    bundles.putSerializable("labels", (Serializable) person.getLabels());
                }
            }
            intentServiceLabel.putExtras(bundles);
            startActivityForResult(intentServiceLabel, 122);
        } else if (id == R.id.rl_service_introduce) {
            Intent intentServiceIntroduce = new Intent(ServicePersonalPageActivity.this, ServiceIntroduceActivity.class);
            // Passes the current description, or null when no profile is loaded, so the editor
            // starts empty.
            intentServiceIntroduce.putExtra("servicerDescribe",person != null ? person.getServicerDescribe() : null);
            startActivityForResult(intentServiceIntroduce, 124);
        } else if (id == R.id.rl_service_language_talent) {
            // Opens only when a profile is loaded, since the current languages come from it.
            if (person!=null) {
                Intent intentServiceLabel1 = new Intent(ServicePersonalPageActivity.this, ServiceLanguageActivity.class);
                Bundle bundles1 = new Bundle();
                bundles1.putSerializable("language", (Serializable) person.getLanguageAbility());
                intentServiceLabel1.putExtras(bundles1);
                startActivityForResult(intentServiceLabel1, 125);
            }
        } else if (id == R.id.rl_service_talent) {
            Intent intentServiceLabel2 = new Intent(ServicePersonalPageActivity.this, ServiceLabelActivity.class);
            Bundle bundles2 = new Bundle();
            // Type 3 reuses the label editor for service capabilities; request code 123.
            bundles2.putInt("type", 3 );//标签
            if (person!=null) {
                if (person.getServiceCapability()!=null && person.getServiceCapability().size()>0){
                    bundles2.putSerializable("labels", (Serializable) person.getServiceCapability());
                }
            }
            intentServiceLabel2.putExtras(bundles2);
            startActivityForResult(intentServiceLabel2, 123);
        } else if (id == R.id.rl_service_cities_talent) {
            // Opens only with a loaded profile and passes its city list as the starting selection.
            if (person!=null) {
                Intent intentServiceLabel3 = new Intent(ServicePersonalPageActivity.this, ServiceCitiesActivity.class);
                Bundle bundles3 = new Bundle();
                bundles3.putSerializable("serviceCities", (Serializable) person.getServiceCitys());
                intentServiceLabel3.putExtras(bundles3);
                startActivityForResult(intentServiceLabel3, 128);
            }
        }
    }

    /**
     * Sends an edit that sets only the region, as one "province city area" string, and refetches
     * the whole profile on success.
     */
    private void changeServiceRegion(String province) {
        EditUserInfo editUserInfo=new EditUserInfo();
        editUserInfo.setServicerRegion(province);

        WLog.e("小二区域",editUserInfo.toString());
        MainApiUrl.getInstance().editUserInfo(editUserInfo, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                // The subscription joins the base class's disposable set only while that set is
                // live, so it is disposed along with the activity's other requests.
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(String bean , String message) {
                requestUserInfo();
            }

            @Override
            public void onFailure(String message, int code) {
                // A failure shows the server's message and hides the loading popup.
                ToastUtil.show(message);
                loadingPopupView.dismiss();
            }

        });
    }

    /**
     * Shows the loading popup, which stays up through the whole avatar chain until a failure or
     * the IM callback hides it.
     */
    private void upLoadOne(String path) {
        loadingPopupView.show();
        MainApiUrl.getInstance().upLoadImage(new File(path), new CommonObserver<FileBean>() {
            @Override
            public void onSuccess(FileBean bean  , String message) {
                // A response without a URL counts as a failed upload, and the profile is not
                // edited.
                if (bean==null || bean.getUrl()==null){
                    ToastUtil.show("图片上传失败");
                    loadingPopupView.dismiss();
                    return;
                }
                // The edit carries only the new avatar URL.
                EditUserInfo userInfo=new EditUserInfo();
                userInfo.setUserHeader(bean.getUrl());

                editUserHead(userInfo);
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show(message);
                loadingPopupView.dismiss();
            }

        });
    }

    /**
     * Saves the uploaded avatar URL to the profile; the loading popup is left up on success, and
     * editIMHeader's callbacks hide it.
     */
    private void editUserHead(EditUserInfo userInfo) {
        MainApiUrl.getInstance().editUserInfo(userInfo, new CommonObserver<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
                    mCompositeDisposable.add(d);
                }
            }

            @Override
            public void onSuccess(String bean  , String message) {
                // Shows the new avatar at once from the uploaded URL rather than waiting for the
                // refetch.
                Glide.with(ServicePersonalPageActivity.this).load(userInfo.getUserHeader()).into(binding.ivUserHead);
                // The IM profile is updated separately, so the chat avatar follows the profile
                // change.
                editIMHeader(userInfo.getUserHeader());
                //头像更换之后 重新拉取用户信息
                requestUserInfo();
            }

            @Override
            public void onFailure(String message, int code) {
                ToastUtil.show(message);
                loadingPopupView.dismiss();
            }

        });
    }

    /**
     * Updates the avatar attribute of the user's own IM profile. Both callbacks post to the UI
     * thread, because the popup and LiveData.setValue must be used on the main thread.
     */
    private void editIMHeader(final String newHeadUrl) {
        //更新IM用户的头像属性
        EMClient.getInstance().userInfoManager().updateOwnInfoByAttribute(EMUserInfo.EMUserInfoType.AVATAR_URL, newHeadUrl, new EMValueCallBack<String>() {

            @Override
            public void onSuccess(String value) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Updates both local IM avatar stores, then posts an "avatar_change"
                        // contact event whose message carries the new URL.
                        PreferenceManager.getInstance().setCurrentUserAvatar(newHeadUrl);
                        HXIMHelper.getInstance().getUserProfileManager().setCurrentUserAvatar(newHeadUrl);

                        EaseEvent event = EaseEvent.create("avatar_change", EaseEvent.TYPE.CONTACT);
                        event.message = newHeadUrl;
                        LiveDataXBus.get().with("avatar_change").setValue(event);

                        WLog.e( "IM头像更新 成功", " ");
                        loadingPopupView.dismiss();
                    }
                });

            }

            @Override
            public void onError(int error, String errorMsg) {
                // On error only the log and the popup change; the local IM avatar stores keep
                // their old URL, though the screen already shows the new image.
                WLog.e( "IM头像更新 失败", "errorMsg:"+errorMsg+" errorCode:"+error);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        loadingPopupView.dismiss();
                    }
                });
            }
        });
    }
    /**
     * Builds the picker data: cityLocalList[i] holds the city names of province i, and
     * areaLocalList[i][j] holds the area names of city j in province i. For example, a province
     * with two cities of 3 and 4 areas adds one 2-name list and one list of lists sized 3 and 4.
     * The lists are appended to, so this runs once, from onCreate.
     */
    private void initLocalData() {
        //省级数据集合
        provinceLocalList = parseData(getJson("province.json",this));

        for (int i = 0; i < provinceLocalList.size(); i++) {
            //某省级所下的市级集合
            ArrayList<String> cityArrayList = new ArrayList<>();
            //某省级所下的区级集合的集合
            ArrayList<ArrayList<String>> proAreaArrayList=new ArrayList<>();
            // Each province and city must have non-null city and area lists, or this loop throws.
            for (int j = 0; j < provinceLocalList.get(i).getNvyouCityDtos().size(); j++) {
                cityArrayList.add(provinceLocalList.get(i).getNvyouCityDtos().get(j).getCityName());
                //某市下的区级集合
                ArrayList<String> cityAreaList = new ArrayList<>();
                for (int k = 0; k < provinceLocalList.get(i).getNvyouCityDtos().get(j).getNvyouAreaDtos().size(); k++) {
                    String areaString = provinceLocalList.get(i).getNvyouCityDtos().get(j).getNvyouAreaDtos().get(k).getAreaName();
                    // A null or empty area name is stored as "" to keep the area indexes aligned
                    // with the picker's columns.
                    if (TextUtils.isEmpty(areaString)){
                        areaString="";
                    }
                    cityAreaList.add(areaString);//该市区级数据添加到集合
                }
                /**
                 * 添加城市所属的区集合
                 */
                proAreaArrayList.add(cityAreaList);
            }

            /**
             * 添加所有省下属的市级集合
             */
            cityLocalList.add(cityArrayList);
            /**
             * 添加该省下所有的市级所属的区级集合
             */
            areaLocalList.add(proAreaArrayList);
        }
    }
    /**
     * Deserialises each array element into a LocalProvinceBean with Gson. Any exception, including
     * invalid JSON, an empty string or a non-object element, stops parsing and returns only the
     * entries read before it.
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
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

    /**
     * 读取assets本地JSON文件
     *
     * @return
     */
    public String getJson(String fileName, Context context) {
        //将json数据变成字符串
        StringBuilder stringBuilder = new StringBuilder();
        // Lines are appended without line breaks, and on an IOException the text read so far is
        // returned, an empty string if the asset could not be opened; try-with-resources closes
        // the reader either way.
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
    //监听 修改结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any editor returning RESULT_OK triggers a full profile refetch, whatever the request
        // code; a cancelled edit refetches nothing.
        if (resultCode==RESULT_OK){
            requestUserInfo();
        }
    }
    @Override
    protected void changeStatusBar() {
        statusBarChoose(2);
    }

}
