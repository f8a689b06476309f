/*
 * Builds ViewPager pages by creating the fragment class at each position through reflection and
 * setting the bundle at the same index as its arguments. The class array fixes the page count. The
 * optional title and bundle arrays are read at the same position, so when present each must be at
 * least as long as the class array.
 */
package com.soldalix.job.common.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.soldalix.job.common.util.CommonUtils;

public class MFragmentPagerAdapter extends FragmentPagerAdapter {

    private Class<? extends Fragment>[] mClasses;
    private Bundle[] mBundles;
    private String[] mTitlesId;

    public MFragmentPagerAdapter(FragmentManager fm, Class[] classes, String[] titlesId, Bundle[] bundles) {
        super(fm);
        this.mClasses = classes;
        this.mTitlesId = titlesId;
        this.mBundles = bundles;
    }

    /**
     * Leaves the titles null, so every page title comes out as an empty string.
     */
    public MFragmentPagerAdapter(FragmentManager fm, Class[] classes, Bundle[] bundles) {
        super(fm);
        this.mClasses = classes;
        this.mBundles = bundles;
    }

    @Override
    public Fragment getItem(int position) {
        try {
            if (!CommonUtils.isEmpty(mClasses)) {
                // newInstance needs a public no-argument constructor; if it fails, the exception
                // is printed and null is returned for that page.
                Fragment fragment = mClasses[position].newInstance();
                if (!CommonUtils.isEmpty(mBundles)) {
                    fragment.setArguments(mBundles[position]);
                }
                return fragment;
            }
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    public int getCount() {
        if (!CommonUtils.isEmpty(mClasses)) {
            return mClasses.length;
        }
        return 0;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitlesId == null ? "" : mTitlesId[position];
    }

    @Override
    public int getItemPosition(Object object) {
        // Returning POSITION_NONE for every page asks the pager to remove and re-add each page
        // whenever notifyDataSetChanged is called.
        return POSITION_NONE;
    }
}
