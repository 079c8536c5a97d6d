/*
 * Holds the state for the user's address screens: the fetched address list, the mode the screen is
 * in (list, edit or create), the address being edited, and the province, city and area the user
 * has picked. Add, modify and delete each publish list mode to addressStatus on success and then
 * refetch the whole list, so addressList always ends up with the server's copy rather than a
 * locally patched one. switchStatus is the entry point for mode changes, and each mode it handles
 * resets the region picks. Network subscriptions are added to the inherited mCompositeDisposable,
 * which onCleared empties and sets to null.
 */
package com.alletro.main.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.alletro.commons.retrofit.CommonObserver;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.bean.LocalProvinceBean;
import com.alletro.main.bean.UserAddressBean;
import com.alletro.main.retorfit.MainApiUrl;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.List;

public class UserAddressViewModel extends BaseViewModel{

    /**
     * Values published through addressStatus to tell the observer which mode to show; switchStatus
     * maps each STATUS_* request onto one of these.
     */
    public static final Integer ADDRESS_LIST = 1;
    public static final Integer ADDRESS_REWRITE = 2;
    public static final Integer ADDRESS_CREATE = 3;

    /**
     * Inputs to switchStatus only; they are never published themselves, and a value outside these
     * four is ignored.
     */
    public static final int STATUS_ADD = 10;
    public static final int STATUS_REWRITE = 11;
    public static final int STATUS_FINISH_DETAIL = 12;
    public static final int STATUS_SUBMIT_SUCCESS = 13;


    private MutableLiveData<List<UserAddressBean>> addressList = new MutableLiveData<>();
    private MutableLiveData<Integer> addressStatus = new MutableLiveData<>();
    private MutableLiveData<UserAddressBean> currentAddress = new MutableLiveData<>();   // 修改地址时的地址

    /**
     * The user's current province, city and area picks; each is null until its setter runs, and
     * clearSelectAddress resets all three to null.
     */
    private LocalProvinceBean selectProvince;
    private LocalProvinceBean.LocalCityBean selectCity;
    private LocalProvinceBean.LocalAreaBean selectArea;


    public UserAddressViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Fetches every address and replaces addressList with the result; on failure the old list
     * stays and only the server message is shown.
     */
    public void requestUserAddress(){
        MainApiUrl.getInstance().getUserAddress(new CommonObserver<List<UserAddressBean>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                // Once onCleared has set the container to null, subscriptions that start later are
                // left untracked instead of failing on the null container.
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(List<UserAddressBean> data, String msg) {
                getAddressList().setValue(data);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    public void createNewUserAddress(UserAddressBean bean){
        MainApiUrl.getInstance().addUserAddress(bean,new CommonObserver<String>(){
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String data,String msg) {
                // postValue defers the mode change to the main thread, while requestUserAddress
                // starts its request at once, so the list refetch and the switch back to list mode
                // run independently.
                getAddressStatus().postValue(ADDRESS_LIST);
                requestUserAddress();
                ToastUtil.show("地址添加成功");

            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    public void rewriteNewUserAddress(UserAddressBean bean){
        MainApiUrl.getInstance().modifyUserAddress(bean,new CommonObserver<String>(){
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String data,String msg) {
                getAddressStatus().postValue(ADDRESS_LIST);
                requestUserAddress();
                ToastUtil.show("地址修改成功");
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    public void deleteUserAddress(Long id){
        MainApiUrl.getInstance().deleteUserAddress(id,new CommonObserver<String>(){
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                super.onSubscribe(d);
                if (mCompositeDisposable == null || mCompositeDisposable.isDisposed())
                    return;
                mCompositeDisposable.add(d);
            }

            @Override
            public void onSuccess(String data,String msg) {
                // Delete success refetches the list just like create and modify, but the toast
                // shows the server's message rather than a fixed text.
                getAddressStatus().postValue(ADDRESS_LIST);
                requestUserAddress();
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(String msg, int code) {
                ToastUtil.show(msg);
            }
        });
    }

    /**
     * Example: STATUS_REWRITE yields ADDRESS_REWRITE and, unlike the other cases, keeps
     * currentAddress, so the edit form can still read the address being modified.
     */
    public void switchStatus(int status){
        switch (status){
            case STATUS_ADD:
                getCurrentAddress().setValue(null);
                clearSelectAddress();
                getAddressStatus().setValue(ADDRESS_CREATE);
                break;

            case STATUS_REWRITE:
                clearSelectAddress();
                getAddressStatus().setValue(ADDRESS_REWRITE);
                break;

            case STATUS_FINISH_DETAIL:
                getCurrentAddress().setValue(null);
                clearSelectAddress();
                getAddressStatus().setValue(ADDRESS_LIST);
                break;

            // Same as finishing the detail view, plus a refetch so the list reflects what was just
            // submitted.
            case STATUS_SUBMIT_SUCCESS:
                getCurrentAddress().setValue(null);
                clearSelectAddress();
                getAddressStatus().setValue(ADDRESS_LIST);
                requestUserAddress();
                break;
        }
    }

    public void clearSelectAddress() {
        selectProvince = null;
        selectCity = null;
        selectArea = null;
    }

    public MutableLiveData<UserAddressBean> getCurrentAddress() {
        return currentAddress;
    }

    public void setCurrentAddress(MutableLiveData<UserAddressBean> currentAddress) {
        this.currentAddress = currentAddress;
    }

    public MutableLiveData<Integer> getAddressStatus() {
        return addressStatus;
    }

    public void setAddressStatus(MutableLiveData<Integer> addressStatus) {
        this.addressStatus = addressStatus;
    }

    public MutableLiveData<List<UserAddressBean>> getAddressList() {
        return addressList;
    }

    public void setAddressList(MutableLiveData<List<UserAddressBean>> addressList) {
        this.addressList = addressList;
    }

    public LocalProvinceBean getSelectProvince() {
        return selectProvince;
    }

    /**
     * Reuses the existing object when there is one, so a reference taken earlier from
     * getSelectProvince sees the new id and name; a fresh object is created only when the field is
     * null, for example after clearSelectAddress.
     */
    public void setSelectProvince(String name,Long id) {
        if (selectProvince == null){
            selectProvince = new LocalProvinceBean();
        }
        selectProvince.setProvinceId(id);
        selectProvince.setProvinceName(name);
    }

    public LocalProvinceBean.LocalCityBean getSelectCity() {
        return selectCity;
    }

    /**
     * Same reuse rule as setSelectProvince: the city object is changed in place unless it is null;
     * setSelectArea below works the same way.
     */
    public void setSelectCity(String name,Long id) {
        selectCity = selectCity;
        if (selectCity == null){
            selectCity = new LocalProvinceBean.LocalCityBean();
        }
        selectCity.setCityId(id);
        selectCity.setCityName(name);
    }

    public LocalProvinceBean.LocalAreaBean getSelectArea() {
        return selectArea;
    }

    public void setSelectArea(String name,Long id) {
        selectArea = selectArea;
        if (selectArea == null){
            selectArea = new LocalProvinceBean.LocalAreaBean();
        }
        selectArea.setAreaId(id);
        selectArea.setAreaName(name);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Clearing disposes the requests still registered, so their callbacks stop; setting the
        // field to null makes later onSubscribe calls skip registration.
        if (mCompositeDisposable != null){
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
}
