/*
 * Lets a signed-in user build a course album and add scheduled live courses to it. Grade and
 * subject lists come from the server, and a dialog picks each one. Price, title and description
 * are typed in. A cover image is cropped to 16:9 and uploaded as soon as it is picked. The first
 * tap on add creates the album and stores its id in albumId; every tap after that only opens
 * SelectKnowledgeActivity, whose result is posted as a course and then re-read into the list. Next
 * sends the album's final details and closes the screen on success.
 */
package com.zendenor.edu.live.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.live.base.BaseActivity;
import com.zendenor.edu.support.api.models.bean.AlbumObj;
import com.zendenor.edu.support.api.models.bean.CourseOfAlbumObj;
import com.zendenor.edu.support.api.models.bean.NianjiObj;
import com.zendenor.edu.support.api.models.bean.XuekeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.zendenor.edu.ui.activity.SelectKnowledgeActivity;
import com.zendenor.edu.ui.dialog.YunKeNianJiDialog;
import com.zendenor.edu.ui.dialog.YunKeXueKeDialog;
import com.google.gson.JsonObject;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * 预约直播
 */
public class LiveSubscribeActivity2 extends BaseActivity implements View.OnClickListener {

    public static final String QUALITY_HD = "HD";
    public static final String QUALITY_SD = "SD";
    public static final String QUALITY_LD = "LD";
    private ImageView iv_top;
    private View back;
    private TextView tv_title;
    private String id;
    private int albumId;
    private String albumName;
    private SystemPictureSelector pictureSelector;
    private String push_url;
    private String roomId;
    private String roomTitle;
    int type; // 0: 直播预约 1: 直播设置
    private EditText et_title;
    private EditText et_price;
    private EditText et_tip;
    private EditText et_desc;
    private MyAdapter myAdapter;
    private RecyclerView recyclerview;
    private TextView tv_grade;
    private TextView tv_subject;
    private TextView tv_next;
    private EditText et_teacher;
    private boolean bPermission = false;
    private final int WRITE_PERMISSION_REQ_CODE = 100;
    private String time, day, liveCover;
    private TextView tvAdd;
    private List<NianjiObj>  nianjiList = new ArrayList<>();
    private List<XuekeObj>  xuekeList = new ArrayList<>();
    private String quality = QUALITY_SD;

    private boolean
            open_audio = true, // 麦克风开关
            open_video = true, // 摄像头开关
            isRecord = false, // 录屏
            useFilter = true, // 使用滤镜效果
            faceBeauty = true;//    是否美颜   使用美颜效果
    // 专辑下的课程列表
    private List<CourseOfAlbumObj> courseOfAlbumObjList = new ArrayList<>();
    private AlbumObj albumObj;

    /**
     * Starts the screen with no "type" extra, so initView falls back to 0 and shows the booking
     * title.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context, LiveSubscribeActivity2.class));
    }

    /**
     * The type extra picks the title in initView: 0 gives the booking title and 1 the settings
     * title.
     */
    public static void open(Context context, int type){
        Intent intent = new Intent(context,LiveSubscribeActivity2.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int getContentView() {
        return R.layout.activity_live_subscribe2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The grade list is requested at creation, so the grade dialog usually has data before the
        // first tap. The picture selector is also built here, so it exists before clickSelectCover
        // or onActivityResult can use it.
        super.onCreate(savedInstanceState);
        getNianJi();
        loadGlideImage();
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // A missing extra gives 0, the same as start().
        type = intent.getIntExtra("type", 0);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        tvAdd = (TextView) findViewById(R.id.tv_add);
        tv_next = (TextView) findView(R.id.tv_next);
        tv_title = (TextView) findView(R.id.tv_title);
        back = findView(R.id.iv_back);
        iv_top = (ImageView) findView(R.id.iv_top);
        et_title = (EditText) findViewById(R.id.et_title);
        et_price = (EditText) findViewById(R.id.et_price);
        et_teacher = (EditText) findViewById(R.id.et_teacher);
        et_tip = (EditText) findViewById(R.id.et_tip);
        et_desc = (EditText) findViewById(R.id.et_desc);
        RelativeLayout rl_grade = (RelativeLayout) findViewById(R.id.rl_grade);
        RelativeLayout rl_subject = (RelativeLayout) findViewById(R.id.rl_subject);
        tv_grade = (TextView) findViewById(R.id.tv_grade);
        tv_subject = (TextView) findViewById(R.id.tv_subject);
        LinearLayout ll_teacher = (LinearLayout) findViewById(R.id.ll_teacher);
        // The teacher-name row is shown only when FastData holds no real name; otherwise it is
        // hidden.
        if (TextUtils.isEmpty(FastData.getRealName())){
            ll_teacher.setVisibility(View.VISIBLE);
        }else {
            ll_teacher.setVisibility(View.GONE);
        }
        back.setOnClickListener(this);
        tv_next.setOnClickListener(this);
        iv_top.setOnClickListener(this);
        rl_grade.setOnClickListener(this);
        rl_subject.setOnClickListener(this);
        tvAdd.setOnClickListener(this);
        // Any type other than 0 or 1 leaves the title text from the layout unchanged.
        switch (type) {
            case 0:
                tv_title.setText("直播预约");
                break;
            case 1:
                tv_title.setText("直播设置");
                break;
        }
        // The adapter reads courseOfAlbumObjList directly, so it starts empty and fills only after
        // findAllByAlbumId.
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        recyclerview.setAdapter(myAdapter);
    }

    @Override
    protected void handleIntent(Intent intent) {

    }

    @Override
    public void onClick(View v) {
        // Routes each registered view to its action: cover picker, back, add course (creating the
        // album first if needed), grade, subject, or final update.
        switch (v.getId()) {
            case R.id.iv_top:
                clickSelectCover();
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
            case R.id.tv_add:
                creatAlbum();
                break;
            case R.id.rl_grade:
                showNianJiDialog();
                break;
            case R.id.rl_subject:
                showXueKeDialog();
                break;
            case R.id.tv_next:
                updateAlbum();
                break;
        }
    }

    private void AskForPermission() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("权限设置");
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.setPositiveButton("设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivity(intent);
            }
        });

        builder.create().show();

    }

    /**
     * 拿到年级
     */
    private void getNianJi() {
        // Shows a loading indicator and hides it on both success and error. On success nianjiList
        // is replaced. On a lost token it toasts, opens login and finishes this screen. Any other
        // failure keeps the old list, which is empty at first, so showNianJiDialog will ask again.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        showLoading(getString(R.string.load_tips));
        apiService.showYuKeNianji(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    hideLoading();
                    if (response.success()){
                        nianjiList = response.getData();
                    }else if (response.tokenLost()){
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * 拿到学科
     */
    private void getXueKe() {
        // Sends the grade id currently held by FastData with the token. No loading indicator is
        // shown. xuekeList is replaced only on success, and errors are just printed.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("k12Id", FastData.getNianjiK12Id());
        apiService.showYuKeXueKe(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                       xuekeList = response.getData();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * 年级选择
     */
    private void showNianJiDialog() {
        // An empty grade list starts a new fetch and asks the user to retry, instead of opening an
        // empty dialog.
        if (nianjiList.size() == 0){
            getNianJi();
            ToastUtil.showToast("获取数据中，请稍后重试");
            return;
        }
        YunKeNianJiDialog yunKeNianJiDialog = YunKeNianJiDialog.getInstance();
        yunKeNianJiDialog.setNianjiObjList(nianjiList);
        yunKeNianJiDialog.setNianjiItemClickListener(new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                yunKeNianJiDialog.dismiss();
                // Picking the grade already shown changes nothing. Picking a different one, say
                // grade A then B, clears the subject text and oldSubjectName, empties and
                // re-fetches the subject list, and clears any loaded courses.
                if (!oldGradeName.equals(FastData.getYunKeNianJiName())){
                    tv_grade.setText(FastData.getYunKeNianJiName());
                    tv_subject.setText("");
                    oldSubjectName = "";
                    // A fresh empty list makes showXueKeDialog treat subjects as not loaded until
                    // the new grade's fetch returns, so the old grade's subjects cannot be chosen.
                    xuekeList = new ArrayList<>();
                    getXueKe();
                    oldGradeName = FastData.getYunKeNianJiName();
                    // Only the local list is cleared and the RecyclerView hidden. Nothing is sent
                    // to the server here.
                    if (courseOfAlbumObjList.size() > 0){
                        courseOfAlbumObjList.clear();
                        recyclerview.setVisibility(View.GONE);
                    }
                }
            }
        });
        yunKeNianJiDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Names of the last grade and subject applied to the form. They start empty, so the first pick
     * of each always counts as a change.
     */
    private String oldGradeName = "";
    private String oldSubjectName = "";

    private void showXueKeDialog() {
        // The subject dialog needs a grade first, judged by a loaded grade list and non-blank
        // grade text.
        if (nianjiList.size() == 0 || TextUtils.isEmpty(tv_grade.getText().toString().trim())){
            ToastUtil.showToast("请先选择年级");
        }else {
            // Subjects still missing (none fetched yet, or cleared by a grade change) start a
            // fetch and ask the user to retry.
            if (xuekeList.size() == 0){
                getXueKe();
                ToastUtil.showToast("获取数据中，请稍后重试");
            }else {
                YunKeXueKeDialog yunKeXueKeDialog = YunKeXueKeDialog.getInstance();
                yunKeXueKeDialog.setXueKeObjList(xuekeList);
                yunKeXueKeDialog.setNianjiItemClickListener(new View.OnClickListener(){

                    @Override
                    public void onClick(View v) {
                        yunKeXueKeDialog.dismiss();
                        // A changed subject updates the label and clears any loaded courses, just
                        // as a grade change does. Reselecting the same subject does nothing.
                        if (!oldSubjectName.equals(FastData.getYunKeXueKeName())){
                            tv_subject.setText(FastData.getYunKeXueKeName());
                            oldSubjectName = FastData.getYunKeXueKeName();
                            if (courseOfAlbumObjList.size() > 0){
                                courseOfAlbumObjList.clear();
                                recyclerview.setVisibility(View.GONE);
                            }
                        }
                    }
                });
                yunKeXueKeDialog.show(getSupportFragmentManager(), "");
            }
        }
    }

    /**
     * Builds the gallery picker with 16:9 cropping. For each picked file it shows a preview
     * decoded from the file, then uploads the file as a multipart form with the token, fileType
     * "1" and the file under "videoFile". The upload runs asynchronously, so roomCoverUrl keeps
     * its previous value, empty at first, until the response arrives. creatAlbum and updateAlbum
     * send that field as imgSrc.
     */
    private void loadGlideImage() {
        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(this);
        builder.isCropped(true)//启用裁切功能
                .setCropSize(16,9)//裁切比例 16:9
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
                    @Override
                    public void onSelectedSuccess(File file) {
                        Bitmap bitmap = BitmapFactory.decodeFile(file.getPath());
                        iv_top.setImageBitmap(bitmap);
                        MultipartBody.Builder multipartBodyBuilder = new MultipartBody.Builder()
                                .setType(MultipartBody.FORM);
                        RequestBody imageBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        multipartBodyBuilder.addFormDataPart(
                                "token", FastData.getUserToken());
                        multipartBodyBuilder.addFormDataPart(
                                "fileType", "1");
                        multipartBodyBuilder.addFormDataPart(
                                "videoFile", file.getName(), imageBody);
                        // Only the parts of the built form are passed on, so the API call receives
                        // a list of MultipartBody.Part.
                        List<MultipartBody.Part> parts = multipartBodyBuilder.build().parts();
                        apiService.saveData(parts).compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            // The returned image URL becomes the cover sent later. Upload errors
                            // are only printed, leaving roomCoverUrl unchanged.
                            roomCoverUrl = response.getData().getImgUrl();
                        }, throwable -> throwable.printStackTrace());
                    }

                    @Override
                    public void onSelectedMessage(String message) {
                        // Messages from the picker, such as selection problems, are shown as a
                        // long toast.
                        Toast.makeText(LiveSubscribeActivity2.this,message, Toast.LENGTH_LONG).show();
                    }
                });
        pictureSelector = builder.create();
    }

    private String roomCoverUrl = "";
    /**
     * On API 23 and above, if either storage permission is missing, both are requested and the
     * method returns without opening the gallery, so the user must tap the cover again after
     * granting. Below API 23 the gallery opens directly.
     */
    public void clickSelectCover() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, WRITE_EXTERNAL_STORAGE)
                            != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[] { READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE },
                        1);
                return;
            }
        }
        pictureSelector.getSystemPhotoByGallery();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first handed to the picture selector so it can finish its gallery and
        // crop steps. Only after that is a course result checked.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
        // 添加课程回调
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            String knowledgePoints = data.getStringExtra("know_name");
            String name = data.getStringExtra("title");
            String startTime = data.getStringExtra("time_start");
            String endTime = data.getStringExtra("time_end");
            int isFree = data.getIntExtra("is_free", 0);
            int knowledgePointsId = data.getIntExtra("know_id", 0);
            addKnowledge(knowledgePointsId, knowledgePoints, name, startTime, endTime, isFree);
        }
    }

    /**
     * 完成专辑创建
     */
    private void creatAlbum() {
        // 创建专辑
        if (albumId != 0) {
            startActivityForResult(new Intent(this, SelectKnowledgeActivity.class), 1);
        } else {
            String xueduan = tv_grade.getText().toString();
            String rank = tv_subject.getText().toString();
            String course_title = et_title.getText().toString();
            String desc = et_desc.getText().toString();
            String price = et_price.getText().toString();
            // Description may be blank, and no cover is needed to create the album; roomCoverUrl
            // may still be empty here.
            if (TextUtils.isEmpty(xueduan) ||
                    TextUtils.isEmpty(rank) ||
                    TextUtils.isEmpty(course_title) ||
                    TextUtils.isEmpty(price)) {
                ToastUtil.showToast("请选择年级科目并填写专辑名称、价格");
                return;
            }
            // The price has to parse as a number greater than 0, for example "9.9"; text that does
            // not parse gets the same toast.
            if (parsePrice(price) <=0){
                ToastUtil.showToast("请输入大于0的价格");
                return;
            }
            // BigDecimal.valueOf goes through Double.toString, so "9.9" becomes 9.9 rather than
            // the long binary expansion of that double.
            BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(price));
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("token", FastData.getUserToken());
            jsonObject.addProperty("name", course_title);
            jsonObject.addProperty("nianjiId", FastData.getNianjiK12Id());
            jsonObject.addProperty("nainjiName", xueduan);
            jsonObject.addProperty("xuekeId", FastData.getYunKeXueKeK12Id());
            jsonObject.addProperty("xuekeName", rank);
            jsonObject.addProperty("remark", desc);
            jsonObject.addProperty("imgSrc", roomCoverUrl);
            jsonObject.addProperty("price", bigDecimal);
            // On success the returned id and name are stored, so later add taps skip creation, and
            // the course picker opens with request code 1. A failed response shows the server
            // message; network errors are only printed.
            apiService.creatAlbum(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                    .subscribe(response -> {
                        if (response.success()) {
                            albumObj = response.getData();
                            albumId = albumObj.getId();
                            albumName = albumObj.getName();
                            startActivityForResult(new Intent(this, SelectKnowledgeActivity.class), 1);
                        }else {
                            ToastUtil.showToast(response.getResultMessage());
                        }
                    }, throwable -> throwable.printStackTrace());
        }
    }

    /**
     * Unparsable text returns -1, which the callers' "<= 0" check rejects. For example, "abc"
     * gives -1 and "12.5" gives 12.5.
     */
    private double parsePrice(String price) {
        try {
            return Double.valueOf(price);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /**
     * 完成跟新专辑
     */
    private void updateAlbum() {
        // 更新专辑
        if (courseOfAlbumObjList.size() == 0){
            ToastUtil.showToast("请点击+号添加课程");
            return;
        }
        String xueduan = tv_grade.getText().toString();
        String rank = tv_subject.getText().toString();
        String course_title = et_title.getText().toString();
        String price = et_price.getText().toString();
        String desc = et_desc.getText().toString();
        // Grade and subject are checked for presence, but only name, price, remark, cover and id
        // are sent in the update.
        if (TextUtils.isEmpty(xueduan) ||
                TextUtils.isEmpty(rank) ||
                TextUtils.isEmpty(course_title) ||
                TextUtils.isEmpty(price)) {
            ToastUtil.showToast("请完善信息");
            return;
        }
        if (parsePrice(price) <= 0){
            ToastUtil.showToast("请输入大于0的价格");
            return;
        }
        if (TextUtils.isEmpty(roomCoverUrl)){
            ToastUtil.showToast("请上传封面图片");
            return;
        }
        BigDecimal bigDecimal = BigDecimal.valueOf(Double.valueOf(price));
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("name", course_title);
        jsonObject.addProperty("price", bigDecimal);
        jsonObject.addProperty("remark", desc);
        jsonObject.addProperty("imgSrc", roomCoverUrl);
        // The course list is filled only by findAllByAlbumId, which follows album creation, so a
        // non-empty list means albumId holds the created album's id.
        jsonObject.addProperty("id", albumId);
        apiService.updateAlbum(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The server message is shown for both outcomes, and the screen closes only on
                    // success.
                    ToastUtil.showToast(response.getResultMessage());
                    if (response.success()) {
                        finish();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * Binds the activity's courseOfAlbumObjList by reading the field each time, so a list swapped
     * in by findAllByAlbumId appears after notifyDataSetChanged.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so the item's root layout params from the XML are not
            // applied against the RecyclerView.
            View inflate = View.inflate(LiveSubscribeActivity2.this, R.layout.item_album_course2, null);
            return new ViewHolder(inflate);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder myHolder = (ViewHolder) holder;
            CourseOfAlbumObj courseOfAlbumObj = courseOfAlbumObjList.get(position);
            myHolder.tv_title.setText(courseOfAlbumObj.getName());
            // The time is shown as the start and end strings joined by "-", with no formatting.
            myHolder.tv_time.setText(courseOfAlbumObj.getStartTime() + "-" + courseOfAlbumObj.getEndTime());
            String free = "";
            // The label text is set only when isFree equals 0 and left blank otherwise. Both cases
            // call setText, so a recycled holder does not keep an earlier row's label.
            if (courseOfAlbumObj.getIsFree() == 0){
                free = "免费";
            }
            myHolder.tv_free.setText(free);
        }

        @Override
        public int getItemCount() {
            // Guards against a null list, such as a null data field in a successful response.
            return courseOfAlbumObjList != null ? courseOfAlbumObjList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder{

            TextView tv_title, tv_time, tv_free;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_free = itemView.findViewById(R.id.tv_free);
            }
        }
    }

    /**
     * 添加一个知识点调用
     */
    private void addKnowledge(int knowledgePointsId, String knowledgePoints, String name, String startTime, String endTime, int isFree) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("albumId", albumId);
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("startTime", startTime);
        jsonObject.addProperty("endTime", endTime);
        jsonObject.addProperty("knowledgePoints", knowledgePoints);
        jsonObject.addProperty("knowledgePointsId", knowledgePointsId);
        jsonObject.addProperty("isFree", isFree);
        apiService.addsubscribeLive(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (!response.success()) {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                    findAllByAlbumId();
                }, throwable -> throwable.printStackTrace());
    }

    /**
     * 查询课程
     */
    private void findAllByAlbumId() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("albumId", albumId);
        apiService.findAllByAlbumId(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                            courseOfAlbumObjList = response.getData();
                            if (courseOfAlbumObjList.size() > 0){
                                recyclerview.setVisibility(View.VISIBLE);
                                myAdapter.notifyDataSetChanged();
                            }else {
                                recyclerview.setVisibility(View.GONE);
                            }
                    }
                }, throwable -> throwable.printStackTrace());
    }
}
