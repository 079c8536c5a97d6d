/*
 * Hosts an address list fragment and an address detail fragment in one container and switches
 * between them by showing and hiding them. UserAddressViewModel's address status drives the
 * switch. onCreate creates both fragments on a fresh start, or finds them again by tag after
 * recreation, then initObserve maps each status value to a show/hide transaction. Back from the
 * detail view posts the list status instead of closing, so only the list view or an unset status
 * finishes the activity.
 */
package com.alletro.main.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseActivity;
import com.alletro.commons.utils.ClickUtil;
import com.alletro.main.R;
import com.alletro.main.fragments.UserAddressDetailFragment;
import com.alletro.main.fragments.UserAddressListFragment;
import com.alletro.main.viewmodel.UserAddressViewModel;

/**
 * 用户收货地址
 */
@Route(path = "/main/UserAddressActivity")
public class UserAddressActivity extends BaseActivity {

    public static final int TYPE_COMMON = 0;
    public static final int TYPE_CHOOSE = 1;

    /**
     * Tags let the restored fragments be found again after the activity is recreated.
     */
    private static final String TAG_LIST = "address_list";
    private static final String TAG_DETAIL = "address_detail";

    Fragment addressListFragment, addressDetailFragment;
    UserAddressViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_user_address);

        // The ViewModel is scoped to this activity, so its status survives configuration changes
        // along with the restored fragments.
        viewModel = new ViewModelProvider(this

                , ViewModelProvider
                .AndroidViewModelFactory
                .getInstance(
                        AppApplication.sInstance)).get(UserAddressViewModel.class);

        // A non-null saved state means the FragmentManager has already restored both fragments;
        // adding them again would put duplicates in the container.
        if (savedInstanceState == null) {
            addressListFragment = new UserAddressListFragment();
            // The list fragment receives the activity's intent extras as its arguments.
            addressListFragment.setArguments(getIntent().getExtras());
            addressDetailFragment = new UserAddressDetailFragment();

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, addressListFragment, TAG_LIST)
                    .add(R.id.container, addressDetailFragment, TAG_DETAIL)
                    .show(addressListFragment)
                    .hide(addressDetailFragment)
                    .commit();
        } else {
            addressListFragment = getSupportFragmentManager().findFragmentByTag(TAG_LIST);
            addressDetailFragment = getSupportFragmentManager().findFragmentByTag(TAG_DETAIL);
        }

        initObserve();
    }


    private void initObserve() {
        viewModel.getAddressStatus().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer index) {

                if (UserAddressViewModel.ADDRESS_LIST.equals(index)) {
                    // The keyboard is hidden when returning to the list, since it may still be
                    // open from editing in the detail view.
                    ClickUtil.hideSoftKeyboard(UserAddressActivity.this);
                    getSupportFragmentManager().beginTransaction().show(addressListFragment).hide(addressDetailFragment).commit();
                } else if (UserAddressViewModel.ADDRESS_REWRITE.equals(index)) {
                    // Rewriting and creating both show the same detail fragment.
                    getSupportFragmentManager().beginTransaction().show(addressDetailFragment).hide(addressListFragment).commit();
                } else if (UserAddressViewModel.ADDRESS_CREATE.equals(index)) {
                    getSupportFragmentManager().beginTransaction().show(addressDetailFragment).hide(addressListFragment).commit();
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // A status that was never set is treated like the list state, so back closes the activity.
        Integer aLong = viewModel.getAddressStatus().getValue();
        if (aLong == null) {
            finish();
        }else{
            if (aLong.equals(UserAddressViewModel.ADDRESS_LIST)) {
                finish();
            } else {
                // postValue delivers the new status asynchronously, and the observer then performs
                // the switch back to the list.
                viewModel.getAddressStatus().postValue(UserAddressViewModel.ADDRESS_LIST);
            }
        }
    }
}
