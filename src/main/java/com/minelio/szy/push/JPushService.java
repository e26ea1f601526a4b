/*
 * Subclasses the JPush JCommonService and adds no members or behaviour.
 */
package com.minelio.szy.push;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {
}
