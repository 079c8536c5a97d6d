/*
 * Displays the fragment_message layout with no data, state or listeners of its own; newInstance
 * simply returns a new instance without an arguments bundle.
 */
package com.alletro.main.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alletro.commons.base.BaseFragment;
import com.alletro.main.R;

public class MessageFragment extends BaseFragment {

    public MessageFragment() {
    }

    public static MessageFragment newInstance() {
        return new MessageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message, container, false);
    }
}
