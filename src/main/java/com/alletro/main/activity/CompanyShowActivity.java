/*
 * Shows the static activity_company_show layout as a plain AppCompatActivity and adds no logic of
 * its own.
 */
package com.alletro.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alletro.main.R;

public class CompanyShowActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_show);
    }
}
