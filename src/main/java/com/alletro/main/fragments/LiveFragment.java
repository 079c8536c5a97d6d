/*
 * Fragment whose only code is a public no-argument constructor, adding nothing to BaseFragment.
 */
package com.alletro.main.fragments;

import com.alletro.commons.base.BaseFragment;

public class LiveFragment extends BaseFragment {

    public LiveFragment() {

    }
}
