/*
 * Shows the members of one class, identified by the id and name passed in the launching intent, as
 * a pull-to-refresh list grouped under section headers, and lets the class creator approve or
 * remove members. initData fetches three member lists, labels each member with its group and
 * flattens them into dataList in creator, teacher, student order. During that merge it also sets
 * isCreateClass, and MyAdapter reads both dataList and this flag. Row controls open dialogs whose
 * confirm step calls the server, either to approve a member with a chosen role or to delete one.
 * Each successful action reloads the whole list through refresh.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.ClassMemberObj;
import com.zendenor.edu.support.api.models.response.ClassMemberListObj;
import com.zendenor.edu.support.api.models.response.ClassMemberListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.SelectIdentityDialog;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

/**
 * 班级成员
 */
public class ClassMemberListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private TextView tv_empty;
    private InputMethodManager inputMethodManager;
    private MyAdapter myAdapter;
    /**
     * Shared between initData, which clears and refills it in place, and MyAdapter, which reads it
     * by position. The list object itself is never reassigned, so the adapter always reads the
     * same instance.
     */
    private List<ClassMemberObj> dataList = new ArrayList<>();
    private SwipeRefreshLayout swipeLayout;
    /**
     * Only ever set to true, when a load finds the signed-in user's id among the creator entries,
     * so it stays true for the life of the activity once set. MyAdapter uses it to decide whether
     * approve, rejected and remove controls are visible on member rows.
     */
    private boolean isCreateClass;
    /**
     * classId goes into every member-list request, and className becomes the screen title; both
     * come from the intent extras written by open.
     */
    private String classId, className;

    /**
     * The extra keys "id" and "className" written here must match the keys onCreate reads back.
     */
    public static void open(Context context, String classId, String className) {
        Intent intent = new Intent(context, ClassMemberListActivity.class);
        intent.putExtra("id", classId);
        intent.putExtra("className", className);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_member_list);
        classId = getIntent().getStringExtra("id");
        className = getIntent().getStringExtra("className");
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // initView must run before initData, because initData dereferences swipeLayout at once and
        // its callback uses tv_empty, recyclerView and myAdapter.
        initView();
        initData();
    }

    /**
     * The single reload path, used both by the swipe gesture and after every successful approve or
     * delete. It refetches the whole list instead of patching one row.
     */
    private void refresh() {
        initData();
    }

    /**
     * Builds the request from the stored token and classId, shows the spinner, and on success
     * rebuilds dataList from the creator, teacher and student lists in that fixed order, which the
     * adapter's header logic depends on.
     */
    private void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("classId", classId);

        // On the first load the spinner is off, so it is turned on here. On a swipe the layout is
        // already refreshing, so the check leaves it alone.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService3.showClassUserInfoNew(params)
                .compose(SchedulersCompat.<ClassMemberListResponse>applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is stopped here and in the error callback, which also shows a
                    // message to the user.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        ClassMemberListObj data = response.getData();
                        // Any of the three lists may be null or empty; such lists are skipped, so
                        // a class with only students still produces a valid list.
                        List<ClassMemberObj> createClassInfo = data.getCreateClassInfo();
                        List<ClassMemberObj> teacherInfo = data.getTeacherInfo();
                        List<ClassMemberObj> studentInfo = data.getStudentInfo();
                        // Clearing happens only inside the success branch, so a failed or error
                        // response leaves the previously shown rows in place.
                        dataList.clear();
                        if (createClassInfo != null && createClassInfo.size() > 0) {
                            for (ClassMemberObj classMemberObj : createClassInfo) {
                                // The group label stored on each member drives the adapter's
                                // section headers. The creator label is also what hides action
                                // controls on creator rows.
                                classMemberObj.setFormList("班主任");
                                // The match is by user id against the signed-in user. Several
                                // creator entries are allowed, and any one match is enough.
                                if (TextUtils.equals(classMemberObj.getUserId(), FastData.getTikuUserId()))
                                    isCreateClass = true;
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
                            for (ClassMemberObj classMemberObj : studentInfo) {
                                classMemberObj.setFormList("学生");
                                dataList.add(classMemberObj);
                            }
                        }
                        // notifyDataSetChanged is only called when rows exist. When a reload
                        // yields zero rows, the list view is hidden and the empty text shown
                        // instead, so stale rows are never visible.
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
                        // Only a lost token is handled, by sending the user to the login screen
                        // and closing this one. Any other unsuccessful response leaves the views
                        // unchanged and shows no message.
                        if (response.tokenLost()) {
                            ToastUtil.showToast("登录过期，请重新登录");
                            LoginActivity.open(ClassMemberListActivity.this);
                            finish();
                        }
                    }
                }, throwable -> {
                    // A transport or parsing error keeps the current rows and only stops the
                    // spinner and shows a retry message.
                    throwable.printStackTrace();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    /**
     * Wires the views, the adapter and the pull-to-refresh listener. The adapter is attached empty
     * and later filled through notifyDataSetChanged in initData.
     */
    private void initView() {
        ImageView back = findViewById(R.id.iv_back);
        TextView title = findViewById(R.id.tv_title);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);
        title.setText(className);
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
     * Hides the soft keyboard only when the input method is active and a view holds focus, since
     * the window token is taken from the focused view.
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
        // The back icon is the only view registered with this listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

        }
    }

    /**
     * Renders dataList rows with a group header, an own-row identity tag and the creator-only
     * action controls. The action controls start server calls whose success triggers refresh on
     * the activity.
     */
    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(ClassMemberListActivity.this, R.layout.item_class_member, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            ClassMemberObj obj = dataList.get(position);
            // Captured as a local so the click listeners below see the state this row had at bind
            // time.
            int auditState = obj.getAuditState();
            viewHolder.tv_name.setText(obj.getUserName());
            viewHolder.tv_grade.setText(obj.getVipLevel());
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
            // The identity tag marks only the signed-in user's own row.
            viewHolder.tv_identity.setVisibility(TextUtils.equals(FastData.getTikuUserId(), obj.getUserId()) ? View.VISIBLE : View.GONE);
            // No action controls on the user's own row, on members whose roleType is 1, or on rows
            // labelled as creator. Every branch below sets the visibility of both controls,
            // because recycled holders keep the values set for earlier rows.
            if (TextUtils.equals(FastData.getTikuUserId(), obj.getUserId()) ||
                    obj.getRoleType() == 1 || TextUtils.equals(obj.getFormList(), "班主任")) {
                viewHolder.tv_delete.setVisibility(View.GONE);
                viewHolder.button_delete.setVisibility(View.GONE);
            } else {
                // State 0 turns tv_delete into the approve action, visible only to the creator.
                // Its click handler below opens the role selection dialog.
                if (auditState == 0) {
                    viewHolder.tv_delete.setText("通过");
                    viewHolder.tv_delete.setBackgroundResource(R.drawable.bg20);
                    if (isCreateClass) {
                        viewHolder.tv_delete.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv_delete.setVisibility(View.GONE);
                    }
                    viewHolder.button_delete.setVisibility(View.GONE);
                } else if (auditState == 2) {
                    viewHolder.tv_delete.setVisibility(View.GONE);
                    if (isCreateClass) {
                        viewHolder.button_delete.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.button_delete.setVisibility(View.GONE);
                    }
                } else if (auditState == 3) {
                    viewHolder.tv_delete.setText("已拒绝");
                    viewHolder.tv_delete.setBackgroundResource(R.drawable.bg21);
                    if (isCreateClass) {
                        viewHolder.tv_delete.setVisibility(View.VISIBLE);
                    } else {
                        viewHolder.tv_delete.setVisibility(View.GONE);
                    }
                    viewHolder.button_delete.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_delete.setVisibility(View.GONE);
                    viewHolder.button_delete.setVisibility(View.GONE);
                }

            }
            viewHolder.tv_time.setText("申请时间：" + obj.getCreateTime());
            // The listener is replaced on every bind, so it always acts on this row's obj and
            // auditState rather than on the row the holder showed before.
            viewHolder.tv_delete.setOnClickListener(new View.OnClickListener() {//通过，移除
                @Override
                public void onClick(View v) {
                    if (auditState == 0) {//审核
                        SelectIdentityDialog selectIdentityDialog = SelectIdentityDialog.getInstance();
                        selectIdentityDialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                selectIdentityDialog.dismiss();
                            }
                        });
                        selectIdentityDialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The dialog stays open until a role is chosen, and the toast
                                // names the member being approved.
                                if (TextUtils.isEmpty(selectIdentityDialog.getRoleCode())) {
                                    ToastUtil.showToast("请选择 " + obj.getUserName() + " 的身份");
                                } else {
                                    selectIdentityDialog.dismiss();
                                    JsonObject params = new JsonObject();
                                    params.addProperty("token", FastData.getTikuToken());
                                    params.addProperty("id", obj.getId());
                                    params.addProperty("roleCode", selectIdentityDialog.getRoleCode());
                                    // Approval is two server calls in sequence: first the chosen
                                    // role is set for this member's id, and only if that succeeds
                                    // does setPass update the audit state. Errors from either call
                                    // are only printed.
                                    apiService3.setUserCodeByDetailId(params)
                                            .compose(SchedulersCompat.<BaseResponse>applyIoSchedulers())
                                            .subscribe(new Action1<BaseResponse>() {
                                                @Override
                                                public void call(BaseResponse response) {
                                                    if (response.success()) {
                                                        setPass(obj.getId(), selectIdentityDialog.getRoleCode());
                                                    }
                                                }
                                            }, new Action1<Throwable>() {
                                                @Override
                                                public void call(Throwable throwable) {
                                                    throwable.printStackTrace();
                                                }
                                            });
                                }
                            }
                        });
                        selectIdentityDialog.show(getSupportFragmentManager(), "");
                    } else if (auditState == 2) {
                        StandardDialog standardDialog = StandardDialog.getInstance();
                        standardDialog.setMessage("确定移除 " + obj.getUserName());
                        standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                standardDialog.dismiss();
                            }
                        });
                        standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                standardDialog.dismiss();
                                JsonObject params = new JsonObject();
                                params.addProperty("token", FastData.getTikuToken());
                                params.addProperty("id", obj.getId());
                                apiService3.deleteOne(params)
                                        .compose(SchedulersCompat.<BaseResponse>applyIoSchedulers())
                                        .subscribe(response -> {
                                            // The server's message is shown whether or not the
                                            // delete succeeded, and only a success reloads the
                                            // list.
                                            ToastUtil.showToast(response.getResultMessage());
                                            if (response.success()) {
                                                refresh();
                                            }
                                        }, throwable -> throwable.printStackTrace());
                            }
                        });
                        standardDialog.show(getSupportFragmentManager(), "");
                    }
                }
            });
            // Asks for confirmation, then deletes this member by id. A successful delete reloads
            // the list, so the row disappears on the next load rather than being removed locally.
            viewHolder.button_delete.setOnClickListener(new View.OnClickListener() {//删除
                @Override
                public void onClick(View v) {
                    StandardDialog standardDialog = StandardDialog.getInstance();
                    standardDialog.setMessage("确定移除 " + obj.getUserName());
                    standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            standardDialog.dismiss();
                        }
                    });
                    standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            standardDialog.dismiss();
                            JsonObject params = new JsonObject();
                            params.addProperty("token", FastData.getTikuToken());
                            params.addProperty("id", obj.getId());
                            apiService3.deleteOne(params)
                                    .compose(SchedulersCompat.<BaseResponse>applyIoSchedulers())
                                    .subscribe(response -> {
                                        ToastUtil.showToast(response.getResultMessage());
                                        if (response.success()) {
                                            refresh();
                                        }
                                    }, throwable -> throwable.printStackTrace());
                        }
                    });
                    standardDialog.show(getSupportFragmentManager(), "");
                }
            });
        }

        /**
         * Sends audit state 2 with the success result and the role chosen in the dialog for the
         * given member id. The server message is always toasted, and a success reloads the list,
         * after which the row shows the delete button instead of the approve action.
         */
        public void setPass(String id, String roleCode) {
            JsonObject params = new JsonObject();
            params.addProperty("token", FastData.getTikuToken());
            params.addProperty("id", id);
            params.addProperty("auditState", 2);
            params.addProperty("result", "success");
            params.addProperty("roleCode", roleCode);
            apiService3.updateAuditState(params)
                    .compose(SchedulersCompat.<BaseResponse>applyIoSchedulers())
                    .subscribe(response -> {
                        ToastUtil.showToast(response.getResultMessage());
                        if (response.success()) {
                            refresh();
                        }
                    }, throwable -> throwable.printStackTrace());
        }

        @Override
        public int getItemCount() {
            // Always returns the current size of dataList, which starts empty, so the adapter
            // shows nothing until the first successful load.
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Caches the row views once per holder. button_delete exists in this row layout only, not
         * in the student variant.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_identity, tv_grade, tv_time, tv_delete, title;
            Button button_delete;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_identity = itemView.findViewById(R.id.tv_identity);
                tv_grade = itemView.findViewById(R.id.tv_grade);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_delete = itemView.findViewById(R.id.tv_delete);
                title = itemView.findViewById(R.id.title);
                button_delete = itemView.findViewById(R.id.button_delete);
            }
        }
    }
}
