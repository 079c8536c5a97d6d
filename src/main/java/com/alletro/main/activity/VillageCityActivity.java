/*
 * Shows the activity_village_city layout and nothing else; onCreate only calls super and then sets
 * that layout.
 */
package com.alletro.main.activity;

import android.os.Bundle;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;

/**
 * 村城小镇
 */
public class VillageCityActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_village_city);
    }
}
