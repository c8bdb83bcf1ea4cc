/*
 * Abstract fragment base that inflates its layout once and returns the same root view on later
 * onCreateView calls. Subclasses supply the layout id, the view setup and a system-error alert.
 * onCreate creates a SafeHandler and looks up the vibrator, and onDestroy removes pending handler
 * work.
 */
package com.drabelio.android.phone.zbehavior.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;

public abstract class BaseFragment extends Fragment {
    public SafeHandler safeHandler;
    public Vibrator vibrator;
    public View rootView;

    public final View findViewById(int id) {
        return this.rootView.findViewById(id);
    }

    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.safeHandler = new SafeHandler(this);
        this.vibrator = (Vibrator) getActivity().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The first call inflates the layout and runs onInitView. Later calls detach the cached
        // root from its old parent, because a view that still has a parent cannot be added to
        // another one.
        if (this.rootView == null) {
            try {
                this.rootView = layoutInflater.inflate(getLayoutId(), viewGroup, false);
            } catch (Throwable th) {
                alertSystemError();
            }
            onInitView();
        } else {
            ViewParent parent = this.rootView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(this.rootView);
            }
        }
        return this.rootView;
    }

    @Override
    public void onDestroy() {
        // Passing null removes every pending callback and message, so delayed runnables posted by
        // subclasses do not run after destruction.
        this.safeHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    public abstract void alertSystemError();

    public abstract int getLayoutId();

    public abstract void onInitView();

    /**
     * Holds the fragment only weakly and handles a message only while the fragment is still
     * reachable.
     */
    public static class SafeHandler extends Handler {
        private WeakReference<BaseFragment> baseFragmentWeakReference;

        public SafeHandler(BaseFragment baseFragment) {
            this.baseFragmentWeakReference = new WeakReference<>(baseFragment);
        }

        @Override
        public void handleMessage(Message message) {
            if (this.baseFragmentWeakReference != null && this.baseFragmentWeakReference.get() != null) {
                super.handleMessage(message);
            }
        }
    }
}
