/*
 * Lists an expert's travel notes, using the ExpertDetailViewModel that the activity holds.
 * onActivityCreated gets the view model, builds the list, then calls requestExpertRouteList. The
 * adapter wraps travelNoteBeanList, which starts empty. Tapping the share, like or comment area of
 * a row shows a toast.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.citypacker.VerticalDividerItemDecoration;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.TravelNoteAdapter;
import com.alletro.main.bean.TravelNoteBean;
import com.alletro.main.databinding.FragmentTravelNoteBinding;
import com.alletro.main.viewmodel.ExpertDetailViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游笔记
 */
public class TravelNoteFragment extends Fragment {

    private FragmentTravelNoteBinding binding;
    private TravelNoteAdapter travelNoteAdapter;
    ExpertDetailViewModel viewModel;

    /**
     * The adapter is handed this list object itself, so it starts with no rows.
     */
    List<TravelNoteBean> travelNoteBeanList = new ArrayList<>();

    public TravelNoteFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_travel_note, container, false);

        return binding.getRoot();
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Default factory at activity scope, so other fragments of the same activity share the
        // instance.
        viewModel = new ViewModelProvider(requireActivity()).get(ExpertDetailViewModel.class);
        initView();
        initObserve();

        viewModel.requestExpertRouteList();

    }

    private void initView() {

        // Built before the request below, so the list is in place before any data can arrive.
        travelNoteAdapter = new TravelNoteAdapter(travelNoteBeanList);
        binding.rvTravelNote.setLayoutManager(new LinearLayoutManager(requireActivity(), RecyclerView.VERTICAL, false));
        binding.rvTravelNote.addItemDecoration(new VerticalDividerItemDecoration(requireActivity()));
        binding.rvTravelNote.setAdapter(travelNoteAdapter);
        // The child-click listener fires only for view ids registered here.
        travelNoteAdapter.addChildClickViewIds(R.id.ll_share, R.id.ll_like, R.id.ll_comment);
        travelNoteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        travelNoteAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Compares the clicked child's id with the three registered ids; each one shows
                // its own toast.
                int viewId = view.getId();
                if (viewId == R.id.ll_share) {
                    ToastUtil.show("分享");
                } else if (viewId == R.id.ll_comment) {
                    ToastUtil.show("评论");
                } else if (viewId == R.id.ll_like) {
                    ToastUtil.show("点赞");
                }
            }
        });


    }

    private void initObserve() {

    }


}
