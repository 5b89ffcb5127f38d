/*
 * Lets the user create a class or, when a MyClassObj arrives in the "class" extra, edit one. The
 * user picks a school from SchoolListActivity, one grade from a fixed grid of twelve labels and
 * one class number from 1 to 22, then submits. Each grid adapter reads its list field directly,
 * keeps a single choice and writes the chosen name into grade or banji. The school name and id
 * come either from the edited object or from the picker's result. On submit the three choices are
 * checked and sent through saveOrUpdateClass; a successful save posts ChangeClassEvent and closes
 * the screen.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.MyClassObj;
import com.zendenor.edu.support.api.models.bean.SchoolObj;
import com.zendenor.edu.support.api.models.bean.SetGradeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.ChangeClassEvent;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateClassActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private TextView tv_title, tv_school;
    private RecyclerView recyclerView1, recyclerView2;
    private List<SetGradeObj> dataList1 = new ArrayList<>();
    private List<SetGradeObj> dataList2 = new ArrayList<>();
    private List<SchoolObj> schoolObjList = new ArrayList<>();
    private List<String> schoolStringList = new ArrayList<>();
    private MyAdapter1 myAdapter1;
    private MyAdapter2 myAdapter2;
    private GridLayoutManager gridLayoutManager, gridLayoutManager2;

    /**
     * The current choices start null for a new class and are filled only by the edit prefill in
     * onCreate, the picker result or a grid tap; submit reads them as they stand.
     */
    private String grade, school, schoolId, banji;
    /**
     * Non-null only in edit mode, and its id is what turns the save request into an update.
     */
    private MyClassObj myClassObj;

    /**
     * Opens in create mode: without the extra, myClassObj stays null.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, CreateClassActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens in edit mode; onCreate reads the object back with getSerializableExtra, so it travels
     * as a Serializable.
     */
    public static void open(Context context, MyClassObj myClassObj) {
        Intent intent = new Intent(context, CreateClassActivity.class);
        intent.putExtra("class", myClassObj);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_class);
        myClassObj = (MyClassObj) getIntent().getSerializableExtra("class");
        // initView can run before makeData because the adapters hold no copies: they read
        // dataList1 and dataList2 when they bind, and binding happens after onCreate returns, so
        // the lists and any prefilled selection are in place by then.
        initView();
        makeData();
        // Edit mode: prefill the school and mark the grid items whose names equal the stored grade
        // and class; e.g. a stored grade equal to the third label selects that item and sets grade
        // to it. If no name matches, that field stays null and submit will ask for it.
        if (myClassObj != null) {
            tv_title.setText("修改班级");
            school = myClassObj.getSchoolName();
            schoolId = myClassObj.getSchoolId();
            tv_school.setText(school);
            for (SetGradeObj obj : dataList1) {
                if (TextUtils.equals(obj.getName(), myClassObj.getGrade())) {
                    obj.setSelect(true);
                    grade = obj.getName();
                    // Stops at the first match so only one item is marked.
                    break;
                }
            }
            for (SetGradeObj obj : dataList2) {
                if (TextUtils.equals(obj.getName(), myClassObj.getOfClass())) {
                    obj.setSelect(true);
                    banji = obj.getName();
                    break;
                }
            }
        }
    }

    /**
     * Builds the two grids: twelve grade labels for dataList1 and the strings 1 to 22 for
     * dataList2. Clearing first means a repeat call would not double the lists.
     */
    private void makeData() {
        dataList1.clear();
        dataList1.add(new SetGradeObj("一年级"));
        dataList1.add(new SetGradeObj("二年级"));
        dataList1.add(new SetGradeObj("三年级"));
        dataList1.add(new SetGradeObj("四年级"));
        dataList1.add(new SetGradeObj("五年级"));
        dataList1.add(new SetGradeObj("六年级"));
        dataList1.add(new SetGradeObj("七年级"));
        dataList1.add(new SetGradeObj("八年级"));
        dataList1.add(new SetGradeObj("九年级"));
        dataList1.add(new SetGradeObj("高一"));
        dataList1.add(new SetGradeObj("高二"));
        dataList1.add(new SetGradeObj("高三"));

        dataList2.clear();
        dataList2.add(new SetGradeObj("1"));
        dataList2.add(new SetGradeObj("2"));
        dataList2.add(new SetGradeObj("3"));
        dataList2.add(new SetGradeObj("4"));
        dataList2.add(new SetGradeObj("5"));
        dataList2.add(new SetGradeObj("6"));
        dataList2.add(new SetGradeObj("7"));
        dataList2.add(new SetGradeObj("8"));
        dataList2.add(new SetGradeObj("9"));
        dataList2.add(new SetGradeObj("10"));
        dataList2.add(new SetGradeObj("11"));
        dataList2.add(new SetGradeObj("12"));
        dataList2.add(new SetGradeObj("13"));
        dataList2.add(new SetGradeObj("14"));
        dataList2.add(new SetGradeObj("15"));
        dataList2.add(new SetGradeObj("16"));
        dataList2.add(new SetGradeObj("17"));
        dataList2.add(new SetGradeObj("18"));
        dataList2.add(new SetGradeObj("19"));
        dataList2.add(new SetGradeObj("20"));
        dataList2.add(new SetGradeObj("21"));
        dataList2.add(new SetGradeObj("22"));
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        tv_title = findViewById(R.id.tv_title);
        RelativeLayout rl_school = findViewById(R.id.rl_school);
        tv_school = findViewById(R.id.tv_school);
        TextView tv_ok = findViewById(R.id.tv_ok);
        recyclerView1 = findViewById(R.id.recyclerview1);
        recyclerView2 = findViewById(R.id.recyclerview2);

        // Three columns for the 12 grade labels gives 4 full rows.
        gridLayoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        recyclerView1.setLayoutManager(gridLayoutManager);
        myAdapter1 = new MyAdapter1();
        recyclerView1.setAdapter(myAdapter1);
        // One spacing decoration, built with 20 and a bottom spacing of 20, is added to both
        // grids.
        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration(20);
        recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(20);
        recyclerView1.addItemDecoration(recyclerViewSpacesItemDecoration);

        // Six columns for the 22 class numbers gives 3 full rows and a last row of 4.
        gridLayoutManager2 = new GridLayoutManager(this, 6, GridLayoutManager.VERTICAL, false);
        recyclerView2.setLayoutManager(gridLayoutManager2);
        myAdapter2 = new MyAdapter2();
        recyclerView2.setAdapter(myAdapter2);
        recyclerView2.addItemDecoration(recyclerViewSpacesItemDecoration);

        // Back, submit and the school row all go to onClick below, which switches on the view id.
        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        rl_school.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked; the school picker with code 1 is the only result requested
        // here. A cancel or missing data leaves the earlier school untouched.
        if(resultCode == RESULT_OK && data != null){
            String schoolName = data.getStringExtra("school_name");
            String schoolID = data.getStringExtra("school_id");
            school = schoolName;
            schoolId = schoolID;
            tv_school.setText(school);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_school:
                // The picked school name and id come back through onActivityResult.
                Intent intent = new Intent(this, SchoolListActivity.class);
                startActivityForResult(intent, 1);
                break;
            case R.id.tv_ok:
                // Checks run in the order school, grade, class, and the first empty one shows a
                // toast and returns without sending a request.
                if (TextUtils.isEmpty(school)) {
                    ToastUtil.showToast("请选择学校");
                    return;
                }
                if (TextUtils.isEmpty(grade)) {
                    ToastUtil.showToast("请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(banji)) {
                    ToastUtil.showToast("请选择班级");
                    return;
                }
                JsonObject jsonObject = new JsonObject();
                // The id is added only in edit mode, so the same endpoint creates a class when it
                // is absent and updates the existing one when present.
                if (myClassObj != null) {
                    jsonObject.addProperty("id", myClassObj.getId());
                }
                jsonObject.addProperty("token", FastData.getTikuToken());
                jsonObject.addProperty("schoolId", schoolId);
                jsonObject.addProperty("schoolName", school);
                // className wraps the class number in full-width parentheses before the suffix, so
                // banji "3" becomes "（3）班"; ofClass carries the bare number.
                jsonObject.addProperty("className", "（" + banji + "）班");
                jsonObject.addProperty("grade", grade);
                jsonObject.addProperty("ofClass", banji);
                apiService3.saveOrUpdateClass(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(baseResponse -> {
                            // The server message is shown whether or not the save succeeded. Only
                            // success posts ChangeClassEvent, so EventBus subscribers can reload,
                            // and then closes this screen. Errors are only printed, and the screen
                            // stays open.
                            ToastUtil.showToast(baseResponse.getResultMessage());
                            if (baseResponse.success()) {
                                EventBus.getDefault().post(new ChangeClassEvent());
                                CreateClassActivity.this.finish();
                            }
                        }, throwable -> throwable.printStackTrace());
                break;
        }
    }

    /**
     * Grade grid adapter, backed directly by the activity's dataList1.
     */
    class MyAdapter1 extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(CreateClassActivity.this, R.layout.item_set_subject, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final SetGradeObj obj = dataList1.get(position);
            // The selected flag is set on both the row container and the text so their state-based
            // styles switch together.
            viewHolder.ll_column.setSelected(obj.getSelect());
            viewHolder.tv_name.setSelected(obj.getSelect());
            viewHolder.tv_name.setText(obj.getName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping an already selected item does nothing, so a grade can be changed but
                    // not cleared. Otherwise every item is cleared, this one is marked and grade
                    // is updated, and notifyDataSetChanged rebinds all cells so the previous one
                    // is drawn unselected.
                    if (obj.getSelect() == false) {
                        setAllUnSelect();
                        obj.setSelect(true);
                        grade = obj.getName();
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList1 != null ? dataList1.size() : 0;
        }

        /**
         * Clears the flags only; the caller must notify the adapter afterwards.
         */
        public void setAllUnSelect() {
            for (SetGradeObj o : dataList1) {
                o.setSelect(false);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_column;
            TextView tv_name;

            public ViewHolder(View itemView) {
                super(itemView);
                ll_column = itemView.findViewById(R.id.ll_column);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

    /**
     * Class number grid with the same single-choice logic as MyAdapter1, but on dataList2, writing
     * banji and using its own item layout.
     */
    class MyAdapter2 extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(CreateClassActivity.this, R.layout.item_select_banji, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final SetGradeObj obj = dataList2.get(position);
            viewHolder.ll_column.setSelected(obj.getSelect());
            viewHolder.tv_name.setSelected(obj.getSelect());
            viewHolder.tv_name.setText(obj.getName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same rule: tapping the current choice again keeps it; a new tap moves the
                    // selection and rebinds every cell.
                    if (obj.getSelect() == false) {
                        setAllUnSelect();
                        obj.setSelect(true);
                        banji = obj.getName();
                        notifyDataSetChanged();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList2 != null ? dataList2.size() : 0;
        }

        public void setAllUnSelect() {
            for (SetGradeObj obj : dataList2) {
                obj.setSelect(false);
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout ll_column;
            TextView tv_name;

            public ViewHolder(View itemView) {
                super(itemView);
                ll_column = itemView.findViewById(R.id.ll_column);
                tv_name = itemView.findViewById(R.id.tv_name);
            }
        }
    }

}
