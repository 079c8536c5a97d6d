/*
 * Supplies a ViewPager2 with pages taken from a fixed list of fragments that the caller provides.
 */
package com.alletro.main.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class CommonVPAdapter extends FragmentStateAdapter {

    List<Fragment> fragmentMaps = new ArrayList<>();

    public CommonVPAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle, List<Fragment> fragmentMaps) {
        super(fragmentManager, lifecycle);
        // Replaces the default empty list with the caller's list, kept by reference.
        this.fragmentMaps = fragmentMaps;
    }

    @Override
    public Fragment createFragment(int position) {
        // A null slot still produces a page, because an empty Fragment is returned instead.
        if (fragmentMaps.get(position) != null) {
            return fragmentMaps.get(position);
        } else {
            return new Fragment();
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero pages, so createFragment is never reached.
        return fragmentMaps == null ? 0 : fragmentMaps.size();
    }
}
