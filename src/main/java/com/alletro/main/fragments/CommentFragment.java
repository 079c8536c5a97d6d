/*
 * Shows a vertical RecyclerView of UserComment items through AppraiseAdapter, starting from an
 * empty commentList. A scroll listener clears its hasLoadMore flag each time a drag begins. Once
 * the list is no longer being dragged and the flag is clear, it reads the last visible position
 * and the item count.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alletro.commons.bean.UserComment;
import com.alletro.main.R;
import com.alletro.main.adapter.AppraiseAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommentFragment extends Fragment {
    private RecyclerView recyclerView;
    List<UserComment> commentList = new ArrayList<>();
    AppraiseAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recycler_view, container, false);

        recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        adapter = new AppraiseAdapter(commentList);
        recyclerView.setAdapter(adapter);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private static final int THRESHOLD_LOAD_MORE = 3;
            private boolean hasLoadMore;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Each new drag clears the flag.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    hasLoadMore = false;
                }

                // Returns while the user is dragging or once the flag is set, so the reads below
                // happen only when the list is settling or idle.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING || hasLoadMore) {
                    return;
                }

                ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                recyclerView.getAdapter().getItemCount();
            }
        });

        return view;
    }
}
