/*
 * Shows the signed-in user's linked parents in a pull-to-refresh list and lets the user add or
 * remove one. initData posts the user token to showMyParentList, swaps the returned list into
 * myParentObjList and switches between the list and an empty layout. MyAdapter reads that field on
 * every bind. Adding goes through showParentAddDialog, which checks the input and then calls
 * addParent. Deleting goes through a confirmation dialog in each row. Each successful add or
 * delete calls refresh, so the screen is redrawn from a new server list instead of being edited
 * locally.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.MyParentObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.Util;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.MyParentAddDialog;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class MyParentListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private MyAdapter myAdapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeLayout;
    private LinearLayout layoutContinueAddParent;
    private LinearLayout layoutEmpty;
    /**
     * Backing list for MyAdapter. initData replaces this reference with the server's list instead
     * of copying into it, which works because the adapter reads the field again on every call.
     */
    private List<MyParentObj> myParentObjList = new ArrayList<>();

    /**
     * Starts this screen with no extras; everything it shows comes from the request made in
     * onCreate.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MyParentListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_parent_list);
        initView();
        // initView must run first, because initData reads swipeLayout and the response handler
        // writes to the views that initView finds.
        initData();
    }

    /**
     * Pull-to-refresh, a successful add and a successful delete all reload the whole list through
     * here.
     */
    private void refresh() {
        initData();
    }

    private void initData() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        // Shows the spinner on the first load too; when the swipe gesture started the call, the
        // layout is already refreshing and this step is skipped.
        if (!swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(true);
        }
        apiService.showMyParentList(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(myParentListResponse -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }

                    if (myParentListResponse.success()) {
                        // Clears the old list and then points the field at the response's list, so
                        // the adapter sees only the new rows.
                        myParentObjList.clear();
                        myParentObjList = myParentListResponse.getData();
                        // With at least one row, the list and the "continue adding" bar are shown;
                        // with zero rows, both are hidden and the empty layout is shown instead.
                        if (myParentObjList.size() > 0) {
                            if (myAdapter != null) {
                                myAdapter.notifyDataSetChanged();
                            }
                            layoutEmpty.setVisibility(View.GONE);
                            layoutContinueAddParent.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            layoutContinueAddParent.setVisibility(View.GONE);
                            layoutEmpty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (myParentListResponse.tokenLost()){
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    }
                }, e -> {
                    // A failed request stops the spinner and shows a retry-later toast, and the
                    // rows already on screen stay as they were.
                    e.printStackTrace();
                    swipeLayout.setRefreshing(false);
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    private void initView() {
        ImageView back = (ImageView) findViewById(R.id.iv_back);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        layoutEmpty = (LinearLayout) findViewById(R.id.layout_empty);
        swipeLayout = (SwipeRefreshLayout)findViewById(R.id.swipe_container);
        layoutContinueAddParent = (LinearLayout)findViewById(R.id.layout_continue_add_parent);
        Button btnAddParent = (Button) findViewById(R.id.btn_add_parent);
        Button btnContinueAddParent = (Button) findViewById(R.id.btn_continue_add_parent);

        back.setOnClickListener(this);
        btnAddParent.setOnClickListener(this);
        btnContinueAddParent.setOnClickListener(this);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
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
     * Builds and shows the add-parent dialog. The avatar comes from the account JSON kept in
     * FastData, which Gson parses into AccountObj.
     */
    private void showParentAddDialog() {
        String account = FastData.getAccount();
        AccountObj accountObj = new Gson().fromJson(account, AccountObj.class);
        MyParentAddDialog myParentAddDialog = MyParentAddDialog.getInstance();
        myParentAddDialog.setAvatar(accountObj.getHeadPortrait());

        String phone = FastData.getPhone();
        // Masks the user's own number before showing it. The first three characters and everything
        // from index 7 on are kept, and the four in between become ****, so 13812345678 becomes
        // 138****5678. A number that fails isMobileLegal is shown unmasked.
        if (Util.isMobileLegal(phone)){
            phone = phone.substring(0, 3)  + "****" + phone.substring(7, phone.length());
        }
        myParentAddDialog.setAccountInfo("当前登录账号为" + phone + ",点击绑定家长进行绑定");
        myParentAddDialog.setNegativeButton("取消",new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                myParentAddDialog.dismiss();
            }
        });

        // Checks the typed phone with the same isMobileLegal test, then requires a non-empty
        // nickname. If either check fails, a toast is shown and the dialog stays open for
        // correction.
        myParentAddDialog.setPositiveButton("绑定家长",new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                String phone = myParentAddDialog.getPhone();
                String nick = myParentAddDialog.getNick();

                if (!Util.isMobileLegal(phone)){
                    ToastUtil.showToast("请输入正确的家长手机号码");
                    return;
                }

                if (TextUtils.isEmpty(nick)){
                    ToastUtil.showToast("请输入正确的家长称呼");
                    return;
                }

                // The dialog is passed along so that it closes only after the server accepts the
                // new parent.
                addParent(phone, nick, myParentAddDialog);
            }
        });

        myParentAddDialog.show(getSupportFragmentManager(),"");
    }

    private void addParent(String phone, String nick, MyParentAddDialog myParentAddDialog) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("settingPhone",phone);
        // The nickname is sent under the key "parentSex", the same field that the rows later show
        // as the nickname.
        jsonObject.addProperty("parentSex",nick);

        apiService.addOneParent(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(baseResponse -> {
                    // The server's result message is shown on success and on failure alike. Only
                    // success closes the dialog and reloads the list, and a thrown error is just
                    // printed, which leaves the dialog open.
                    ToastUtil.showToast(baseResponse.getResultMessage());
                    if (baseResponse.success()){
                        myParentAddDialog.dismiss();
                        refresh();
                    }
                }, throwable -> throwable.printStackTrace());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Both add buttons open the same dialog.
        if (id == R.id.btn_add_parent || id == R.id.btn_continue_add_parent) {
            showParentAddDialog();

        } else if (id == R.id.iv_back) {
            finish();

        }
    }

    /**
     * Renders myParentObjList as rows with phone, nickname and a delete button; it holds no data
     * of its own.
     */
    class MyAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = View.inflate(MyParentListActivity.this, R.layout.item_my_parent, null);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder)holder;
            // The row object is captured by the click listener below. That listener is set again
            // on every bind, so a recycled holder deletes the row it currently shows.
            MyParentObj obj = myParentObjList.get(position);
            viewHolder.tvParentPhone.setText(obj.getSettingPhone());
            viewHolder.tvParentNick.setText(obj.getParentSex());
            viewHolder.buttonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StandardDialog standardDialog = StandardDialog.getInstance();
                    standardDialog.setMessage("确定移除 " + obj.getSettingPhone() + "(" + obj.getParentSex() + ")");
                    standardDialog.setNegativeButton("取消",new View.OnClickListener(){

                        @Override
                        public void onClick(View v) {
                            standardDialog.dismiss();
                        }
                    });

                    standardDialog.setPositiveButton("确定",new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            // Closes the dialog before sending the row's id to deleteOneParent.
                            // The server message is shown as a toast, and a success reloads the
                            // list from the server.
                            standardDialog.dismiss();
                            JsonObject jsonObject = new JsonObject();
                            jsonObject.addProperty("token", FastData.getUserToken());
                            jsonObject.addProperty("id",obj.getId());

                            apiService.deleteOneParent(jsonObject)
                                    .compose(SchedulersCompat.applyIoSchedulers())
                                    .subscribe(baseResponse -> {
                                        ToastUtil.showToast(baseResponse.getResultMessage());
                                        if (baseResponse.success()){
                                            refresh();
                                        }
                                    }, throwable -> throwable.printStackTrace());
                        }
                    });

                    standardDialog.show(getSupportFragmentManager(),"");
                }
            });
        }

        @Override
        public int getItemCount() {
            return myParentObjList != null ? myParentObjList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            TextView tvParentNick;
            TextView tvParentPhone;
            Button buttonDelete;

            public ViewHolder(View itemView) {
                super(itemView);
                tvParentPhone = (TextView) itemView.findViewById(R.id.tv_parent_phone);
                tvParentNick = (TextView) itemView.findViewById(R.id.tv_parent_nick);
                buttonDelete = (Button) itemView.findViewById(R.id.button_delete);
            }
        }
    }
}
