/*
 * Bare AppCompat screen that only sets its play-style layout and has no logic of its own.
 */
package com.alletro.main.expert;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alletro.main.R;

public class PlayStyleActivity extends AppCompatActivity {


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_style);
    }
}
