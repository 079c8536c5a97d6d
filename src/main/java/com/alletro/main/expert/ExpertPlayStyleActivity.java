/*
 * Plain AppCompat screen that only shows its play-style layout. It does not extend BaseActivity.
 */
package com.alletro.main.expert;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alletro.main.R;

public class ExpertPlayStyleActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_expert_play_style);
    }
}
