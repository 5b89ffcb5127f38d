/*
 * Loads the subjects of one grade from one of two list requests and shows their names, then sends
 * a tapped subject to either a web page or a history screen. open stores the grade name, grade id
 * and type in the Intent, and onCreate reads them back before any view or request uses them. The
 * same type value picks the request in initData and the destination in the row click handler, so
 * both always agree. Pull-to-refresh repeats the same request, and each non-empty reply replaces
 * the adapter's list as a whole.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.CuotiSubjectObj;
import com.zendenor.edu.support.api.models.bean.MyContacts;
import com.zendenor.edu.support.api.models.response.MyCuotiSubjectListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.view.MyDividerItemDecoration;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CuotiSubjectListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    private boolean hasMore = false;
    private int currentPage = 1;
    private int lastVisibleItem = 0;
    private SwipeRefreshLayout swipeLayout;
    private String gradeName;
    private String gradeId;
    private int type;
    private InputMethodManager inputMethodManager;
    private TextView tv_empty;
    private List<MyContacts> searchContacts;
    private List<MyContacts> allContacts;
    private List<MyContacts> selectList = new ArrayList<>();
    private List<String> selectPhoneNumList = new ArrayList<>();
    private boolean isSelectAll = true;

    /**
     * The extra keys must match the ones onCreate reads; type is read there with a default of 0,
     * so a launch that omits it behaves as the error-book list.
     */
    public static void open(Context context, String gradeName, String gradeId, int type) {
        Intent intent = new Intent(context, CuotiSubjectListActivity.class);
        intent.putExtra("gradeName", gradeName);
        intent.putExtra("gradeId", gradeId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuoti_grade_list);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);

        gradeName = getIntent().getStringExtra("gradeName");
        gradeId = getIntent().getStringExtra("gradeId");
        type = getIntent().getIntExtra("type", 0);

        // initView has to run first because initData calls swipeLayout.isRefreshing(), which needs
        // the field assigned.
        initView();
        initData();
    }

    private void initView() {
        TextView tvTitle = findViewById(R.id.tv_title);
        ImageView ivBack = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);

        tvTitle.setText(gradeName + "/学科选择");

        ivBack.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, 1));

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                // The request sends no page number, so resetting the counter has no effect on it
                // and a refresh reloads the whole subject list.
                currentPage = 1;
                initData();
            }
        });
    }


    /**
     * Sends the tiku token and the grade id and shows the refresh spinner unless a pull gesture
     * already started it.
     */
    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("gradeId", gradeId);
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }

        // type 0 lists error-book subjects, otherwise test-paper subjects
        (type == 0 ? apiService3.getCuotiSubjectList(jsonObject)
                : apiService3.getTestPaperSubjectList(jsonObject))
                .compose(SchedulersCompat.<MyCuotiSubjectListResponse>applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is stopped before the result is checked, so it stops for
                    // unsuccessful replies as well as successful ones.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // When success() is false nothing on screen changes, so whatever list or empty
                    // state was shown before stays.
                    if (response.success()) {
                        List<CuotiSubjectObj> dataList = response.getData();
                        // A non-empty list is handed to the adapter as the same reference and all
                        // rows are redrawn; an empty list shows tv_empty and hides the
                        // RecyclerView but leaves the adapter's old data in place.
                        if (dataList.size() > 0) {
                            if (myAdapter != null) {
                                myAdapter.setData(dataList);
                                myAdapter.notifyDataSetChanged();
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, e -> e.printStackTrace());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * Holds the list given by setData; getItemCount reports 0 until the first setData, so nothing
     * is drawn before the first reply.
     */
    class MyAdapter extends RecyclerView.Adapter {
        private List<CuotiSubjectObj> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(CuotiSubjectListActivity.this, R.layout.item_nianji,
                    null);
            return new ViewHolder(itemView);
        }

        public void setData(List<CuotiSubjectObj> dataList) {
            this.dataList = dataList;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;

            final CuotiSubjectObj obj = dataList.get(position);
            viewHolder.tv_name.setText(obj.getSubjectName());

            // The listener is attached again on each bind and captures obj for the current
            // position, so a recycled row always opens the subject it now displays.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type 0 opens a web page whose path is built from the tiku token, the user
                    // token, the grade id and the subject id in that order; any other type opens
                    // the paper history for this grade and subject.
                    if (type == 0) {
                        String url = "https://h5.example/exam/#/errorbook/" +
                                FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" +
                                gradeId + "/" + obj.getSubjectId();
                        YuntiDetailActivity.open(CuotiSubjectListActivity.this, url, "我的错题本");
                    } else {
                        ZujuanHistoryActivity.open(CuotiSubjectListActivity.this, gradeId, obj
                                .getSubjectId(), gradeName, obj.getSubjectName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            ImageView iv_select;

            public ViewHolder(View view) {
                super(view);
                tv_name = view.findViewById(R.id.tv_name);
                iv_select = view.findViewById(R.id.iv_select);
            }
        }
    }

}
