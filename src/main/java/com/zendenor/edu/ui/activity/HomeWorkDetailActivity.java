/*
 * Shows the details of one homework. open() puts the HomeWorkObj and a source flag into an Intent,
 * and onCreate reads them back. initView then shapes the layout from that flag and the homework
 * type. initData fetches the full record by id and fills four five-column image grids: question,
 * answer, commit and modify images. Tapping a thumbnail opens a full-screen preview of its grid,
 * starting at that image. The type-"2" text buttons open web pages built from the passed-in object
 * rather than the fetched one.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;
import com.zendenor.edu.support.api.models.bean.HomeworkImageObj;
import com.zendenor.edu.support.api.models.bean.UserViewInfo;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.view.TestImageLoader;
import com.google.gson.JsonObject;
import com.previewlibrary.GPreviewBuilder;
import com.previewlibrary.ZoomMediaLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 作业详情
 */
public class HomeWorkDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * homeworkid and homeworktype are copied from the passed-in object in onCreate, before
     * initView and initData run, because both methods read them.
     */
    private String homeworkid, identity,grade,time,subject;
    private String homeworktype;
    private TextView tv_work_request, tv_stu_name;
    /**
     * The object received through the Intent. Only its id, type, homeworkInfoId and testPaperId
     * are used; everything shown on screen comes from the server response instead.
     */
    private HomeWorkObj homeworkObj;
    private RecyclerView recycleview1, recycleview2, recycleview3, recycleview4;
    private MyAdapter1 myAdapter1;
    private MyAdapter2 myAdapter2;
    private MyAdapter3 myAdapter3;
    private MyAdapter4 myAdapter4;
    /**
     * Read from the "form" extra with a default of 0, so only an explicit 1 switches the page to
     * the "my submitted homework" labels.
     */
    private int form;  //form==1是我提交的作业



    /**
     * from==1是我提交的作业
     *
     * @param activity
     * @param obj
     * @param from
     */
    public static void open(Context activity, HomeWorkObj obj, int from) {
        // The extra keys "homework" and "form" must match the keys onCreate reads. The HomeWorkObj
        // travels as a Serializable extra, because onCreate reads it back with
        // getSerializableExtra.
        Intent intent = new Intent(activity, HomeWorkDetailActivity.class);
        intent.putExtra("homework", obj);
        intent.putExtra("form", from);
        activity.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_homework_detail);

        // The order matters: the extras are read first, initView then needs homeworktype, and
        // initData needs homeworkid.
        form = getIntent().getIntExtra("form", 0);
        homeworkObj = (HomeWorkObj) getIntent().getSerializableExtra("homework");
        homeworkid = homeworkObj.getId();
        homeworktype = homeworkObj.getHomeworkType();
        initView();
        initData();
        // Registers the image loader that the preview library uses. Previews only start from
        // thumbnail taps, and those can only happen after onCreate has returned.
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
    }

    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_title1 = findViewById(R.id.tv_title1);
        TextView tv_title2 = findViewById(R.id.tv_title2);
        LinearLayout ll_stuName = findViewById(R.id.ll_stu_name);
        TextView tvHomeworkContent = findViewById(R.id.tv_homework_content);
        TextView tvHomeworkAnswer = findViewById(R.id.tv_homework_answer);
        tv_work_request = findViewById(R.id.tv_work_request);
        tv_stu_name = findViewById(R.id.tv_stu_name);
        recycleview1 = findViewById(R.id.recyclerview1);
        recycleview2 = findViewById(R.id.recyclerview2);
        recycleview3 = findViewById(R.id.recyclerview3);
        recycleview4 = findViewById(R.id.recyclerview4);

        // Any other form value leaves the layout's own title texts and keeps the student-name row
        // visible.
        if (form == 1) {
            tv_title.setText("我提交的作业");
            ll_stuName.setVisibility(View.GONE);
            tv_title1.setText("我提交的作业");
            tv_title2.setText("我提交的订正");
        }

        // Each grid shows 5 thumbnails per row; for example, 7 images lay out as rows of 5 and 2.
        recycleview1.setLayoutManager(new GridLayoutManager(this, 5));
        myAdapter1 = new MyAdapter1();
        recycleview1.setAdapter(myAdapter1);

        recycleview2.setLayoutManager(new GridLayoutManager(this, 5));
        myAdapter2 = new MyAdapter2();
        recycleview2.setAdapter(myAdapter2);

        recycleview3.setLayoutManager(new GridLayoutManager(this, 5));
        myAdapter3 = new MyAdapter3();
        recycleview3.setAdapter(myAdapter3);

        recycleview4.setLayoutManager(new GridLayoutManager(this, 5));
        myAdapter4 = new MyAdapter4();
        recycleview4.setAdapter(myAdapter4);

        // All three clicks go through this activity's onClick, which dispatches on the view id.
        ivBack.setOnClickListener(this);
        tvHomeworkContent.setOnClickListener(this);
        tvHomeworkAnswer.setOnClickListener(this);


        // Type "2" shows the two web-link buttons and hides the question and answer grids. Type
        // "3" hides the buttons. Any other value keeps the visibility set in the layout XML.
        switch (homeworktype) {
            case "2":
                tvHomeworkContent.setVisibility(View.VISIBLE);
                tvHomeworkAnswer.setVisibility(View.VISIBLE);
                recycleview1.setVisibility(View.GONE);
                recycleview2.setVisibility(View.GONE);
                break;
            case "3":
                tvHomeworkContent.setVisibility(View.GONE);
                tvHomeworkAnswer.setVisibility(View.GONE);
                recycleview1.setVisibility(View.VISIBLE);
                recycleview1.setVisibility(View.VISIBLE);
                break;
        }


    }

    /**
     * The request body carries the tiku token and the homework id. The loading indicator is shown
     * before subscribing, and both callbacks hide it again.
     */
    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("id", homeworkid);
        showLoading(getResources().getString(R.string.load_tips));
        apiService3.showHomeworkDetailById(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The loading indicator is hidden whatever the outcome of the response.
                    hideLoading();
                    // If the response is unsuccessful or has no data, nothing is filled in. The
                    // grids then stay empty, because each adapter reports 0 items while its list
                    // is null.
                    if (response.success()) {
                        HomeWorkObj data = response.getData();
                        if (data != null) {
                            tv_work_request.setText(data.getHomeworkName());
                            tv_stu_name.setText(data.getUserName());
                            // Each grid gets its own list from the response. A null list from the
                            // server gives an empty grid rather than a crash, since getItemCount
                            // checks for null.
                            myAdapter1.setDataList(data.getQuestionImage());
                            myAdapter2.setDataList(data.getAnswerImage());
                            myAdapter3.setDataList(data.getCommitImage());
                            myAdapter4.setDataList(data.getModifyImage());
                        }
                    }
                }, e -> {
                    // An error hides the loading indicator and is printed; the page keeps whatever
                    // the layout showed before the request.
                    hideLoading();
                    e.printStackTrace();
                });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Both links share the same path: tiku token, user token, then homeworkInfoId and
            // testPaperId from the object passed to open(). The final segment is 0 for the content
            // page and 1 for the answer page.
            case R.id.tv_homework_content:
                //跳转到h5页面查看作业内容
                YuntiDetailActivity.open(HomeWorkDetailActivity.this, "https://apph5.homework.example/homeworkrespository/#/s/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + homeworkObj.getHomeworkInfoId() + "/" + homeworkObj.getTestPaperId() + "/" + 0, "查看作业内容");
                break;
            case R.id.tv_homework_answer:
                //跳转到h5页面查看作业答案
                YuntiDetailActivity.open(HomeWorkDetailActivity.this, "https://apph5.homework.example/homeworkrespository/#/s/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + homeworkObj.getHomeworkInfoId() + "/" + homeworkObj.getTestPaperId() + "/" + 1, "查看作业答案");

                break;

        }
    }


    /**
     * Read-only thumbnail grid for the question images. MyAdapter2, MyAdapter3 and MyAdapter4
     * repeat this code exactly and differ only in which response list they receive.
     */
    class MyAdapter1 extends RecyclerView.Adapter {
        private List<HomeworkImageObj> dataList;

        /**
         * Replaces the whole list and redraws every item, since each fetch delivers a complete
         * list.
         */
        private void setDataList(List<HomeworkImageObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The item layout also holds a delete icon and an add button. onBindViewHolder hides
            // both so the item shows only the image.
            View view = View.inflate(HomeWorkDetailActivity.this, R.layout.item_delete_imageview, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Visibility is set on every bind so the item stays a plain thumbnail however it was
            // shown before.
            viewHolder.iv_delete.setVisibility(View.GONE);
            //加载图片
            viewHolder.imageview.setVisibility(View.VISIBLE);
            viewHolder.ib_add.setVisibility(View.GONE);
            GlideUtil.displayImage(dataList.get(position).getImgUrl(), viewHolder.imageview);
            //点击预览图片
            viewHolder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder.from(HomeWorkDetailActivity.this)
                            .setData(getPhotoList(dataList))
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            });
        }

        @Override
        public int getItemCount() {
            // A null list, before the fetch or when the server omits it, counts as zero items.
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Holds the three views of one item, looked up once when the item is created.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            ImageView iv_delete;
            ImageButton ib_add;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                ib_add = itemView.findViewById(R.id.ib_add);
            }
        }
    }

    /**
     * Same as MyAdapter1, but for the answer images from getAnswerImage.
     */
    class MyAdapter2 extends RecyclerView.Adapter {
        private List<HomeworkImageObj> dataList;

        private void setDataList(List<HomeworkImageObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(HomeWorkDetailActivity.this, R.layout.item_delete_imageview, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.iv_delete.setVisibility(View.GONE);
            //加载图片
            viewHolder.imageview.setVisibility(View.VISIBLE);
            viewHolder.ib_add.setVisibility(View.GONE);
            GlideUtil.displayImage(dataList.get(position).getImgUrl(), viewHolder.imageview);
            //点击预览图片
            viewHolder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder.from(HomeWorkDetailActivity.this)
                            .setData(getPhotoList(dataList))
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            ImageView iv_delete;
            ImageButton ib_add;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                ib_add = itemView.findViewById(R.id.ib_add);
            }
        }
    }

    /**
     * Same as MyAdapter1, but for the commit images from getCommitImage.
     */
    class MyAdapter3 extends RecyclerView.Adapter {
        private List<HomeworkImageObj> dataList;

        private void setDataList(List<HomeworkImageObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(HomeWorkDetailActivity.this, R.layout.item_delete_imageview, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.iv_delete.setVisibility(View.GONE);
            //加载图片
            viewHolder.imageview.setVisibility(View.VISIBLE);
            viewHolder.ib_add.setVisibility(View.GONE);
            GlideUtil.displayImage(dataList.get(position).getImgUrl(), viewHolder.imageview);
            //点击预览图片
            viewHolder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder.from(HomeWorkDetailActivity.this)
                            .setData(getPhotoList(dataList))
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            ImageView iv_delete;
            ImageButton ib_add;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                ib_add = itemView.findViewById(R.id.ib_add);
            }
        }
    }

    /**
     * Same as MyAdapter1, but for the modify images from getModifyImage.
     */
    class MyAdapter4 extends RecyclerView.Adapter {
        private List<HomeworkImageObj> dataList;

        private void setDataList(List<HomeworkImageObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(HomeWorkDetailActivity.this, R.layout.item_delete_imageview, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            viewHolder.iv_delete.setVisibility(View.GONE);
            //加载图片
            viewHolder.imageview.setVisibility(View.VISIBLE);
            viewHolder.ib_add.setVisibility(View.GONE);
            GlideUtil.displayImage(dataList.get(position).getImgUrl(), viewHolder.imageview);
            //点击预览图片
            viewHolder.imageview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GPreviewBuilder.from(HomeWorkDetailActivity.this)
                            .setData(getPhotoList(dataList))
                            .setCurrentIndex(position)
                            .setSingleFling(true)
                            .setDrag(false)
                            .setType(GPreviewBuilder.IndicatorType.Number)
                            .start();//启动
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            ImageView iv_delete;
            ImageButton ib_add;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                iv_delete = itemView.findViewById(R.id.iv_delete);
                ib_add = itemView.findViewById(R.id.ib_add);
            }
        }
    }


    /**
     * Maps each image to a UserViewInfo built from its URL, keeping the same order. This lets the
     * preview index equal the grid position. An empty list gives an empty result.
     */
    private List<UserViewInfo> getPhotoList(List<HomeworkImageObj> zuoyeImage) {
        List<UserViewInfo> userList = new ArrayList<>();
        for (int i = 0; i < zuoyeImage.size(); i++) {
            HomeworkImageObj zuoye = zuoyeImage.get(i);
            UserViewInfo mInfo = new UserViewInfo(zuoye.getImgUrl());
            userList.add(mInfo);
        }
        return userList;
    }
}
