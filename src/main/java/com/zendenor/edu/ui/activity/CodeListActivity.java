/*
 * Shows the user's meeting code list as a paged RecyclerView that loads more rows as the user
 * scrolls. onCreate builds the views, attaches the scroll listener and requests page 1; every
 * request goes through loadCodes, and onCodesLoaded appends the returned rows to meetCodes, the
 * list the adapter reads directly. The scroll listener tracks the last visible row and asks for
 * the next page once scrolling stops on the final row, but loadNextPage only advances while the
 * previous response reported more data. A lost token sends the user to the login screen and closes
 * this one; tapping a row opens its detail screen.
 */
package com.zendenor.edu.ui.activity;

import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.MeetCodeObj;
import com.zendenor.edu.support.api.models.response.MeetCodeResponse;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtils;
import com.zendenor.edu.support.utils.UserPrefs;
import com.zendenor.edu.support.utils.rx.RxSchedulers;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class CodeListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private LinearLayoutManager layoutManager;
    /**
     * Shared between the response handler, which appends to it, and CodeAdapter, which binds from
     * it, so each change is followed by notifyDataSetChanged.
     */
    private List<MeetCodeObj> meetCodes = new ArrayList<>();
    private CodeAdapter adapter;
    /**
     * Set from the latest response; it stays false until the first page arrives, which blocks
     * scroll-triggered loading before then.
     */
    private boolean hasMore = false;
    private int page = 1;
    /**
     * Updated on every scroll callback and read when scrolling goes idle, to tell whether the
     * final row is showing.
     */
    private int lastVisiblePosition = 0;

    private void loadCodes() {
        // On page 1 the list is emptied and the adapter told at once, so a fresh load never
        // appends onto old rows.
        if (page == 1) {
            meetCodes.clear();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }

        JsonObject param = new JsonObject();
        param.addProperty("token", UserPrefs.getToken());
        param.addProperty("sort", "id");
        param.addProperty("page", page);
        param.addProperty("order", "desc");
        param.addProperty("limit", "20");
        param.addProperty("appCode", "android");
        param.addProperty("systemSign", "EMS");
        param.addProperty("likeSearch", "");
        param.addProperty("extendParam", "1");

        showLoading(getString(R.string.load_tips));
        apiService.getMeetCodeList(param)
                .compose(RxSchedulers.applySchedulers())
                .subscribe(response -> onCodesLoaded(response),
                        throwable -> {
                            hideLoading();
                            // Only pages above 1 are stepped back, undoing the increment from
                            // loadNextPage; a failed first page leaves page at 1.
                            if (page > 1) {
                                page--;
                            }
                            printError(throwable);
                        });
    }

    /**
     * 会议码列表已获取到
     */
    private void onCodesLoaded(MeetCodeResponse response) {
        hideLoading();
        if (response.success()) {
            if (response.getData() != null) {
                // hasMore is taken from the data for the page just loaded and decides whether the
                // next scroll to the end may request another page.
                if (response.getData().hasMore(page)) {
                    hasMore = true;
                } else {
                    hasMore = false;
                }

                // Rows are appended, not replaced, so after two pages of 20 rows each the adapter
                // shows 40.
                meetCodes.addAll(response.getData().getRows());

                // When the response carries no data at all, neither the list's nor the empty
                // view's visibility changes.
                if (meetCodes.size() > 0) {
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
        } else if (response.tokenLost()) {
            ToastUtils.show("登录过期，请重新登录");
            LoginActivity.open(this);
            finish();
        }
    }

    private static void printError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private void initViews() {

        ImageView backView = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        emptyView = (TextView) findViewById(R.id.tv_empty);

        layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CodeAdapter();
        recyclerView.setAdapter(adapter);

        RecyclerViewSpacesItemDecoration spaces = new RecyclerViewSpacesItemDecoration();
        spaces.setSpace(getResources().getDimensionPixelSize(R.dimen.view_space_normal));
        recyclerView.addItemDecoration(spaces);

        backView.setOnClickListener(this);
    }

    private void setupScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Example: with 20 rows loaded, the last visible position must reach 19 so that 19
                // + 1 equals the count of 20; the check runs only when the list comes to rest, not
                // on every scroll frame.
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
            // The page is advanced before the request and stepped back on failure, so a failed
            // page is requested again on the next scroll.
            page++;
            loadCodes();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_code_list);
        initViews();
        setupScrollListener();
        loadCodes();
    }

    /**
     * Has a single view type and binds straight from meetCodes, so its count always follows the
     * list held by the activity.
     */
    class CodeAdapter extends RecyclerView.Adapter {

        @Override
        public int getItemCount() {
            return meetCodes != null ? meetCodes.size() : 0;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            CodeViewHolder viewHolder = (CodeViewHolder) holder;
            final MeetCodeObj code = meetCodes.get(position);
            viewHolder.subjectView.setText(code.getSpeechSubject());
            viewHolder.hotelView.setText(code.getHotel());
            // Only the first ten characters of the start and end times are shown, joined by a
            // tilde.
            viewHolder.timeView.setText(
                    code.getSpeechStartTime().substring(0, 10)
                + "~" + code.getSpeechEndTime().substring(0, 10));
            viewHolder.addressView.setText(code.getSpeechPlaceName());
            viewHolder.teacherView.setText("主讲老师：" + code.getSpeaker());

            // 点击查看详情
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // code is final and captured per bind, so the listener opens the row that was
                    // bound here even after the holder is reused for another position.
                    CodeDetailActivity.open(CodeListActivity.this, code);
                }
            });
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(CodeListActivity.this, R.layout.item_code_list, null);
            return new CodeViewHolder(view);
        }

        class CodeViewHolder extends RecyclerView.ViewHolder {

            TextView subjectView;
            TextView hotelView;
            TextView timeView;
            TextView addressView;
            TextView teacherView;

            public CodeViewHolder(View itemView) {
                super(itemView);
                subjectView = (TextView) itemView.findViewById(R.id.tv_name);
                hotelView = (TextView) itemView.findViewById(R.id.tv_hotel);
                timeView = (TextView) itemView.findViewById(R.id.tv_time);
                addressView = (TextView) itemView.findViewById(R.id.tv_address);
                teacherView = (TextView) itemView.findViewById(R.id.tv_teacher);
            }
        }
    }
}
