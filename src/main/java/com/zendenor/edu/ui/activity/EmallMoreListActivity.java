/*
 * Lists courses that match a search term passed in the intent, loading them a page at a time into
 * a RecyclerView. onCreate only builds the views and the scroll listener; onResume resets to page
 * 1 and reloads each time the screen comes back into view, clearing the list first. Scrolling to
 * rest on the last row advances the page while the previous response reported more rows, and each
 * response is appended to courses, which the adapter reads directly. Tapping the search label
 * opens the search screen, and tapping a row starts the player for that course's id.
 */
package com.zendenor.edu.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.EmallColumnObj;
import com.zendenor.edu.support.api.models.response.EmallShowMoreResponse;
import com.zendenor.edu.support.utils.ImageLoader;
import com.zendenor.edu.support.utils.rx.RxSchedulers;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class EmallMoreListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Read once in onCreate and sent as the search value on every page request; when the intent
     * lacks it the request carries a JSON null.
     */
    private String searchKeyword;
    private TextView titleView;
    private RecyclerView recyclerView;
    private TextView emptyView;
    private TextView searchView;
    private LinearLayoutManager layoutManager;
    private List<EmallColumnObj> courses = new ArrayList<>();
    private CourseAdapter adapter;
    private boolean hasMore = false;
    /**
     * Starts at 1 and is forced back to 1 in onResume; loadNextPage raises it before a request and
     * a failed request lowers it again, so the failed page is asked for again on the next scroll.
     */
    private int page = 1;
    private int lastVisiblePosition = 0;

    private void loadCourses() {
        // Clearing happens before the request is sent, so a returning user sees an empty list
        // until the new first page arrives.
        if (page == 1) {
            courses.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        JsonObject param = new JsonObject();
        param.addProperty("page", page);
        param.addProperty("limit", 20);
        param.addProperty("appCode", "android");
        param.addProperty("systemSign", "EMS");
        param.addProperty("search", searchKeyword);
        param.addProperty("likeSearch", "");

        showLoading(getString(R.string.load_tips));
        apiService.getEmallMoreList(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> onCoursesLoaded(response),
                        throwable -> {
                            hideLoading();
                            // Page 1 is never lowered, so a failed first load leaves page at 1 and
                            // the list empty.
                            if (page > 1) {
                                page--;
                            }
                            printError(throwable);
                        });
    }

    /**
     * 课程列表已获取到
     */
    private void onCoursesLoaded(EmallShowMoreResponse response) {
        hideLoading();
        if (response.success()) {
            // hasMore comes from the data for the page just loaded and gates every later
            // scroll-triggered request.
            if (response.getData().hasMore(page)) {
                hasMore = true;
            } else {
                hasMore = false;
            }

            // Example: a first page of 20 rows and then a second of 5 leaves 25 courses; the
            // adapter is refreshed only when the total is above zero.
            courses.addAll(response.getData().getRows());

            if (courses.size() > 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }

        }
    }

    private static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        ImageView backView = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        searchView = (TextView) findViewById(R.id.tv_search);

        backView.setOnClickListener(this);
        searchView.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CourseAdapter();
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(
                new DividerItemDecoration(EmallMoreListActivity.this, DividerItemDecoration.VERTICAL));
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The request fires only when scrolling stops with the final row visible, for
                // example position 24 when there are 25 items.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisiblePosition + 1 == adapter.getItemCount()) {
                    loadNextPage();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void loadNextPage() {
        if (hasMore) {
            page++;
            loadCourses();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                SearchActivity.open(this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_course_list);
        // Read before initViews, so the keyword is already set when onResume, which runs after
        // onCreate, triggers the first load.
        searchKeyword = getIntent().getStringExtra("search");
        initViews();
        setupScrollListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting the page here means each return from another screen, such as the search
        // screen, starts again from the first page.
        page = 1;
        loadCourses();
    }

    /**
     * Has a single view type and binds straight from courses, so its count always follows the
     * activity's list.
     */
    class CourseAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return courses != null ? courses.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CourseViewHolder viewHolder = (CourseViewHolder) holder;
            final EmallColumnObj course = courses.get(position);
            ImageLoader.load(course.getColumnCoverUrl(), viewHolder.coverView);
            viewHolder.titleView.setText(course.getName());
            viewHolder.subtitleView.setText(course.getName());
            viewHolder.timeView.setText(course.getCreateTime());

            // A null or empty author name hides the teacher label with INVISIBLE, which keeps its
            // layout space instead of collapsing it.
            if (TextUtils.isEmpty(course.getAuthorName())) {
                viewHolder.teacherView.setVisibility(View.INVISIBLE);
            } else {
                viewHolder.teacherView.setVisibility(View.VISIBLE);
                viewHolder.teacherView.setText("讲师：" + course.getAuthorName());
            }

            // A hit count of zero or below hides the learner count the same way; above zero it
            // shows the count followed by a suffix.
            if (course.getHits() > 0) {
                viewHolder.numberView.setVisibility(View.VISIBLE);
                viewHolder.numberView.setText(course.getHits() + "人已学习");
            } else {
                viewHolder.numberView.setVisibility(View.INVISIBLE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // course is final, so the click starts the player with the id of the row that
                    // was bound here, even after the holder is reused.
                    EmallVideoPlayerActivity.start(EmallMoreListActivity.this, course.getId());
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(EmallMoreListActivity.this, R.layout.item_course_list, null);
            return new CourseViewHolder(view);
        }

        class CourseViewHolder extends RecyclerView.ViewHolder {

            ImageView coverView;
            TextView titleView;
            TextView subtitleView;
            TextView timeView;
            TextView teacherView;
            TextView numberView;
            TextView vipView;

            public CourseViewHolder(View itemView) {
                super(itemView);
                coverView = (ImageView) itemView.findViewById(R.id.imageview);
                titleView = (TextView) itemView.findViewById(R.id.tv_title);
                subtitleView = (TextView) itemView.findViewById(R.id.tv_subtitle);
                timeView = (TextView) itemView.findViewById(R.id.tv_time);
                teacherView = (TextView) itemView.findViewById(R.id.tv_teacher);
                numberView = (TextView) itemView.findViewById(R.id.tv_number);
                vipView = (TextView) itemView.findViewById(R.id.tv_vip);
            }
        }
    }
}
