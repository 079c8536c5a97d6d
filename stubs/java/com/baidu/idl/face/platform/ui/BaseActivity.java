// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), which cannot be had here: only the members the app calls,
// written from the app's calls (see the class comment).
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

/**
 * Stand-in for the Baidu face SDK's com.baidu.idl.face.platform.ui.BaseActivity, the plain base of
 * its screens (and of the app's screens in that flow): an Activity without a title bar.
 */
public class BaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
