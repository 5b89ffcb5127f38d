/*
 * Lets staff check in a reservation by the text read from its code. handleDecode sends that text,
 * with the stored user token, to updateMeetingByApp on IO schedulers, and then acts on the answer.
 * On success it posts ScanCodeSuccessEvent with the text and closes. A lost token opens
 * LoginActivity, a rejection opens ResultActivity with the text and the crop view's size, and a
 * request error only shows a toast. onCreate must have run first, because showResult reads
 * cropView.
 */
package com.zendenor.edu.zxing.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.BaseAppCompatActivity;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.zendenor.edu.ui.event.ScanCodeSuccessEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫码核验：工作人员扫描听课预约二维码。The preview area stays empty on a device without a camera;
 * a decoded text is handed to handleDecode.
 */
public class CaptureActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private View cropView;

    /**
     * Uses a plain startActivity with no result expected; callers learn of a check-in through
     * ScanCodeSuccessEvent.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, CaptureActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText("扫一扫");
        // Kept so that showResult can pass its laid-out width and height on to ResultActivity.
        cropView = findViewById(R.id.capture_crop_view);
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    /**
     * A ticket the server accepts is checked in and the ticket screens refresh through
     * ScanCodeSuccessEvent; any other text is shown on ResultActivity.
     */
    public void handleDecode(String result) {
        // A null or empty text ends here with a toast, and no request is sent.
        if (TextUtils.isEmpty(result)) {
            ToastUtil.showToast("未识别到二维码");
            return;
        }
        // The request body carries the stored user token, and the decoded text is sent unchanged
        // as the id.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("id", result);
        // Every answer branch and the error handler hide this indicator, so no path leaves it
        // showing.
        showLoading(getString(R.string.load_tips));
        apiService.updateMeetingByApp(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // The event is posted before finish(), carrying the raw scanned text, so
                    // listening screens can refresh as the scanner closes.
                    if (response.success()) {
                        ToastUtil.showToast("核验成功");
                        EventBus.getDefault().post(new ScanCodeSuccessEvent(result));
                        finish();
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    } else {
                        // The server's message is shown, and the scanned text then opens on
                        // ResultActivity while the scanner stays open beneath it.
                        ToastUtil.showToast(response.getResultMessage());
                        showResult(result);
                    }
                }, throwable -> {
                    // Any error from the request keeps the scanner open, so the same code can be
                    // scanned again.
                    hideLoading();
                    throwable.printStackTrace();
                    ToastUtil.showToast("核验失败，请检查网络后重试");
                });
    }

    private void showResult(String result) {
        Intent intent = new Intent(this, ResultActivity.class);
        intent.putExtra("result", result);
        // cropView reports 0×0 if it has not yet been laid out when a rejection arrives.
        intent.putExtra("width", cropView.getWidth());
        intent.putExtra("height", cropView.getHeight());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }
}
