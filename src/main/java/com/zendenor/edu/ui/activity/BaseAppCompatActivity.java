/*
 * Base activity for the screens here. It exposes shared API service instances, makes the status
 * and navigation bars translucent on API 19 and later, and keeps the activity registered with the
 * default EventBus from onCreate until onDestroy. showLoading and hideLoading drive a single,
 * lazily created LoadDialog through an RxJava chain composed with
 * SchedulersCompat.applyIoSchedulers. isStrangePhone reports whether the device matches a fixed
 * list of device names.
 */
package com.zendenor.edu.ui.activity;

import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.aliyun.utils.VcPlayerLog;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.services.ApiService;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.LoadDialog;
import com.zendenor.edu.ui.event.PaySuccessEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;

/**
 * AppCompat的基类
 */

public class BaseAppCompatActivity extends AppCompatActivity {
    /**
     * Both fields are static, so the services are fetched from ApiFactory once, when the class
     * loads, and shared by every subclass instance.
     */
    public static final ApiService apiService = ApiFactory.getApi().getApiService();
    public static final ApiService apiService3 = ApiFactory.getApi().getApiService3();


    /**
     * getClass() resolves to the running subclass, so the tag is, for example, "BankCardActivity".
     */
    protected final String TAG = getClass().getSimpleName();

    private LoadDialog loadDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        }
        // This registration is what lets subclass @Subscribe methods, such as BankCardActivity's
        // onEvent, receive events. onDestroy unregisters before calling super.onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The message is used only when the dialog is first created; later calls reuse that dialog and
     * its original text. A dialog that is already showing is dismissed and then shown again.
     */
    public void showLoading(final String msg) {
        Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                return Observable.just(1);
            }
        }).compose(SchedulersCompat.<Integer>applyIoSchedulers())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (loadDialog == null) {
                            loadDialog = new LoadDialog(BaseAppCompatActivity.this, msg);
                        }
                        if (loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                        loadDialog.show();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.showError(throwable);

                    }
                });

    }

    public void hideLoading() {

        Observable.defer(new Func0<Observable<Integer>>() {
            @Override
            public Observable<Integer> call() {
                return Observable.just(1);
            }
        }).compose(SchedulersCompat.<Integer>applyIoSchedulers())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        if (loadDialog != null && loadDialog.isShowing()) {
                            loadDialog.dismiss();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtil.showError(throwable);

                    }
                });
    }

    /**
     * Matches Build.DEVICE case-insensitively, and two of the entries also require a matching
     * Build.MANUFACTURER. The result is logged before it is returned.
     */
    protected boolean isStrangePhone() {
        boolean strangePhone = ("mx5".equalsIgnoreCase(Build.DEVICE)
                || "Redmi Note2".equalsIgnoreCase(Build.DEVICE)
                || "Z00A_1".equalsIgnoreCase(Build.DEVICE)
                || "hwH60-L02".equalsIgnoreCase(Build.DEVICE)
                || "hermes".equalsIgnoreCase(Build.DEVICE)
                || ("V4".equalsIgnoreCase(Build.DEVICE) && "Meitu".equalsIgnoreCase(Build.MANUFACTURER))
                || ("m1metal".equalsIgnoreCase(Build.DEVICE) && "Meizu".equalsIgnoreCase(Build.MANUFACTURER)));
        VcPlayerLog.e("lfj1115 ", " Build.Device = " + Build.DEVICE + " , isStrange = " + strangePhone);
        return strangePhone;
    }

    @Subscribe
    public void onGetMessage(PaySuccessEvent message){

    }
}
