/*
 * Shows a registration-complete page whose only button opens the expert management screen through
 * an ARouter path and closes the current activity.
 */
package com.alletro.main.navigation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alletro.main.R;
import com.alletro.main.databinding.FragmentExpertSuccessBinding;

/**
 * 小二注册成功提示页面
 */
public class ExpertSuccessFragment extends Fragment {

    FragmentExpertSuccessBinding binding;

    /**
     * Returns a new fragment with no arguments bundle.
     */
    public static ExpertSuccessFragment newInstance(String param1, String param2) {
        return new ExpertSuccessFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_success, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The listener is attached in onActivityCreated, after onCreateView has inflated the
        // binding.
        binding.tvOver.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target is reached by route path, so it must be registered under that exact
                // path; the host activity finishes afterwards.
                ARouter.getInstance().build("/main/ExpertManagerActivity").navigation();
                getActivity().finish();
            }
        });
    }

}
