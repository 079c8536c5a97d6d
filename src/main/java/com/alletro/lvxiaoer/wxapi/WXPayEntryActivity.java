/*
 * Receives WeChat Pay results from the SDK and republishes them on the "wechat_pay" channel of
 * LiveDataXBus. The intent from onCreate or onNewIntent goes to IWXAPI.handleIntent, which calls
 * onResp here. For a payment response with error code 0, -1 or -2, it shows a toast, logs, and
 * posts a LiveDataWxPayInfo whose status equals the error code, stamped with the current time and
 * the prepay id. The activity then finishes no matter what arrived.
 */
package com.alletro.lvxiaoer.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alletro.commons.CommonAppConfig;
import com.alletro.commons.bean.LiveDataWxPayInfo;
import com.alletro.commons.liveData.LiveDataXBus;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity  extends AppCompatActivity implements IWXAPIEventHandler {
    private static final String TAG = "WXPayEntryActivity";
    /**
     * Built in onCreate with the app's WeChat app id, and onNewIntent depends on it.
     */
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, CommonAppConfig.getInstance().getWxAppKey());
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent() in step with the newest result before it
        // is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // 5: payment response
        if (resp.getType() == 5) {
            // Only these three codes post to the bus. Any other payment code, for example -5,
            // finishes without a toast or event, so subscribers on the channel receive nothing for
            // it.
            switch (resp.errCode) {
                case -1:
                    Toast.makeText(this, "支付错误", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "微信支付错误"+resp.transaction+"\n"+ resp.errStr);

                    LiveDataWxPayInfo liveDataWxPayInfo = new LiveDataWxPayInfo();
                    liveDataWxPayInfo.setStatus(-1);
                    liveDataWxPayInfo.setTime(System.currentTimeMillis());
                    // Type 5 responses are PayResp objects, which is what makes this cast and the
                    // prepayId lookup possible.
                    liveDataWxPayInfo.setWxOrderId(((PayResp) resp).prepayId);
                    LiveDataXBus.get().with("wechat_pay").setValue(liveDataWxPayInfo);
                    break;
                case -2:
                    Toast.makeText(this, "用户取消支付", Toast.LENGTH_SHORT).show();
                    Log.d(TAG, "微信支付取消"+resp.transaction+"\n"+ resp.errStr);

                    LiveDataWxPayInfo liveDataWxPayInfo1 = new LiveDataWxPayInfo();
                    liveDataWxPayInfo1.setStatus(-2);
                    liveDataWxPayInfo1.setTime(System.currentTimeMillis());
                    liveDataWxPayInfo1.setWxOrderId(((PayResp) resp).prepayId);
                    LiveDataXBus.get().with("wechat_pay").setValue(liveDataWxPayInfo1);
                    break;
                case 0:
                    Toast.makeText(this, "支付成功", Toast.LENGTH_SHORT).show();
                    PayResp payResp = (PayResp) resp;
                    Log.d(TAG, "微信支付成功"+payResp.prepayId+"\n"+ payResp.returnKey+"\n"+payResp.extData);

                    LiveDataWxPayInfo liveDataWxPayInfo2 = new LiveDataWxPayInfo();
                    liveDataWxPayInfo2.setStatus(0);
                    liveDataWxPayInfo2.setTime(System.currentTimeMillis());
                    liveDataWxPayInfo2.setWxOrderId(payResp.prepayId);
                    LiveDataXBus.get().with("wechat_pay").setValue(liveDataWxPayInfo2);
                    break;
            }
        }
        // Runs for every response type, so a non-payment response also closes the activity.
        finish();
    }
}
