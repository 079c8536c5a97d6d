/*
 * Builds the destination screen: an auto-looping image banner, a vertical category column, and a
 * second list showing the product groups of the selected category. Both lists start empty. Tapping
 * a category moves the highlight to it, scrolls it into view and replaces the second list with
 * that category's groups. The banner is registered with the view lifecycle and is also started,
 * stopped and destroyed from onStart, onStop and onDestroy.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.alletro.commons.base.BaseFragment;
import com.alletro.commons.custom.CenterLineLayoutManager;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.main.R;
import com.alletro.main.adapter.ClassifyBtnSelectedAdapter;
import com.alletro.main.adapter.OuterLayerAdapter;
import com.alletro.main.bean.ClassifyListBean;
import com.alletro.main.databinding.FragmentDestinationBinding;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 目的地
 */
public class DestinationFragment extends BaseFragment {

    FragmentDestinationBinding binding;
    private ClassifyBtnSelectedAdapter classifyBtnSelectedAdapter;
    private OuterLayerAdapter outerLayerAdapter;
    /**
     * The category adapter is built over this list in initView; rightList likewise backs the group
     * list until showRight replaces the adapter's contents.
     */
    List<ClassifyListBean> leftList;
    List<ClassifyListBean> rightList;

    public static DestinationFragment newInstance() {
        return new DestinationFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_destination, container, false);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView reads binding, which onCreateView sets, so it must run after that callback; by
        // this point the view and its lifecycle owner exist.
        initView();
    }

    private void initView() {
        // The banner gets four copies of the same image address, and Glide loads each one into the
        // holder's ImageView when that page is bound.
        List<String> datas = new ArrayList<>();
        datas.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3442064463,2328421976&fm=26&gp=0.jpg");
        datas.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3442064463,2328421976&fm=26&gp=0.jpg");
        datas.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3442064463,2328421976&fm=26&gp=0.jpg");
        datas.add("https://ss1.bdstatic.com/70cFvXSh_Q1YnxGkpoWK1HF6hhy/it/u=3442064463,2328421976&fm=26&gp=0.jpg");
        BannerImageAdapter bannerImageAdapter = new BannerImageAdapter<String>(datas) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(getActivity()).load(data).into(holder.imageView);
            }
        };

        // Pages advance every 5000 ms. The view lifecycle observer ties the banner to the view, in
        // addition to the explicit start and stop calls below.
        binding.bannerDestination.addBannerLifecycleObserver(getViewLifecycleOwner()).setAdapter(bannerImageAdapter).setIndicator(new CircleIndicator(getActivity())).setLoopTime(5000).start();

        leftList = new ArrayList<>();
        classifyBtnSelectedAdapter = new ClassifyBtnSelectedAdapter(leftList);
        CenterLineLayoutManager centerLayoutManager = new CenterLineLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvFirst.setLayoutManager(centerLayoutManager);
        // With no item animator, the two notifyItemChanged calls made on a tap redraw the rows
        // immediately instead of cross-fading them.
        binding.rvFirst.setItemAnimator(null);
        binding.rvFirst.setAdapter(classifyBtnSelectedAdapter);
        binding.rvFirst.setHasFixedSize(true);
        classifyBtnSelectedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The old position is read before it is overwritten so both rows can be refreshed.
                // For example, moving from 2 to 5 redraws row 2 without the highlight and row 5
                // with it.
                int oldPosition = classifyBtnSelectedAdapter.getCurrentPosition();
                classifyBtnSelectedAdapter.setCurrentPosition(position);
                classifyBtnSelectedAdapter.notifyItemChanged(oldPosition);
                classifyBtnSelectedAdapter.notifyItemChanged(position);
                binding.rvFirst.smoothScrollToPosition(position);
                showRight((ClassifyListBean) adapter.getItem(position));
            }
        });

        rightList = new ArrayList<>();
        outerLayerAdapter = new OuterLayerAdapter(rightList);
        binding.rvShow.setAdapter(outerLayerAdapter);
        binding.rvShow.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // The empty view shows while there are no groups. The footer is inflated against rvShow so
        // it gets RecyclerView layout params without being attached to it.
        outerLayerAdapter.setEmptyView(R.layout.item_empty_view_common);
        View footView = getLayoutInflater().inflate(R.layout.item_foot_view, binding.rvShow, false);
        outerLayerAdapter.setFooterView(footView);
        outerLayerAdapter.setListener(new OuterLayerAdapter.InnerAdapterListener() {
            @Override
            public void onItemClick(int outPosition, ClassifyListBean classifyBean) {
                ToastUtil.show(classifyBean.getGroupName());
            }
        });

    }

    private void showRight(ClassifyListBean basesBean) {
        // Scrolling to the top first means a newly chosen category starts at its first group
        // rather than at the previous scroll offset.
        binding.rvShow.smoothScrollToPosition(0);
        outerLayerAdapter.setList(basesBean.getProductGroupVOList());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Together with onStop, this keeps the banner looping only while the fragment is started.
        binding.bannerDestination.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        binding.bannerDestination.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner when the fragment itself is destroyed.
        binding.bannerDestination.destroy();
    }
}
