/*
 * Gives empty bodies for all three ViewPager page-change callbacks, so subclasses override only
 * the ones they need.
 */
package com.minelio.szy.base.listener;

import androidx.viewpager.widget.ViewPager;

public abstract class MOnPageChangeListener implements ViewPager.OnPageChangeListener {
	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageSelected(int arg0) {
	}
}
