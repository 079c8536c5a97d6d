/*
 * Expert management screen, reachable through ARouter at /main/ExpertManagerActivity. It only sets
 * its layout.
 */
package com.alletro.main.expert;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;

@Route(path = "/main/ExpertManagerActivity")
public class ExpertManagerActivity extends BaseActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_manager);
    }
}
