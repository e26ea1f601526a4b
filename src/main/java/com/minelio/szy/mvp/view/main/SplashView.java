/*
 * Joins ConfigView and AdsView without adding any methods of its own.
 */
package com.minelio.szy.mvp.view.main;

import com.minelio.szy.mvp.view.ConfigView;

public interface SplashView extends ConfigView, AdsView {
}
