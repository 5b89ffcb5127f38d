/*
 * Lists the exam papers generated for one grade and subject, with pull-to-refresh, and opens a
 * tapped paper as an H5 page. The grade and subject ids come from the Intent, and the names only
 * form the title. initData sends both ids with the question-bank token, copies the result into
 * dataList and switches between the list and the empty text. The adapter reads that same dataList,
 * so each response must be copied in before notifyDataSetChanged.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.ExamPaperObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.view.MyDividerItemDecoration;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 组卷历史：某年级某学科下生成过的试卷，点击打开试卷页面
 */
public class ZujuanHistoryActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private String gradeId, subjectId;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    /**
     * The one list shared with the adapter. It is cleared and refilled in place on each successful
     * load.
     */
    private List<ExamPaperObj> dataList = new ArrayList<>();
    private MyAdapter myAdapter;

    public static void open(Context context, String gradeId, String subjectId, String gradeName, String subjectName) {
        Intent intent = new Intent(context, ZujuanHistoryActivity.class);
        intent.putExtra("gradeId", gradeId);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("gradeName", gradeName);
        intent.putExtra("subjectName", subjectName);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses this layout, which must contain tv_title, recyclerview, tv_empty, swipe_container
        // and iv_back.
        setContentView(R.layout.activity_cuoti_grade_list);
        gradeId = getIntent().getStringExtra("gradeId");
        subjectId = getIntent().getStringExtra("subjectId");
        initView();
        initData();
    }

    private void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);
        // Joins the two names with a slash. A missing name shows as the text null through string
        // concatenation.
        tvTitle.setText(getIntent().getStringExtra("gradeName") + "/" + getIntent().getStringExtra("subjectName"));
        findViewById(R.id.iv_back).setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1));
        // A pull runs the same request again, and initData then finds refreshing already on.
        swipeLayout.setOnRefreshListener(this::initData);
    }

    private void initData() {
        JsonObject jsonObject = new JsonObject();
        // Sends the question-bank token, not the user token.
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("gradeId", gradeId);
        jsonObject.addProperty("subjectId", subjectId);
        // On the first load the spinner is switched on here; during a pull it is already on.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService3.getPaperList(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner stops on every outcome, including the error path.
                    swipeLayout.setRefreshing(false);
                    if (response.success()) {
                        // Only a successful response clears the old rows, so failures keep the
                        // previous list.
                        dataList.clear();
                        if (response.getData() != null) {
                            dataList.addAll(response.getData());
                        }
                        myAdapter.notifyDataSetChanged();
                        // With zero papers the empty text takes the list's place.
                        tv_empty.setVisibility(dataList.size() > 0 ? View.GONE : View.VISIBLE);
                        recyclerView.setVisibility(dataList.size() > 0 ? View.VISIBLE : View.GONE);
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, e -> {
                    swipeLayout.setRefreshing(false);
                    e.printStackTrace();
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Binds each ExamPaperObj's name and create time to the item layout. The holder is an
     * anonymous subclass because RecyclerView.ViewHolder is abstract.
     */
    class MyAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent means the root of item_shijuan gets no layout params
            // from a parent.
            return new RecyclerView.ViewHolder(View.inflate(ZujuanHistoryActivity.this, R.layout.item_shijuan, null)) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ExamPaperObj obj = dataList.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_title)).setText(obj.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_time)).setText(obj.getCreateTime());
            // Each bind sets a new listener that captures this row's obj, so a recycled view opens
            // the paper it now shows.
            holder.itemView.setOnClickListener(v -> {
                // The paper page path is built from the question-bank token, the user token and
                // the paper id, and the paper name becomes the page title.
                String url = "https://h5.example/exam/#/paper/" + FastData.getTikuToken() + "/"
                        + FastData.getUserToken() + "/" + obj.getId();
                YuntiDetailActivity.open(ZujuanHistoryActivity.this, url, obj.getName());
            });
        }

        @Override
        public int getItemCount() {
            // Counts the rows in dataList, which initData refills.
            return dataList.size();
        }
    }
}
