/*
 * Shows the user's saved addresses from the shared activity-scoped UserAddressViewModel: the
 * ViewModel's address list LiveData drives the RecyclerView, and a request starts once the view is
 * set up. The "type" argument decides what tapping an item does. Type 0 hands the address to the
 * detail screen through the ViewModel for editing; any other value returns it to the calling
 * activity as a result and finishes. Creating an address also goes through the ViewModel, from the
 * add button or from the empty view's button.
 */
package com.alletro.main.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.AppApplication;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.utils.ViewUtils;
import com.alletro.main.R;
import com.alletro.main.adapter.AddressAdapter;
import com.alletro.main.bean.UserAddressBean;
import com.alletro.main.databinding.FragmentUserAddressListBinding;
import com.alletro.main.viewmodel.UserAddressViewModel;

import java.io.Serializable;
import java.util.List;

public class UserAddressListFragment extends BaseFragment implements View.OnClickListener {

    FragmentUserAddressListBinding binding;
    UserAddressViewModel viewModel;
    AddressAdapter addressAdapter;

    /**
     * Stays 0, meaning edit mode, when there are no arguments or no "type" key.
     */
    private int type = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding= DataBindingUtil.inflate(inflater, R.layout.fragment_user_address_list,container,false);
        viewModel=new ViewModelProvider(requireActivity(),
                ViewModelProvider.AndroidViewModelFactory.getInstance(AppApplication.sInstance)).get(UserAddressViewModel.class);

        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setInitHeight(binding.statusView.getId());
        binding.toolbarTitle.tvTitle.setText("我的地址");
        binding.toolbarTitle.setClickListener(this);
        binding.setClickListener(this);

        // Pull-to-refresh is turned off; the layout only serves as a loading spinner, on before
        // the request and off when a list arrives.
        binding.refreshLayout.setEnabled(false);

        if (getArguments() != null) {
            type = getArguments().getInt("type", 0);
        }

        initObserve();
        binding.refreshLayout.setRefreshing(true);
        viewModel.requestUserAddress();
    }

    private void initObserve() {


        viewModel.getAddressList().observe(getViewLifecycleOwner(), new Observer<List<UserAddressBean>>() {
            @Override
            public void onChanged(List<UserAddressBean> userAddressBeans) {

                binding.refreshLayout.setRefreshing(false);

                // The adapter, empty view and item listener are set up on the first emission only;
                // later emissions just replace the adapter's data.
                if(binding.rvAddress.getAdapter()==null) {
                    addressAdapter=new AddressAdapter(userAddressBeans);
                    binding.rvAddress.setLayoutManager(new LinearLayoutManager(requireActivity(), LinearLayoutManager.VERTICAL, false));
                    binding.rvAddress.setAdapter(addressAdapter);
                    addressAdapter.setEmptyView(ViewUtils.getEmptyViewWithBtn(requireActivity(),
                            "您还没有添加地址", "新建地址", binding.rvAddress, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Posts the create status and a null current address; the
                                    // detail screen's observer treats null as a new address and
                                    // clears its form.
                                    viewModel.getAddressStatus().postValue(UserAddressViewModel.ADDRESS_CREATE);
                                    viewModel.getCurrentAddress().postValue(null);
                                }
                            }));

                    addressAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                            // Ignores taps while the data is empty or the tapped entry is null.
                            if ( addressAdapter.getData().isEmpty() || addressAdapter.getData().get(position) == null) {
                                return;
                            }

                            // Edit mode stores the current address and sets the three location
                            // selections from the item, so the detail form passes isComplete and
                            // can save without opening the picker.
                            if (type == 0) {
                                viewModel.switchStatus(UserAddressViewModel.STATUS_REWRITE);
                                viewModel.getCurrentAddress().postValue(addressAdapter.getData().get(position));
                                viewModel.setSelectProvince(addressAdapter.getData().get(position).getProvinceName(),addressAdapter.getData().get(position).getProvinceId());
                                viewModel.setSelectCity(addressAdapter.getData().get(position).getCityName(),addressAdapter.getData().get(position).getCityId());
                                viewModel.setSelectArea(addressAdapter.getData().get(position).getAreaName(),addressAdapter.getData().get(position).getAreaId());
                            } else {
                                Intent intent = new Intent();
                                Bundle bundle = new Bundle();
                                // The address goes into the result under the "data" key; the cast
                                // requires UserAddressBean to be Serializable.
                                bundle.putSerializable("data", (Serializable) addressAdapter.getData().get(position));
                                intent.putExtras(bundle);
                                requireActivity().setResult(Activity.RESULT_OK, intent);
                                requireActivity().finish();
                            }
                        }
                    });

                }else{
                    addressAdapter.setList(userAddressBeans);
                }

                // The bottom add button is hidden for a null or empty list, where the empty view
                // shows its own create button.
                if(userAddressBeans==null || userAddressBeans.isEmpty()){
                    binding.btnAdd.setVisibility(View.GONE);
                }else {
                    binding.btnAdd.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_back) {
            // Back here finishes the whole activity, while back on the detail screen only changes
            // the ViewModel status.
            requireActivity().finish();
        }else if(id==R.id.btn_add){
            viewModel.switchStatus(UserAddressViewModel.STATUS_ADD);
        }
    }
}
