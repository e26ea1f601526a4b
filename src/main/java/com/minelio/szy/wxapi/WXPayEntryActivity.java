/*
 * Receives the intent WeChat sends back after a payment, lets the WeChat API parse it with this
 * activity as handler, and closes straight away. Only pay responses are passed on, to WxPay.
 */
package com.minelio.szy.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.minelio.pay.wx.WxPay;
import com.minelio.pay.wx.util.WxPayUtil;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat opens this screen after a payment; it hands the pay response to WxPay, whose callback the
 * purchase page set, and closes.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handle(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that getIntent matches the newest delivery when the
        // activity is reused.
        setIntent(intent);
        handle(intent);
    }

    private void handle(Intent intent) {
        WXAPIFactory.createWXAPI(this, WxPayUtil.APP_ID).handleIntent(intent, this);
        // Finishes right after handing the intent over, so the screen never stays open.
        finish();
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Other response types are ignored.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            WxPay.get().wxPayRsult(this, resp.errCode, resp.errStr);
        }
    }
}
