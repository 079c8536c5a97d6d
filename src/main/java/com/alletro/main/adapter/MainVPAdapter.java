/*
 * Supplies ViewPager2 pages from a SparseArray of fragments keyed by position. The page count is
 * the array's size, and a position with no entry gets a new blank Fragment.
 */
package com.alletro.main.adapter;

import android.util.SparseArray;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import org.jetbrains.annotations.NotNull;

/*
 * viewpager2 管理fragment
 *
 * **/
public class MainVPAdapter extends FragmentStateAdapter {
    /**
     * The constructor replaces this empty array with the array it is given.
     */
    SparseArray<Fragment> fragmentMaps = new SparseArray<>();
    public MainVPAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, SparseArray<Fragment> fragmentMaps) {
        super(fragmentManager, lifecycle);
        this.fragmentMaps = fragmentMaps;
    }

    @NotNull
    @Override
    public Fragment createFragment(int position) {
        if (fragmentMaps.get(position) != null) {
            return fragmentMaps.get(position);
        }else {
            return new Fragment();
        }
    }

    @Override
    public int getItemCount() {
        // size() counts entries, not the highest key, so keys should run from 0 to size - 1 for
        // every fragment to be reached.
        return fragmentMaps == null?0:fragmentMaps.size();
    }
}
