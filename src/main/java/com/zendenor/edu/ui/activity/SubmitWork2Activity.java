/*
 * Shows a homework's answer photos and lets the student preview them or continue to the next
 * submission step. open passes in a list of image paths and a HomeWorkObj, and the homework type
 * chooses between a link to an answer web page ("2") and a five-column thumbnail grid ("3"). The
 * preview button and a tap on any thumbnail both rebuild the preview list from the paths and open
 * GPreviewBuilder, whose image loader is set in onCreate. Confirming opens SubmitWork3Activity
 * with the homework id, and this screen finishes when a SubmitHomeworkSuccessEvent arrives.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;
import com.zendenor.edu.support.api.models.bean.UserViewInfo;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;
import com.zendenor.edu.ui.event.SubmitHomeworkSuccessEvent;
import com.zendenor.edu.ui.view.TestImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SubmitWork2Activity extends BaseAppCompatActivity implements View.OnClickListener{
    /**
     * The path list goes in as a string array list extra and HomeWorkObj as a Serializable extra.
     * onCreate reads both back under the same keys, so the keys must stay in sync.
     */
    public static void open(Context context, ArrayList<String> dataList, HomeWorkObj homeworkObj){
        Intent intent = new Intent(context, SubmitWork2Activity.class);
        intent.putStringArrayListExtra("answer_list", dataList);
        intent.putExtra("homework", homeworkObj);
        context.startActivity(intent);
    }

    private GridLayoutManager gridLayoutManager;
    private SystemPictureSelector pictureSelector;
    private MyAdapter myAdapter;
    private ArrayList<String> dataList1;
    /**
     * Reused by getQuestionPhotoList, which clears and refills it on every call so the preview
     * always matches dataList1.
     */
    private List<UserViewInfo> photoStringList1 = new ArrayList<>();
    private List<UserViewInfo> photoStringList2 = new ArrayList<>();
    private String homeworkid;
    private String time;
    private String subject;
    private String grade;
    private String homeworktype;
    private String identity;
    private HomeWorkObj homeworkObj;
    private TextView tv_work_request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_work2);
        dataList1 = getIntent().getStringArrayListExtra("answer_list");
        homeworkObj = (HomeWorkObj) getIntent().getSerializableExtra("homework");
        // The homework extra must be present, because its id and type are read at once.
        homeworkid = homeworkObj.getId();
        homeworktype = homeworkObj.getHomeworkType();
        initView();
        // Sets the image loader the preview library uses. It must be in place before any preview
        // starts from this screen.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_homework_answer = (TextView) findViewById(R.id.tv_homework_answer);
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        ImageView iv_step = (ImageView) findViewById(R.id.iv_step);
        tv_work_request = (TextView) findViewById(R.id.tv_work_request);
        TextView tv_preview_answer_photo = (TextView) findViewById(R.id.tv_preview_answer_photo);
        RecyclerView recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        // Five columns, vertical; the number of rows follows the number of paths.
        recyclerview.setLayoutManager(new GridLayoutManager(this,5,GridLayoutManager.VERTICAL,false));
        myAdapter = new MyAdapter();
        recyclerview.setAdapter(myAdapter);

        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        iv_step.setOnClickListener(this);
        tv_preview_answer_photo.setOnClickListener(this);
        tv_homework_answer.setOnClickListener(this);

        // A null type would throw here, since switching on a null String fails. Values other than
        // "2" and "3" keep the visibility set in the layout.
        switch (homeworktype) {
            case "2":
                tv_homework_answer.setVisibility(View.VISIBLE);
                recyclerview.setVisibility(View.GONE);
                break;
            case "3":
                tv_homework_answer.setVisibility(View.GONE);
                recyclerview.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // Passes only the homework id on, and this screen stays open beneath the next
                // step.
                SubmitWork3Activity.open(this, homeworkid);
                break;
            case R.id.tv_preview_answer_photo:
                // With an empty path list the button does nothing. Otherwise the preview opens at
                // the first photo with a numeric page indicator.
                if (getQuestionPhotoList().size() == 0){
                    return;
                }
                GPreviewBuilder.from(SubmitWork2Activity.this)
                        .setData(getQuestionPhotoList())
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number).start();
                break;
            case R.id.tv_homework_answer:
                // The path segments are the Tiku token, the user token, the homework info id and
                // the test paper id, followed by a fixed 1. A null value appears as the text null.
                String webUrl = "https://h5.example/homeworkrespository/#/s/" + FastData.getTikuToken() + "/"
                        + FastData.getUserToken() + "/" + homeworkObj.getHomeworkInfoId() + "/" + homeworkObj.getTestPaperId() + "/1";
                YuntiDetailActivity.open(this, webUrl, "查看作业答案");
                break;
        }
    }

    /**
     * Wraps each path in a UserViewInfo for the preview library. dataList1 must be non-null here,
     * unlike in getItemCount, which treats null as empty.
     */
    private List<UserViewInfo> getQuestionPhotoList() {
        if (photoStringList1 != null) {
            photoStringList1.clear();
        } else {
            photoStringList1 = new ArrayList<>();
        }
        for (String path : dataList1) {
            photoStringList1.add(new UserViewInfo(path));
        }
        return photoStringList1;
    }

    /**
     * Binds one thumbnail per path. The shared item layout also holds delete and add controls,
     * which this read-only grid always hides.
     */
    class MyAdapter extends RecyclerView.Adapter{
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(SubmitWork2Activity.this, R.layout.item_delete_imageview, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder holder1 = (ViewHolder) holder;
            holder1.iv_delete.setVisibility(View.GONE);
            holder1.imageview.setVisibility(View.VISIBLE);
            holder1.ib_add.setVisibility(View.GONE);
            // The position indexes dataList1 directly, so thumbnail n and preview page n show the
            // same path.
            GlideUtil.displayImage(dataList1.get(position), holder1.imageview);
            holder1.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the full preview at the tapped thumbnail's index, which matches its
                    // place in the rebuilt preview list.
                    GPreviewBuilder.from(SubmitWork2Activity.this)
                            .setData(getQuestionPhotoList())
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number).start();
                }
            });
        }

        @Override
        public int getItemCount() {
            // A missing extra gives an empty grid instead of a crash.
            return dataList1 != null ? dataList1.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            ImageView imageview,iv_delete;
            ImageButton ib_add;
            public ViewHolder(View itemView) {
                super(itemView);
                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                iv_delete = (ImageView) itemView.findViewById(R.id.iv_delete);
                ib_add = (ImageButton) itemView.findViewById(R.id.ib_add);
            }
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards every result to pictureSelector so a camera or gallery pick can be resolved
        // there. The request code is not filtered here.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

    /**
     * Offers camera or album. The camera needs storage read and write plus CAMERA, and the album
     * needs storage only. On Android 6.0 and later, any missing permission triggers a request with
     * code 1 and the dialog stays open; otherwise the dialog closes and the selector starts.
     */
    private void showDialog() {
        AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(ContextCompat.checkSelfPermission(SubmitWork2Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(SubmitWork2Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(SubmitWork2Activity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(SubmitWork2Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},1);
                        // Returns without dismissing, so the user can tap again after answering
                        // the permission request.
                        return;
                    } else {
                        dialog.dismiss();
                        pictureSelector.getSystemPhotoByCamera();
                    }
                } else {
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByCamera();
                }
            }
        });
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if(ContextCompat.checkSelfPermission(SubmitWork2Activity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(SubmitWork2Activity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED){
                        ActivityCompat.requestPermissions(SubmitWork2Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},1);
                        return;
                    }  else {
                        dialog.dismiss();
                        pictureSelector.getSystemPhotoByGallery();
                    }
                }else {
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByGallery();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    @Subscribe
    public void onEvent(SubmitHomeworkSuccessEvent event){
        finish();
    }
}
