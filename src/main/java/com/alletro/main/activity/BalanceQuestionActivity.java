/*
 * Displays the activity_balance_question layout through data binding; unlike its sibling screens,
 * it sets no click listener, title or status bar height.
 */
package com.alletro.main.activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;
import com.alletro.main.databinding.ActivityBalanceQuestionBinding;

public class BalanceQuestionActivity extends BaseActivity {

    ActivityBalanceQuestionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_balance_question);
    }
}
