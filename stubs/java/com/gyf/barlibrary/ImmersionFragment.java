// Stand-in for ImmersionBar (com.gyf.barlibrary): a fragment that sets up its bar and calls
// onVisible/onInvisible as a pager shows and hides it.
package com.gyf.barlibrary;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public abstract class ImmersionFragment extends Fragment {

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getActivity() == null) return;
        if (isVisibleToUser) {
            if (immersionEnabled()) initImmersionBar();
            onVisible();
        } else {
            onInvisible();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            if (immersionEnabled()) initImmersionBar();
            onVisible();
        }
    }

    public abstract void initImmersionBar();

    protected boolean immersionEnabled() {
        return true;
    }

    public void onVisible() {
    }

    public void onInvisible() {
    }
}
