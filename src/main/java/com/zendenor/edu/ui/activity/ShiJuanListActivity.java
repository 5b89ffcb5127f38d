/*
 * Lists the pdf, doc and html files found directly in a folder on external storage and lets the
 * user open, delete or send each one. initData rescans the folder into dataList, stops the
 * pull-to-refresh spinner, and switches between the list and the empty text. It runs on create, on
 * refresh and after a delete. Tapping a row opens the file in OpenFileActivity with its extension
 * as the type. Swiping a row reveals delete and send buttons, which mItemMenuClickListener
 * handles; a delete goes through a shared confirmation dialog and then rescans the folder.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ShiJuanListActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private SwipeRecyclerView recyclerView;
    private TextView tv_empty;

    /**
     * Filled only by initData; adapter positions and swipe-menu adapter positions index straight
     * into this list.
     */
    private List<File> dataList = new ArrayList<>();
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    private SwipeRefreshLayout swipeLayout;
    private InputMethodManager inputMethodManager;
    private StandardDialog standardDialog;
    /**
     * Confirmation text built by ensureDialog; only kind 0 sets it.
     */
    private String message;

    public static void open(Context context) {
        Intent intent = new Intent(context, ShiJuanListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shijuan_list);
        inputMethodManager = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));

        initView();
        // initView must run first, because initData uses swipeLayout, myAdapter, tv_empty and
        // recyclerView, which stay null until then.
        initData();
    }

    private void initData() {
        dataList.clear();

        // A missing folder is only logged. listFiles then returns null, so the list stays empty
        // and the empty text is shown.
        if (AppDir != null && !TextUtils.isEmpty(AppDir)) {
            File file = new File(AppDir);
            if (!file.exists())
                LogUtil.d(TAG, "【" + AppDir + " not exists】");

            File[] files = file.listFiles();
            if (files != null) {
                for (int i = 0; i < files.length; i++) {
                    File f = files[i];
                    // skip
                    if (f.isDirectory()) {
                        continue;
                    }
                    // The test is a suffix match on the whole path, so "a.pdf" passes while
                    // "a.docx" and "a.PDF" do not.
                    if (f.getPath().endsWith("pdf") || f.getPath().endsWith("doc") || f.getPath().endsWith("html")) {
                        dataList.add(f);
                    }
                }
            }
        }

        // Clears the spinner both after a pull-to-refresh and after a rescan triggered by a
        // delete.
        if (swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(false);
        }

        // With files present the adapter is refreshed and the list shown; with none, the empty
        // text replaces the list.
        if (dataList.size() > 0) {
            myAdapter.notifyDataSetChanged();
            tv_empty.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            tv_empty.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
    }

    private void initView() {
        ImageView iv_back = ((ImageView) findViewById(R.id.iv_back));
        TextView tv_title = ((TextView) findViewById(R.id.tv_title));
        recyclerView = ((SwipeRecyclerView) findViewById(R.id.recyclerview));
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);

        iv_back.setOnClickListener(this);

        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        // Sets a bottom gap value of 8 on each row through the project decoration.
        decoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView.addItemDecoration(decoration);

        // The creator and listener are field initializers, so they already exist when onCreate
        // calls initView; every row gets the same right-side menu.
        recyclerView.setSwipeMenuCreator(mSwipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(mItemMenuClickListener);

        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);

                initData();
            }
        });
    }

    private void hideKeyBoard() {
        if (inputMethodManager.isActive() && ShiJuanListActivity.this.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(ShiJuanListActivity.this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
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

    class MyAdapter extends RecyclerView.Adapter {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with no parent view, so the inflater does not turn the row root's
            // layout_width and layout_height attributes into layout params.
            View view = View.inflate(ShiJuanListActivity.this, R.layout.item_shijuan, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            File file = dataList.get(position);

            viewHolder.tv_title.setText(file.getName());

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The extension comes from the file URI: a path ending in a.pdf gives "pdf".
                    // It is passed as the type together with the path, the URI string and the
                    // name, and the last argument is empty.
                    String fileType = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(file).toString());
                    OpenFileActivity.open(ShiJuanListActivity.this, fileType, file.getPath(), Uri.fromFile(file).toString(), file.getName(), "");
                }
            });
        }


        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        /*******************************************************
         * description: 1.定义控件
         ******************************************************/
        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_title;
            TextView tv_time;

            /*******************************************************
             * description: 2.声明控件
             ******************************************************/
            public ViewHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_time = itemView.findViewById(R.id.tv_time);

            }
        }
    }


    /**
     * Root folder scanned by initData; it is evaluated when the activity object is constructed,
     * before onCreate.
     */
    String AppDir = Environment.getExternalStorageDirectory() + "/baseApp";

    /**
     * 菜单创建器。
     */
    SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Both buttons share the dp_70 width and fill the row height. They are added to the
            // right menu with delete first, so delete is menu position 0 and send is position 1.
            int width = getResources().getDimensionPixelSize(R.dimen.dp_70);
            SwipeMenuItem deleteItem = new SwipeMenuItem(ShiJuanListActivity.this)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setText("删除")
                    .setTextColor(getResources().getColor(R.color.color_white))
                    .setBackgroundColor(getResources().getColor(R.color.color_red));
            SwipeMenuItem sendItem = new SwipeMenuItem(ShiJuanListActivity.this)
                    .setWidth(width)
                    .setHeight(ViewGroup.LayoutParams.MATCH_PARENT)
                    .setText("发送")
                    .setTextColor(getResources().getColor(R.color.color_white))
                    .setBackgroundColor(getResources().getColor(R.color.color_yellow));
            rightMenu.addMenuItem(deleteItem);
            rightMenu.addMenuItem(sendItem);

        }
    };


    /**
     * RecyclerView Item的Menu点击监听。
     */
    OnItemMenuClickListener mItemMenuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
            // 任何操作必须先关闭菜单，否则可能出现Item菜单打开状态错乱。
            menuBridge.closeMenu();

            int direction = menuBridge.getDirection(); // 左侧还是右侧菜单。
            int position = menuBridge.getPosition(); // 菜单在RecyclerView的Item中的Position。

            // Switches on the button index set by mSwipeMenuCreator, while adapterPosition picks
            // the file. For example, swiping row 2 and tapping send gives position 1 and shares
            // dataList.get(2).
            switch (position) {
                case 0:
                    //  删除文件
                    ensureDialog(dataList.get(adapterPosition), 0);

                    break;

                case 1:
                    //  分享
                    WXShareUtil.shareFileToWeiXin(ShiJuanListActivity.this, dataList.get(adapterPosition).getPath(), dataList.get(adapterPosition).getName());
                    break;

            }
        }
    };

    /**
     * Only i == 0 is handled and builds the delete prompt; any other value reuses whatever message
     * was built before.
     */
    private void ensureDialog(File file, int i) {
        if (i == 0) {
            message = String.format("%s%s", "确认删除 ", file.getName());
        }

        if (standardDialog == null) {
            standardDialog = StandardDialog.getInstance();
        }
        // The dialog is created once and reused; both listeners are replaced on every call so they
        // capture the current file.
        standardDialog.setMessage(message);

        standardDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standardDialog.dismiss();
            }
        });
        standardDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                standardDialog.dismiss();
                // The result of delete is not checked, and the rescan decides what the list shows,
                // so a file that could not be deleted stays listed.
                file.delete();
                initData();
            }
        });

        standardDialog.show(getSupportFragmentManager(), "");
    }


}
