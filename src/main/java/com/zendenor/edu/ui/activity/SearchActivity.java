/*
 * Searches courses by a typed keyword and shows the results in a paged list. A search from the
 * keyboard action, from the search label or from a pull-to-refresh resets to page 1 and calls
 * initData. initData posts the query and appends the returned rows to courseList, which the
 * adapter renders. A scroll listener asks for the next page when scrolling stops on the last row
 * and the last response said more rows exist. The fields currentPage, hasMore, requestSeq and
 * courseList are shared between these paths and the response callbacks.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.zendenor.edu.support.api.models.bean.CateObj;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.adapter.MyFragmentPagerAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public class SearchActivity extends BaseAppCompatActivity implements View.OnClickListener{
    private EditText et_search;
    private InputMethodManager inputMethodManager;
    /**
     * Trimmed keyword of the last accepted search. Every page request sends it, so later pages
     * keep the same query even if the text box is edited before scrolling.
     */
    private String likeSearch;
    /**
     * Set from each applied response: true while currentPage * 20 is below the reported total. For
     * example, page 2 with a total of 45 gives 40 < 45, so one more page can be fetched.
     */
    private boolean hasMore = false;
    private int currentPage = 1;
    /**
     * Only page-1 requests increment this counter; later pages reuse the current value so they
     * stay valid until the next new search.
     */
    private int requestSeq = 0;
    /**
     * Position of the last row on screen, refreshed on every scroll event and compared with the
     * item count when scrolling settles.
     */
    private int lastVisibleItem = 0;
    private MyAdapter myAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private List<CourseObj> courseList = new ArrayList<>();
    private TextView tv_empty;
    private MyFragmentPagerAdapter mAdapter;
    private SwipeRefreshLayout swipeLayout;

    /**
     * Starts the search screen with no extras; the list stays empty until the user searches.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, SearchActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
        // Only attaches the scroll listener; no request is made until the user searches.
        loadMore();
    }

    private void initView() {
        et_search=findViewById(R.id.et_search);
        TextView tv_search=findViewById(R.id.tv_search);
        ImageView iv_back=findViewById(R.id.iv_back);
        recyclerView=findViewById(R.id.recycleview);
        tv_empty=findViewById(R.id.tv_empty);
        swipeLayout=findViewById(R.id.swipe_container);
        tv_search.setOnClickListener(this);
        iv_back.setOnClickListener(this);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is handled; returning false for other actions leaves
                // them to the editor's default handling.
                if(actionId==EditorInfo.IME_ACTION_SEARCH){
                    //点击搜索
                    likeSearch=et_search.getText().toString().trim();
                    // An empty or whitespace-only keyword shows a prompt and still returns true,
                    // so the action counts as handled without any request.
                    if(TextUtils.isEmpty(likeSearch)){
                        ToastUtil.showToast("请输入您想要搜索的课程");
                        return true;
                    }
                    // Each new keyword restarts from page 1, which makes initData clear the old
                    // results and bump requestSeq.
                    currentPage=1;
                    initData();
                    hideKeyBoard();
                    return true ;
                }
                return false;
            }
        });
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //点击搜索
                likeSearch=et_search.getText().toString().trim();
                if(TextUtils.isEmpty(likeSearch)){
                    ToastUtil.showToast("请输入您想要搜索的课程");
                    // The spinner starts with the pull gesture itself, so it has to be stopped
                    // here when no request follows.
                    swipeLayout.setRefreshing(false);
                    return ;
                }
                currentPage=1;
                initData();
            }
        });
        linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter=new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));

    }
    private void hideKeyBoard() {
        // A focused view is needed to supply the window token; with none, the keyboard is left
        // alone.
        if (inputMethodManager.isActive()&&getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                hideKeyBoard();
                finish();
                break;
            case R.id.tv_search:
                //点击搜索
                likeSearch=et_search.getText().toString().trim();
                // Same check as the keyboard search action, but returning before hideKeyBoard
                // leaves the keyboard open so the user can type.
                if(TextUtils.isEmpty(likeSearch)){
                    ToastUtil.showToast("请输入您想要搜索的课程");
                    return;
                }
                currentPage=1;
                initData();
                hideKeyBoard();
                break;
        }
    }
    /**
     * Requests currentPage and applies the response to courseList. Page 1 clears the list and
     * notifies the adapter before the request, so the RecyclerView never holds positions beyond
     * the emptied list. Later pages append to the list. On failure, a page above 1 is rolled back
     * so the next bottom-of-list event asks for it again.
     */
    private void initData() {
        if (currentPage == 1) {
            courseList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }
        JsonObject jo = new JsonObject();
        jo.addProperty("token", FastData.getUserToken());
        jo.addProperty("page", currentPage);
        // The page size of 20 has to match the 20 in the hasMore check in the response handler.
        jo.addProperty("limit", 20);
        jo.addProperty("appCode", "android");
        jo.addProperty("systemSign", "EMS");
        jo.addProperty("search", "ALL");
        jo.addProperty("likeSearch", likeSearch);
        // The same spinner serves as the loading indicator for next-page loads, not just for
        // pull-to-refresh.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        // Each call appends when its response arrives. Two calls in flight for the same page, such
        // as repeated idle events at the bottom, would add its rows twice. A call made before the
        // latest page-1 request is ignored when it returns.
        final int seq = currentPage == 1 ? ++requestSeq : requestSeq;
        apiService.showColumn(jo).compose(SchedulersCompat.applyIoSchedulers()).subscribe(responseBody -> {
            if (seq != requestSeq) {
                return;
            }
            // Stale responses return before this point, so they never stop a spinner that a newer
            // request started.
            if (swipeLayout.isRefreshing()) {
                swipeLayout.setRefreshing(false);
            }
            try {
                String json = responseBody.string();
                JSONObject jsonObject = new JSONObject(json);
                // Only code 0 fills the list and code 8 shows the empty view; any other code
                // leaves the views as they were. A parse error, including a missing resultCode, is
                // caught and only printed.
                int resultCode = jsonObject.getInt("resultCode");
                if (resultCode == 0) {

                    JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                    // The data object is keyed by category. Only the "ALL" entry, which matches
                    // the search field sent in the request, is applied; other keys are parsed but
                    // ignored.
                    Iterator<String> keys = jsonObjectData.keys();
                    while (keys.hasNext()) {
                        String key = keys.next();
                        String value = jsonObjectData.getString(key);
                        CateObj cateObj = new Gson().fromJson(value, CateObj.class);
                        switch (key) {
                            case "ALL":
                                List<CourseObj> rows = cateObj.getRows();
                                int total = cateObj.getTotal();
                                // With 20 rows per page, a total of 40 on page 2 gives 40 < 40,
                                // which is false, so no further page is requested.
                                if (currentPage * 20 < total) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                }
                                // Rows are appended for every page; page 1 starts from an empty
                                // list because initData cleared it.
                                courseList.addAll(rows);
                                // An empty first page shows tv_empty instead of the list. On later
                                // pages the list cannot be empty here, because earlier rows
                                // remain.
                                if (courseList.size() > 0) {
                                    if (myAdapter != null) {
                                        myAdapter.notifyDataSetChanged();
                                    }
                                    tv_empty.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                } else {
                                    tv_empty.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                break;
                        }
                    }
                } else if (resultCode == 8) {

                    // On page 1 courseList was already cleared, so the empty view matches the
                    // data.
                    tv_empty.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, throwable -> {
            throwable.printStackTrace();
            // A failure of a superseded request neither stops the spinner nor changes the page.
            if (seq != requestSeq) {
                return;
            }
            swipeLayout.setRefreshing(false);
            // Undoes the increment made by updateRecyclerView, so the same page is requested again
            // on the next scroll to the bottom; page 1 is never decremented.
            if (currentPage > 1) {
                currentPage--;
            }
        });
    }

    private void loadMore() {
        // Must run after initView, because the listener reads recyclerView, linearLayoutManager
        // and myAdapter.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last row visible. For example, with 20 rows
                // loaded and row 19 visible, 19 + 1 == 20, so updateRecyclerView runs and fetches
                // only if hasMore is true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == myAdapter.getItemCount()) {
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
        if (hasMore) {
            // The page is advanced before the request, so initData sends the new number and the
            // error callback can step it back.
            currentPage = currentPage + 1;
            initData();
        }
    }
    /**
     * Renders courseList rows; tapping a row opens a player screen chosen by the course's video
     * type.
     */
    class MyAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = View.inflate(SearchActivity.this, R.layout.item_course_list, null);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = (ViewHolder) viewHolder;
            // Reads courseList by position, so the list may only change together with a
            // notifyDataSetChanged call, as initData does.
            CourseObj courseObj = courseList.get(i);
            //给ImageView绑定数据
            GlideUtil.displayImage(courseObj.getListCoverUrl(),holder.imageview);
            holder.tv_title.setText(courseObj.getTitle());
            holder.tv_subtitle.setText(courseObj.getThisDescription());
            holder.tv_time.setText(courseObj.getCreatTime());
            // Both branches set both the text and the background, so a recycled holder never keeps
            // the previous row's label.
            if(courseObj.isVip()){
                holder.tv_vip.setText("VIP");
                holder.tv_vip.setBackgroundResource(R.drawable.bg6);
            }else{
                holder.tv_vip.setText("免费");
                holder.tv_vip.setBackgroundResource(R.drawable.bg4);
            }
            // INVISIBLE hides the teacher label but keeps its space in the row when there is no
            // author name.
            if(TextUtils.isEmpty(courseObj.getAuthorName())){
                holder.tv_teacher.setVisibility(View.INVISIBLE);
            }else{
                holder.tv_teacher.setVisibility(View.VISIBLE);
                holder.tv_teacher.setText("讲师："+courseObj.getAuthorName());
            }
            holder.tv_number.setText(courseObj.getHitString() + "人学习");
            //各种事件的监听
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // "savantSolve" opens a player that also receives the ytName. The two
                    // experience types open another player and pass the type on. Every other type,
                    // including null, opens the default player.
                    if(TextUtils.equals(courseObj.getVideoType(),"savantSolve")){
                        VideoPlayerSavantSolveActivity.open(SearchActivity.this, courseObj.getYtName(), courseObj.getId(), courseObj.getCateId());
                    }else if(TextUtils.equals(courseObj.getVideoType(),"parentalExperience")||TextUtils.equals(courseObj.getVideoType(),"championsExperience")){
                        VideoPlayerZhuangyuanExpActivity.open(SearchActivity.this, courseObj.getVideoType(), courseObj.getId(), courseObj.getCateId());
                    }else{
                        VideoPlayerActivity.open(SearchActivity.this, courseObj.getId(), courseObj.getCateId());
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            return courseList != null ? courseList.size() : 0;
        }
        class ViewHolder extends  RecyclerView.ViewHolder{
            ImageView imageview;
            TextView tv_title,tv_subtitle,tv_number,tv_time,tv_teacher,tv_vip;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                tv_title=itemView.findViewById(R.id.tv_title);
                tv_subtitle=itemView.findViewById(R.id.tv_subtitle);
                tv_time=itemView.findViewById(R.id.tv_time);
                tv_teacher=itemView.findViewById(R.id.tv_teacher);
                tv_number=itemView.findViewById(R.id.tv_number);
                tv_vip=itemView.findViewById(R.id.tv_vip);
            }
        }
    }
}
