/*
 * Logs every fragment lifecycle step that a FragmentManager reports, through Timber at info level,
 * with the fragment's toString followed by the callback name. Its only other effect is in the
 * creation callback, which marks each fragment as retained. GlobalConfiguration adds it to the
 * framework's fragment callback list, so it applies to fragments across the app.
 */
package com.soldalix.job.common.core;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import timber.log.Timber;

public class FragmentLifecycleCallbacksImpl extends FragmentManager.FragmentLifecycleCallbacks {

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment f, Context context) {
        // Fragment.toString includes the class name and identity hash, so one fragment instance
        // can be followed through the whole sequence from attach to detach.
        Timber.i(f.toString()+" - onFragmentAttached");
    }

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString()+" - onFragmentCreated");
        // Retaining the instance keeps the same fragment object across configuration changes such
        // as rotation, while its view is still destroyed and recreated; this is applied to each
        // fragment this callback sees.
        f.setRetainInstance(true);
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString()+" - onFragmentViewCreated");
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, @Nullable Bundle savedInstanceState) {
        Timber.i(f.toString()+" - onFragmentActivityCreated");
    }

    @Override
    public void onFragmentStarted(FragmentManager fm, Fragment f) {
        Timber.i(f.toString()+" - onFragmentStarted");
    }

    @Override
    public void onFragmentResumed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString()+" - onFragmentResumed");
    }

    @Override
    public void onFragmentPaused(FragmentManager fm, Fragment f) {
        Timber.i(f.toString()+" - onFragmentPaused");
    }

    @Override
    public void onFragmentStopped(FragmentManager fm, Fragment f) {
        Timber.i(f.toString()+" - onFragmentStopped");
    }

    @Override
    public void onFragmentSaveInstanceState(FragmentManager fm, Fragment f, Bundle outState) {
        // Saving state can happen without the fragment being stopped for good, so this line does
        // not mean a destroy will follow.
        Timber.i(f.toString()+" - onFragmentSaveInstanceState");
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString()+" - onFragmentViewDestroyed");
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        Timber.i(f.toString()+" - onFragmentDestroyed");
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment f) {
        Timber.i(f.toString()+" - onFragmentDetached");
    }
}
