/*
 * Lets the user choose a role, a grade and, for the teacher role, a subject, then saves the choice
 * to the server. initData loads the current selections and the grade and subject lists, marks the
 * matching items as selected and refreshes both grids. The role rows and the grid taps write the
 * identity, selectedGrade and selectedSubject fields. tv_ok checks those fields and posts them. On
 * success it stores the role and subject in FastData and closes; when the token is lost it opens
 * login instead. Both adapters read the activity's list fields at bind time, so assigning new
 * lists and then calling notifyDataSetChanged is how the grids update.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.UserGradeObj;
import com.zendenor.edu.support.api.models.bean.UserSubjectObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SetIdentityActivity extends BaseAppCompatActivity implements View.OnClickListener {

    public static void open(Context context) {
        context.startActivity(new Intent(context, SetIdentityActivity.class));
    }

    /**
     * Replaced wholesale by the server list in initData. MyAdapter reads this field directly.
     */
    private List<UserSubjectObj> subjectList = new ArrayList<>();

    private List<UserGradeObj> gradeList = new ArrayList<>();

    /**
     * The role saved on the server, as returned by the load call. identity below is what the
     * screen will submit.
     */
    private String selectedRoleId;
    private String selectedGrade;
    private String selectedSubject;
    /**
     * "1" matches the teacher row, which also shows the subject section, and "2" matches the
     * student row. It stays null until a role is known or tapped.
     */
    private String identity;

    private ImageView iv_select_student;
    private ImageView iv_select_teacher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_identity);
        initView();
        // initView must come first, because the response callback touches the selection icons,
        // ll_subject and both adapters.
        initData();
    }

    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        // Both the success and error callbacks hide this loading view.
        showLoading(getString(R.string.load_tips));
        apiService3.getUserRoleList(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(res -> {
                    {
                        // The loading view is hidden on a response. The error handler hides it
                        // too.
                        hideLoading();
                        if (res.success()) {
                            selectedRoleId = res.getData().getSelectedRoleId();
                            selectedGrade = res.getData().getSelectedGrade();
                            selectedSubject = res.getData().getSelectedSubject();
                            // The subject is written to FastData on load, before the user confirms
                            // anything.
                            FastData.setTeacherSubject(selectedSubject);
                            res.getData().getRoleList();

                            gradeList = res.getData().getGradeList();
                            subjectList = res.getData().getSubjectList();

                            // A null selectedRoleId, like any value other than "1" or "2", leaves
                            // identity unset, and tv_ok will then ask for a role.
                            switch (selectedRoleId == null ? "" : selectedRoleId) {
                                case "1":
                                    iv_select_student.setVisibility(View.GONE);
                                    iv_select_teacher.setVisibility(View.VISIBLE);
                                    ll_subject.setVisibility(View.VISIBLE);
                                    identity = "1";
                                    break;
                                case "2":
                                    iv_select_student.setVisibility(View.VISIBLE);
                                    iv_select_teacher.setVisibility(View.GONE);
                                    ll_subject.setVisibility(View.GONE);
                                    identity = "2";
                                    break;
                            }

                            // TextUtils.equals treats two nulls as equal, and every item whose
                            // name matches is marked, so duplicate names would all show as
                            // selected.
                            for (UserGradeObj obj : gradeList) {
                                if (TextUtils.equals(selectedGrade, obj.getGradeName())) {
                                    obj.setSelect(true);
                                }
                            }

                            for (UserSubjectObj obj : subjectList) {
                                if (TextUtils.equals(selectedSubject, obj.getSubjectName())) {
                                    obj.setSelect(true);
                                }
                            }

                            // Both grids are redrawn because both lists were replaced above.
                            myAdapter1.notifyDataSetChanged();
                            myAdapter2.notifyDataSetChanged();

                        }
                    }
                }, e -> {
                    // On error the lists keep their earlier contents, which start as empty lists,
                    // so the grids stay empty.
                    hideLoading();
                    e.printStackTrace();
                });
    }

    private ImageView iv_back;
    private RecyclerView subjectRecyclerview, gradeRecyclerview;
    private LinearLayout ll_subject, ll_grade;
    private GridLayoutManager gridLayoutManager, gridLayoutManager2;
    private MyAdapter myAdapter1;
    private MyAdapter2 myAdapter2;

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_ok = (TextView) findViewById(R.id.tv_ok);
        RelativeLayout rl_identity_student = (RelativeLayout) findViewById(R.id.rl_identity_student);
        RelativeLayout rl_identity_teacher = (RelativeLayout) findViewById(R.id.rl_identity_teacher);
        iv_select_student = (ImageView) findViewById(R.id.iv_select_student);
        iv_select_teacher = (ImageView) findViewById(R.id.iv_select_teacher);
        ll_subject = (LinearLayout) findViewById(R.id.ll_subject);
        ll_grade = (LinearLayout) findViewById(R.id.ll_grade);
        subjectRecyclerview = (RecyclerView) findViewById(R.id.recyclerview_subject);
        gradeRecyclerview = (RecyclerView) findViewById(R.id.recyclerview_grade);
        // Three columns, vertical. For example, 12 grades lay out as 4 rows.
        gridLayoutManager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        subjectRecyclerview.setLayoutManager(gridLayoutManager);
        myAdapter1 = new MyAdapter();
        subjectRecyclerview.setAdapter(myAdapter1);
        // This one decoration object is added to both grids, so a change to it affects both.
        RecyclerViewSpacesItemDecoration rvsid = new RecyclerViewSpacesItemDecoration(20);
        rvsid.setRecyclerViewSpacesItemDecorationBottom(20);
        subjectRecyclerview.addItemDecoration(rvsid);

        gridLayoutManager2 = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        gradeRecyclerview.setLayoutManager(gridLayoutManager2);
        myAdapter2 = new MyAdapter2();
        gradeRecyclerview.setAdapter(myAdapter2);

        gradeRecyclerview.addItemDecoration(rvsid);


        iv_back.setOnClickListener(this);
        rl_identity_student.setOnClickListener(this);
        rl_identity_teacher.setOnClickListener(this);
        tv_ok.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Choosing student hides the subject section but keeps selectedSubject, which is still
            // sent when saving.
            case R.id.rl_identity_student:
                iv_select_student.setVisibility(View.VISIBLE);
                iv_select_teacher.setVisibility(View.GONE);
                ll_subject.setVisibility(View.GONE);
                identity = "2";
                break;
            case R.id.rl_identity_teacher:
                iv_select_student.setVisibility(View.GONE);
                iv_select_teacher.setVisibility(View.VISIBLE);
                ll_subject.setVisibility(View.VISIBLE);
                identity = "1";
                break;

            // Checks run in order: role, then grade, then subject only when identity is "1". A
            // teacher with a grade but no subject therefore gets the third toast and no request is
            // sent.
            case R.id.tv_ok:
                if (TextUtils.isEmpty(identity)) {
                    ToastUtil.showToast("请选择您的身份");
                    break;
                }
                if (TextUtils.isEmpty(selectedGrade)) {
                    ToastUtil.showToast("请选择年级");
                    break;
                }
                if (TextUtils.equals(identity, "1") && TextUtils.isEmpty(selectedSubject)) {
                    ToastUtil.showToast("请选择科目");
                    break;
                }

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", FastData.getTikuToken());
                jsonObject.addProperty("selectedGrade", selectedGrade);
                // Gson's addProperty stores a JSON null when selectedSubject is null.
                jsonObject.addProperty("selectedSubject", selectedSubject);
                jsonObject.addProperty("selectedRoleId", identity);

                apiService3.saveRoleGrade(jsonObject)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(res -> {
                            {
                                // The server's message is shown on every response, whether it
                                // succeeded or not.
                                ToastUtil.showToast(res.getResultMessage());
                                if (res.success()) {
                                    FastData.setTikuRole(res.getData().getRole());
                                    FastData.setTeacherSubject(selectedSubject);
                                    finish();
                                } else {
                                    // Only a lost token leads away from the screen. Any other
                                    // failure leaves the screen open for another try.
                                    if (res.tokenLost()) {
                                        ToastUtil.showToast("登录过期，请重新登录");
                                        LoginActivity.open(SetIdentityActivity.this);
                                        finish();
                                    }
                                }
                            }
                        }, e -> e.printStackTrace());

                break;
        }
    }

    /**
     * Fills both lists with fixed local options, 12 subjects and 12 grades, clearing them first so
     * that repeated calls do not duplicate entries. It sets no selection flags.
     */
    private void makeData() {

        subjectList.clear();
        gradeList.clear();

        subjectList.add(new UserSubjectObj("语文"));
        subjectList.add(new UserSubjectObj("数学"));
        subjectList.add(new UserSubjectObj("英语"));
        subjectList.add(new UserSubjectObj("物理"));
        subjectList.add(new UserSubjectObj("化学"));
        subjectList.add(new UserSubjectObj("生物"));
        subjectList.add(new UserSubjectObj("政治"));
        subjectList.add(new UserSubjectObj("历史"));
        subjectList.add(new UserSubjectObj("地理"));
        subjectList.add(new UserSubjectObj("音乐"));
        subjectList.add(new UserSubjectObj("体育"));
        subjectList.add(new UserSubjectObj("美术"));

        gradeList.add(new UserGradeObj("一年级"));
        gradeList.add(new UserGradeObj("二年级"));
        gradeList.add(new UserGradeObj("三年级"));
        gradeList.add(new UserGradeObj("四年级"));
        gradeList.add(new UserGradeObj("五年级"));
        gradeList.add(new UserGradeObj("六年级"));
        gradeList.add(new UserGradeObj("七年级"));
        gradeList.add(new UserGradeObj("八年级"));
        gradeList.add(new UserGradeObj("九年级"));
        gradeList.add(new UserGradeObj("高一"));
        gradeList.add(new UserGradeObj("高二"));
        gradeList.add(new UserGradeObj("高三"));
    }

    /**
     * Single-choice grade grid backed by the activity's gradeList.
     */
    class MyAdapter2 extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = View.inflate(SetIdentityActivity.this, R.layout.item_set_subject, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;

            UserGradeObj obj = gradeList.get(position);
            // Marking both the container and the text as selected lets their drawables and colours
            // react to that state.
            viewHolder.ll_column.setSelected(obj.isSelect());
            viewHolder.tv_name.setSelected(obj.isSelect());
            viewHolder.tv_name.setText(obj.getGradeName());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the item that is already selected does nothing, so after the first
                    // tap exactly one grade stays selected and cannot be cleared.
                    if (!obj.isSelect()) {
                        setAllUnSelect();
                        obj.setSelect(true);
                        selectedGrade = obj.getGradeName();
                        // A full refresh is needed so the previously selected item is redrawn
                        // unselected.
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return gradeList != null ? gradeList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout ll_column;
            TextView tv_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_column = (LinearLayout) itemView.findViewById(R.id.ll_column);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }

        /**
         * Clears the flag on every grade. Only the click handler calls it, just before marking the
         * tapped item.
         */
        public void setAllUnSelect() {
            for (UserGradeObj obj : gradeList) {
                obj.setSelect(false);
            }
        }
    }


    /**
     * Single-choice subject grid, working the same way as MyAdapter2 but over subjectList and
     * writing selectedSubject.
     */
    class MyAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Reuses the grade grid's item layout, so both grids share the same cell look.
            View view = View.inflate(SetIdentityActivity.this, R.layout.item_set_subject, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;

            UserSubjectObj obj = subjectList.get(position);
            viewHolder.ll_column.setSelected(obj.isSelect());
            viewHolder.tv_name.setSelected(obj.isSelect());
            viewHolder.tv_name.setText(obj.getSubjectName());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // As with grades, re-tapping the selected subject is ignored, so a subject
                    // cannot be deselected here.
                    if (!obj.isSelect()) {
                        setAllUnSelect();
                        obj.setSelect(true);
                        selectedSubject = obj.getSubjectName();
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return subjectList != null ? subjectList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            LinearLayout ll_column;
            TextView tv_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                ll_column = (LinearLayout) itemView.findViewById(R.id.ll_column);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            }
        }

        /**
         * Clears the flag on every subject before the tapped one is marked.
         */
        public void setAllUnSelect() {
            for (UserSubjectObj obj : subjectList) {
                obj.setSelect(false);
            }
        }
    }


}
