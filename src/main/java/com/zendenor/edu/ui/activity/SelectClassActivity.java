/*
 * Loads the user's classes page by page, lets the user tick any of them, and on confirm passes the
 * chosen classes to the next screen based on the homework type given at launch. onCreate fetches
 * page 1 at once; pull-to-refresh restarts at page 1, and a scroll listener loads further pages
 * while the response reports more. The selected flag is stored on the MyClassObj items in dataList
 * and toggled by row taps. getSelectList collects the selection when the confirm button is
 * pressed. Types 1 and 2 first send a default-setting request and then open AiZuJuanActivity with
 * the comma-joined ids; type 3 opens PublishWorkActivity with the selected objects.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.MyClassObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class SelectClassActivity extends BaseAppCompatActivity implements View.OnClickListener{
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    private List<MyClassObj> dataList=new ArrayList<>();
    /**
     * Reused by getSelectList, which clears and refills it on each confirm and returns this field
     * itself.
     */
    private List<MyClassObj> selectList=new ArrayList<>();
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_empty;
    private boolean hasMore = false;
    private int currentPage = 1;
    private int lastVisibleItem = 0;
    private TextView tv_ok;
    private InputMethodManager inputMethodManager;
    /**
     * Launch type read from the intent, 0 when absent; only 1, 2 and 3 lead anywhere on confirm.
     */
    private int homeworktype;
    /**
     * Comma-joined ids of the selected classes, rebuilt by getSelectList; for example, ids 12 and
     * 15 give "12,15".
     */
    private String selectClassStr;
    String likeSearch;
    /**
     * The homeworktype passed here decides where the confirm button leads.
     */
    public static void open(Context context,int homeworktype){
        Intent intent=new Intent(context,SelectClassActivity.class);
        intent.putExtra("homeworktype",homeworktype);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_class);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        homeworktype=getIntent().getIntExtra("homeworktype",0);
        initView();
        loadMore();
        // Requests page 1 right away; initView must run first because initData uses swipeLayout
        // and the adapter.
        initData();
    }
    /**
     * Requests currentPage of the class list and appends its rows to dataList. Page 1 clears the
     * list before the request, so ticks on the cleared items are lost on refresh. The response
     * data's hasMore, given the current page, decides whether further pages are requested.
     */
    private void initData() {
        if (currentPage == 1) {
            dataList.clear();
            if (myAdapter != null) {
                myAdapter.notifyDataSetChanged();
            }
        }

        JsonObject jo = new JsonObject();
        // Sends the token from FastData.getTikuToken, the same token the confirm request uses.
        jo.addProperty("token", FastData.getTikuToken());
        jo.addProperty("page", currentPage);
        jo.addProperty("limit", 20);
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService3.showClassInfoByPhone(jo).compose(SchedulersCompat.applyIoSchedulers()).subscribe(response -> {

                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // A response that is neither success nor token loss only stops the spinner.
                if(response.success()){
                    //hasMore
                    if(response.getData().hasMore(currentPage)){
                        hasMore=true;
                    }else{
                        hasMore=false;
                    }
                    dataList.addAll(response.getData().getRows());
                    if (dataList.size() > 0) {
                        if (myAdapter != null) {
                            myAdapter.notifyDataSetChanged();
                        }
                        tv_empty.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                        // The confirm button is shown only when there are classes to pick from.
                        tv_ok.setVisibility(View.VISIBLE);
                    } else {
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                        tv_ok.setVisibility(View.GONE);
                    }
                }else  if(response.tokenLost()){
                    // A lost token opens the login screen and closes this one.
                    ToastUtil.showToast("登录过期，请重新登录");
                    LoginActivity.open(SelectClassActivity.this);
                    finish();
                }
        }, throwable -> {
                throwable.printStackTrace();
                if (swipeLayout.isRefreshing()) {
                    swipeLayout.setRefreshing(false);
                }
                // Rolls back the page that updateRecyclerView advanced, so the next scroll to the
                // bottom retries it; a toast reports the failure.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                }
                ToastUtil.showToast("网络异常，请稍后重试");
        });
    }
    private void initView() {
        ImageView iv_back=findViewById(R.id.iv_back);
        recyclerView=findViewById(R.id.recyclerview);
        tv_empty=findViewById(R.id.tv_empty);
        swipeLayout=findViewById(R.id.swipe_container);
        tv_ok=findViewById(R.id.tv_ok);
        iv_back.setOnClickListener(this);
        tv_ok.setOnClickListener(this);
        linearLayoutManager=new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter=new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        RecyclerViewSpacesItemDecoration spacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        spacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView.addItemDecoration(spacesItemDecoration);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeLayout.setRefreshing(true);
                currentPage=1;
                initData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_ok://确定
                //获取选择的班级
                List<MyClassObj> selectClassList = getSelectList();
                if(selectClassList.size()==0){
                    ToastUtil.showToast("请选择班级");
                    return;
                }
                // Types 1 and 2 send the xueduan and grade of the first selected class in dataList
                // order only.
                if(homeworktype==1||homeworktype==2){
                    //设置默认学段、年级、班级
                    JsonObject object = new JsonObject();
                    object.addProperty("token", FastData.getTikuToken());
                    object.addProperty("xueduanName", selectClassList.get(0).getXueduan());
                    object.addProperty("nianjiName", selectClassList.get(0).getGrade());
                    object.addProperty("xuekeName", FastData.getTeacherSubject());
                    object.addProperty("type", 1);
                    // AiZuJuanActivity opens whether this request succeeds or fails, and the
                    // response content is not checked.
                    apiService3.setTikuUserDefault(object).compose(SchedulersCompat.applyIoSchedulers())
                            .subscribe(response -> {
                                //返回成功
                                AiZuJuanActivity.open(SelectClassActivity.this,selectClassStr,homeworktype);
                                finish();
                            },
                                    throwable -> {
                                        throwable.printStackTrace();

                                        AiZuJuanActivity.open(SelectClassActivity.this,selectClassStr,homeworktype);
                                        finish();
                                    });

                }else if(homeworktype==3){
                    //去发布作业
                    PublishWorkActivity.open(this,selectClassList);
                    finish();
                }
                break;
        }
    }
    /**
     * Walks dataList in order, so the list and the id string both follow display order. It returns
     * the shared selectList field, which the next call clears.
     */
    private List<MyClassObj> getSelectList( ) {
        selectList.clear();
        selectClassStr="";
        for (MyClassObj classObj : dataList) {
            if (classObj.isSelect()) {
                selectList.add(classObj);
                if(TextUtils.isEmpty(selectClassStr)){
                    selectClassStr=classObj.getId();
                }else{
                    selectClassStr=selectClassStr+","+classObj.getId();
                }
            }
        }
        return selectList;
    }
    private void loadMore() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same bottom check as the search list: 20 classes with row 19 visible gives 19 +
                // 1 == 20, and updateRecyclerView fetches only if hasMore is true.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == myAdapter.getItemCount()) {
                    updateRecyclerView();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }
    private void updateRecyclerView() {
        if (hasMore) {
            currentPage = currentPage + 1;
            initData();
        }
    }

    /**
     * Renders dataList with one checkbox per class; the ticked state is stored on each MyClassObj,
     * not in the view.
     */
    class MyAdapter extends RecyclerView.Adapter{

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View v = View.inflate(SelectClassActivity.this, R.layout.item_select_class, null);
            ViewHolder viewHolder = new ViewHolder(v);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            ViewHolder holder = (ViewHolder) viewHolder;
            MyClassObj myClassObj = dataList.get(i);
            holder.tv_name.setText(myClassObj.getGrade()+myClassObj.getClassName());
            // Set on every bind, so a recycled CheckBox shows this item's state instead of the
            // previous row's.
            holder.checkbox.setChecked(myClassObj.isSelect());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggles the flag on the model, then redraws every row, which re-reads
                    // isSelect for each checkbox.
                    myClassObj.setSelect(!myClassObj.isSelect());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }
        class ViewHolder extends  RecyclerView.ViewHolder{
            TextView tv_name;
            CheckBox checkbox;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name=itemView.findViewById(R.id.tv_name);
                checkbox=itemView.findViewById(R.id.checkbox);
            }
        }
    }
}
