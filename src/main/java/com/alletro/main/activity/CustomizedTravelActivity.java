/*
 * Displays the activity_customized_travel layout as a plain AppCompatActivity and does nothing
 * beyond setting that content view.
 */
package com.alletro.main.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.alletro.main.R;

public class CustomizedTravelActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_customized_travel);
    }
}
