/*
 * Shows a meeting ticket from a MeetCodeObj passed as a serializable extra, with the account
 * avatar taken from stored account JSON. A Timer polls showMeetingStatus every 3 seconds. When a
 * response reports success, the checked marker is shown, the timer is cancelled and a
 * ScanCodeSuccessEvent is posted on EventBus. The timer is also cancelled in onStop. It is created
 * only in onCreate, so polling does not resume when the screen returns to the foreground.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.MeetCodeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.ScanCodeSuccessEvent;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.EventBus;

public class CodeDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private ImageView iv_avtar;
    private ImageView iv_code;
    private ImageView iv_theme;
    private ImageView iv_code_checked;
    private TextView tv_name;
    private TextView tv_time;
    private TextView tv_hotel;
    private TextView tv_address;
    private TextView tv_teacher;
    private TextView tv_num;

    /**
     * Runs refresh on the Timer's own background thread. It is cancelled either on the first
     * successful status response or in onStop.
     */
    private Timer timer;

    private MeetCodeObj codeObj;
    public static void open(Context context){
        Intent intent = new Intent(context,CodeDetailActivity.class);
        context.startActivity(intent);
    }

    public static void open(Context context, MeetCodeObj meetCodeObj){
        Intent intent = new Intent(context,CodeDetailActivity.class);
        intent.putExtra("code_obj",meetCodeObj);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_detail);

        // Null when the no-argument open was used; initView and refresh guard against that.
        codeObj = (MeetCodeObj) getIntent().getSerializableExtra("code_obj");
        initView();
        initTimeTask();
    }

    private void initView(){
        ImageView iv_back = findViewById(R.id.iv_back);
        iv_avtar = findViewById(R.id.iv_avtar);
        iv_code = findViewById(R.id.iv_code);
        iv_theme = findViewById(R.id.iv_theme);
        iv_code_checked = findViewById(R.id.iv_code_checked);
        tv_name = findViewById(R.id.tv_name);
        tv_time = findViewById(R.id.tv_time);
        tv_hotel = findViewById(R.id.tv_hotel);
        tv_address = findViewById(R.id.tv_address);
        tv_teacher = findViewById(R.id.tv_teacher);
        tv_num = findViewById(R.id.tv_num);

        iv_back.setOnClickListener(this);

        // The account is parsed with Gson from the JSON string held by FastData each time the view
        // is set up.
        AccountObj account = new Gson().fromJson(FastData.getAccount(),AccountObj.class);
        GlideUtil.displayImage(account.getHeadPortrait(),iv_avtar);

        if(codeObj != null){
            tv_name.setText(codeObj.getSpeechSubject());
            tv_time.setText(codeObj.getSpeechStartTime() + "~" + codeObj.getSpeechEndTime());
            tv_hotel.setText(codeObj.getHotel());
            tv_address.setText(codeObj.getSpeechPlaceName());
            tv_teacher.setText("主讲老师：" + codeObj.getSpeaker());
            tv_num.setText("包含门票" + codeObj.getBuyNum() + "张");
            GlideUtil.displayImage(codeObj.getFilePath(),iv_code);
            GlideUtil.displayImage(codeObj.getSpeakerHeadPath(),iv_theme);
            // A join status of "1" hides the checked marker. Null or any other value shows it.
            if(codeObj.getJoinStatus() != null && codeObj.getJoinStatus().equals("1")){
                iv_code_checked.setVisibility(View.GONE);
            }else{
                iv_code_checked.setVisibility(View.VISIBLE);
            }
        }
    }

    private void refresh(){
        if(codeObj == null){
            return;
        }
        // The request body carries the user token and the ticket id as a number.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        // Integer.valueOf throws if the id is not numeric.
        jsonObject.addProperty("id",Integer.valueOf(codeObj.getId()));
        apiService.showMeetingStatus(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(res -> {
                    // A response that does not report success changes nothing, so polling
                    // continues on the next tick.
                    if(res.success()){
                        iv_code_checked.setVisibility(View.VISIBLE);
                        // Cancelling stops further ticks, so the success event is posted once per
                        // successful poll that runs before the cancel.
                        if(timer != null){
                            timer.cancel();
                        }
                        EventBus.getDefault().post(new ScanCodeSuccessEvent());
                    }

                },err -> err.printStackTrace());
    }

    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.iv_back){
            finish();
        }
    }

    private void initTimeTask(){
        timer = new Timer();          // 1 秒后启动， 每3秒执行次
        TimerTask timerTask = new TimerTask() {
            public void run() {
                refresh();
            }
        };
        if(timer != null){
            timer.schedule(timerTask,1000, 3000);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops polling when the screen leaves the foreground. Nothing restarts it later.
        timer.cancel();
    }
}
