/*
 * Shows the user's team summary: a total count in the header and a list of team categories, each
 * of which opens a list screen chosen by its role code. initData calls getMyTeamNumInfo, fills the
 * header text views and replaces teamUserInfoList, which the adapter reads directly. The same load
 * runs on create, on pull-to-refresh and when an UpdateUserEvent arrives. A lost token sends the
 * user to the login screen and closes this one.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.TeamNumInfoObj;
import com.zendenor.edu.support.api.models.bean.TeamUserInfoObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.UpdateUserEvent;
import com.google.gson.JsonObject;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的团队
 */
public class TeamActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private RecyclerView recyclerview;
    private SwipeRefreshLayout swipeLayout;
    /**
     * The adapter has no list of its own and reads this field, so it must be replaced before
     * notifyDataSetChanged is called; it stays null until the first successful load.
     */
    private List<TeamUserInfoObj> teamUserInfoList;
    private MyAdapter myAdapter;
    private TextView tv_num;
    private TextView tv_used;
    private TextView tv_unused;

    public static void open(Context context) {
        Intent intent = new Intent(context, TeamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team);

        initView();
        // initView has to run first because initData uses swipeLayout.
        initData();
    }

    private void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        // The spinner is turned on for the initial and event-driven loads; pull-to-refresh has
        // already turned it on.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }

        apiService.getMyTeamNumInfo(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        TeamNumInfoObj teamNumInfoObj = response.getData();
                        tv_num.setText(String.valueOf(teamNumInfoObj.getTeamNum()));
                        // The used and unused counts are filled in even though initView hides both
                        // views.
                        tv_used.setText("已用名额：" + teamNumInfoObj.getUseCardNum());
                        tv_unused.setText("未用名额：" + teamNumInfoObj.getCardNum());
                        teamUserInfoList = teamNumInfoObj.getTeamUserInfoList();
                        myAdapter.notifyDataSetChanged();
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(this);
                        finish();
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    swipeLayout.setRefreshing(false);
                    ToastUtil.showToast("网络异常，请稍后重试");
                });
    }

    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_num = (TextView) findViewById(R.id.tv_num);
        tv_used = (TextView) findViewById(R.id.tv_used);
        tv_unused = (TextView) findViewById(R.id.tv_unused);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);

        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        myAdapter = new MyAdapter();
        recyclerview.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        // The spacing comes from a dimension resource as pixels, so it scales with screen density.
        decoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_medium));
        recyclerview.addItemDecoration(decoration);

        tv_used.setVisibility(View.GONE);
        tv_unused.setVisibility(View.GONE);
        iv_back.setOnClickListener(this);

        /** 为SwipeRefreshLayout设置监听事件*/
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                initData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    /**
     * EventBus calls this when an UpdateUserEvent is delivered to this activity, and it re-runs
     * the full load.
     */
    @Subscribe
    public void onEvent(UpdateUserEvent event) {
        initData();
    }

    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(TeamActivity.this, R.layout.item_team, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            // Obj is captured by the click listener below, so each row opens the screen for its
            // own role code.
            TeamUserInfoObj Obj = teamUserInfoList.get(position);
            viewHolder.tv_name.setText(Obj.getName());
            viewHolder.tv_num.setText(String.valueOf(Obj.getTeamNum()));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // "userApply" opens ApplyListActivity with no code, and "cancelEmployee" opens
                    // CancelApplyListActivity with the code. Every other code, including
                    // "myEmployee" and "branchOffice", opens TeamListActivity with the code.
                    if (TextUtils.equals(Obj.getRoleCode(), "userApply")) {
                        ApplyListActivity.open(TeamActivity.this);
                    } else if (TextUtils.equals(Obj.getRoleCode(), "cancelEmployee")) {
                        CancelApplyListActivity.open(TeamActivity.this, Obj.getRoleCode());
                    } else if (TextUtils.equals(Obj.getRoleCode(), "myEmployee")) {
                        TeamListActivity.open(TeamActivity.this, Obj.getRoleCode());
                    } else if (TextUtils.equals(Obj.getRoleCode(), "branchOffice")) {
                        TeamListActivity.open(TeamActivity.this, Obj.getRoleCode());
                    } else {
                        TeamListActivity.open(TeamActivity.this, Obj.getRoleCode());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return teamUserInfoList != null ? teamUserInfoList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_num;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = (TextView) itemView.findViewById(R.id.tv_name);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
            }
        }
    }

}
