/*
 * Implements every callback as an empty body, so a subclass of this open class overrides only the
 * outcomes it handles.
 */
package com.minelio.pay.wx.callback

open class WxPayCallbackImpl : WxPayCallback{


    override fun wxPaySuccess(msg: String) {

    }

    override fun wxPayFailed(msg: String) {

    }

    override fun requestWxPayFailed(msg: String) {

    }

    override fun initWxPayFailed() {

    }

    override fun wxSignFailed(msg: String) {

    }

}
