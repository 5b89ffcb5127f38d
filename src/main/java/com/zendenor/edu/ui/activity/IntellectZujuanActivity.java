/*
 * Lets the user choose a difficulty and, for each question type, how many questions to draw, then
 * opens a web page with that selection. The chapter, unit, grade, phase, subject and edition ids
 * arrive as Intent extras and are sent together with the difficulty to questionCountsByQtype. Only
 * the types with a positive count are kept in dataList and shown by MyAdapter, where plus and
 * minus buttons and a text field edit each QtypeObj's need number within 0 to its count. Choosing
 * another difficulty refetches, which drops earlier choices. The next button joins the nonzero
 * choices into one string and opens YuntiDetailActivity with a URL built from both tokens, the ids
 * and that string.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.QtypeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.view.MyDividerItemDecoration;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class IntellectZujuanActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerview;
    private TextView tv_empty;
    private List<QtypeObj> dataList = new ArrayList<>();
    private MyAdapter myAdapter;
    /**
     * Set to 0 through 5 by radio buttons rb0 through rb5, with 0 as the start value. It is sent
     * as diff, written into every selection entry and also picks the row hint text.
     */
    private int difficulty = 0;
    private String chapterOrder;
    private String unitOrder;
    private String gradeId;
    private String pharseId;
    private String subjectId;
    private String editionId;
    //记录上次的难度
    private int oldDiff;
    private LinearLayoutManager linearLayoutManager;

    public static void open(Context context) {
        context.startActivity(new Intent(context, IntellectZujuanActivity.class));
    }

    /**
     * The extra keys must match the ones read in onCreate; the one-argument open passes none, so
     * every id field is null there.
     */
    public static void open(Context context, String chapterOrder, String unitOrder, String gradeId,
                            String pharseId, String subjectId, String editionId) {
        Intent intent = new Intent(context, IntellectZujuanActivity.class);
        intent.putExtra("chapterOrder", chapterOrder);
        intent.putExtra("unitOrder", unitOrder);
        intent.putExtra("gradeId", gradeId);
        intent.putExtra("pharseId", pharseId);
        intent.putExtra("subjectId", subjectId);
        intent.putExtra("editionId", editionId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intellect_zujuan);
        Intent intent = getIntent();
        chapterOrder = intent.getStringExtra("chapterOrder");
        unitOrder = intent.getStringExtra("unitOrder");
        gradeId = intent.getStringExtra("gradeId");
        pharseId = intent.getStringExtra("pharseId");
        subjectId = intent.getStringExtra("subjectId");
        editionId = intent.getStringExtra("editionId");
        initView();
        initData();
    }

    private void initView() {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        RadioGroup rg = (RadioGroup) findViewById(R.id.rg);
        RadioButton rb0 = (RadioButton) findViewById(R.id.rb0);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        TextView tvNext = (TextView) findViewById(R.id.tv_next);
        // Checked before the listener is attached, so this does not start a fetch; onCreate's
        // initData does the first load.
        rb0.setChecked(true);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerview.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerview.setAdapter(myAdapter);
        RecyclerView.ItemDecoration itemDecoration = new MyDividerItemDecoration(this, LinearLayoutManager.VERTICAL);
        recyclerview.addItemDecoration(itemDecoration);
        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Remembers the previous value so that the list is refetched only when the
                // difficulty actually changes. An unknown checkedId leaves difficulty as it was,
                // which also skips the fetch.
                oldDiff = difficulty;
                switch (checkedId) {
                    case R.id.rb0:
                        difficulty = 0;
                        break;
                    case R.id.rb1:
                        difficulty = 1;
                        break;
                    case R.id.rb2:
                        difficulty = 2;
                        break;
                    case R.id.rb3:
                        difficulty = 3;
                        break;
                    case R.id.rb4:
                        difficulty = 4;
                        break;
                    case R.id.rb5:
                        difficulty = 5;
                        break;
                }
                if (oldDiff != difficulty) {
                    initData();
                }
            }
        });
    }

    /**
     * Clears the current rows and shows a loading dialog, then asks for question counts per type
     * using the question-bank token, the ids from the Intent and the current difficulty. Types
     * with a count of zero are dropped, so every row shown can have at least one question picked.
     */
    private void initData() {
        dataList.clear();
        myAdapter.notifyDataSetChanged();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("chapterOrder", chapterOrder);
        jsonObject.addProperty("unitOrder", unitOrder);
        jsonObject.addProperty("gradeId", gradeId);
        jsonObject.addProperty("pharseId", pharseId);
        jsonObject.addProperty("subjectId", subjectId);
        jsonObject.addProperty("editionId", editionId);
        jsonObject.addProperty("diff", difficulty);
        showLoading(getString(R.string.load_tips));
        apiService3.questionCountsByQtype(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(qtypeListResponse -> {
                    hideLoading();
                    if (qtypeListResponse.success()) {
                        for (QtypeObj q : qtypeListResponse.getData()) {
                            if (q.getIntCount() > 0) {
                                dataList.add(q);
                            }
                        }
                        // A new adapter is built and handed dataList itself, not a copy, so need
                        // numbers edited in the rows are read back by onClick from the same
                        // QtypeObj instances. A response that is not a success only hides the
                        // loading dialog.
                        if (dataList.size() > 0) {
                            if (myAdapter != null) {
                                myAdapter = null;
                            }
                            myAdapter = new MyAdapter();
                            recyclerview.setAdapter(myAdapter);
                            myAdapter.setDataList(dataList);
                            tv_empty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_next:
                // Builds one entry "difficulty,qtype,needNum" for each type with a nonzero need
                // and joins the entries with "|". For example, at difficulty 2 with type X needing
                // 3, Y needing 0 and Z needing 5, the result is "2,X,3|2,Z,5".
                String total = "";
                for (QtypeObj obj : dataList) {
                    if (obj.getNeedNum() > 0) {
                        if (TextUtils.isEmpty(total)) {
                            total = difficulty + "," + obj.getQtype() + "," + obj.getNeedNum();
                        } else {
                            total += "|" + difficulty + "," + obj.getQtype() + "," + obj.getNeedNum();
                        }
                    }
                }
                // An empty string means every need number is 0, so a toast is shown instead of
                // opening the page.
                if (TextUtils.isEmpty(total)) {
                    ToastUtil.showToast("未选择任何题目");
                } else {
                    // The URL path holds the question-bank token, the user token, the six ids in a
                    // fixed order and finally the selection string.
                    YuntiDetailActivity.open(IntellectZujuanActivity.this, "https://apph5.example/papers/#/test_basket/" +
                            FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + chapterOrder + "/" + unitOrder + "/" +
                            gradeId + "/" + pharseId + "/" + subjectId + "/" + editionId + "/" + total, "智能组卷");
                }
                break;
        }
    }

    /**
     * Its list stays null, giving zero rows, until setDataList is called; every row's controls
     * write straight into the QtypeObj at its position.
     */
    class MyAdapter extends RecyclerView.Adapter {
        List<QtypeObj> list;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(IntellectZujuanActivity.this, R.layout.item_qtype, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public void setDataList(List<QtypeObj> list) {
            this.list = list;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
            final ViewHolder viewHolder = (ViewHolder) holder;
            // obj and viewHolder are captured by the listeners and the watcher created below, so
            // each bind replaces all of them to point at the row's current item.
            final QtypeObj obj = list.get(position);
            viewHolder.tv_title.setText(obj.getQtype());
            // Binding shows the stored count, so a rebound row keeps any earlier choice.
            if (viewHolder.textWatcher != null) {
                // The old watcher must be detached before setText, or the previous item's watcher
                // would receive the new text and write it into the wrong QtypeObj.
                viewHolder.et_num.removeTextChangedListener(viewHolder.textWatcher);
            }
            viewHolder.et_num.setText(String.valueOf(obj.getNeedNum()));
            // Reads the value back through getNum, so the stored count matches what the field
            // shows; an empty field becomes 0.
            obj.setNeedNum(viewHolder.getNum());
            //设置添加按钮图标
            if (viewHolder.getNum() < obj.getIntCount()) {
                viewHolder.iv_add.setImageResource(R.drawable.icon_add_enable);
            } else {
                viewHolder.iv_add.setImageResource(R.drawable.icon_add_unable);
            }
            //设置减号按钮图标
            if (viewHolder.getNum() > 0) {
                viewHolder.iv_sub.setImageResource(R.drawable.icon_sub_enable);
            } else {
                viewHolder.iv_sub.setImageResource(R.drawable.icon_sub_unable);
            }
            // At difficulty 0 a general hint is shown; otherwise the hint states the type's
            // maximum from getCount().
            viewHolder.tv_tip.setText(difficulty == 0 ? "根据自己情况选择题目数量" : String.format("该题型最多可选数:%s", obj.getCount()));
            // Increments only while below getIntCount; at the limit it shows a toast instead. The
            // setText below also runs the watcher, which stores the same value again and sets the
            // icons.
            viewHolder.iv_add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.getNum() < obj.getIntCount()) {
                        obj.addNum();
                        viewHolder.et_num.setText(String.valueOf(obj.getNeedNum()));
                        // Moves the cursor to the end of the new number so further typing appends
                        // to it.
                        viewHolder.et_num.setSelection(viewHolder.et_num.getText().toString().length());
                        //设置添加按钮图标
                        if (obj.getNeedNum() < obj.getIntCount()) {
                            viewHolder.iv_add.setImageResource(R.drawable.icon_add_enable);
                        } else {
                            viewHolder.iv_add.setImageResource(R.drawable.icon_add_unable);
                        }
                        //设置减号按钮图标
                        if (viewHolder.getNum() > 0) {
                            viewHolder.iv_sub.setImageResource(R.drawable.icon_sub_enable);
                        }
                    } else {
                        ToastUtil.showToast("该类型题量已达上限");
                    }
                }
            });
            // Decrements only while above 0, so the need number never goes negative; a tap at 0
            // does nothing.
            viewHolder.iv_sub.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (viewHolder.getNum() > 0) {
                        obj.subNum();
                        viewHolder.et_num.setText(String.valueOf(obj.getNeedNum()));
                        viewHolder.et_num.setSelection(viewHolder.et_num.getText().toString().length());
                        //设置减号按钮图标
                        if (obj.getNeedNum() == 0) {
                            viewHolder.iv_sub.setImageResource(R.drawable.icon_sub_unable);
                        }
                        //设置添加按钮图标
                        if (obj.getNeedNum() < obj.getIntCount()) {
                            viewHolder.iv_add.setImageResource(R.drawable.icon_add_enable);
                        }
                    }
                }
            });
            // Normalises typed input. Empty text or a multi-digit zero such as "00" becomes "0"
            // with need 0; a number above getIntCount is clamped; any other number is stored as
            // typed. The plus and minus icons are set to match each result.
            viewHolder.textWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String ss = s.toString();
                    if (TextUtils.isEmpty(ss) || (ss.length() > 1 && Integer.valueOf(ss).intValue() == 0)) {
                        viewHolder.et_num.setText("0");
                        obj.setNeedNum(0);
                        viewHolder.et_num.setSelection(viewHolder.et_num.getText().toString().length());
                        //设置减号按钮图标
                        viewHolder.iv_sub.setImageResource(R.drawable.icon_sub_unable);
                        //设置添加按钮图标
                        viewHolder.iv_add.setImageResource(R.drawable.icon_add_enable);
                    } else {
                        Integer num = Integer.valueOf(ss);
                        //判断是否大于当前总题数
                        if (num > obj.getIntCount()) {
                            // Setting the text here runs this watcher again with the clamped text.
                            // For example, with a count of 5, typing 8 sets the text from
                            // getCount(), and when that text parses to 5 the second pass takes the
                            // equal branch and stores 5.
                            viewHolder.et_num.setText(obj.getCount());
                            obj.setNeedNum(obj.getIntCount());
                            viewHolder.et_num.setSelection(viewHolder.et_num.getText().toString().length());
                            //设置添加按钮图标
                            viewHolder.iv_add.setImageResource(R.drawable.icon_add_unable);
                            //设置减号按钮图标
                            viewHolder.iv_sub.setImageResource(R.drawable.icon_sub_enable);
                        } else if (num == obj.getIntCount()) {
                            obj.setNeedNum(num);
                            viewHolder.et_num.setSelection(viewHolder.et_num.getText().toString().length());
                            //设置添加按钮图标
                            viewHolder.iv_add.setImageResource(R.drawable.icon_add_unable);
                            //设置减号按钮图标
                            viewHolder.iv_sub.setImageResource(R.drawable.icon_sub_enable);
                        } else {
                            obj.setNeedNum(num);
                            viewHolder.et_num.setSelection(viewHolder.et_num.getText().toString().length());
                            //设置添加按钮图标
                            viewHolder.iv_add.setImageResource(R.drawable.icon_add_enable);
                            //设置减号按钮图标
                            viewHolder.iv_sub.setImageResource(R.drawable.icon_sub_enable);
                        }
                    }
                }
            };
            // The watcher is attached last, so the setText calls made earlier in this bind do not
            // run it.
            viewHolder.et_num.addTextChangedListener(viewHolder.textWatcher);
        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView iv_add;
            TextView tv_title;
            EditText et_num;
            ImageView iv_sub;
            TextView tv_tip;
            TextWatcher textWatcher;

            public ViewHolder(View itemView) {
                super(itemView);
                iv_add = (ImageView) itemView.findViewById(R.id.iv_add);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                et_num = (EditText) itemView.findViewById(R.id.et_num);
                iv_sub = (ImageView) itemView.findViewById(R.id.iv_sub);
                tv_tip = (TextView) itemView.findViewById(R.id.tv_tip);
            }

            /**
             * Parses the field as an integer. An empty field is reset to "0" as a side effect,
             * which also runs any watcher attached at that moment.
             */
            public int getNum() {
                String ss = et_num.getText().toString();
                if (TextUtils.isEmpty(ss)) {
                    et_num.setText("0");
                    return 0;
                } else {
                    return Integer.valueOf(ss);
                }
            }
        }
    }
}
