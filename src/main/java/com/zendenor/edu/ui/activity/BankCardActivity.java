/*
 * Lists the user's bank cards page by page with masked numbers, lets the user delete a card after
 * confirming, and opens AddBankCardActivity from the add button. Every request sends the user
 * token from FastData. initData fetches currentPage and appends the rows to dataList, which
 * MyAdapter reads directly; on page 1 it clears the list first. A successful delete and an
 * AddBankCardEvent delivered through EventBus both reset to page 1 and reload, so the list is
 * rebuilt from the server rather than edited locally. Scrolling to the last row requests the next
 * page when the previous response said more exist.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.BankCardObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.zendenor.edu.ui.event.AddBankCardEvent;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class BankCardActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private TextView tv_title;
    private RecyclerView recyclerView;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    private List<BankCardObj> dataList = new ArrayList<>();
    private TextView tv_empty;
    private TextView tv_add_bank_card;

    /**
     * Taken from each successful response; updateRecyclerView requests another page only while it
     * is true.
     */
    private boolean hasMore = false;
    /**
     * 1-based page sent as "page". Resetting it to 1 before initData makes the next load replace
     * the list rather than append to it.
     */
    private int currentPage = 1;
    /**
     * Last visible adapter position, kept current by onScrolled for the idle-state bottom check.
     */
    private int lastVisibleItem = 0;

    public static void open(Context context) {
        Intent intent = new Intent(context, BankCardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must precede bindData, and bindData must precede loadMore, because each uses
        // views or the layout manager set by the step before. initData runs last, once the adapter
        // is in place.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank_card);
        initView();
        bindData();
        loadMore();
        initData();
    }

    private void initData() {
        // Notifying right after the clear stops the RecyclerView from binding positions that no
        // longer exist in dataList while the new page loads.
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        // The body carries the token, paging (page, limit 20), newest-first order by id, and fixed
        // client tags.
        JsonObject userId = new JsonObject();
        userId.addProperty("token", FastData.getUserToken());
        userId.addProperty("page", currentPage);
        userId.addProperty("limit", 20);
        userId.addProperty("appCode", "android");
        userId.addProperty("sort", "id");
        userId.addProperty("order", "desc");
        userId.addProperty("systemSign", "EMS");
        apiService.showBankCardInfoDeatils(userId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(
                        response -> {
                            if (response.success()) {
                                if (response.getData().hasMore(currentPage)) {
                                    hasMore = true;
                                } else {
                                    hasMore = false;
                                }
                                dataList.addAll(response.getData().getRows());
                                // The add-card button is shown only together with the empty-state
                                // text, and it is hidden whenever any card is listed.
                                if (dataList.size() > 0) {
                                    if (myAdapter != null) {
                                        myAdapter.notifyDataSetChanged();
                                    }
                                    tv_empty.setVisibility(View.GONE);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    tv_add_bank_card.setVisibility(View.GONE);
                                } else {
                                    tv_empty.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                    tv_add_bank_card.setVisibility(View.VISIBLE);
                                }
                            } else if (response.tokenLost()) {
                                ToastUtil.showToast("登录过期，请重新登录");
                                LoginActivity.open(this);
                                finish();
                            }
                        },
                        error -> {
                            error.printStackTrace();
                        }
                );
    }

    /**
     * Wires up the list: a linear layout manager, the adapter over dataList, and bottom spacing in
     * pixels taken from the view_space_normal dimension.
     */
    private void bindData() {
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_normal));
        recyclerView.addItemDecoration(decoration);
    }

    private void initView() {
        tv_title = findViewById(R.id.tv_title);
        ImageView iv_back = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);
        tv_add_bank_card = findViewById(R.id.tv_add_bank_card);
        iv_back.setOnClickListener(this);
        tv_add_bank_card.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_add_bank_card:
                AddBankCardActivity.open(BankCardActivity.this);
                break;
        }
    }

    /**
     * Deletes the card with the given server id. On success, paging restarts at 1 and the whole
     * list is reloaded, so the removed card disappears without dataList being edited locally.
     */
    private void deleteCard(int id) {
        JsonObject userId = new JsonObject();
        userId.addProperty("token", FastData.getUserToken());
        userId.addProperty("id", id);
        apiService.deleteBankCardInfo(userId)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(
                        response -> {
                            if (response.success()) {
                                currentPage = 1;
                                initData();
                            } else if (response.tokenLost()) {
                                ToastUtil.showToast("登录过期，请重新登录");
                                LoginActivity.open(this);
                                finish();
                            }
                        },
                        error -> {
                            error.printStackTrace();
                        }
                );
    }

    /**
     * Bottom detection: with 20 cards loaded and position 19 visible when scrolling stops, 19 + 1
     * == 20, so updateRecyclerView runs.
     */
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当停止滚动且最后一个可见的item的位置等于adapter中的item总数时，刷新
                if (newState == RecyclerView.SCROLL_STATE_IDLE && lastVisibleItem + 1 == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 获取最后一个可见view的位置
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void updateRecyclerView() {
        // Only hasMore is checked here, so a page request is made whenever the previous response
        // reported more pages.
        if (hasMore) {
            currentPage++;
            initData();
        }
    }

    class MyAdapter extends RecyclerView.Adapter {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = View.inflate(BankCardActivity.this, R.layout.item_bank_card, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = (ViewHolder) viewHolder;
            final BankCardObj obj = dataList.get(i);

            // The masked number keeps the first five and the last four characters; for example,
            // "6222021234567890" becomes "62220 **** **** 7890". The number needs at least five
            // characters for both substring calls to succeed.
            String bankcard = obj.getBankcard();
            holder.tv_card_num.setText(bankcard.substring(0, 5) + " **** **** " +
                    bankcard.substring(bankcard.length() - 4, bankcard.length()) );
            // Joins the bank name and the holder's real name with a middle dot.
            holder.tv_bank_name.setText(obj.getBankname() + "·" + obj.getRealName() );
            holder.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete icon opens a confirmation dialog. Cancel only dismisses it;
                    // confirm dismisses it and calls deleteCard with this row's id.
                    StandardDialog dialog = StandardDialog.getInstance();
                    dialog.setMessage("是否确认解綁？");
                    dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                    dialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            deleteCard(obj.getId());
                        }
                    });
                    dialog.show(getSupportFragmentManager(), "");
                }
            });
        }

        @Override
        public int getItemCount() {
            if (dataList != null) {
                return dataList.size();
            } else {
                return 0;
            }
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_card_num;
            TextView tv_bank_name;
            ImageView iv_delete;

            public ViewHolder(View view) {
                super(view);
                tv_card_num = view.findViewById(R.id.tv_card_num);
                tv_bank_name = view.findViewById(R.id.tv_bank_name);
                iv_delete = view.findViewById(R.id.iv_delete);
            }
        }
    }

    /**
     * 添加银行卡成功
     */
    @Subscribe
    public void onEvent(AddBankCardEvent event) {
        // This handler receives events because BaseAppCompatActivity registers the activity with
        // EventBus in onCreate. Restarting at page 1 rebuilds the list so the newly added card
        // appears.
        currentPage = 1;
        initData();
    }
}
