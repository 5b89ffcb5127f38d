/*
 * Shows the classes returned for the stored token as a paged list, 20 rows per request, loaded
 * through apiService3.showClassInfoByPhone into the shared dataList. A pull-to-refresh, a
 * delivered ChangeClassEvent and a successful delete all go through refresh, which starts again
 * from page one. Stopping a scroll at the last row asks for the next page. The loads share
 * currentPage, hasMore and requestSeq, and the swipe spinner also marks that a load is in flight.
 * Each row shows school, grade, member counts and both invitation codes, with copy, share,
 * member-list, edit and delete actions.
 */
package com.zendenor.edu.ui.activity;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.MyClassObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.zendenor.edu.ui.event.ChangeClassEvent;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MyClassListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private TextView tv_creat_class;
    private TextView tv_empty;

    String likeSearch;
    private List<MyClassObj> dataList = new ArrayList<>();

    private MyAdapter myAdapter;

    private InputMethodManager inputMethodManager;

    public static void open(Context context) {
        context.startActivity(new Intent(context, MyClassListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // initView must run first: loadMore reads recyclerView and linearLayoutManager, and
        // initData reads swipeLayout and tv_empty, so any other order would touch unset fields.
        initView();
        loadMore();
        initData();
    }

    /**
     * Setting the page back to 1 makes initData empty dataList before it asks again, so the
     * reloaded rows replace the old ones instead of being appended after them.
     */
    private void refresh() {
        currentPage = 1;
        initData();
    }

    /**
     * Set from the last successful response; while false, reaching the end of the list asks for
     * nothing.
     */
    private boolean hasMore = false;
    /**
     * One-based page number sent to the server; it is only raised by updateRecyclerView and only
     * reset by refresh.
     */
    private int currentPage = 1;
    private int lastVisibleItem = 0;
    /**
     * Counter that tags every request, so only the answer to the newest one is applied.
     */
    private int requestSeq = 0;
    /**
     * Builds the request from the token, currentPage and a fixed limit of 20. On page 1 it clears
     * dataList and notifies the adapter first, so old rows vanish before the new ones arrive.
     */
    private void initData() {
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        JsonObject json = new JsonObject();
        json.addProperty("token", FastData.getTikuToken());
        json.addProperty("page", currentPage);
        json.addProperty("limit", 20);
        // A pull gesture has already turned the spinner on. Otherwise it is turned on here, and
        // updateRecyclerView reads it to avoid starting a second page load while this one runs.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        // Example: page 2 is loading with seq 3 when the user pulls to refresh, which takes seq 4.
        // If the page-2 answer arrives afterwards it is dropped, so it cannot append old rows to
        // the list just reloaded.
        final int seq = ++requestSeq;
        apiService3.showClassInfoByPhone(json)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(mBase2 -> {
                    if (seq != requestSeq) {
                        return;
                    }
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (mBase2.success()) {
                        // The response decides from currentPage whether another page exists, and
                        // that result gates the next end-of-list load.
                        if (mBase2.getData().hasMore(currentPage)) {
                            hasMore = true;
                        } else {
                            hasMore = false;
                        }
                        // Rows are appended, so page n lands after pages 1 to n-1; an empty page
                        // leaves the list and the empty view as they were.
                        dataList.addAll(mBase2.getData().getRows());
                        if (dataList.size() > 0) {
                            if (myAdapter != null) {
                                myAdapter.notifyDataSetChanged();
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else {
                        // The only failure handled is an expired login: it sends the user to
                        // LoginActivity and closes this screen. Other failures leave the list as
                        // it was, and errors from the stream stop the spinner, step the page
                        // back and are printed.
                        if (mBase2.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            LoginActivity.open(MyClassListActivity.this);
                            finish();
                        }
                    }
                }, e -> {
                    // Only the newest request may touch the spinner and the page. Stepping back
                    // lets the next end-of-list scroll retry the same page: if page 3 fails,
                    // currentPage goes back to 2 and the next attempt asks for 3 again. Page 1
                    // stays 1.
                    if (seq == requestSeq) {
                        swipeLayout.setRefreshing(false);
                        if (currentPage > 1) {
                            currentPage -= 1;
                        }
                    }
                    e.printStackTrace();
                });
    }

    /**
     * Looks up the views and wires the back and create buttons. It also attaches the adapter, a
     * linear layout and bottom spacing, and routes the pull gesture to refresh.
     */
    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);

        tv_creat_class = findViewById(R.id.tv_creat_class);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);

        swipeLayout = findViewById(R.id.swipe_container);
        iv_back.setOnClickListener(this);
        tv_creat_class.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        RecyclerViewSpacesItemDecoration itemDecoration = new RecyclerViewSpacesItemDecoration();
        itemDecoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView.addItemDecoration(itemDecoration);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyBoard() {
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        // Back closes the screen. Create opens CreateClassActivity with no class, unlike the row
        // edit button, which passes the class being edited.
        switch (v.getId()) {
            case R.id.iv_back:
               finish();
                break;
            case R.id.tv_creat_class:
                CreateClassActivity.open(MyClassListActivity.this);
                break;
            default:
                break;

        }
    }


    /**
     * Loads nothing itself; it only installs the scroll listener that drives paging.
     */
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Fires when scrolling stops with the last adapter row visible. With 20 rows,
                // lastVisibleItem 19 gives 19 + 1 == 20 and asks for the next page; a stop at row
                // 15 does nothing.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }

            }

            // Records the last visible position after every movement, so the idle check above
            // compares against where the list actually stopped.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //获取最后一个可见view的位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // No page is requested when the last response reported no more, or while any load,
        // including a refresh, still shows the spinner. This keeps currentPage from moving ahead
        // twice.
        if (hasMore && !swipeLayout.isRefreshing()) {
            currentPage += 1;
            initData();
        }

    }

    /**
     * When EventBus delivers a ChangeClassEvent to this method, the list reloads from page one.
     */
    @Subscribe
    public void onEvent(ChangeClassEvent event) {
        refresh();
    }

    /**
     * Reads dataList directly and keeps no copy of its own, so each change to that list must be
     * followed by notifyDataSetChanged, as initData does.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View convertView = View.inflate(MyClassListActivity.this, R.layout.item_my_class, null);
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Position indexes straight into dataList; the adapter count is dataList.size(), so
            // the two stay in step.
            MyClassObj obj = dataList.get(position);
            viewHolder.tv_school.setText("学校："+obj.getSchoolName());
            viewHolder.tv_grade.setText("班级："+obj.getGrade()+obj.getClassName());
            viewHolder.tv_num.setText("学生|老师："+obj.getStudentNum()+"|"+obj.getTeacherNum());
            viewHolder.tv_code_stu.setText("学生邀请码："+obj.getInvitationCode());
            viewHolder.tv_code_teacher.setText("老师邀请码："+obj.getTeacherInvitationCode());

            // The edit and delete buttons show only when the stored user id equals the class's
            // userId. TextUtils.equals treats two nulls as equal.
            if (TextUtils.equals(FastData.getTikuUserId(),obj.getUserId())){
                viewHolder.tv_edit.setVisibility(View.VISIBLE);
                viewHolder.tv_delete.setVisibility(View.VISIBLE);
            }else {
                viewHolder.tv_edit.setVisibility(View.GONE);
                viewHolder.tv_delete.setVisibility(View.GONE);
            }
            // Listeners are rebuilt on every bind and capture this position's obj, so a recycled
            // holder always acts on the class it currently shows.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the member list with the class id and a title made of grade followed
                    // by class name.
                    ClassMemberListActivity.open(MyClassListActivity.this,obj.getId(),obj.getGrade()+obj.getClassName());
                }
            });

            viewHolder.tv_copy_code_stu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Puts the student invitation code on the system clipboard and confirms with a
                    // toast; the teacher button below does the same with the teacher code.
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(obj.getInvitationCode());
                    ToastUtil.showToast("已复制");
                }
            });

            viewHolder.tv_copy_code_teacher.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    cmb.setText(obj.getTeacherInvitationCode());
                    ToastUtil.showToast("已复制");
                }
            });

            viewHolder.tv_invite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The link carries the invitation code and the sharer's name, which falls back
                    // to the account when the real name is empty.
                    String shareUrl = String.format("https://web.edu-app.example/frontend/teacher/wehcat/invite/%s/%s",
                            obj.getInvitationCode(), TextUtils.isEmpty(FastData.getRealName())?FastData.getAccount():FastData.getRealName());
                    String shareDesc = String.format("邀请码：%s\n" +
                            "友情提示进入班级路径：下载注册进入幸福课栈——智慧课堂——加入班级——填写邀请码", obj.getInvitationCode());
                    // Shares a web page through WXShareUtil.shareWeb with a fixed title, the code
                    // text as description, and the launcher icon decoded on every tap as the
                    // thumbnail.
                    WXShareUtil.shareWeb(MyClassListActivity.this,
                            shareUrl,
                            "【幸福课栈】欢迎同学们走进“智慧课堂”，请各位同学积极加入到老师创建的班级。",
                            shareDesc, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
                }
            });

            viewHolder.tv_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing obj opens CreateClassActivity in edit mode for this class, whereas
                    // the header button passes none.
                    CreateClassActivity.open(MyClassListActivity.this,obj);
                }
            });

            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; cancelling only closes the dialog.
                    final StandardDialog standardDialog = StandardDialog.getInstance();
                    standardDialog.setMessage("确定解散当前班级吗？解散后加入信息都将失效");
                    standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            standardDialog.dismiss();
                        }
                    });
                    standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog closes before the request is sent. The server's message
                            // is toasted whether or not the delete succeeded, the list reloads
                            // only on success, and stream errors are only printed.
                            standardDialog.dismiss();
                            JsonObject json = new JsonObject();
                            json.addProperty("token", FastData.getTikuToken());
                            json.addProperty("id", obj.getId());
                            apiService3.deleteClass(json)
                                    .compose(SchedulersCompat.applyIoSchedulers())
                                    .subscribe(mBase2 -> {
                                        ToastUtil.showToast(mBase2.getResultMessage());
                                        if (mBase2.success()) {
                                          refresh();
                                        }
                                    }, e -> e.printStackTrace());
                        }
                    });
                    standardDialog.show(getSupportFragmentManager(), "");
                }
            });

        }

        @Override
        public int getItemCount() {
            // Returns 0 when dataList is null; otherwise it returns the size of the shared list.
            return dataList!=null?dataList.size():0;
        }

        /**
         * Looks up every row view once at creation, so binding only sets text, visibility and
         * listeners.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_school;
            TextView tv_grade;
            TextView tv_num;
            TextView tv_code_stu;
            TextView tv_code_teacher;
            TextView tv_invite;
            TextView tv_edit;
            TextView tv_delete;
            TextView tv_copy_code_stu;
            TextView tv_copy_code_teacher;

            public ViewHolder(View itemView) {
                super(itemView);

                tv_school = itemView.findViewById(R.id.tv_school);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_grade = itemView.findViewById(R.id.tv_grade);
                tv_code_teacher = itemView.findViewById(R.id.tv_code_teacher);
                tv_code_stu = itemView.findViewById(R.id.tv_code_stu);
                tv_invite = itemView.findViewById(R.id.tv_invite);
                tv_edit = itemView.findViewById(R.id.tv_edit);
                tv_delete = itemView.findViewById(R.id.tv_delete);
                tv_copy_code_stu = itemView.findViewById(R.id.tv_copy_code_stu);
                tv_copy_code_teacher = itemView.findViewById(R.id.tv_copy_code_teacher);

            }
        }

    }
}
