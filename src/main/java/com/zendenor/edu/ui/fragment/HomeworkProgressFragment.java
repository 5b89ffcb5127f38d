/*
 * Shows, for one homework, the students in a given submission state, with column titles and row
 * text that depend on that state and on the homework type. The arguments bundle supplies the
 * state, homework id and homework type. onCreateView reads them, sets up the header and list, and
 * loads the data. initData sends a single unpaged request and replaces dataList with the response;
 * both the first load and pull-to-refresh go through it. Tapping a submitted row opens either a
 * web summary or a native detail screen.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.HomeWorkDetailActivity;
import com.zendenor.edu.ui.activity.YuntiDetailActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class HomeworkProgressFragment extends BaseFragment {

    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    private TextView tv_empty;
    private LinearLayoutManager linearLayoutManager;
    private MyAdapter myAdapter;
    /**
     * Replaced as a whole by each successful response.
     */
    private List<HomeWorkObj> dataList=new ArrayList<>();
    /**
     * Submission state, sent as commitStatusStr. The value "1" selects the submitted layouts; any
     * other value selects the unsubmitted ones.
     */
    private String type;
    private String homeworkid;
    /**
     * Used only for the header titles; rows use each item's own homework type.
     */
    private String homework_type;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_homework_progress, container, false);
        Bundle bundle = getArguments();
        // The fragment needs an arguments bundle carrying type, homeworkid and homework_type.
        type = bundle.getString("type");
        homeworkid = bundle.getString("homeworkid");
        homework_type = bundle.getString("homework_type");
        initView(view);

        initData();
        return view;
    }

    private void initView(View view) {
        swipeLayout = view.findViewById(R.id.swipe_container);
        recyclerView = view.findViewById(R.id.recyclerview);
        tv_empty = view.findViewById(R.id.tv_empty);
        LinearLayout ll_title = view.findViewById(R.id.ll_title);
        TextView tv_title2 = view.findViewById(R.id.tv_title2);
        TextView tv_title3 = view.findViewById(R.id.tv_title3);
        // Submitted with homework type 3 gets time columns, and other submitted types get
        // error/correct and rate columns. Every other state gets expiry and status columns.
        // onBindViewHolder applies the same split to each row.
        if(TextUtils.equals(type,"1")){
            //已提交
            if(TextUtils.equals(homework_type,"3")){
                tv_title2.setText("提前时间");
                tv_title3.setText("完成时间");
            }else {
                tv_title2.setText("错误/正确");
                tv_title3.setText("正确率");
            }
        }else {
            //未提交
            tv_title2.setText("是否过期");
            tv_title3.setText("提交状态");
        }
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);

        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_small));
        recyclerView.addItemDecoration(decoration);

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                initData();
            }
        });
    }

    private void initData() {
        JsonObject request = new JsonObject();
        request.addProperty("token", FastData.getTikuToken());
        request.addProperty("homeworkInfoId", homeworkid);
        request.addProperty("commitStatusStr", type);//0未提交，1 已提交，2 已过期

        // Turns the spinner on for the first load; on pull-to-refresh it is already on.
        if(!swipeLayout.isRefreshing()){
            swipeLayout.setRefreshing(true);
        }
        apiService3.showHomeworkDetailByPhone(request)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if(swipeLayout.isRefreshing()){
                        swipeLayout.setRefreshing(false);
                    }
                    if(response.success()){
                        // The list is replaced, not appended, so each load shows exactly the
                        // server's current rows.
                        dataList=response.getData();
                        if(dataList.size()>0){
                            if (myAdapter != null) {
                                myAdapter.notifyDataSetChanged();
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        }else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if(swipeLayout.isRefreshing()){
                        swipeLayout.setRefreshing(false);
                    }
                });
    }



    class MyAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_homework_detail_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder vh=(ViewHolder)holder;
            final HomeWorkObj obj=dataList.get(position);
            vh.tv_name.setText(obj.getUserName());
            if(TextUtils.equals(type,"1")){
                // For type 3, the modify date goes in tv_rate and the time in tv_num. Otherwise
                // tv_rate gets the correct rate and tv_num shows errors/correct, e.g. 3/17.
                if(TextUtils.equals(obj.getHomeworkType(),"3")){//背诵
                    vh.tv_rate.setText(obj.getModifyDateStr());
                    vh.tv_num.setText(obj.getTime());
                }else {
                    vh.tv_rate.setText(obj.getRightRate());
                    vh.tv_num.setText(obj.getErrorNum()+"/"+obj.getRightNum());
                }
            }else {
                // A commitStatusStr of "2" marks the row as expired; anything else is shown as not
                // expired and not submitted.
                if(TextUtils.equals(obj.getCommitStatusStr(),"2")){
                    vh.tv_num.setText("已过期");
                    vh.tv_rate.setText("超时限制提交");
                }else {
                    vh.tv_num.setText("未过期");
                    vh.tv_rate.setText("未提交");
                }
            }
            // Rows alternate backgrounds: even positions (0, 2, …) get the item colour and odd
            // ones none. Both branches set it, so recycled rows never keep an old background.
            if(position%2==1){
                vh.itemView.setBackground(null);
            }else {
                vh.itemView.setBackgroundColor(getResources().getColor(R.color.color_background_item));
            }
            vh.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only submitted rows open anything. Homework type 1 opens a web summary whose
                    // path holds the tiku token, user token, homework id, class id and user id in
                    // that order. Other types open the native detail screen with index 0.
                    if(TextUtils.equals(type,"1")) {
                        if (TextUtils.equals(obj.getHomeworkType(), "1")) {//选择
                            String loadUrl = "https://h5.example/examhomework/#/summary/"+
                                    FastData.getTikuToken()+"/"+FastData.getUserToken()
                                    +"/"+obj.getCpHomeworkId()+"/"+obj.getClassId()+"/"+obj.getUserId();
                            YuntiDetailActivity.open(getActivity(),loadUrl,"");
                        } else {
                            HomeWorkDetailActivity.open(getActivity(), obj,0);
                        }
                    }else {
                        ToastUtil.showToast("作业未提交");
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null?dataList.size():0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_rate;
            TextView tv_num;
            public ViewHolder(View itemView) {
                super(itemView);
                tv_name=itemView.findViewById(R.id.tv_name);
                tv_rate=itemView.findViewById(R.id.tv_rate);
                tv_num=itemView.findViewById(R.id.tv_num);
            }
        }
    }
}
