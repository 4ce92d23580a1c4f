/*
 * Lets a fragment show or hide its host's loading dialog by forwarding to BaseActivity. Each call
 * does nothing when the fragment is detached, when the host is another kind of activity, or when
 * the host is finishing.
 */
package com.xxx.ysyp.ui;

import androidx.fragment.app.Fragment;

public abstract class LoadingFragment extends Fragment {

    public void showLoadingDialog() {
        if (getActivity() != null && getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).showLoadingDialog();
        }
    }

    public void dismissLoadingDialog() {
        if (getActivity() != null && getActivity() instanceof BaseActivity && !getActivity().isFinishing()) {
            ((BaseActivity) getActivity()).dismissLoadingDialog();
        }
    }

}
