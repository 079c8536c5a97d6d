/*
 * Receives callbacks from the WeChat SDK for login and share requests and turns them into app
 * feedback. onCreate and onNewIntent hand the incoming intent to IWXAPI.handleIntent, which calls
 * back onResp on this activity. For a successful login, the authorization code is posted to the
 * "wechat_login_code" channel of LiveDataXBus. Other outcomes show a toast, and the activity
 * finishes after every response.
 */
package com.alletro.lvxiaoer.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.liveData.LiveDataXBus;
import com.alletro.commons.utils.ToastUtil;
import com.alletro.commons.utils.WLog;
import com.alletro.lvxiaoer.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in onCreate, and onNewIntent relies on it already being set.
     */
    private IWXAPI wxapi;
    /**
     * Holds the last login code posted, so a repeated delivery of the same code within one
     * instance is not posted twice.
     */
    private String oldCode = "";
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        wxapi.handleIntent(intent, this);
    }

    @Override
    protected  void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wxentry);
        wxapi = WXAPIFactory.createWXAPI(this, CommonAppConfig.getInstance().getWxAppKey());
        try {
            // handleIntent returns false when the SDK cannot handle the intent, and the activity
            // then closes at once. An exception only prints its stack trace and leaves the
            // activity open.
            boolean result = wxapi.handleIntent(getIntent(), this);
            if(!result){
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        WLog.e("微信登录--登录","BaseResp：" +resp.errCode+"\n"+resp.getType()+"\n"+ resp.errStr+"\n"+resp.transaction);
        switch (resp.errCode) {
            case 0:
                // Type 1 is the SDK's send-auth command, so only then is the response a
                // SendAuth.Resp carrying a code. Type 2 is a message sent to WeChat, that is, a
                // share.
                if(resp.getType() == 1){
                    WLog.e("微信登录--登录","微信回调");
                    String code = ((SendAuth.Resp) resp).code;
                    if (!oldCode.equals(code)){
                        oldCode= code;
                        LiveDataXBus.get().with("wechat_login_code" ,String.class).setValue(code);
                    }
                }else if(resp.getType() == 2){
                    ToastUtil.show("微信分享完成");
                }
                finish();
                break;
            // -2 is the SDK's user-cancel code and -4 its auth-denied code. Any other error code
            // just closes the activity without feedback.
            case -2:
                if(resp.getType() == 1){
                    Toast.makeText(this,"用户取消登录",Toast.LENGTH_SHORT).show();
                }else if(resp.getType() == 2){
                    ToastUtil.show("微信分享已取消");
                }
                finish();
                break;
            case -4:
                if(resp.getType() == 1){
                    Toast.makeText(this,"用户拒绝登录",Toast.LENGTH_SHORT).show();
                }else if(resp.getType() == 2){
                    ToastUtil.show("微信分享已取消");
                }
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
