/*
 * Stand-in for UnPeekLiveData of the KunMinX UnPeek-LiveData library (com.kunminx.arch:unpeek-livedata),
 * which no registry here serves. Written from the app's callers: a MutableLiveData for one-off events
 * that an activity or fragment observes without "data backflow": an observer receives only the values
 * set or posted after it subscribed, never the value that was current when it subscribed.
 */
package com.kunminx.architecture.ui.callback;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class UnPeekLiveData<T> extends MutableLiveData<T> {

    /** Counts the values set so far; postValue ends in setValue on the main thread. */
    private int version = -1;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observe(activity, fromNowOn(observer));
    }

    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observe(fragment.getViewLifecycleOwner(), fromNowOn(observer));
    }

    /** Wraps the observer so that it skips every value set before this call. */
    private Observer<T> fromNowOn(final Observer<? super T> observer) {
        final int subscribedAt = version;
        return new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (version > subscribedAt) {
                    observer.onChanged(value);
                }
            }
        };
    }
}
