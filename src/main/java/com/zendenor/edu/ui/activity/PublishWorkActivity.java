/*
 * Builds and submits a homework assignment made of a request text, question images, answer images,
 * a deadline and the classes handed in by the caller. onCreate joins the class ids from the intent
 * extra into classIdStr, then builds the views, the picture selector and the preview loader. The
 * two image grids open a camera-or-album dialog from their add tiles after setting the shared type
 * field, and the selector's callback reads that field to decide which file list receives the new
 * image. Submission checks each field, packs everything into multipart form parts for apiService3,
 * and finishes the screen only on a successful response.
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
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.MyClassObj;
import com.zendenor.edu.support.api.models.bean.UserViewInfo;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ImageUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;
import com.zendenor.edu.ui.view.TestImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import rx.functions.Action1;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishWorkActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Created in loadGlideImage during onCreate; onActivityResult hands every result to it, so it
     * must exist before any picker result comes back.
     */
    private SystemPictureSelector pictureSelector;
    /**
     * Question image files; the list order is both the display order in the first grid and the
     * upload order of the questionFile parts.
     */
    private List<File> dataList1 = new ArrayList<>();
    /**
     * Answer image files, shown in the second grid and uploaded in order as answerFile parts.
     */
    private List<File> dataList2 = new ArrayList<>();
    // 记录点击的是题目图片还是答案图片 que和answer
    private String type = "";
    /**
     * Reused buffer that getQuestionPhotoList clears and refills on each call, so every preview
     * sees the current files.
     */
    private List<UserViewInfo>photoStringList1=new ArrayList<>();
    private List<UserViewInfo>photoStringList2=new ArrayList<>();
    private MyAdapter1 myAdapter1;
    private MyAdapter2 myAdapter2;
    private EditText et_work_request;
    private RecyclerView classRecyclerview;
    private TextView tv_select_time;
    /**
     * Used only for the class grid; the image grids get their own managers in initView.
     */
    private GridLayoutManager gridLayoutManager;
    private String subject;
    private String grade;
    private String identity;
    /**
     * Formatted by the pickers as month-day hour:minute with zero padding, e.g. "03-07 09:05"; it
     * stays null until both pickers finish, which blocks submission.
     */
    private String time;//截止时间
    private String day;//选择的哪一天
    /**
     * Stays null when no class list was passed, and the submit check then stops at the class step.
     */
    private String classIdStr;//班级的id，逗号分隔

    /**
     * Passes no class list, so classList stays null, the class grid is empty and submission cannot
     * get past the class check.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, PublishWorkActivity.class);
        context.startActivity(intent);
    }
    public static void open(Context context,List<MyClassObj> list) {
        Intent intent = new Intent(context, PublishWorkActivity.class);
        // The cast requires the list itself to be serializable; onCreate reads it back under the
        // same "class" key.
        intent.putExtra("class",(Serializable)list);
        context.startActivity(intent);
    }

    /**
     * Backing list of the class grid; null when the screen was opened without classes.
     */
    private List<MyClassObj> classList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publish_work);
        // The class list comes only from the "class" extra written by the two-argument open(). The
        // loop below is skipped when the one-argument open() supplied no list.
        classList = (List<MyClassObj>) getIntent().getSerializableExtra("class");
        if(classList!=null) for(MyClassObj obj:classList){
            // The first id starts the string and later ids are appended after a comma, so ids "12"
            // and "15" give "12,15".
            if(TextUtils.isEmpty(classIdStr)){
                classIdStr=obj.getId();
            }else{
                classIdStr=classIdStr+","+obj.getId();
            }
        }
        // initView runs first because the selector callback set up in loadGlideImage notifies
        // myAdapter1 and myAdapter2; the preview loader is set up before any tap can start
        // GPreviewBuilder.
        initView();
        loadGlideImage();
        checkPermission();
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    private MyAdapter myAdapter;
    private void initView() {
        ImageView iv_back=findViewById(R.id.iv_back);
        TextView tv_title=findViewById(R.id.tv_title);
        TextView tv_ok=findViewById(R.id.tv_ok);
        TextView tv_preview_work_photo=findViewById(R.id.tv_preview_work_photo);
        TextView tv_preview_answer_photo=findViewById(R.id.tv_preview_answer_photo);
        classRecyclerview=findViewById(R.id.recyclerview_class);
        et_work_request=findViewById(R.id.et_work_request);
        RecyclerView recyclerView1 = findViewById(R.id.recycleview1);
        RecyclerView recyclerView2 = findViewById(R.id.recycleview2);
        tv_select_time = findViewById(R.id.tv_select_time);

        // Five columns match the five-image limit in getItemCount, so a full set of tiles fits on
        // one row.
        recyclerView1.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL,false));
        myAdapter1 = new MyAdapter1();
        recyclerView1.setAdapter(myAdapter1);


        recyclerView2.setLayoutManager(new GridLayoutManager(this, 5, RecyclerView.VERTICAL,false));
        myAdapter2 = new MyAdapter2();
        recyclerView2.setAdapter(myAdapter2);

        // The class grid uses three columns with 20 spacing on the sides and the bottom from the
        // decoration below.
        gridLayoutManager=new GridLayoutManager(this,3,RecyclerView.VERTICAL,false);
        classRecyclerview.setLayoutManager(gridLayoutManager);
        myAdapter=new MyAdapter();
        classRecyclerview.setAdapter(myAdapter);

        RecyclerViewSpacesItemDecoration itemDecoration= new RecyclerViewSpacesItemDecoration(20);
        itemDecoration.setRecyclerViewSpacesItemDecorationBottom(20);
        classRecyclerview.addItemDecoration(itemDecoration);

        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        tv_preview_work_photo.setOnClickListener(this);
        tv_preview_answer_photo.setOnClickListener(this);
        tv_select_time.setOnClickListener(this);


    }

    //班级列表的适配器
    class MyAdapter extends RecyclerView.Adapter{

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(PublishWorkActivity.this, R.layout.item_set_subject, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder2= (ViewHolder) holder;
            MyClassObj obj = classList.get(position);
            holder2.ll_column.setSelected(obj.isSelect());
            holder2.tv_name.setSelected(obj.isSelect());
            String className=obj.getGrade()+obj.getClassName();
            holder2.tv_name.setText(className);
            holder2.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
        }

        @Override
        public int getItemCount() {
            // The null check lets the grid show nothing when the screen was opened without a class
            // list.
            return classList!=null?classList.size():0;
        }

        class ViewHolder extends RecyclerView.ViewHolder{

            LinearLayout ll_column;
            TextView tv_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_column=itemView.findViewById(R.id.ll_column);
                tv_name=itemView.findViewById(R.id.tv_name);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Handles the five views registered in initView; any other id falls through without
        // effect.
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // The text is sent as typed, without trimming, so the isEmpty check rejects only a
                // completely empty field.
                String trim = et_work_request.getText().toString();
                if(TextUtils.isEmpty(trim)){
                    ToastUtil.showToast("请填写作业要求");
                    return;
                }
                // The checks run in order: request text, question images, answer images,
                // deadline, then class. The first missing item is the only one reported.
                if(dataList1.size()==0){
                    ToastUtil.showToast("请选择作业图片");
                    return ;
                }
                if(dataList2.size()==0){
                    ToastUtil.showToast("请选择答案图片");
                    return ;
                }
                if(TextUtils.isEmpty(time)){
                    ToastUtil.showToast("请选择截止时间");
                    return ;
                }
                if(TextUtils.isEmpty(classIdStr)){
                    ToastUtil.showToast("请选择班级");
                    return ;
                }
                // Both the success and the error callbacks call hideLoading, so the loading view
                // is dismissed whatever the outcome.
                showLoading(getResources().getString(R.string.load_tips));
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                // All fields are plain form parts; homeworkType is sent as the fixed value "3".
                builder.addFormDataPart("jsonDataType","false");//表单传递，不是json传递
                builder.addFormDataPart("classIdStr",classIdStr);
                builder.addFormDataPart("token", FastData.getTikuToken());
                builder.addFormDataPart("homeworkEndTimeStr",time);
                builder.addFormDataPart("homeworkName",trim);
                builder.addFormDataPart("homeworkType","3");
                // Each image becomes its own part under the repeated name questionFile, with the
                // file name as the part's file name.
                for (File file:dataList1){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("questionFile",file.getName(), requestBody);
                }
                for (File file:dataList2){
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("answerFile",file.getName(), requestBody);
                }
                // Building the body here only serves to collect the parts in order for the service
                // call.
                List<MultipartBody.Part> parts = builder.build().parts();
                // The server's message is shown in both outcomes, but the screen closes and the
                // change flag is set only when success() is true; on a failed response or an error
                // the entered data stays, so the user can submit again.
                apiService3.saveHomeworkInfo(parts).
                        compose(SchedulersCompat.applyIoSchedulers()).
                        subscribe(new Action1<BaseResponse>() {
                            @Override
                            public void call(BaseResponse response) {
                                hideLoading();
                                ToastUtil.showToast(response.getResultMessage());
                                if(response.success()){
                                    FastData.setTikuRoleChange(true);//标记作业数据已变更
                                    finish();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                throwable.printStackTrace();
                                hideLoading();
                                ToastUtil.showToast("提交失败，请稍后重试");
                            }
                        });

                break;
            case R.id.tv_preview_answer_photo://答案预览
                // An empty list means no images to preview, so the tap is ignored; the list is
                // built again for setData, which gives the same content.
                if(getAnswerPhotoList().size()==0){
                    return;
                }
                GPreviewBuilder.from(this)
                        .setData(getAnswerPhotoList())
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                        .start();//启动
                break;
            case R.id.tv_preview_work_photo://作业预览
                // Same rule as the answer preview, applied to the question images, opening at the
                // first image.
                if(getQuestionPhotoList().size()==0){
                    return;
                }
                GPreviewBuilder.from(this)
                        .setData(getQuestionPhotoList())
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                        .start();//启动
                break;
            case R.id.tv_select_time:
                // The date picker opens on today; the year chosen is dropped because only month
                // and day go into the deadline text.
                Calendar ca = Calendar.getInstance();
                DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // month is zero-based, so values 0 to 8 (January to September) need a
                        // leading zero after adding one: month 2, day 7 gives "03-07".
                        day=(month<9?"0"+(month+1):(month+1))+"-"+(dayOfMonth<10?"0"+dayOfMonth:dayOfMonth);
                        // The time picker opens at 00:00 in 24-hour mode; hour 9, minute 5 gives
                        // "03-07 09:05". If it is cancelled, day changes but time keeps its
                        // earlier value.
                        TimePickerDialog d = new TimePickerDialog(PublishWorkActivity.this, new TimePickerDialog.OnTimeSetListener() {
                            @Override
                            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                                time=day+" "+(hourOfDay<10?"0"+hourOfDay:hourOfDay)+":"+(minute<10?"0"+minute:minute); //月-日 时:分
                                tv_select_time.setText(time);
                            }
                        }, 0, 0, true);
                        d.show();
                    }
                }, ca.get(Calendar.YEAR), ca.get(Calendar.MONTH), ca.get(Calendar.DATE));
                datePickerDialog.show();
                break;
        }
    }


    /**
     * Turns each question file into a file URI string wrapped in UserViewInfo, in list order, so a
     * preview index equals the grid position.
     */
    private List<UserViewInfo> getQuestionPhotoList(){
        if(photoStringList1!=null){
            photoStringList1.clear();
        }else{
            photoStringList1=new ArrayList<>();
        }
        for(File file:dataList1){
            Uri uri = Uri.fromFile(file);
            UserViewInfo userViewInfo = new UserViewInfo(uri.toString());
            photoStringList1.add(userViewInfo);
        }
        return photoStringList1;
    }

    /**
     * Same conversion as getQuestionPhotoList, applied to the answer files and their own buffer.
     */
    private List<UserViewInfo> getAnswerPhotoList(){
        if(photoStringList2!=null){
            photoStringList2.clear();
        }else{
            photoStringList2=new ArrayList<>();
        }
        for(File file:dataList2){
            Uri uri = Uri.fromFile(file);
            UserViewInfo userViewInfo = new UserViewInfo(uri.toString());
            photoStringList2.add(userViewInfo);
        }
        return photoStringList2;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is forwarded regardless of request code; the selector decides whether it
        // belongs to a camera, album or crop request.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

    /**
     * 展示选择方式
     */
    private void showDialog() {
        final AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // If any permission is missing, the permissions are requested and the dialog
                    // stays open; the camera is not opened in this handler, so the user taps again
                    // after granting.
                    if (ContextCompat.checkSelfPermission(PublishWorkActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(PublishWorkActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            || ContextCompat.checkSelfPermission(PublishWorkActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PublishWorkActivity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        }, 1);
                    } else {
                        dialog.dismiss();
                        pictureSelector.getSystemPhotoByCamera();
                    }
                } else {
                    // Before Android M permissions are granted at install time, so the camera
                    // opens right away.
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByCamera();
                }
            }
        });

        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(PublishWorkActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                            ||
                            ContextCompat.checkSelfPermission(PublishWorkActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(PublishWorkActivity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {
                        dialog.dismiss();
                        pictureSelector.getSystemPhotoByGallery();
                    }
                } else {
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByGallery();
                }

            }
        });
        // Shown with an empty tag; the dialog instance comes from AblumCameraDialog.getInstance.
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Configures the shared selector to crop every picked or captured image to a 3:2 ratio before
     * handing back the file.
     */
    private void loadGlideImage() {
        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(this);
        pictureSelector = builder
                .isCropped(true) // 裁剪图片
                .setCropSize(3, 2) // 设置裁剪的比例
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {

                    @Override
                    public void onSelectedSuccess(File file) {
                        // type was set by the add tile that opened the dialog, so the file lands
                        // in the grid that asked for it, and only that adapter is refreshed.
                        if(TextUtils.equals(type,"que")){
                            dataList1.add(file);
                            myAdapter1.notifyDataSetChanged();
                        }else{
                            dataList2.add(file);
                            myAdapter2.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onSelectedMessage(String message) {

                    }
                }).create();
    }

    /**
     * Asks for storage and camera permissions up front at creation; the same request code 1 is
     * used in the dialog handlers.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, 1);
            }
        }
    }



    /**
     * Grid of question images: one tile per file, followed by an add tile while there are fewer
     * than five files.
     */
    class MyAdapter1 extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(PublishWorkActivity.this, R.layout.item_delete_imageview, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = (ViewHolder) holder;

            // Positions inside the list show the image with its delete button; the extra last
            // position shows only the add button.
            if(position<dataList1.size()){
                holder1.iv_delete.setVisibility(View.VISIBLE);
                holder1.imageview.setVisibility(View.VISIBLE);
                holder1.ib_add.setVisibility(View.GONE);
                File file = dataList1.get(position);
                // Each bind decodes a reduced bitmap from the file path through
                // ImageUtil.getSmallBitmap.
                holder1.imageview.setImageBitmap(ImageUtil.getSmallBitmap(file.getPath()));
            }else{
                holder1.iv_delete.setVisibility(View.GONE);
                holder1.imageview.setVisibility(View.GONE);
                holder1.ib_add.setVisibility(View.VISIBLE);
            }
            // The preview starts at this tile's position, which matches the index in the list
            // built by getQuestionPhotoList; on the add tile the image view is hidden, so it
            // cannot be tapped.
            holder1.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    GPreviewBuilder.from(PublishWorkActivity.this)
                            .setData(getQuestionPhotoList())
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                            .start();//启动
                }
            });

            holder1.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes by the position captured at bind time; notifyDataSetChanged then
                    // rebinds every tile so the remaining tiles get their new positions, and going
                    // from five files to four brings the add tile back.
                    dataList1.remove(position);
                    notifyDataSetChanged();
                }
            });
            holder1.ib_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Must be set before the dialog opens, because the selector callback reads
                    // type when the file arrives.
                    type = "que";
                    showDialog();
                }
            });
        }

        @Override
        public int getItemCount() {
            if (dataList1 == null)
                return 1;
            // With two files the count is three (two images plus the add tile); with five files it
            // stays five and no add tile is shown.
            return dataList1.size() < 5 ? dataList1.size() + 1 : dataList1.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageButton ib_add;
            ImageView imageview, iv_delete;

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                ib_add = itemView.findViewById(R.id.ib_add);
            }
        }
    }

    /**
     * Grid of answer images; it follows the same tile, delete and five-file rules as the question
     * grid, using dataList2 and type "answer".
     */
    class MyAdapter2 extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(PublishWorkActivity.this, R.layout.item_delete_imageview, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = (ViewHolder) holder;

            if(position<dataList2.size()){
                holder1.iv_delete.setVisibility(View.VISIBLE);
                holder1.imageview.setVisibility(View.VISIBLE);
                holder1.ib_add.setVisibility(View.GONE);
                File file = dataList2.get(position);
                holder1.imageview.setImageBitmap(ImageUtil.getSmallBitmap(file.getPath()));
            }else{
                holder1.iv_delete.setVisibility(View.GONE);
                holder1.imageview.setVisibility(View.GONE);
                holder1.ib_add.setVisibility(View.VISIBLE);
            }
            holder1.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The preview opens at the tapped position in the answer list built by
                    // getAnswerPhotoList.
                    GPreviewBuilder.from(PublishWorkActivity.this)
                            .setData(getAnswerPhotoList())
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)//指示器类型
                            .start();//启动
                }
            });
            holder1.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removal and full refresh work as in the question grid, here on the answer
                    // list.
                    dataList2.remove(position);
                    notifyDataSetChanged();
                }
            });
            holder1.ib_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes the next selected file to dataList2 through the selector callback.
                    type = "answer";
                    showDialog();
                }
            });
        }

        @Override
        public int getItemCount() {
            if (dataList2 == null)
                return 1;
            // Same count rule as the question grid: an add tile is appended only while fewer than
            // five answer files are present.
            return dataList2.size() < 5 ? dataList2.size() + 1 : dataList2.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageButton ib_add;
            ImageView imageview, iv_delete;

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                ib_add = itemView.findViewById(R.id.ib_add);
            }
        }
    }
}
