/*
 * Reports outcomes: success, payment failure, request failure, init failure and signing failure,
 * all but init with a message.
 */
package com.minelio.pay.wx.callback

interface WxPayCallback {

    fun wxPaySuccess(msg: String)

    fun wxPayFailed(msg: String)

    fun requestWxPayFailed(msg: String)

    fun initWxPayFailed()

    fun wxSignFailed(msg: String)

}
