/*
 * Serves a fixed list of page views to a ViewPager, using each view itself as its page key.
 * instantiateItem detaches a page from any old parent before adding it, so the same instance can
 * be shown again. destroyItem removes it, and state saving does nothing.
 */
package com.evrotia.goscreenlock.theme.greenglow.view;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public final class UnlockPagerAdapter extends PagerAdapter {
	List views;

	public UnlockPagerAdapter(List l) {
		views = l;
	}

	@Override
	public final int getCount() {
		// A null list gives zero pages.
		return views != null ? views.size() : 0;
	}

	@Override
	public final boolean isViewFromObject(View view, Object object) {
		// Keys are the views themselves, so identity comparison is enough.
		return view == object;
	}

	@Override
	public final Object instantiateItem(View container, int position) {

		try {
			// A View can have only one parent, so it must be removed from its old parent before
			// addView.
			if (((UnlockPage) views.get(position)).getParent() == null) {
				((ViewPager) container).addView((View) views.get(position));
			} else {
				((ViewGroup) ((UnlockPage) views.get(position)).getParent())
						.removeView(((View) views.get(position)));
				((ViewPager) container).addView((View) views.get(position));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return views.get(position);
	}

	@Override
	public final void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) views.get(position));
	}

	@Override
	public final void finishUpdate(View view) {
	}

	@Override
	public final void restoreState(Parcelable state, ClassLoader loader) {
	}

	@Override
	public final Parcelable saveState() {
		return null;
	}

	@Override
	public final void startUpdate(View view) {
	}
}
