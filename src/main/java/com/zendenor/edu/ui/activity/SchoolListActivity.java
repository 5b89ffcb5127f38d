/*
 * Lets the user search a paged school list and pick one, returning its name and id to the calling
 * activity through setResult. initData is the single loader. Page 1 clears the list, and every
 * response appends its rows and updates hasMore. A search (keyboard action or button) or a swipe
 * refresh restarts at page 1. Scrolling to rest on the last row asks for the next page. The swipe
 * layout's refreshing state also serves as the in-flight flag that blocks a second page load.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.SchoolObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SchoolListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_search;
    private TextView tv_search;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private SwipeRefreshLayout swipeLayout;
    /**
     * Set from each successful response for the page just loaded. updateRecyclerView requests
     * another page only when it is true.
     */
    private boolean hasMore = false;
    /**
     * One-based page number sent as "page", 20 rows per page.
     */
    private int currentPage = 1;
    /**
     * Last visible adapter position, refreshed on every scroll and compared with the item count
     * when scrolling stops.
     */
    private int lastVisibleItem = 0;

    private MyAdapter myAdapter;
    private List<SchoolObj> schoolObjList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private InputMethodManager inputMethodManager;
    /**
     * Null until the first search. Gson then adds the "likeSearch" property as a JSON null.
     */
    String likeSearch;
    private AccountObj account;

    public static void open(Context context) {
        Intent intent = new Intent(context, SchoolListActivity.class);
        context.startActivity(intent);
    }

    public static void open(Context context, String type) {
        Intent intent = new Intent(context, SchoolListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_list);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        account = new Gson().fromJson(FastData.getAccount(), AccountObj.class);
        initView();
        // loadMore must run after initView because it uses recyclerView, linearLayoutManager and
        // myAdapter. initData needs swipeLayout from initView too.
        loadMore();
        initData();
    }

    /**
     * Restarts from page 1. The clearing happens inside initData.
     */
    private void refresh() {
        currentPage = 1;
        initData();
    }

    /**
     * Page 1 empties the list and redraws at once, so old rows vanish before the response arrives.
     * Later pages keep the list and append to it. Turning the spinner on here also blocks
     * updateRecyclerView until the request finishes.
     */
    private void initData() {
        if (currentPage == 1) {
            schoolObjList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject param = new JsonObject();
        param.addProperty("token", FastData.getTikuToken());
        param.addProperty("page", currentPage);
        param.addProperty("limit", 20);
        param.addProperty("appCode", "android");
        param.addProperty("order", "desc");
        param.addProperty("systemSign", "EMS");
        param.addProperty("likeSearch", likeSearch);

        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService3.showSchoolListByPhone(param)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(schoolListResponse -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (schoolListResponse.success()) {
                        // The response data decides from the page just loaded whether another page
                        // exists.
                        if (schoolListResponse.getData().hasMore(currentPage))
                            hasMore = true;
                        else
                            hasMore = false;
                        // Rows accumulate across pages; for page 1 the list was already emptied
                        // above.
                        schoolObjList.addAll(schoolListResponse.getData().getRows());
                        // The empty view depends on the whole accumulated list, not just this
                        // page. A later empty page therefore still shows the earlier rows.
                        if (schoolObjList.size() > 0) {
                            if (myAdapter != null)
                                myAdapter.notifyDataSetChanged();
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // Only an expired token is handled: a toast, the login screen, and this
                        // screen closed. Other failures leave the list unchanged.
                        if (schoolListResponse.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            LoginActivity.open(SchoolListActivity.this);
                            finish();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // Rolls back the increment made in updateRecyclerView, so the next scroll to
                    // the end asks for the same page again. Page 1 is never decremented.
                    if (currentPage > 1) {
                        currentPage--;
                    }
                    ToastUtil.showToast("网络异常，请稍后重试");
                });
    }

    private void initView() {
        et_search = findViewById(R.id.et_search);
        tv_search = findViewById(R.id.tv_search);
        ImageView iv_back = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);

        iv_back.setOnClickListener(this);
        tv_search.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard's search key runs the same steps as the search button and consumes
                // the event. Other actions fall through.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    likeSearch = et_search.getText().toString().trim();
                    currentPage = 1;
                    initData();
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                currentPage = 1;
                initData();
            }
        });
    }

    private void hideKeyBoard() {
        // Hiding needs a window token, so nothing happens when no view has focus.
        if(inputMethodManager.isActive() && getCurrentFocus()!= null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                likeSearch = et_search.getText().toString().trim();
                currentPage = 1;
                initData();
                hideKeyBoard();
                break;
        }
    }
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // For example, with 20 rows, resting on last visible position 19 gives 19 + 1 ==
                // 20 and asks for page 2.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // The refreshing state doubles as the loading flag, so a scroll during any load, including
        // a page-1 reload, is ignored.
        if (hasMore && !swipeLayout.isRefreshing()) {
            // The page number goes up before the request and is rolled back if the request
            // fails.
            currentPage++;
            initData();
        }
    }

    class MyAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View viewHolder = View.inflate(SchoolListActivity.this, R.layout.item_school_list, null);
            return new ViewHolder(viewHolder);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Reads the activity's list directly, so every change to schoolObjList must be
            // followed by a notify call.
            SchoolObj schoolObj = schoolObjList.get(position);
            viewHolder.tv_name.setText(schoolObj.getSchoolName());
            // String concatenation turns any null part into the text "null".
            String addr = schoolObj.getProvinceName() + " " + schoolObj.getCityName() + " " + schoolObj.getRegionName();
            viewHolder.tv_address.setText(addr);

            viewHolder.tv_select.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caller receives the school under "school_name" and "school_id" with
                    // RESULT_OK, and this screen closes.
                    Intent intent = new Intent();
                    intent.putExtra("school_name", schoolObj.getSchoolName());
                    intent.putExtra("school_id", schoolObj.getId());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });

        }

        @Override
        public int getItemCount() {
            return schoolObjList != null ? schoolObjList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_address;
            TextView tv_select;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_address = itemView.findViewById(R.id.tv_address);
                tv_select = itemView.findViewById(R.id.tv_select);
            }
        }
    }
}
