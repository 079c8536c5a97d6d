/*
 * Shows expert videos as a two-column grid, wiring up the RecyclerView once the fragment's
 * activity has been created.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.custom.GridDividerItemTwoDecoration;
import com.alletro.main.R;
import com.alletro.main.adapter.ExpertVideoAdapter;
import com.alletro.main.bean.ExpertVideoBean;
import com.alletro.main.databinding.FragmentExpertVideoBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 达人视频Fragment
 */
public class ExpertVideoFragment extends Fragment {

    private FragmentExpertVideoBinding binding;

    ExpertVideoAdapter expertVideoAdapter;
    /**
     * The adapter wraps this list directly; it is created once per fragment instance and is empty
     * until items are added to it.
     */
    List<ExpertVideoBean> expertVideoBeanList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_expert_video, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is set in onCreateView, which runs before this callback, so initView can use it.
        initView();
    }

    private void initView() {
        expertVideoAdapter = new ExpertVideoAdapter(expertVideoBeanList);
        // Two spans per row, so each video cell takes half the grid width.
        binding.rvVideo.setLayoutManager(new GridLayoutManager(requireActivity(), 2));
        binding.rvVideo.setAdapter(expertVideoAdapter);
        binding.rvVideo.addItemDecoration(new GridDividerItemTwoDecoration());
        expertVideoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            }
        });
    }
}
