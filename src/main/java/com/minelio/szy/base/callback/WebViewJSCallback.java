/*
 * Lets the bridges report tagged events and supplies headers for javascript: URL loads.
 */
package com.minelio.szy.base.callback;

import java.util.Map;

public interface WebViewJSCallback extends CommonCallback2 {
    /**
     * 获取加载页面时附加的请求头参数
     * @return 返回请求头参数
     */
    Map<String, String> getMapStr();
}
