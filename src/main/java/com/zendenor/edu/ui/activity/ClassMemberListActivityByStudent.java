/*
 * Shows the signed-in user's class members as a read-only grouped pull-to-refresh list, taking the
 * class id from FastData at each load instead of from the intent. initData flattens the creator,
 * teacher and student lists into dataList with group labels. It also sets the screen title from
 * the first student's grade and class name. MyAdapter renders only names, section headers, the
 * own-row identity tag and the request time, with no action controls and no server calls beyond
 * the list fetch.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.ClassMemberObj;
import com.zendenor.edu.support.api.models.response.ClassMemberListObj;
import com.zendenor.edu.support.api.models.response.ClassMemberListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级成员
 */
public class ClassMemberListActivityByStudent extends BaseAppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    /**
     * tv_title is kept as a field because initData rewrites the title after each successful load.
     */
    private TextView tv_empty, tv_title;
    private InputMethodManager inputMethodManager;
    private MyAdapter myAdapter;
    private List<ClassMemberObj> dataList = new ArrayList<>();
    private SwipeRefreshLayout swipeLayout;

    /**
     * No extras are passed; the class to show is read from FastData each time initData runs.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, ClassMemberListActivityByStudent.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_member_list);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initView must run first, since initData uses swipeLayout immediately and its callback
        // uses tv_title, tv_empty, recyclerView and myAdapter.
        initView();
        initData();
    }

    /**
     * The only reload path, called by the swipe gesture; it refetches everything.
     */
    private void refresh() {
        initData();
    }

    private void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        // The class id is reread on every load, so a refresh uses whatever FastData holds at that
        // moment.
        params.addProperty("classId", FastData.getClassId());

        // On the first load the spinner is started here; on a swipe it is already running and is
        // left as is.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService3.showClassUserInfoNew(params)
                .compose(SchedulersCompat.<ClassMemberListResponse>applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner stops here on a response, and in the error handler on an error.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        ClassMemberListObj data = response.getData();
                        List<ClassMemberObj> createClassInfo = data.getCreateClassInfo();
                        List<ClassMemberObj> teacherInfo = data.getTeacherInfo();
                        List<ClassMemberObj> studentInfo = data.getStudentInfo();
                        // Cleared only when the response succeeds, so failures keep the old rows
                        // on screen.
                        dataList.clear();
                        if (createClassInfo != null && createClassInfo.size() > 0) {
                            for (ClassMemberObj classMemberObj : createClassInfo) {
                                // Unlike the creator-side screen, no ownership flag is derived
                                // here, because this list never shows member actions.
                                classMemberObj.setFormList("班主任");
                                dataList.add(classMemberObj);
                            }
                        }
                        if (teacherInfo != null && teacherInfo.size() > 0) {
                            for (ClassMemberObj classMemberObj : teacherInfo) {
                                classMemberObj.setFormList("老师");
                                dataList.add(classMemberObj);
                            }
                        }
                        if (studentInfo != null && studentInfo.size() > 0) {
                            // The title is the first student's grade followed directly by the
                            // class name, with no separator. With no students, the title keeps
                            // whatever it showed before.
                            ClassMemberObj classMemberObj2 = studentInfo.get(0);
                            tv_title.setText(classMemberObj2.getGrade() + classMemberObj2.getClassName());
                            for (ClassMemberObj classMemberObj : studentInfo) {
                                classMemberObj.setFormList("学生");
                                dataList.add(classMemberObj);
                            }
                        }
                        // With zero rows the list view is hidden and the empty text shown;
                        // otherwise the adapter is notified and the list shown.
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
                        // Only an expired token is acted on, by opening login and closing this
                        // screen; other failures are silent.
                        if (response.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            LoginActivity.open(ClassMemberListActivityByStudent.this);
                            finish();
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    // The error handler stops the spinner unconditionally and keeps the current
                    // rows.
                    swipeLayout.setRefreshing(false);
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    private void initView() {
        ImageView back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);
        // No title is set here; it stays at the layout's text until a load returns students.
        back.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView.addItemDecoration(decoration);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refresh();
            }
        });
    }

    /**
     * Hides the soft keyboard only when the input method is active and some view has focus.
     */
    private void hideKeyBoard() {
        if (inputMethodManager.isActive()) {
            if (getCurrentFocus() != null) {
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back icon is the only view that uses this listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Uses the student row layout, which has no delete button.
            View view = View.inflate(ClassMemberListActivityByStudent.this, R.layout.item_class_member_student, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ClassMemberObj obj = dataList.get(position);
            viewHolder.tv_name.setText(obj.getUserName());
            // The grade view is hidden on every row in this screen.
            viewHolder.tv_grade.setVisibility(View.GONE);
            //任课老师, 班主任, 审核通过成员
            if (position == 0) {
                viewHolder.title.setVisibility(View.VISIBLE);
                viewHolder.title.setText(obj.getFormList());
            } else {
                ClassMemberObj preObj = dataList.get(position - 1);
                if (TextUtils.equals(obj.getFormList(), preObj.getFormList())) {
                    viewHolder.title.setVisibility(View.GONE);
                } else {
                    viewHolder.title.setVisibility(View.VISIBLE);
                    viewHolder.title.setText(obj.getFormList());
                }
            }
            // The identity tag appears only on the signed-in user's own row.
            viewHolder.tv_identity.setVisibility(TextUtils.equals(FastData.getTikuUserId(), obj.getUserId()) ? View.VISIBLE : View.GONE);
            // Always hidden and given no click listener, so members can only be viewed from this
            // screen.
            viewHolder.tv_delete.setVisibility(View.GONE);
            viewHolder.tv_time.setText("申请时间：" + obj.getCreateTime());
        }

        @Override
        public int getItemCount() {
            // Returns the size of dataList, which is empty until the first successful load.
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_identity, tv_grade, tv_time, tv_delete, title;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_identity = itemView.findViewById(R.id.tv_identity);
                tv_grade = itemView.findViewById(R.id.tv_grade);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_delete = itemView.findViewById(R.id.tv_delete);
                title = itemView.findViewById(R.id.title);
            }
        }
    }
}
