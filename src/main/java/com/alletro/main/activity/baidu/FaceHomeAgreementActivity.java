/*
 * Shows the face-recognition agreement layout and closes when its return image is tapped, with the
 * status bar styled through the base-class hook.
 */
package com.alletro.main.activity.baidu;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.alletro.commons.base.BaseActivity;
import com.alletro.main.R;

public class FaceHomeAgreementActivity extends BaseActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_face_home_agreement);
        initView();

    }

    private void initView() {
        ((ImageView) findViewById(R.id.agreement_return)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              finish();
            }
        });
    }
    @Override
    protected void changeStatusBar() {
        statusBarChoose(5);
    }

}
