/*
 * Shows the grades available to the current user and opens CuotiSubjectListActivity for the tapped
 * grade. The list comes from one of two endpoints, picked by the type extra and called with the
 * stored token. onCreate builds the views before the first load because initData drives the
 * SwipeRefreshLayout indicator, and a swipe reloads through the same initData. The response
 * callback hands the list to MyAdapter and switches between the list and an empty-state text.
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
import com.zendenor.edu.support.api.models.bean.CuotiGradeObj;
import com.zendenor.edu.support.api.models.bean.MyContacts;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.view.MyDividerItemDecoration;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CuotiGradeListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private int type;
    private InputMethodManager inputMethodManager;
    private List<MyContacts> allContacts;
    private List<String> selectPhoneNumList = new ArrayList<>();
    private List<MyContacts> selectList = new ArrayList<>();
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private boolean hasMore = false;
    private SwipeRefreshLayout swipeLayout;
    private int currentPage = 1;
    private int lastVisibleItem = 0;
    private MyAdapter myAdapter;
    private TextView tv_empty;

    private List<MyContacts> searchContacts;
    private boolean isSelectAll = true;

    /**
     * type is passed on unchanged to CuotiSubjectListActivity on every tap.
     */
    public static void open(Context context, int type) {
        Intent intent = new Intent(context, CuotiGradeListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without the extra, type defaults to 0 and the first endpoint is used.
        type = getIntent().getIntExtra("type", 0);
        setContentView(R.layout.activity_cuoti_grade_list);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initView must run first: initData reads swipeLayout and writes to myAdapter, tv_empty
        // and recyclerView.
        initView();
        initData();
    }

    private void initView() {
        TextView tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        iv_back.setOnClickListener(this);


        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL));

        // A pull turns on the indicator and reloads the whole list from the start.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                currentPage = 1;
                initData();
            }
        });

    }

    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());

        // Turns the indicator on for the first load; on a pull it is already on, so the check
        // avoids setting it twice.
        if (!swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(true);

        // 0：错题本，其他：组卷
        (type == 0 ? apiService3.getCuotiGradeList(jsonObject) : apiService3.getTestPaperGradeList(jsonObject))
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(myCuotiGradeListResponse -> {
                    // The indicator is cleared before the success check, so it also stops for
                    // failed responses, which leave the list as it was.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (myCuotiGradeListResponse.success()) {
                        List<CuotiGradeObj> dataList = myCuotiGradeListResponse.getData();
                        // A non-empty result replaces the adapter's list and redraws it. An empty
                        // one hides the list and shows tv_empty instead, and the old rows stay in
                        // the adapter.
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
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    class MyAdapter extends RecyclerView.Adapter {
        private List<CuotiGradeObj> dataList;

        /**
         * Keeps the given list by reference; the caller must call notifyDataSetChanged afterwards.
         */
        public void setData(List<CuotiGradeObj> list) {
            this.dataList = list;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(CuotiGradeListActivity.this, R.layout.item_nianji, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final CuotiGradeObj obj = dataList.get(position);
            viewHolder.tv_name.setText(obj.getGradeName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each row opens the subject list for its grade, passing its grade name and id
                    // along with this screen's type.
                    CuotiSubjectListActivity.open(CuotiGradeListActivity.this, obj.getGradeName(), obj.getGradeId(), type);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Before the first successful load dataList is null, so the list shows no rows instead
            // of throwing.
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            ImageView iv_select;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                iv_select = itemView.findViewById(R.id.iv_select);
            }
        }
    }

}
