/*
 * Lets a user compose and submit a tutoring request made of free text, one of the next seven days,
 * a start and end time, a phase-and-subject plus grade, up to five photos and the last known
 * device location. onCreate builds the views, prepares the picture selector and asks for
 * permissions. It then either fetches a question-bank token first or goes straight to loading the
 * user's default phase, subject and grade and the list of phases. The chosen phase, subject and
 * grade ids are kept in FastData rather than in fields, so the default lookup, the subject dialog
 * and the grade popup all write there and sendNeed reads them back. The day, the two times and the
 * image files live in fields that sendNeed checks in a fixed order before it posts a multipart
 * form; a successful post sets a role-change flag and closes the screen.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zendenor.edu.support.api.models.bean.SetWeekObj;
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
import com.zendenor.edu.ui.dialog.TeacherNeedSubjectDialog;
import com.zendenor.edu.ui.view.CircleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nim.uikit.common.util.sys.TimeUtil;
import com.previewlibrary.GPreviewBuilder;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/*
 * 发布补课需求
 */

public class ApplyTeacherNeedActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Seven day entries, for today through six days ahead, filled once in initView. A tap clears
     * every select flag before it asks the server, and only a free day gets its flag set again, so
     * at most one entry is selected at a time.
     */
    private ArrayList<SetWeekObj> fetureDaysList = new ArrayList<SetWeekObj>();
    private WeekAdapter weekAdapter;
    private EditText et_need;
    private ImageAdapter imageAdapter;
    private TextView tv_start_time, tv_end_time, tv_grade, tv_subjects;
    /**
     * Strings in "HH:mm" form set by the two time pickers. They stay null until a time is picked,
     * and sendNeed refuses to submit while either is empty.
     */
    private String timeIntervalStart, timeIntervalEnd;
    /**
     * date holds the "yyyy-MM-dd" value of the selected day. It is assigned only after the server
     * reports no existing request for that day, and while it is empty the time pickers and
     * sendNeed refuse to go on.
     */
    private String date, imgUrl;
    private SystemPictureSelector pictureSelector;
    /**
     * Taken from the launching intent in initView and sent unchanged as the personalType form
     * field.
     */
    private int personalType;
    /**
     * Replaced wholesale by a successful getTiKuXueduan response and handed to the subject dialog
     * each time it opens.
     */
    private List<TikuXueduanObj> sectionObjList = new ArrayList<>();
    /**
     * Replaced by a successful grade query, either from getTiKuNianji or after a subject change.
     * selectGrade shows whatever list is here at the moment it is called.
     */
    private List<TikuNianjiObj> gradeObjList = new ArrayList<>();
    /**
     * The popup built by the latest selectGrade call; both its back arrow and each grade item
     * dismiss it through this field.
     */
    private CustomPopWindow gradePopWindow;
    /**
     * Rebuilt from imageList on every preview tap, so it always matches the current photos.
     */
    private List<UserViewInfo> photoStringList1 = new ArrayList<>();
    /**
     * Picked photo files in the order they were added. The image grid draws one tile per file, and
     * sendNeed uploads each file as an imgSrc part.
     */
    private List<File> imageList = new ArrayList<>();

    /**
     * Passes personalType as an extra; initView reads it back with 0 as the default when the extra
     * is absent.
     */
    public static void open(Context context, int personalType) {
        Intent intent = new Intent(context, ApplyTeacherNeedActivity.class);
        intent.putExtra("personalType", personalType);
        context.startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Location starts every time the screen becomes visible, matched by stopLocate in
        // onDestroy; sendNeed only reads the last fix it produced.
        LocationUtil.INSTANCE.startLocate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_teacher_need);
        // initView must come first because the network callbacks started below write into
        // tv_subjects and tv_grade, which it assigns.
        initView();
        loadGlideImage();
        checkPermission();
        // Both default and phase queries send the question-bank token, so without one getTiKuToken
        // fetches it and then calls both itself.
        if (TextUtils.isEmpty(FastData.getTikuToken())) {
            getTiKuToken();
        } else {
            getTikuUserDefault();
            getTiKuXueduan();
        }
    }

    private void initView() {
        personalType = getIntent().getIntExtra("personalType", 0);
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
        // The stored account JSON is parsed only to show the user's avatar.
        String userInfo = FastData.getAccount();
        Gson gson = new Gson();
        AccountObj accountObj = gson.fromJson(userInfo, AccountObj.class);
        String headUrl = accountObj.getHeadPortrait();
        GlideUtil.displayImage(headUrl, iv_avtar);


        RecyclerView rv_image = findViewById(R.id.rv_image);
        // Photos appear three to a row; the extra add tile counts as one cell.
        rv_image.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        imageAdapter = new ImageAdapter();
        rv_image.setAdapter(imageAdapter);

        // Offsets 0 to 6 produce entries for today through the sixth day ahead.
        for (int i = 0; i < 7; i++) {
            SetWeekObj feture = getFetureDate(i);
            fetureDaysList.add(feture);
        }
        RecyclerView rv_week = findViewById(R.id.rv_week);
        // Asks for 10 dp between neighbouring day tiles; see HorizontalItemDecoration for how it
        // is split.
        rv_week.addItemDecoration(new HorizontalItemDecoration(10, this));
        // Seven columns, so all seven days sit in a single row.
        rv_week.setLayoutManager(new GridLayoutManager(this, 7, GridLayoutManager.VERTICAL, false));
        weekAdapter = new WeekAdapter();
        rv_week.setAdapter(weekAdapter);
    }

    /**
     * Each inner edge gets half the spacing, so two neighbours end up one full space apart while
     * the outer edges of the first and last item get none. With space 10 dp at density 2.0 (20
     * px), a middle item gets 10 px on each side, the first item 0 px left and 10 px right, and
     * the last item 10 px left and 0 px right.
     */
    public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        /**
         * @param space RecyclerView中Item之间的间隔
         */
        public HorizontalItemDecoration(int space, Context context) {
            // Converts dp to pixels once, using the given context's display density.
            this.space = dip2px(space, context);
        }


        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            // Holds the index of the last item rather than the item count, so it compares directly
            // with position.
            int itemCount = parent.getAdapter().getItemCount() - 1;
            if (position == 0) {
                outRect.left = 0;
                outRect.right = space / 2;

            } else if (position == itemCount) {
                outRect.left = space / 2;
                outRect.right = 0;

            } else {
                outRect.left = space / 2;
                outRect.right = space / 2;
            }

        }

        public int dip2px(float dipValue, Context context) {
            float scale = context.getResources().getDisplayMetrics().density;

            // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating: 3
            // dp at density 1.5 gives 4.5 + 0.5 = 5.0, which becomes 5 rather than 4.
            return (int) (dipValue * scale + 0.5f);
        }
    }

    /**
     * Shows the seven day entries and lets the user pick one day, accepting it only if the server
     * has no request on record for that date.
     */
    class WeekAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(ApplyTeacherNeedActivity.this, R.layout.item_select_week, null);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            SetWeekObj weekObj = fetureDaysList.get(position);
            // Both the label and its column reflect the entry's select flag, so a redraw after
            // notifyDataSetChanged shows the current choice.
            viewHolder.tv_date.setSelected(weekObj.getSelect());
            viewHolder.ll_column.setSelected(weekObj.getSelect());
            viewHolder.tv_date.setText(weekObj.getName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the day that is already selected does nothing, so no repeat query is
                    // sent.
                    if (!weekObj.getSelect()) {
                        // Flags are cleared before the query is sent; only the success path below
                        // sets the tapped day and refreshes the grid.
                        setAllUnSelect();
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("token", FastData.getUserToken());
                        jsonObject.addProperty("searchDate", weekObj.getDate());
                        showLoading(getString(R.string.load_tips));
                        apiService.queryNeedInfo(jsonObject).compose(SchedulersCompat.applyIoSchedulers()).subscribe(
                                response -> {
                                    hideLoading();
                                    if (response.success()) {
                                        // A non-null payload means something is already booked on
                                        // that date, so the day is refused and stays unselected.
                                        if (response.getData() != null) {
                                            ToastUtil.showToast("当前日期已排班,请选择其他日期");
                                        } else {
                                            // An empty payload means the day is free, so it
                                            // becomes the date used by the time pickers and by
                                            // sendNeed.
                                            date = weekObj.getDate();
                                            weekObj.setSelect(true);
                                            notifyDataSetChanged();
                                        }
                                    } else {
                                        ToastUtil.showToast(response.getResultMessage());
                                    }
                                }, throwable -> {
                                    hideLoading();
                                    ToastUtil.showToast("查询失败，请稍后重试");
                                    throwable.printStackTrace();
                                });
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // With the list filled in initView this returns 7.
            return fetureDaysList != null ? fetureDaysList.size() : 0;
        }

        public void setAllUnSelect() {
            for (SetWeekObj weekObj : fetureDaysList) {
                weekObj.setSelect(false);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_date;
            LinearLayout ll_column;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_date = itemView.findViewById(R.id.tv_date);
                ll_column = itemView.findViewById(R.id.ll_column);
            }

        }
    }

    /**
     * past is the number of days after today. Setting DAY_OF_YEAR beyond the year's length relies
     * on Calendar's default lenient mode to roll into the next year: on the 364th day of a 365-day
     * year, past 3 asks for day 367, which becomes the second day of the next year.
     */
    public static SetWeekObj getFetureDate(int past) {
        SetWeekObj weekObj = new SetWeekObj();
        weekObj.setSelect(false);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + past);
        Date today = calendar.getTime();
        // "dd" is the two-digit day of month used as the label from the fourth day on, e.g. "05";
        // the "yyyy-MM-dd" form is the value sent to the server.
        SimpleDateFormat format = new SimpleDateFormat("dd");
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
        String data = format.format(today);
        String toDay = format2.format(today);
        // The first three offsets get the fixed labels for today, tomorrow and the day after;
        // every entry, whatever its label, carries the full yyyy-MM-dd date.
        if (past == 0) {
            weekObj.setName("今天");
            weekObj.setDate(toDay);
            return weekObj;
        } else if (past == 1) {
            weekObj.setName("明天");
            weekObj.setDate(toDay);
            return weekObj;
        } else if (past == 2) {
            weekObj.setName("后天");
            weekObj.setDate(toDay);
            return weekObj;
        }
        weekObj.setName(data);

        weekObj.setDate(toDay);
        return weekObj;
    }

    /**
     * Opens the phase/subject dialog over the current sectionObjList; a pick updates the label at
     * once, while the stored ids follow the rules below.
     */
    private void selectSubjects() {
        TeacherNeedSubjectDialog dialog = TeacherNeedSubjectDialog.getInstance();
        dialog.setXueduanList(sectionObjList);
        dialog.setXuekeItemClickListener(new OnTeacherXueKeItemClickListener() {
            @Override
            public void onClick(String xueduanId, String xueduanName, String xuekeId, String xuekeName) {
                dialog.dismiss();
                tv_subjects.setText(xueduanName + xuekeName);
                // When the picked names equal the stored ones, the grade list still fits, so the
                // ids are stored again without a new grade query.
                if (TextUtils.equals(xueduanName, FastData.getTikuXueduanName()) && TextUtils.equals(xuekeName, FastData.getTikuXuekeName())) {
                    FastData.setTikuXueduanId(xueduanId);
                    FastData.setTikuXueduanName(xueduanName);
                    FastData.setTikuXuekeId(xuekeId);
                    FastData.setTikuXuekeName(xuekeName);
                } else {//学段或学科有变化，重新请求年级数据
                    // A different phase or subject needs a fresh grade list; the query uses the
                    // picked ids, not the stored ones.
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("token", FastData.getTikuToken());
                    jsonObject.addProperty("pharseId", xueduanId);
                    jsonObject.addProperty("subjectId", xuekeId);
                    jsonObject.addProperty("academicYear", false);
                    apiService3.getTikuNianji(jsonObject).compose(SchedulersCompat.applyIoSchedulers()).subscribe(
                            response -> {
                                if (response.success()) {
                                    // Replaces the list so the next selectGrade shows grades for
                                    // the new pair.
                                    gradeObjList = response.getData();
                                    // The first grade becomes the default pick; an empty list
                                    // leaves the previous grade text and stored grade unchanged.
                                    if (gradeObjList.size() > 0) {
                                        tv_grade.setText(gradeObjList.get(0).getGradeName());
                                        FastData.setTikuNianjiId(gradeObjList.get(0).getGradeId());
                                        FastData.setTikuNianjiName(gradeObjList.get(0).getGradeName());
                                    }
                                    // The new phase and subject are stored only after a successful
                                    // response; after a failure the stored ids sent by sendNeed
                                    // stay as they were.
                                    FastData.setTikuXueduanId(xueduanId);
                                    FastData.setTikuXueduanName(xueduanName);
                                    FastData.setTikuXuekeId(xuekeId);
                                    FastData.setTikuXuekeName(xuekeName);
                                }
                            }, throwable -> {
                                throwable.printStackTrace();
                            });
                }

            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Builds a new popup on every call from the current gradeObjList, so grades loaded later
     * appear the next time it opens.
     */
    private void selectGrade() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.teacher_grade_popupwindow, null);
        RecyclerView recycleview = contentView.findViewById(R.id.recycleview);
        ImageView iv_back = contentView.findViewById(R.id.iv_back);
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gradePopWindow.dissmiss();
            }
        });
        recycleview.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        GradeAdapter adapter = new GradeAdapter();
        adapter.setDataList(gradeObjList);
        recycleview.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Full-width popup dropped down below the end-time field, with the background dimmed while
        // it shows.
        gradePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_end_time, 0, 0);
    }

    private void selectStartTime() {
        // A day must be chosen first, because sendNeed joins the time with that date before it
        // compares start and end.
        if (TextUtils.isEmpty(date)) {
            ToastUtil.showToast("请选择授课排班");
        } else {
            // The picker opens at 00:00 in 24-hour mode.
            new TimePickerDialog(ApplyTeacherNeedActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Pads hour and minute to two digits: 9 and 5 become "09:05", while 14 and 30
                    // stay "14:30".
                    timeIntervalStart = (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute);
                    tv_start_time.setText(timeIntervalStart);
                }
            }, 0, 0, true).show();
        }
    }

    private void selectEndTime() {
        // Same day-first rule as selectStartTime.
        if (TextUtils.isEmpty(date)) {
            ToastUtil.showToast("请选择授课排班");
        } else {
            new TimePickerDialog(ApplyTeacherNeedActivity.this, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                    // Same two-digit padding as the start time, e.g. 8 and 0 give "08:00".
                    timeIntervalEnd = (hourOfDay < 10 ? "0" + hourOfDay : hourOfDay) + ":" + (minute < 10 ? "0" + minute : minute);
                    tv_end_time.setText(timeIntervalEnd);
                }
            }, 0, 0, true).show();
        }

    }

    private void sendNeed() {
        String content = et_need.getText().toString();
        // Both stamps are built before the checks, but they are compared only after the day and
        // both times have passed, giving the form "yyyy-MM-dd HH:mm".
        String startTime = date + " " + tv_start_time.getText().toString();
        String endTime = date + " " + tv_end_time.getText().toString();
        String subjects = tv_subjects.getText().toString();
        // Checks run in this order and stop at the first failure with a toast, so the user fixes
        // one field at a time.
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入需求");
        } else if (TextUtils.isEmpty(date)) {
            ToastUtil.showToast("请选择授课排班");
        } else if (TextUtils.isEmpty(timeIntervalStart)) {
            ToastUtil.showToast("请选择开始时段");
        } else if (TextUtils.isEmpty(timeIntervalEnd)) {
            ToastUtil.showToast("请选择结束时段");
        } else if (!TimeUtil.compareDate(startTime, endTime)) {
            ToastUtil.showToast("请选择正确的时间段");
        } else if (TextUtils.isEmpty(subjects)) {
            ToastUtil.showToast("请选择授课科目");
        } else {
            showLoading(getResources().getString(R.string.load_tips));

            // A FORM multipart body lets the text fields and the photo files travel in one
            // request.
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

            // 参数
            builder.addFormDataPart("jsonDataType", "false");
            builder.addFormDataPart("content", content);
            builder.addFormDataPart("token", FastData.getUserToken());
            // Grade and subject come from FastData, as last written by the default lookup, the
            // subject dialog or the grade popup.
            builder.addFormDataPart("nianjiId", FastData.getTikuNianjiId());
            builder.addFormDataPart("nainjiName", FastData.getTikuNianjiName());
            builder.addFormDataPart("xuekeId", FastData.getTikuXuekeId());
            builder.addFormDataPart("xuekeName", FastData.getTikuXuekeName());
            builder.addFormDataPart("personalType", String.valueOf(personalType));
            builder.addFormDataPart("studyTime", date);
            // Sent as one range, e.g. "09:00" and "11:30" give "09:00-11:30".
            builder.addFormDataPart("timeDiff", timeIntervalStart + "-" + timeIntervalEnd);
            AMapLocation lastLocation = LocationUtil.INSTANCE.getLastLocation();
            // Location fields are added only when a fix exists; otherwise the request carries none
            // of them.
            if (lastLocation != null) {
                String city = lastLocation.getCity();//城市信息
                String district = lastLocation.getDistrict();//城区信息
                String street = lastLocation.getStreet();//街道信息
                String aoiName = lastLocation.getAoiName();
                builder.addFormDataPart("province", lastLocation.getProvince());
                builder.addFormDataPart("city", lastLocation.getCity());
                builder.addFormDataPart("area", lastLocation.getDistrict());
                builder.addFormDataPart("wholeAddress", lastLocation.getStreet());
                builder.addFormDataPart("longitude", String.valueOf(lastLocation.getLongitude()));
                builder.addFormDataPart("latitude", String.valueOf(lastLocation.getLatitude()));
            }
            //多张图片
            if (imageList != null && imageList.size() != 0) {
                for (File file : imageList) {
                    builder.addFormDataPart("imgSrc", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
                }
            }
            // The body is built only to pull out its parts, which the API call takes directly.
            List<MultipartBody.Part> parts = builder.build().parts();
            apiService.sendLatestDemand(parts).compose(SchedulersCompat.applyIoSchedulers()).subscribe(response -> {
                hideLoading();
                ToastUtil.showToast(response.getResultMessage());
                if (response.success()) {
                    // The role-change flag is set in FastData before the screen closes; on failure
                    // the screen stays open with the server's message.
                    FastData.setTikuRoleChange(true);
                    finish();
                }
            }, throwable -> {
                hideLoading();
                ToastUtil.showToast("提交失败，请稍后重试");
                throwable.printStackTrace();
            });

        }
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; taps on any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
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
            case R.id.tv_start_time:
                selectStartTime();
                break;
            case R.id.tv_subjects:
                selectSubjects();
                break;
        }
    }

    /**
     * Lists the grades in a three-column grid inside the grade popup; picking one stores it and
     * closes the popup.
     */
    class GradeAdapter extends RecyclerView.Adapter {
        private List<TikuNianjiObj> dataList;

        public void setDataList(List<TikuNianjiObj> dataList) {
            // Keeps the given list by reference; the caller sets it before attaching the adapter.
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grade_tiku, parent, false);
            return new GradeAdapter.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TikuNianjiObj nianjiObj = dataList.get(position);
            viewHolder.tv_title.setText(nianjiObj.getGradeName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A pick closes the popup and stores the grade id and name that sendNeed later
                    // sends.
                    gradePopWindow.dissmiss();
                    FastData.setTikuNianjiId(nianjiObj.getGradeId());
                    FastData.setTikuNianjiName(nianjiObj.getGradeName());
                    tv_grade.setText(nianjiObj.getGradeName());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_title;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
            }
        }
    }


    private void checkPermission() {
        // Runtime permissions exist only from API 23 on, so older versions skip the request.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        // If any one of the four permissions is missing, all four are requested together with
        // request code 1; the answer reaches onRequestPermissionsResult.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.ACCESS_COARSE_LOCATION}, 1);
        }
    }

    /**
     * Sets up the picture selector with cropping at a 3:2 ratio; each picked file is appended to
     * imageList and the grid redrawn, while selector messages are ignored.
     */
    private void loadGlideImage() {
        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(this);
        builder.isCropped(true).setCropSize(3, 2).setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
            @Override
            public void onSelectedSuccess(File file) {
                imageList.add(file);
                imageAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectedMessage(String msg) {
            }
        });
        pictureSelector = builder.create();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed to the selector, which needs the camera and gallery
        // results to produce the picked file.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

    /**
     * Loads the user's stored defaults with type 0. On success it writes all eight values to
     * FastData and fills the subject and grade labels, and it loads the grade list only when both
     * phase and subject ids are non-empty.
     */
    private void getTikuUserDefault() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("type", 0);
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuUserDefault(jsonObject).compose(SchedulersCompat.applyIoSchedulers()).subscribe(response -> {
            hideLoading();
            if (response.success()) {
                TikuDefultInfoObj tikuDefultInfoObj = response.getData();
                if (tikuDefultInfoObj != null) {
                    FastData.setTikuXueduanId(tikuDefultInfoObj.getXueduanId());
                    FastData.setTikuXueduanName(tikuDefultInfoObj.getXueduanName());
                    FastData.setTikuXuekeId(tikuDefultInfoObj.getXuekeId());
                    FastData.setTikuXuekeName(tikuDefultInfoObj.getXuekeName());
                    FastData.setTikuNianjiId(tikuDefultInfoObj.getNianjiId());
                    FastData.setTikuNianjiName(tikuDefultInfoObj.getNianjiName());
                    FastData.setTikuBanbenId(tikuDefultInfoObj.getBanbenId());
                    FastData.setTikuBanbenName(tikuDefultInfoObj.getBanbenName());
                    tv_subjects.setText(tikuDefultInfoObj.getXueduanName() + tikuDefultInfoObj.getXuekeName());
                    tv_grade.setText(tikuDefultInfoObj.getNianjiName());
                    if (!TextUtils.isEmpty(tikuDefultInfoObj.getXueduanId())
                            && !TextUtils.isEmpty(tikuDefultInfoObj.getXuekeId())) {
                        getTiKuNianji();
                    }
                }
            }
        }, throwable -> {
            hideLoading();
            throwable.printStackTrace();
        });
    }

    /**
     * Gets the question-bank token. The role is "1" when the video live status is "1" and "2"
     * otherwise.
     */
    private void getTiKuToken() {
        String liveStatus = FastData.getVideoLiveStatus();
        String role = !TextUtils.equals(liveStatus, "1") ? "2" : "1";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appId", "YOUR_TIKU_APP_ID");
        jsonObject.addProperty("account", FastData.getPhone());
        jsonObject.addProperty("password", FastData.getPsw());
        jsonObject.addProperty("name", FastData.getRealName());
        jsonObject.addProperty("role", role);
        jsonObject.addProperty("systemSign", "TIKU");
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuToken(jsonObject).compose(SchedulersCompat.applyIoSchedulers()).subscribe(response -> {
            hideLoading();
            if (response.success()) {
                if (response.getData() != null) {
                    String token = response.getData().getToken();
                    // The user fields are stored and the default and phase queries chained only
                    // when a non-empty token comes back; otherwise nothing further is loaded.
                    if (!TextUtils.isEmpty(token)) {
                        FastData.setTikuToken(token);
                        FastData.setTikuRole(response.getData().getUserInfo().getRole());
                        FastData.setTikuUserId(response.getData().getUserInfo().getId());
                        FastData.setClassId(response.getData().getUserInfo().getClassId());
                        getTikuUserDefault();
                        getTiKuXueduan();
                    }
                }
            }
        }, throwable -> {
            hideLoading();
            throwable.printStackTrace();
        });
    }


    /**
     * Loads the phase list for the subject dialog; on failure the previous list, empty at first,
     * stays in place.
     */
    private void getTiKuXueduan() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuXueduan(jsonObject).compose(SchedulersCompat.applyIoSchedulers()).subscribe(response -> {
            hideLoading();
            if (response.success()) {
                sectionObjList = response.getData();
            }
        }, throwable -> {
            hideLoading();
            throwable.printStackTrace();
        });
    }

    /**
     * Loads grades for the stored phase and subject, so it must run after those ids are stored, as
     * getTikuUserDefault does before calling it.
     */
    private void getTiKuNianji() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("pharseId", FastData.getTikuXueduanId());
        jsonObject.addProperty("subjectId", FastData.getTikuXuekeId());
        jsonObject.addProperty("academicYear", false);
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuNianji(jsonObject).compose(SchedulersCompat.applyIoSchedulers()).subscribe(response -> {
            hideLoading();
            if (response.success()) {
                gradeObjList = response.getData();
            }
        }, throwable -> {
            hideLoading();
            throwable.printStackTrace();
        });
    }

    /**
     * Callback from the subject dialog carrying the picked phase and subject ids and names.
     */
    public interface OnTeacherXueKeItemClickListener {
        void onClick(String xueduanId, String xueduanName, String xuekeId, String xuekeName);
    }

    /**
     * Draws one tile per photo plus a trailing add tile while fewer than five photos are held.
     */
    class ImageAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(ApplyTeacherNeedActivity.this, R.layout.item_delete_imageview, null);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Positions below the photo count show a photo with its delete mark; the extra last
            // position shows only the add button.
            if (position < imageList.size()) {
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.imageview.setVisibility(View.VISIBLE);
                viewHolder.ib_add.setVisibility(View.GONE);
                // A reduced bitmap is loaded from the file path for the small thumbnail.
                Bitmap smallBitmap = ImageUtil.getSmallBitmap(imageList.get(position).getPath());
                viewHolder.imageview.setImageBitmap(smallBitmap);
            } else {
                viewHolder.iv_delete.setVisibility(View.GONE);
                viewHolder.imageview.setVisibility(View.GONE);
                viewHolder.ib_add.setVisibility(View.VISIBLE);
            }
            viewHolder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full-screen preview over every current photo, starting at the
                    // tapped one.
                    GPreviewBuilder.from(ApplyTeacherNeedActivity.this)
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
                    // Removes the file at the position this tile was bound with, then redraws the
                    // whole grid.
                    imageList.remove(position);
                    notifyDataSetChanged();
                }
            });
            viewHolder.ib_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDialog();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Tile count is photos + 1 while under five and exactly the photo count at five: 4
            // photos give 5 tiles with an add tile, 5 photos give 5 tiles without one.
            if (imageList == null) {
                return 1;
            }
            if (imageList != null && imageList.size() < 5) {
                return imageList.size() + 1;
            }
            return imageList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_delete, imageview;
            ImageButton ib_add;

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                ib_add = itemView.findViewById(R.id.ib_add);
            }

        }
    }

    /**
     * Clears and refills the reused list with file URIs in imageList order, so preview indexes
     * line up with grid positions.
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
     * Camera needs storage and camera permissions and the album needs storage only. When any is
     * missing the request is sent and the dialog stays open, so the user taps again once access is
     * granted.
     */
    private void showDialog() {
        AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(ApplyTeacherNeedActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ApplyTeacherNeedActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ApplyTeacherNeedActivity.this,
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(ApplyTeacherNeedActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                    return;
                }
                dialog.dismiss();
                pictureSelector.getSystemPhotoByCamera();
            }
        });
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (ContextCompat.checkSelfPermission(ApplyTeacherNeedActivity.this,
                        Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                        || ContextCompat.checkSelfPermission(ApplyTeacherNeedActivity.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.requestPermissions(ApplyTeacherNeedActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    return;
                }
                dialog.dismiss();
                pictureSelector.getSystemPhotoByGallery();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches startLocate in onResume.
        LocationUtil.INSTANCE.stopLocate();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any permission answer, granted or not and for any request code, triggers a new location
        // request.
        LocationUtil.INSTANCE.requestLocation();
    }
}
