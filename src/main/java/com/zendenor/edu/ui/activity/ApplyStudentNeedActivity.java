/*
 * Lets a user write a request, choose a same-day start and end time, a xueduan/xueke subject and a
 * nianji grade, attach up to five photos, and submit it all with the device location as one
 * multipart post. On create, a Tiku token is fetched if none is stored, and its success handler
 * then loads the user's defaults and the xueduan list. FastData is the shared state: loads and
 * selections write the chosen ids and names there, and sendNeed reads them back at submit time.
 * Location runs from onResume to onDestroy, so sendNeed can read the last fix.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.example.zhouwei.library.CustomPopWindow;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.TikuDefultInfoObj;
import com.zendenor.edu.support.api.models.bean.TikuNianjiObj;
import com.zendenor.edu.support.api.models.bean.TikuXueduanObj;
import com.zendenor.edu.support.api.models.bean.UserViewInfo;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ImageUtil;
import com.zendenor.edu.support.utils.LocationUtil;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;
import com.zendenor.edu.ui.dialog.StudentSubjectDialog;
import com.zendenor.edu.ui.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.previewlibrary.GPreviewBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ApplyStudentNeedActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private TextView tv_grade;
    private TextView tv_start_time;
    private TextView tv_end_time;
    private TextView tv_subjects;
    /**
     * Replaced by the getTiKuXueduan result and handed to the subject dialog; it stays empty until
     * that load succeeds.
     */
    private List<TikuXueduanObj> sectionObjList = new ArrayList<>();
    private SystemPictureSelector pictureSelector;
    /**
     * Replaced by getTiKuNianji or by the grade fetch in selectSubjects, and shown by selectGrade;
     * it is empty until one of them succeeds.
     */
    private List<TikuNianjiObj> gradeObjList = new ArrayList<>();
    /**
     * The field date is assigned only by the end-time picker and is sent as studyTime. The two
     * time strings are zero-padded hour:minute values joined into timeDiff.
     */
    private String date, timeIntervalStart, timeIntervalEnd;
    /**
     * Kept as a field so the grade adapter's click handler and the popup's back button can dismiss
     * the current popup.
     */
    private CustomPopWindow gradePopWindow;

    private ImageAdapter imageAdapter;
    private EditText et_need;
    /**
     * Reused buffer that getQuestionPhotoList clears and refills before each preview.
     */
    private List<UserViewInfo> photoStringList1 = new ArrayList<>();
    /**
     * Photos picked so far, in pick order; it drives ImageAdapter and each file becomes one imgSrc
     * upload part.
     */
    private List<File> imageList = new ArrayList<>();

    private String imgUrl;

    /**
     * Puts the caller's type under the "type" extra before starting the activity.
     */
    public static void open(Context context,int type) {
        Intent intent = new Intent(context, ApplyStudentNeedActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Started on every resume so a recent fix is there when sendNeed reads getLastLocation;
        // onDestroy stops it.
        LocationUtil.INSTANCE.startLocate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_student_need);
        // initView must run first, because the network callbacks started below write to
        // tv_subjects and tv_grade and the picker listener refreshes imageAdapter.
        initView();
        loadGlideImage();
        checkPermission();
        // With no stored token, getTiKuToken runs and its success handler starts the two loads in
        // the else branch. With a token, they start at once.
        if(TextUtils.isEmpty(FastData.getTikuToken())) {
            getTiKuToken();
        }else{
            getTikuUserDefault();
            getTiKuXueduan();
        }
    }

    private void initView() {
        et_need = findViewById(R.id.et_need);
        CircleImageView iv_avtar = findViewById(R.id.iv_avtar);
        tv_grade = findViewById(R.id.tv_nianji);
        ImageView iv_back = findViewById(R.id.iv_back);
        tv_start_time = findViewById(R.id.tv_start_time);
        tv_end_time = findViewById(R.id.tv_end_time);
        tv_subjects = findViewById(R.id.tv_subjects);
        Spinner spinner = findViewById(R.id.spinner);
        TextView tv_ensure = findViewById(R.id.tv_ensure);
        tv_subjects.setOnClickListener(this);
        iv_back.setOnClickListener(this);
        tv_ensure.setOnClickListener(this);
        tv_start_time.setOnClickListener(this);
        tv_end_time.setOnClickListener(this);
        tv_grade.setOnClickListener(this);
        String account = FastData.getAccount();
        // The stored account JSON is parsed only to get the avatar URL; this expects FastData to
        // hold a parseable account.
        AccountObj obj = new Gson().fromJson(account, AccountObj.class);
        String headPortrait = obj.getHeadPortrait();
        GlideUtil.displayImage(headPortrait,iv_avtar);
        RecyclerView rv_image = findViewById(R.id.rv_image);
        // Three columns, so the five photo slots plus the add cell fill at most two rows.
        GridLayoutManager gl1 = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        rv_image.setLayoutManager(gl1);
        rv_image.setAdapter(imageAdapter = new ImageAdapter());
    }
    // select subjects and grades
    private void selectSubjects() {
        // Opens the subject dialog over the xueduan list loaded so far. A pick updates the label
        // at once and changes FastData by one of two paths below.
        StudentSubjectDialog dialog = StudentSubjectDialog.getInstance();
        dialog.setXueduanList(sectionObjList);
        dialog.setXuekeItemClickListener((xueduanId,xueduanName,xuekeId,xuekeName) -> {
            dialog.dismiss();
            tv_subjects.setText(xueduanName + xuekeName);
            // If both picked names match the stored ones, the grade list still fits, so only the
            // ids are refreshed and no request is made.
            if(TextUtils.equals(xueduanName, FastData.getTikuXueduanName()) && TextUtils.equals(xuekeName,FastData.getTikuXuekeName())){
                FastData.setTikuXueduanId(xueduanId);
                FastData.setTikuXueduanName(xueduanName);
                FastData.setTikuXuekeId(xuekeId);
                FastData.setTikuXuekeName(xuekeName);
            }else {
                // A different pair needs a new grade list for that xueduan and xueke. It uses the
                // same request shape as getTiKuNianji, but the ids come from the pick rather than
                // FastData.
                JsonObject paramObj = new JsonObject();
                paramObj.addProperty("token", FastData.getTikuToken());
                paramObj.addProperty("pharseId", xueduanId);
                paramObj.addProperty("subjectId", xuekeId);
                paramObj.addProperty("academicYear",false);
                apiService3.getTikuNianji(paramObj).compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            if (response.success()) {
                                gradeObjList = response.getData();
                                // The first returned grade becomes the selection. An empty list
                                // leaves the grade label and stored nianji unchanged.
                                if(gradeObjList.size() > 0) {
                                    tv_grade.setText(gradeObjList.get(0).getGradeName());
                                    FastData.setTikuNianjiId(gradeObjList.get(0).getGradeId());
                                    FastData.setTikuNianjiName(gradeObjList.get(0).getGradeName());
                                }
                                // The new pair is stored only when the request succeeds. On
                                // failure, or on an unsuccessful response, FastData keeps the old
                                // ids while the label already shows the new names.
                                FastData.setTikuXueduanId(xueduanId);
                                FastData.setTikuXueduanName(xueduanName);
                                FastData.setTikuXuekeId(xuekeId);
                                FastData.setTikuXuekeName(xuekeName);
                            }
                        }, e -> e.printStackTrace());
            }
        });
        dialog.show(getSupportFragmentManager(),"");
    }

    // select grade
    private void selectGrade() {
        // The popup and its adapter are rebuilt on each tap from the current gradeObjList, so a
        // list replaced by a later load shows up next time. An empty list gives an empty grid.
        View contentView = LayoutInflater.from(this).inflate(R.layout.teacher_grade_popupwindow, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.recycleview);
        contentView.findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradePopWindow.dissmiss();
            }
        });
        GridLayoutManager gridLayout = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(gridLayout);
        GradeAdapter adapter = new GradeAdapter();
        adapter.setDataList(gradeObjList);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Anchored below the end-time view, full width and wrapping its content, with the
        // background dimmed.
        gradePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_end_time, 0, 0);
    }

    /**
     * Shows the grade list in the popup. It keeps a reference to the list it is given, not a copy.
     */
    class GradeAdapter extends RecyclerView.Adapter {

        private List<TikuNianjiObj> dataList;

        public void setDataList(List<TikuNianjiObj> dataList) {
            this.dataList = dataList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_tiku,
                    parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TikuNianjiObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getGradeName());
            // A tap dismisses the popup, then stores the grade id and name in FastData for
            // sendNeed and shows the name.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gradePopWindow.dissmiss();
                    FastData.setTikuNianjiId(obj.getGradeId());
                    FastData.setTikuNianjiName(obj.getGradeName());
                    tv_grade.setText(obj.getGradeName());

                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows nothing instead of failing.
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;
            public ViewHolder(View view) {
                super(view);
                tv_title = view.findViewById(R.id.tv_title);
            }
        }
    }
    // select time
    private void selectStartTime() {
        // The date dialog opens on today. Once a date is set, a time dialog follows, and the label
        // gets "date time".
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                // DatePicker months start at 0, so month + 1 is padded when month < 9: month 2,
                // day 5 gives "-03-05", and month 9 gives "-10". This local date is separate from
                // the field, so picking a start time does not change the studyTime value.
                String date = year + "-" + ((month < 9) ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);

                // Opens at 00:00 in 24-hour mode; timeIntervalStart is written only if the user
                // confirms a time.
                TimePickerDialog timePickerDialog = new TimePickerDialog(ApplyStudentNeedActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Pads hour and minute to two digits, so hour 9 and minute 5 give
                                // "09:05".
                                timeIntervalStart = (hourOfDay < 10 ? ("0" + hourOfDay) : hourOfDay) + ":" + (minute < 10 ? ("0" + minute) : minute);
                                String dateStr = date + " " + timeIntervalStart;
                                tv_start_time.setText(dateStr);
                            }
                        },
                        0,
                        0, true);
                timePickerDialog.show();
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Same flow as selectStartTime, but the date is written to the field, where sendNeed sends it
     * as studyTime.
     */
    private void selectEndTime() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Assigned to the field before the time dialog opens, so a date confirmed with the
                // time dialog cancelled still changes studyTime while the end label keeps its old
                // text.
                date = year + "-" + ((month < 9) ? ("0" + (month + 1)) : (month + 1)) + "-" + (dayOfMonth < 10 ? ("0" + dayOfMonth) : dayOfMonth);
                TimePickerDialog timePickerDialog = new TimePickerDialog(ApplyStudentNeedActivity.this,
                        new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                // Same two-digit padding as the start time; hour 11 and minute 30
                                // give "11:30".
                                timeIntervalEnd = (hourOfDay < 10 ? ("0" + hourOfDay) : hourOfDay) + ":" + (minute < 10 ? ("0" + minute) : minute);
                                String dateStr = date + " " + timeIntervalEnd;
                                tv_end_time.setText(dateStr);
                            }
                        },
                        0,
                        0, true);
                timePickerDialog.show();
            }
        },
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.show();
    }

    /**
     * Checks in order: need text, start label, end label, same day, time order, then subject. The
     * first check that fails shows a toast and returns before any request is built.
     */
    private void sendNeed() {
        String content = et_need.getText().toString();
        String startTime = tv_start_time.getText().toString();
        String endTime = tv_end_time.getText().toString();
        String subjects = tv_subjects.getText().toString();
        if(TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入需求");
            return;
        }
        if(TextUtils.isEmpty(startTime)) {
            ToastUtil.showToast("请选择开始时间");
            return;
        }
        if(TextUtils.isEmpty(endTime)) {
            ToastUtil.showToast("请选择结束时间");
            return;
        }
        // Both labels are parsed back through TimeUtil, so they must stay in the "date time" form
        // the pickers write.
        Date start = TimeUtil.getDateFromFormatString(startTime);
        Date end   = TimeUtil.getDateFromFormatString(endTime);
        if(!TimeUtil.isSameDay(start,end)) {
            ToastUtil.showToast("请选择同一天时间段");
            return;
        }
        // The submit is blocked unless TimeUtil.compareDate accepts start before end for the two
        // label strings.
        if(!TimeUtil.compareDate(startTime,endTime)){
            ToastUtil.showToast("请选择正确的时间段");
            return;
        }
        if(TextUtils.isEmpty(subjects)) {
            ToastUtil.showToast("请选择学习科目");
            return;
        }
        showLoading(getResources().getString(R.string.load_tips));
        // A form-type multipart body; only its parts are sent, not the built body.
        MultipartBody.Builder requestBody = new MultipartBody.Builder().setType(MultipartBody.FORM);
        requestBody.addFormDataPart("jsonDataType",String.valueOf(false));
        requestBody.addFormDataPart("content", content);
        requestBody.addFormDataPart("token", FastData.getUserToken());
        // The nianji and xueke ids and names come from FastData, as set by getTikuUserDefault,
        // selectSubjects or the grade popup, not from the labels.
        requestBody.addFormDataPart("nianjiId", FastData.getTikuNianjiId());
        requestBody.addFormDataPart("nainjiName", FastData.getTikuNianjiName());
        requestBody.addFormDataPart("xuekeId", FastData.getTikuXuekeId());
        requestBody.addFormDataPart("xuekeName", FastData.getTikuXuekeName());
        requestBody.addFormDataPart("personalType", "3");
        // Sends the date chosen in the end picker; the same-day check above makes it the start's
        // date too.
        requestBody.addFormDataPart("studyTime", date);
        // Joins the two time strings, for example "09:00" and "11:30" give "09:00-11:30".
        requestBody.addFormDataPart("timeDiff", timeIntervalStart + "-" + timeIntervalEnd);
        AMapLocation location = LocationUtil.INSTANCE.getLastLocation();
        // With no fix yet, every location part is left out and the request is sent without them.
        if (location != null) {
            location.getCity();
            location.getDistrict();
            location.getStreet();
            location.getAoiName();


            // The province, city, district and street strings come straight from the location
            // object; latitude and longitude go as decimal strings.
            requestBody.addFormDataPart("province", location.getProvince());//省
            requestBody.addFormDataPart("city", location.getCity());
            requestBody.addFormDataPart("area", location.getDistrict());
            requestBody.addFormDataPart("wholeAddress", location.getStreet());
            requestBody.addFormDataPart("longitude", String.valueOf(location.getLongitude()));
            requestBody.addFormDataPart("latitude", String.valueOf(location.getLatitude()));


        }
        // With no photos, no imgSrc part is added.
        if(null == imageList || imageList.size() == 0){

        }else {
            for (File file : imageList) {
                // Each file becomes its own imgSrc part, named by its file name, so several parts
                // share that field name.
                requestBody.addFormDataPart("imgSrc", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
            }
        }

        List<MultipartBody.Part> multipartBodyParts = requestBody.build().parts();
        // Runs through the shared IO scheduler transform. The loading view shown above is hidden
        // in both the result and the error path.
        apiService.sendLatestDemand( multipartBodyParts)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // The server message is shown whether or not the submit succeeded.
                    ToastUtil.showToast(response.getResultMessage());
                    if (response.success()) {
                        // Sets the Tiku role-change flag in FastData before closing the screen.
                        FastData.setTikuRoleChange(true);
                        finish();
                    }
                }, e -> {
                    hideLoading();
                    ToastUtil.showToast("提交失败，请稍后重试");
                    e.printStackTrace();
                });
    }

    @Override
    public void onClick(View v) {
        // All six clickable views from initView share this one handler, switched on view id.
        switch (v.getId()) {
            case R.id.tv_subjects:
                selectSubjects();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start_time:
                selectStartTime();
                break;
            case R.id.tv_end_time:
                selectEndTime();
                break;
            case R.id.tv_ensure:
                sendNeed();
                break;
            case R.id.tv_nianji:
                selectGrade();
                break;
            default:
                break;
        }
    }

    /**
     * Requests storage, camera and coarse location together with request code 1 if any is missing
     * on API 23 or later. The answer arrives in onRequestPermissionsResult.
     */
    private void checkPermission() {
        // 可用的读写权限
        if (Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_COARSE_LOCATION},
                    1);
        }
    }

    private void loadGlideImage() {
        // Picked images are cropped to 3:2. Each success appends the file to imageList and
        // refreshes the grid; the message callback does nothing.
        pictureSelector = new SystemPictureSelector.Builder(this)
                .isCropped(true)
                .setCropSize(3, 2)
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
                    @Override
                    public void onSelectedSuccess(File file) {
                        imageList.add(file);
                        imageAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onSelectedMessage(String msg) {
                    }
                }).create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results must be passed to the selector, or camera and gallery returns never reach the
        // select listener.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

    /**
     * Copies the server defaults into FastData and the labels. It then loads the grade list only
     * when both xueduan and xueke ids are non-empty, since getTiKuNianji reads them from FastData.
     */
    private void getTikuUserDefault() {
        JsonObject paramObj = new JsonObject();
        paramObj.addProperty("token", FastData.getTikuToken());
        paramObj.addProperty("type", 0);
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuUserDefault(paramObj)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        TikuDefultInfoObj data = response.getData();
                        if(null != data) {
                            FastData.setTikuXueduanId(data.getXueduanId());
                            FastData.setTikuXueduanName(data.getXueduanName());
                            FastData.setTikuXuekeId(data.getXuekeId());
                            FastData.setTikuXuekeName(data.getXuekeName());
                            FastData.setTikuNianjiId(data.getNianjiId());
                            FastData.setTikuNianjiName(data.getNianjiName());
                            FastData.setTikuBanbenId(data.getBanbenId());
                            FastData.setTikuBanbenName(data.getBanbenName());
                            // The subject label joins the two names with no separator, the same
                            // way selectSubjects does.
                            tv_subjects.setText(data.getXueduanName() + data.getXuekeName());
                            tv_grade.setText(data.getNianjiName());
                            if(!TextUtils.isEmpty(data.getXueduanId()) && !TextUtils.isEmpty(data.getXuekeId())) {
                                getTiKuNianji();
                            }
                        }

                    }
                }, e -> {
                    hideLoading();
                    ToastUtil.showToast("加载失败，请稍后重试");
                    e.printStackTrace();
                });
    }

    private void getTiKuToken() {
        // Role "1" is sent when the video-live status is "1"; any other value, null included,
        // sends "2".
        String role = "2";
        if (TextUtils.equals(FastData.getVideoLiveStatus(), "1")) {
            role = "1";
        } else {
            role = "2";
        }
        JsonObject paramObj = new JsonObject();
        // The login body sends the stored phone, password and real name with the fixed app id and
        // system sign.
        paramObj.addProperty("appId", "YOUR_TIKU_APP_ID");
        paramObj.addProperty("account", FastData.getPhone());
        paramObj.addProperty("password", FastData.getPsw());
        paramObj.addProperty("name", FastData.getRealName());
        paramObj.addProperty("role", role);
        paramObj.addProperty("systemSign", "TIKU");
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuToken(paramObj)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    // The token and user info are stored, and the two loads started, only when the
                    // returned token is non-empty. Otherwise the screen stays without lists.
                    if (response.success() && null != response.getData()) {
                        String token = response.getData().getToken();
                        if (!TextUtils.isEmpty(token)) {
                            FastData.setTikuToken(token);
                            // getUserInfo is read without a null check, so a successful response
                            // is expected to carry user info.
                            FastData.setTikuRole(response.getData().getUserInfo().getRole());
                            FastData.setTikuUserId(response.getData().getUserInfo().getId());
                            FastData.setClassId(response.getData().getUserInfo().getClassId());
                            getTikuUserDefault();
                            getTiKuXueduan();
                        }

                    }
                }, e -> {
                    hideLoading();
                    ToastUtil.showToast("加载失败，请稍后重试");
                    e.printStackTrace();
                });
    }

    /**
     * Loads the xueduan list for the subject dialog. On failure sectionObjList keeps its earlier
     * value.
     */
    private void getTiKuXueduan() {
        JsonObject paramObj = new JsonObject();
        paramObj.addProperty("token", FastData.getTikuToken());
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuXueduan(paramObj)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        sectionObjList = response.getData();
                    }
                }, e -> {
                    hideLoading();
                    ToastUtil.showToast("加载失败，请稍后重试");
                    e.printStackTrace();
                });
    }

    /**
     * Uses the xueduan and xueke ids already stored in FastData, so it must run after those are
     * set.
     */
    private void getTiKuNianji() {
        JsonObject paramObj = new JsonObject();
        paramObj.addProperty("token", FastData.getTikuToken());
        paramObj.addProperty("pharseId", FastData.getTikuXueduanId());
        paramObj.addProperty("subjectId", FastData.getTikuXuekeId());
        paramObj.addProperty("academicYear",false);
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuNianji(paramObj).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()) {
                        // The list is replaced, not merged; the next selectGrade shows it.
                        gradeObjList = response.getData();
                    }
                }, e -> {
                    hideLoading();
                    ToastUtil.showToast("加载失败，请稍后重试");
                    e.printStackTrace();
                });
    }

    /**
     * The photo grid: one cell per picked file, plus one add cell while there are fewer than five
     * files.
     */
    class ImageAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(ApplyStudentNeedActivity.this, R.layout.item_delete_imageview, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Positions inside imageList show a thumbnail and delete button; the extra last
            // position shows only the add button.
            if (position < imageList.size()) {
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.imageview.setVisibility(View.VISIBLE);
                viewHolder.ib_add.setVisibility(View.GONE);
                viewHolder.imageview.setImageBitmap(ImageUtil.getSmallBitmap(imageList.get(position).getPath()));

            } else {
                viewHolder.iv_delete.setVisibility(View.GONE);
                viewHolder.imageview.setVisibility(View.GONE);
                viewHolder.ib_add.setVisibility(View.VISIBLE);
            }
            viewHolder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Previews every picked photo, starting at the tapped one, with a number
                    // indicator.
                    GPreviewBuilder.from(ApplyStudentNeedActivity.this)
                            .setData(getQuestionPhotoList())
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();
                }
            });
            viewHolder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time. notifyDataSetChanged then
                    // rebinds every cell, so the captured positions match the list again.
                    imageList.remove(position);
                    notifyDataSetChanged();
                }
            });
            viewHolder.ib_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add button opens the camera/album choice dialog.
                    showDialog();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list shows only the add cell. Two files give three cells, and five files give
            // five cells with no add cell.
            if (imageList == null) {
                return 1;
            } else if (imageList.size() < 5) {
                return imageList.size() + 1;
            } else {
                return imageList.size();
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_delete;
            ImageView imageview;
            ImageButton ib_add;
            public ViewHolder(View itemView) {
                super(itemView);
                imageview =  itemView.findViewById(R.id.imageview);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                ib_add = itemView.findViewById(R.id.ib_add);
            }
        }
    }


    /**
     * Rebuilds the preview list from imageList each time, as file URIs in the same order, so the
     * preview index matches the grid position.
     */
    private List<UserViewInfo> getQuestionPhotoList() {
        if (photoStringList1 != null) {
            photoStringList1.clear();
        } else {
            photoStringList1 = new ArrayList<>();
        }
        for (File file : imageList) {
            Uri uri = Uri.fromFile(file);
            photoStringList1.add(new UserViewInfo(uri.toString()));
        }
        return photoStringList1;
    }


    /**
     * 选择图片Dialog
     *
     */
    private void showDialog() {
        // The camera needs storage and camera permission. If either is missing, they are requested
        // and the dialog stays open, so the user taps again after granting.
        AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 可用的读写权限
                if (Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(ApplyStudentNeedActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ApplyStudentNeedActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ApplyStudentNeedActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(ApplyStudentNeedActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                            1);
                } else {
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByCamera();
                }
            }
        });
        // The album needs only the two storage permissions. As with the camera, a missing
        // permission means a request and no picker.
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 可用的读写权限
                if (Build.VERSION.SDK_INT >= 23 && (ContextCompat.checkSelfPermission(ApplyStudentNeedActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ApplyStudentNeedActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                )) {
                    ActivityCompat.requestPermissions(ApplyStudentNeedActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE},
                            1);
                } else {
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByGallery();
                }
            }
        });
        dialog.show(getSupportFragmentManager(),"");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with startLocate in onResume.
        LocationUtil.INSTANCE.stopLocate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is requested after any permission result, whatever the request code or grant
        // outcome.
        LocationUtil.INSTANCE.requestLocation();
    }

    /**
     * A callback carrying a xueduan id and name and a xueke id and name, in that order.
     */
    public interface OnTeacherXueKeItemClickListener {
        void onClick(String xueduanId,String xueduanName,String xuekeId,String xuekeName);
    }
}
