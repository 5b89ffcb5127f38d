/*
 * A base fragment that exposes two ApiService instances shared with BaseAppCompatActivity and
 * shows or hides one loading dialog per fragment instance.
 */
package com.zendenor.edu.ui.fragment;

import androidx.fragment.app.Fragment;

import com.zendenor.edu.support.api.services.ApiService;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.BaseAppCompatActivity;
import com.zendenor.edu.ui.dialog.LoadDialog;

import rx.Observable;

public  class BaseFragment extends Fragment {

    /**
     * Static finals read from BaseAppCompatActivity when this class is initialised; every subclass
     * shares the same references.
     */
    public static final ApiService apiService = BaseAppCompatActivity.apiService;
    public static final ApiService apiService3 = BaseAppCompatActivity.apiService3;

    /**
     * Created lazily on the first showLoading call and reused afterwards.
     */
    private LoadDialog loadDialog;

    /**
     * getClass() resolves at runtime, so each subclass gets its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();

    public BaseFragment() {

    }

    /**
     * The dialog work runs in a subscriber on the schedulers that SchedulersCompat applies, and
     * errors are only logged. msg is used only when the dialog is first created, so later calls
     * show the first message again. A dialog that is already showing is dismissed and shown again.
     */
    public void showLoading(String msg) {
        Observable.defer(() -> Observable.just(1))
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(integer -> {
                    if (loadDialog == null) {
                        loadDialog = new LoadDialog(getContext(), msg);
                    }
                    if (loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                    loadDialog.show();
                }, (error) -> {
                    LogUtil.showError(error);
                });

    }

    /**
     * Does nothing if showLoading never created the dialog or if it is already hidden.
     */
    public void hideLoading() {
        Observable.defer(() -> Observable.just(1))
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(integer -> {
                    if (loadDialog != null && loadDialog.isShowing()) {
                        loadDialog.dismiss();
                    }
                }, (error) -> {
                    LogUtil.showError(error);
                });

    }

}
