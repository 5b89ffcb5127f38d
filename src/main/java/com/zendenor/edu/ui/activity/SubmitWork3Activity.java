/*
 * Lets the user pick up to five pictures from the camera or gallery, shows them in a five-column
 * grid where each can be previewed or deleted, and uploads them as a multipart form for one
 * homework id at step 3. The homework id travels from open() through the Intent into onCreate.
 * onCreate builds the grid, creates the picture selector, asks for permissions and sets up the
 * preview loader. The selector's callback appends chosen files to dataList1 and refreshes the
 * grid, while onActivityResult hands every result back to the selector. The grid, the preview list
 * and the upload are all built from dataList1.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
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
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.UserViewInfo;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ImageUtil;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;
import com.zendenor.edu.ui.event.SubmitHomeworkSuccessEvent;
import com.zendenor.edu.ui.view.TestImageLoader;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

public class SubmitWork3Activity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Read from the Intent extra in onCreate and sent as the "id" form field on upload.
     */
    private String homeworkid;

    private MyAdapter myAdapter;

    /**
     * Chosen picture files in the order they were picked; the grid, the preview and the upload all
     * read this one list.
     */
    private List<File> dataList1 = new ArrayList<>();

    /**
     * Reused buffer that getPhotoList clears and refills on every call.
     */
    private List<UserViewInfo> photoStringList1 = new ArrayList<>();
    private List<UserViewInfo> photoStringList2 = new ArrayList<>();

    /**
     * Built in loadGlideImage during onCreate; onActivityResult forwards every result to it.
     */
    private SystemPictureSelector pictureSelector;

    private String grade, subject, time, identity;
    private GridLayoutManager gridLayoutManager;


    /**
     * Puts the id under the "homeworkid" key, which onCreate reads back.
     */
    public static void open(Context context, String homeworkid) {
        Intent intent = new Intent(context, SubmitWork3Activity.class);
        intent.putExtra("homeworkid", homeworkid);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_submit_work3);
        this.homeworkid = getIntent().getStringExtra("homeworkid");
        // initView runs first so myAdapter exists before the selector callback that refreshes it
        // can fire.
        initView();
        loadGlideImage();
        checkPermission();
        // The preview library is given its image loader here, before any GPreviewBuilder start
        // from a tap.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_ok = findViewById(R.id.tv_ok);
        ImageView iv_step = findViewById(R.id.iv_step);
        TextView tv_preview = findViewById(R.id.tv_preview);


        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        // Five columns, matching the five-picture cap that getItemCount enforces.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 5, GridLayoutManager.VERTICAL, false));
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        iv_step.setOnClickListener(this);
        tv_preview.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok:
                // With no pictures chosen, a toast is shown and no request is sent.
                if (dataList1.size() == 0) {
                    ToastUtil.showToast("\u8bf7\u9009\u62e9\u56fe\u7247");
                    return;
                }
                showLoading(getResources().getString(R.string.load_tips));
                // Text fields come first; "step" is always "3" on this screen.
                MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
                builder.addFormDataPart("jsonDataType", "false");
                builder.addFormDataPart("token", FastData.getTikuToken());
                builder.addFormDataPart("id", homeworkid);
                builder.addFormDataPart("step", "3");
                // Every file becomes its own part under the same field name "commitFile", with the
                // file's name as filename. For example, three pictures give 4 text parts plus 3
                // file parts, 7 parts in all.
                for (File file : dataList1) {
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    builder.addFormDataPart("commitFile", file.getName(), requestBody);
                }
                MultipartBody requestBody = builder.build();
                // The built body is split back into its parts because the API method takes a list
                // of parts.
                List<MultipartBody.Part> parts = requestBody.parts();
                apiService3.commitImageByHomeworkDetail(parts)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(new Action1<BaseResponse>() {
                            @Override
                            public void call(BaseResponse response) {
                                hideLoading();
                                ToastUtil.showToast(response.getResultMessage());
                                if (response.success()) {
                                    // Posted before finish() so subscribers hear of the submission
                                    // while this screen closes.
                                    EventBus.getDefault().post(new SubmitHomeworkSuccessEvent());
                                    finish();
                                }
                            }
                        }, new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                hideLoading();
                                throwable.printStackTrace();
                            }
                        });
                break;

            case R.id.tv_preview:
                // Nothing to preview when no picture is chosen; otherwise preview starts at the
                // first picture.
                if (getPhotoList().size() == 0) return;
                GPreviewBuilder.from(SubmitWork3Activity.this)
                        .setData(getPhotoList())
                        .setCurrentIndex(0)
                        .setSingleFling(true)
                        .setDrag(false)
                        .setType(GPreviewBuilder.IndicatorType.Number)
                        .start();
                break;
        }
    }

    /**
     * Each call rebuilds the shared list from the current dataList1, turning each file into a file
     * URI string wrapped in UserViewInfo. The order is preserved, so preview indexes match grid
     * positions.
     */
    private List<UserViewInfo> getPhotoList() {
        if (photoStringList1 != null) {
            photoStringList1.clear();
        } else {
            photoStringList1 = new ArrayList<>();
        }
        for (File photo : dataList1) {
            Uri uri1 = Uri.fromFile(photo);
            UserViewInfo userViewInfo = new UserViewInfo(uri1.toString());
            photoStringList1.add(userViewInfo);
        }
        return photoStringList1;
    }


    /**
     * Positions 0 to n-1 show picked pictures with a delete badge; position n shows the add button
     * while fewer than five are picked.
     */
    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View inflate = View.inflate(SubmitWork3Activity.this, R.layout.item_delete_imageview, null);
            ViewHolder viewHolder = new ViewHolder(inflate);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // A position inside the list is a picture cell. The one past the end is the add cell,
            // so views are toggled both ways because holders are recycled.
            if (position < dataList1.size()) {
                viewHolder.iv_delete.setVisibility(View.VISIBLE);
                viewHolder.imageview.setVisibility(View.VISIBLE);
                viewHolder.ib_add.setVisibility(View.GONE);
                File file = dataList1.get(position);
                // The bitmap is decoded from the file path on every bind, on the main thread.
                Bitmap bitmap = ImageUtil.getSmallBitmap(file.getPath());
                viewHolder.imageview.setImageBitmap(bitmap);
            } else {
                viewHolder.iv_delete.setVisibility(View.GONE);
                viewHolder.imageview.setVisibility(View.GONE);
                viewHolder.ib_add.setVisibility(View.VISIBLE);
            }
            // Opens the preview at the tapped cell; the index lines up because getPhotoList keeps
            // dataList1's order.
            viewHolder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder.from(SubmitWork3Activity.this)
                            .setData(getPhotoList())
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
                    // rebinds every cell, giving each listener its new position and bringing the
                    // add cell back when the count drops from five to four.
                    dataList1.remove(position);
                    notifyDataSetChanged();
                }
            });
            viewHolder.ib_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The add cell opens the camera/gallery chooser dialog.
                    showDialog();
                }
            });
        }

        // One extra "add" cell is shown until five pictures are chosen.
        @Override
        public int getItemCount() {
            if (dataList1 == null) {
                return 1;
            } else {
                if (dataList1.size() < 5) {
                    return dataList1.size() + 1;
                } else {
                    return dataList1.size();
                }
            }
        }

        /**
         * Caches the picture, delete badge and add button from item_delete_imageview.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            ImageView iv_delete;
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
        // The selector handles camera, gallery and crop results and reports a chosen file through
        // onSelectedSuccess.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

    private void showDialog() {
        // The same dialog is wired with a camera action and an album action, then shown.
        final AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // On Android 6.0 and later, the camera needs both storage permissions and CAMERA.
                // If any is missing, all three are requested with code 1 and the tap stops there,
                // leaving the dialog open; a later tap proceeds once they are granted. Before 6.0
                // no check is made.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasReadSdcardPermission = ContextCompat.checkSelfPermission(SubmitWork3Activity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                    int hasWriteSdcardPermission = ContextCompat.checkSelfPermission(SubmitWork3Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    int hasCameraPermission = ContextCompat.checkSelfPermission(SubmitWork3Activity.this,
                            Manifest.permission.CAMERA);

                    if (hasReadSdcardPermission != PackageManager.PERMISSION_GRANTED
                            || hasWriteSdcardPermission != PackageManager.PERMISSION_GRANTED
                            || hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SubmitWork3Activity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.CAMERA
                        }, 1);
                        return;
                    }
                }
                // The dialog is dismissed before launching so it is not left over the camera
                // result.
                dialog.dismiss();
                pictureSelector.getSystemPhotoByCamera();
            }
        });
        // The gallery path needs only the two storage permissions, not CAMERA.
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int hasReadSdcardPermission = ContextCompat.checkSelfPermission(SubmitWork3Activity.this,
                            Manifest.permission.READ_EXTERNAL_STORAGE);
                    int hasWriteSdcardPermission = ContextCompat.checkSelfPermission(SubmitWork3Activity.this,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (hasReadSdcardPermission != PackageManager.PERMISSION_GRANTED
                            || hasWriteSdcardPermission != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(SubmitWork3Activity.this, new String[]{
                                Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE
                        }, 1);
                        return;
                    }
                }
                dialog.dismiss();
                // The picked image goes through the selector's crop and then the same
                // onSelectedSuccess callback.
                pictureSelector.getSystemPhotoByGallery();
            }
        });
        // Shown with an empty tag through the support fragment manager.
        dialog.show(getSupportFragmentManager(), "");
    }


    private void loadGlideImage() {
        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(SubmitWork3Activity.this);
        // Cropping is on with a crop size of 3 by 2. Each success appends the file to dataList1
        // and refreshes the grid. Messages from the selector are ignored.
        builder.isCropped(true).setCropSize(3, 2).setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {
            @Override
            public void onSelectedSuccess(File file) {
                dataList1.add(file);
                myAdapter.notifyDataSetChanged();
            }

            @Override
            public void onSelectedMessage(String message) {
            }
        });
        pictureSelector = builder.create();
    }

    /**
     * Asks up front, at screen start, for all three permissions the camera path needs. The result
     * is not read here; showDialog checks again before each launch.
     */
    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasReadSdcardPermission = ContextCompat.checkSelfPermission(SubmitWork3Activity.this,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            int hasWriteSdcardPermission = ContextCompat.checkSelfPermission(SubmitWork3Activity.this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            int hasCameraPermission = ContextCompat.checkSelfPermission(SubmitWork3Activity.this,
                    Manifest.permission.CAMERA);
            if (hasReadSdcardPermission != PackageManager.PERMISSION_GRANTED
                    || hasWriteSdcardPermission != PackageManager.PERMISSION_GRANTED
                    || hasCameraPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(SubmitWork3Activity.this, new String[]{
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                }, 1);
            }
        }
    }
}
