/*
 * Shows a knowledge-point tree loaded from the server and, when a node with no children is picked
 * and the dialog is filled in, sets that node and the dialog values as this activity's result and
 * finishes. onCreate reads the intent and the stored account and builds the views. onResume and
 * pull-to-refresh both call initData, which sends the token plus grade and subject ids and hands
 * the returned list to the adapter, or shows the empty text instead. TextBookAdapter draws one
 * tree level and nests a new TextBookAdapter inside each row that has children, so deeper levels
 * render recursively. Each node's isLeaf flag serves as its expanded state.
 */
package com.zendenor.edu.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.NodesObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.EditKnowDialog;
import com.zendenor.edu.ui.view.MyDividerItemDecoration;
import com.zendenor.edu.ui.view.floatingactionbutton.MultiFloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SelectKnowledgeActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Starts the screen with no extras, so onCreate reads type as 0.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, SelectKnowledgeActivity.class));
    }

    private InputMethodManager inputMethodManager;

    public static final String QUALITY_HD = "HD";
    public static final String QUALITY_SD = "SD";
    public static final String QUALITY_LD = "LD";

    //编码质量
    private String quality = QUALITY_SD;
    private String liveCover;
    private String push_url;
    private boolean open_audio = true;
    private boolean open_video = true;
    private String roomTitle;
    private String roomId;
    private boolean isRecord = false;
    private boolean useFilter = true;
    private boolean faceBeauty = true;
    int type;
    private AccountObj account;
    private String id;
    private EditText et_search;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_select_knowledge);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // When the caller adds no "type" extra, getIntExtra returns the default 0.
        type = getIntent().getIntExtra("type", 0);
        account = new Gson().fromJson(FastData.getAccount(), AccountObj.class);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, including the first one right after onCreate.
        // initView must already have run, because initData uses swipeLayout, the adapter and the
        // list views.
        initData();
    }

    private void refresh() {
        initData();
    }

    /**
     * Holds the response list. The top-level adapter gets this same list reference through
     * setDataList.
     */
    private List<NodesObj> dataList = new ArrayList<>();

    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        // Integer.valueOf throws NumberFormatException if the stored id is not a decimal integer
        // string, so these stored values must be numeric.
        jsonObject.addProperty("nianjiId", Integer.valueOf(FastData.getYunKeNianJiK12Id()));
        jsonObject.addProperty("xuekeId", Integer.valueOf(FastData.getYunKeXueKeK12Id()));
        // A swipe gesture has already turned the spinner on, so it is only switched on here for
        // the onResume path.
        if (!swipeLayout.isRefreshing())
            swipeLayout.setRefreshing(true);
        ApiFactory.getApi().getApiService3().getKnowledgeTree(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(res -> {
                    {
                        // The spinner is stopped on every result, success or not. The error
                        // path stops it as well.
                        if (swipeLayout.isRefreshing())
                            swipeLayout.setRefreshing(false);
                        if (res.success()) {
                            // The whole list is replaced, not merged, so a refresh discards any
                            // expanded state held in the old node objects.
                            dataList = res.getData();
                            if (dataList.size() > 0) {
                                // initView runs in onCreate, before the first onResume, so the
                                // adapter normally exists by the time a response arrives.
                                if (myAdapter != null) {
                                    myAdapter.setDataList(dataList);
                                }
                                tv_empty.setVisibility(View.GONE);
                                recyclerView1.setVisibility(View.VISIBLE);
                            } else {
                                // A successful response with zero nodes is shown the same way as a
                                // failed one.
                                tv_empty.setVisibility(View.VISIBLE);
                                recyclerView1.setVisibility(View.GONE);
                            }
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView1.setVisibility(View.GONE);
                        }
                    }
                }, e -> {
                    // On a network or parse error any earlier list is hidden behind the empty
                    // text, though the adapter keeps its old data.
                    e.printStackTrace();
                    if (swipeLayout.isRefreshing())
                        swipeLayout.setRefreshing(false);
                    tv_empty.setVisibility(View.VISIBLE);
                    recyclerView1.setVisibility(View.GONE);
                });
    }

    private ImageView iv_back;
    private RecyclerView recyclerView1;
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_empty;
    private MultiFloatingActionButton floatingButton;

    private void initView() {
        iv_back = (ImageView) findViewById(R.id.iv_back);
        recyclerView1 = (RecyclerView) findViewById(R.id.recyclerview1);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        iv_back.setOnClickListener(this);


        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new TextBookAdapter();

        recyclerView1.setAdapter(myAdapter);
        // The divider applies to the top level only. Nested lists get their own spacing decoration
        // in onBindViewHolder.
        recyclerView1.addItemDecoration(new MyDividerItemDecoration(this, 1));

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // initData sees the spinner already on and leaves it as it is.
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }

    /**
     * getCurrentFocus is checked first because its window token is what hideSoftInputFromWindow
     * needs.
     */
    private void hideKeyBoard() {
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                    .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @Override
    public void onClick(View v) {
        // Only iv_back is registered with this listener, in initView.
        switch (v.getId()) {
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }


    private TextBookAdapter myAdapter;
    String likeSearch;

    /**
     * The same class serves every tree level. Each nested list gets its own instance that holds
     * that node's child list.
     */
    class TextBookAdapter extends RecyclerView.Adapter {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating with a null parent means layout params declared on the item's root view
            // are not applied.
            View view = View.inflate(SelectKnowledgeActivity.this, R.layout.item_zujuan_book, null);
            return new ViewHolder(view);
        }

        /**
         * Shadows the activity's field of the same name. It stays null until setDataList runs, and
         * getItemCount then reports 0.
         */
        private List<NodesObj> dataList;

        private void setDataList(List<NodesObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            NodesObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getName());

            if (obj.getNodes() != null && obj.getNodes().size() > 0) {
                // This runs on every bind. A recycled holder gets a fresh layout manager and
                // adapter; the spacing decoration is added only once per nested list.
                viewHolder.recyclerview.setLayoutManager(new LinearLayoutManager(SelectKnowledgeActivity.this));
                TextBookAdapter adapter = new TextBookAdapter();
                adapter.setDataList(obj.getNodes());
                viewHolder.recyclerview.setAdapter(adapter);
                if (viewHolder.recyclerview.getItemDecorationCount() == 0) {
                    RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
                    decoration.setRecyclerViewSpacesItemDecorationBottom(2);
                    viewHolder.recyclerview.addItemDecoration(decoration);
                }
                // isLeaf true means expanded. For example, a node with 3 children and isLeaf false
                // gets the tree_ec icon and a hidden child list. One tap sets isLeaf true,
                // switches to tree_ex and shows the list.
                viewHolder.icon.setImageResource(obj.isLeaf() ? R.drawable.tree_ex : R.drawable.tree_ec);
                viewHolder.recyclerview.setVisibility(obj.isLeaf() ? View.VISIBLE : View.GONE);
            } else {
                // Clearing the adapter keeps a recycled holder from showing the children of the
                // node it displayed before.
                viewHolder.recyclerview.setAdapter(null);
                viewHolder.recyclerview.setVisibility(View.GONE);
                viewHolder.icon.setImageResource(R.drawable.shape_blue_dot4);
                viewHolder.tv_select.setVisibility(View.GONE);
            }

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Nodes with children expand/collapse; leaf nodes open the edit dialog
                    if (obj.getNodes() != null && obj.getNodes().size() > 0) {
                        if (obj.isLeaf()) {
                            // The toggle writes isLeaf straight into the node, so a later rebind
                            // of this row restores the same expanded or collapsed state without a
                            // data refresh.
                            obj.setLeaf(false);
                            viewHolder.icon.setImageResource(R.drawable.tree_ec);
                            viewHolder.recyclerview.setVisibility(View.GONE);
                        } else {
                            if (obj.getNodes().size() > 0) {
                                obj.setLeaf(true);
                                viewHolder.icon.setImageResource(R.drawable.tree_ex);
                                viewHolder.recyclerview.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // The dialog is prefilled with the node name, which the user may edit
                        // before confirming.
                        EditKnowDialog dialog = EditKnowDialog.getInstance();
                        dialog.setName(obj.getName());
                        dialog.setPositiveButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String name = dialog.getName();
                                String time1 = dialog.getTime1();
                                String time2 = dialog.getTime2();
                                int free = dialog.isFree();
                                // If the name or either time is empty, a toast is shown and no
                                // result is set.
                                if (TextUtils.isEmpty(name) || TextUtils.isEmpty(time1) || TextUtils.isEmpty(time2)) {
                                    ToastUtil.showToast("信息不完整");
                                    return;
                                }
                                Intent intent = new Intent();
                                // know_name is always the node's own name, while title carries the
                                // possibly edited name from the dialog.
                                intent.putExtra("know_name", obj.getName());
                                intent.putExtra("know_id", obj.getId());
                                intent.putExtra("title", name);
                                intent.putExtra("time_start", time1);
                                intent.putExtra("time_end", time2);
                                intent.putExtra("is_free", free);
                                // The result has to be set before finish so that it is delivered
                                // with the activity's exit.
                                SelectKnowledgeActivity.this.setResult(Activity.RESULT_OK, intent);
                                finish();
                            }
                        });
                        dialog.show(getSupportFragmentManager(), "");
                    }

                }
            });

        }

        @Override
        public int getItemCount() {
            // Guards against a nested adapter being bound before setDataList has given it a list.
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_title;
            RecyclerView recyclerview;
            ImageView icon;
            TextView tv_select;

            public ViewHolder(@NonNull View view) {
                super(view);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
                icon = (ImageView) view.findViewById(R.id.icon);
                tv_select = (TextView) view.findViewById(R.id.tv_select);
            }
        }
    }

    /**
     * Starts from Integer.MIN_VALUE, so an empty array returns Integer.MIN_VALUE. For example, {3,
     * -1, 7} returns 7.
     */
    private int getMaxElem(int[] array) {
        int max = Integer.MIN_VALUE;
        for (int value : array) {
            if (value > max) {
                max = value;
            }
        }
        return max;
    }
}
