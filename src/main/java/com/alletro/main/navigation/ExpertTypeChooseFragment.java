/*
 * Shows a list of expert types and a fixed set of reasons, then sends the chosen type on to the
 * next identification screen. onCreateView inflates the data-bound layout. onActivityCreated then
 * wires the submit button, fills the type list from ExpertTypeBean and fills the reason list. The
 * type adapter holds the current selection id. The item click handler updates it, and the submit
 * handler reads it and passes it under the key "expertType" in a Bundle to a navigation action.
 */
package com.alletro.main.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.navigation.Navigation;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hyphenate.easeui.modules.menu.MenuItemBean;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.bean.ExpertTypeBean;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.BecomeReasonAdapter;
import com.alletro.main.adapter.ServiceTypeChooseAdapter;
import com.alletro.main.databinding.FragmentExperttypeChooseBinding;

import java.util.ArrayList;
import java.util.List;

public class ExpertTypeChooseFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and read in onActivityCreated, so onActivityCreated depends on
     * onCreateView having run first.
     */
    FragmentExperttypeChooseBinding binding;

    BecomeReasonAdapter becomeReasonAdapter;
    ServiceTypeChooseAdapter chooseAdapter;

    public static ExpertTypeChooseFragment newInstance() {
        return new ExpertTypeChooseFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false for attach leaves it to the fragment framework to add the returned root to
        // the container.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_experttype_choose, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setInitHeight(binding.statusView.getId());

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached before chooseAdapter is assigned further down, so a
                // click in that window does nothing here.
                if (chooseAdapter == null) {
                    return;
                }
                // A negative id means no type is selected, so the user gets a toast and no
                // navigation happens.
                if (chooseAdapter.getSelectId() < 0) {
                    ToastUtil.show("请先选择小二类型");
                } else if (chooseAdapter.getSelectId() == 4) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("expertType", chooseAdapter.getSelectId());
                    Navigation.findNavController(v).navigate(R.id.action_expertTypeChooseFragment_to_touristGroupIdentifyFragment, bundle);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("expertType", chooseAdapter.getSelectId());
                    Navigation.findNavController(v).navigate(R.id.action_expertTypeChooseFragment_to_expertIdentifyFragment, bundle);
                }
            }
        });

        chooseAdapter = new ServiceTypeChooseAdapter(ExpertTypeBean.getExpertTypeList());
        binding.rvList.setAdapter(chooseAdapter);
        chooseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The adapter is handed the tapped item's id rather than its position, and the
                // submit button's enabled state follows the boolean that selectedNew returns.
                if (chooseAdapter.selectedNew(chooseAdapter.getData().get(position).getId())) {
                    binding.tvSubmit.setEnabled(true);
                } else {
                    binding.tvSubmit.setEnabled(false);
                }
            }
        });


        // Builds six reasons, each with zeros for its first three constructor arguments, a label
        // and a drawable. They show in the order they are added, and setList hands over the whole
        // list once it is built.
        becomeReasonAdapter = new BecomeReasonAdapter();
        binding.rvReason.setAdapter(becomeReasonAdapter);
        List<MenuItemBean> reasons = new ArrayList<>();
        MenuItemBean serviceReason1 = new MenuItemBean(0, 0, 0, "终身无提点");
        serviceReason1.setResourceId(R.drawable.ic_icon_service_reason1);
        reasons.add(serviceReason1);
        MenuItemBean serviceReason2 = new MenuItemBean(0, 0, 0, "接单不用愁");
        serviceReason2.setResourceId(R.drawable.ic_icon_service_reason2);
        reasons.add(serviceReason2);
        MenuItemBean serviceReason3 = new MenuItemBean(0, 0, 0, "分销赚佣金");
        serviceReason3.setResourceId(R.drawable.ic_icon_service_reason3);
        reasons.add(serviceReason3);
        MenuItemBean serviceReason4 = new MenuItemBean(0, 0, 0, "商旅户推荐");
        serviceReason4.setResourceId(R.drawable.ic_icon_service_reason4);
        reasons.add(serviceReason4);
        MenuItemBean serviceReason5 = new MenuItemBean(0, 0, 0, "直播带货多");
        serviceReason5.setResourceId(R.drawable.ic_icon_service_reason5);
        reasons.add(serviceReason5);
        MenuItemBean serviceReason6 = new MenuItemBean(0, 0, 0, "她经济分享");
        serviceReason6.setResourceId(R.drawable.ic_icon_service_reason6);
        reasons.add(serviceReason6);
        becomeReasonAdapter.setList(reasons);
    }
}
