/*
 * Shows a paged list of homework records whose layout, adapter and request all depend on the role
 * string from FastData.getTikuRole(). onCreateView builds the views with initView, loads the first
 * page with initData and attaches the paging scroll listener with loadMore. Each response replaces
 * or extends dataList and hands it to the adapter for the current role. The fields currentPage,
 * hasMore, lastVisibleItem and dataList are shared by the request callbacks, the scroll listener
 * and refresh. Visibility changes, onResume and pull-to-refresh reset paging to page 1 and fetch
 * again.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.zhouwei.library.CustomPopWindow;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.HomeWorkObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WrapContentLinearLayoutManager;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.ClassMemberListActivityByStudent;
import com.zendenor.edu.ui.activity.HomeworkHistoryListActivity;
import com.zendenor.edu.ui.activity.HomeworkProgressActivity;
import com.zendenor.edu.ui.activity.JoinClassActivity;
import com.zendenor.edu.ui.activity.MainActivity;
import com.zendenor.edu.ui.activity.MyClassListActivity;
import com.zendenor.edu.ui.activity.SelectClassActivity;
import com.zendenor.edu.ui.activity.SetIdentityActivity;
import com.zendenor.edu.ui.activity.SubmitWorkActivity;
import com.zendenor.edu.ui.activity.YuntiDetailActivity;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Home fragment that switches between a teacher list (role "1") and a student list (role "2"). It
 * also handles clicks for its entry buttons and the study-center popup.
 */
public class Fragment2 extends BaseFragment implements View.OnClickListener {

    private SwipeRefreshLayout swipe_refresh;
    private RecyclerView recyclerview;

    private LinearLayout ll_top;

    private TextView tv_empty;
    private TextView tv_class_manager;
    private TextView tv_class_join;
    private TextView tv_study_center;
    /**
     * Created in initView for the starting role, or lazily in refreshView when the role changes.
     * Only one adapter is attached to the RecyclerView at a time.
     */
    private TeacherAdapter teacherAdapter;
    private StuAdapter stuAdapter;
    /**
     * All rows loaded so far. Page 1 replaces it with the response's own row list, and later pages
     * append to that same list.
     */
    private List<HomeWorkObj> dataList = new ArrayList<>();
    private WrapContentLinearLayoutManager linearLayoutManager;
    /**
     * Adapter position of the last visible row, updated on every scroll. It is compared with the
     * item count when scrolling stops.
     */
    private int lastVisibleItem = 0;
    /**
     * Set from the latest non-empty response, and checked by updateRecyclerView before it requests
     * another page.
     */
    private boolean hasMore = false;
    /**
     * Page number sent with each request, starting at 1. refresh resets it and updateRecyclerView
     * increments it.
     */
    private int currentPage = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Shows class management and the top bar for role "1" and the study center entry for role "2",
     * each with its role's list adapter; any other role leaves them unchanged. Views that are still
     * null, before onCreateView, cause an early return.
     */
    private void refreshView(){
        if(tv_class_manager == null || ll_top == null || tv_study_center == null)return;

        switch (FastData.getTikuRole()) {
            case "1":
                tv_class_manager.setVisibility(View.VISIBLE);
                ll_top.setVisibility(View.VISIBLE);
                tv_study_center.setVisibility(View.GONE);
                if (teacherAdapter == null) {
                    teacherAdapter = new TeacherAdapter();
                }
                // The identity check keeps the adapter already in place when nothing changed, so a
                // visibility change does not replace an adapter that already holds rows.
                if (recyclerview.getAdapter() != teacherAdapter) {
                    recyclerview.setAdapter(teacherAdapter);
                }
                break;

            case "2":
                tv_class_manager.setVisibility(View.GONE);
                ll_top.setVisibility(View.GONE);
                tv_study_center.setVisibility(View.VISIBLE);
                if (stuAdapter == null) {
                    stuAdapter = new StuAdapter();
                }
                if (recyclerview.getAdapter() != stuAdapter) {
                    recyclerview.setAdapter(stuAdapter);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Only the student role reloads page 1 each time the fragment resumes. The teacher list is
        // reloaded only by refresh triggers such as pull-to-refresh, a role change or a successful
        // withdrawal.
        if(TextUtils.equals(FastData.getTikuRole(), "2")){
            refresh();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // refreshView swaps views and adapter for the current role, but the new adapter stays
        // empty until refresh runs. The reload happens only when the role-change flag is set, and
        // clearing the flag afterwards limits it to once per change.
        if(isVisibleToUser){
            refreshView();
            if(FastData.getTikuRoleChange()){
                refresh();
                FastData.setTikuRoleChange(false);
            }
        }
    }

    /**
     * Fetches currentPage as the caller left it: page 1 after refresh, or the next page after
     * updateRecyclerView. A role that is neither "1" nor "2" fetches nothing and opens
     * SetIdentityActivity.
     */
    private void initData(){
        if(TextUtils.equals(FastData.getTikuRole(), "1")){
            getHomeWorkListByTeacher();
        }else if(TextUtils.equals(FastData.getTikuRole(), "2")){
            getHomeWorkListByStu();
        }else {
            SetIdentityActivity.open(getActivity());
        }
    }

    /**
     * Reloads the list from the first page
     */
    private void refresh(){
        // The host must be a MainActivity for the student role, otherwise this cast throws.
        if(TextUtils.equals(FastData.getTikuRole(), "2")){
            ((MainActivity)getActivity()).getNoReadNum();
        }
        // With page 1 the response handler replaces dataList instead of appending, so the list
        // starts over.
        currentPage = 1;
        initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_fragment2, container, false);
        // initView must run first, because initData's callbacks and loadMore use recyclerview,
        // swipe_refresh and tv_empty.
        initView(v);
        initData();
        loadMore();
        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    private void initView(View v) {
        ll_top = v.findViewById(R.id.ll_top);

        TextView tv_title = v.findViewById(R.id.tv_title);
        tv_class_manager = v.findViewById(R.id.tv_class_manager);
        tv_class_join = v.findViewById(R.id.tv_class_join);
        tv_study_center = v.findViewById(R.id.tv_study_center);
        LinearLayout ll_ceping = v.findViewById(R.id.ll_ceping);
        LinearLayout ll_tiku = v.findViewById(R.id.ll_tiku);
        LinearLayout ll_lianxi = v.findViewById(R.id.ll_lianxi);
        swipe_refresh = v.findViewById(R.id.swipe_refresh);
        recyclerview = v.findViewById(R.id.recyclerview);
        tv_empty = v.findViewById(R.id.tv_empty);

        // The greeting prefix is the first character of the real name, for example "AB" gives "A".
        // A null or empty name leaves the prefix empty.
        String realName = FastData.getRealName();
        String userName = "";
        if(realName != null && !TextUtils.isEmpty(realName) && realName.length() > 0){
            userName = realName.substring(0, 1);
        }

        // The same manager is read in onScrolled to find the last visible row.
        linearLayoutManager = new WrapContentLinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        recyclerview.setLayoutManager(linearLayoutManager);

        // The adapter is chosen here for the role the view is built with; refreshView swaps it
        // when the role changes.
        if(TextUtils.equals(FastData.getTikuRole(), "1")){
            // Any role other than "1", including an unset one, gets the student greeting and
            // StuAdapter.
            tv_title.setText(userName + "老师，欢迎您");
            teacherAdapter = new TeacherAdapter();
            recyclerview.setAdapter(teacherAdapter);
        }else{
            tv_title.setText(userName +  "同学，欢迎您");
            stuAdapter = new StuAdapter();
            recyclerview.setAdapter(stuAdapter);
        }

        // Adds view_space_normal as bottom spacing below each row.
        RecyclerViewSpacesItemDecoration spacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        spacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(getResources().getDimensionPixelSize(R.dimen.view_space_normal));
        recyclerview.addItemDecoration(spacesItemDecoration);

        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull gesture goes back to page 1, the same as other reloads.
                refresh();
            }
        });

        tv_class_manager.setOnClickListener(this);

        ll_ceping.setOnClickListener(this);
        ll_tiku.setOnClickListener(this);
        ll_lianxi.setOnClickListener(this);
        tv_class_join.setOnClickListener(this);
        tv_study_center.setOnClickListener(this);

        // Runs after the adapter is set, so only visibility changes here, and refreshView's
        // identity check skips setAdapter.
        refreshView();
    }

    @Override
    public void onClick(View v) {
        // Each of the three entry layouts opens SelectClassActivity with a different int argument.
        // The study-center text opens a popup instead of an activity.
        switch (v.getId()){
            case R.id.tv_class_manager:
                MyClassListActivity.open(getActivity());
                break;

            case R.id.tv_class_join:
                JoinClassActivity.open(getActivity());
                break;

            case R.id.tv_study_center:
                showPopwindow();
                break;

            case R.id.ll_ceping:
                SelectClassActivity.open(getActivity(), 3);
                break;

            case R.id.ll_tiku:
                SelectClassActivity.open(getActivity(), 2);
                break;

            case R.id.ll_lianxi:
                SelectClassActivity.open(getActivity(), 1);
                break;

        }
    }

    /**
     * Stored in a field so the popup's row listeners can dismiss it. It is assigned before the
     * popup is shown, so it is set by the time any row can be tapped.
     */
    private CustomPopWindow gradePopWindow;
    private void showPopwindow() {
        // Inflated without a parent; the builder below sizes the popup to WRAP_CONTENT in both
        // directions.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.study_center_popupwindow, null);
        TextView tv_class_member = contentView.findViewById(R.id.tv_class_member);
        TextView tv_homework_history = contentView.findViewById(R.id.tv_homework_history);
        TextView tv_cuoti = contentView.findViewById(R.id.tv_cuoti);

        tv_class_member.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each popup row closes the popup before opening its target activity.
                gradePopWindow.dissmiss();
                ClassMemberListActivityByStudent.open(getActivity());
            }
        });

        tv_homework_history.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gradePopWindow.dissmiss();
                HomeworkHistoryListActivity.open(getActivity());
            }
        });

        tv_cuoti.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gradePopWindow.dissmiss();

                // The error-book page is opened as a web view in YuntiDetailActivity, with the
                // user token passed as a query parameter.
                String localUrl = "https://web.edu-app.example/frontend/errorbook?token="+FastData.getUserToken();
                YuntiDetailActivity.open(getActivity(), localUrl, "我的错题本");
            }
        });

        //处理popWindow 显示内容
        gradePopWindow = new CustomPopWindow.PopupWindowBuilder(getActivity())
                .setView(contentView)
                .enableBackgroundDark(true) //弹出popWindow时，背景是否变暗
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_study_center, 0, 0);
    }

    /**
     * Requests one page of homework for the teacher and shows it in teacherAdapter. The request
     * asks for currentPage with 20 rows, sorted by createTime in descending order, with empty
     * extendParam and likeSearch.
     */
    private void getHomeWorkListByTeacher(){
        // Shows the spinner only when it is not already running; during a pull-to-refresh it is
        // already on.
        if(swipe_refresh != null && !swipe_refresh.isRefreshing()){
            swipe_refresh.setRefreshing(true);
        }

        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("page", currentPage);
        params.addProperty("limit", 20);
        params.addProperty("sort", "createTime");
        params.addProperty("extendParam", "");
        params.addProperty("order", "desc");
        params.addProperty("likeSearch", "");
        apiService3.showHomeworkInfoByPhone(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is stopped on both success and error before anything else
                    // happens.
                    if(swipe_refresh != null && swipe_refresh.isRefreshing()){
                        swipe_refresh.setRefreshing(false);
                    }

                    // A null data object or an empty row list shows tv_empty in place of the list.
                    if(response.getData() != null && response.getData().getRows().size() > 0){
                        // hasMore(currentPage) decides whether reaching the end of the list may
                        // load another page.
                        if(response.getData().hasMore(currentPage)){
                            hasMore = true;
                        }else {
                            hasMore = false;
                        }

                        // Example: page 1 returns 20 rows and dataList becomes that list.
                        // Scrolling to the end then loads page 2 with 7 rows, which are appended
                        // for 27 in total.
                        if(currentPage == 1){
                            dataList = response.getData().getRows();
                        }else {
                            dataList.addAll(response.getData().getRows());
                        }

                        if(dataList.size() > 0){
                            if(teacherAdapter != null){
                                // The adapter keeps the dataList reference itself and redraws all
                                // rows.
                                teacherAdapter.setDataList(dataList);
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    }else {
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    // On failure the list is hidden and the empty view is shown, whatever rows
                    // were loaded before.
                    throwable.printStackTrace();
                    if(swipe_refresh != null && swipe_refresh.isRefreshing()){
                        swipe_refresh.setRefreshing(false);
                    }
                    tv_empty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                });
    }

    /**
     * 获取学生作业记录
     */
    private void getHomeWorkListByStu(){
        if(swipe_refresh != null && !swipe_refresh.isRefreshing()){
            swipe_refresh.setRefreshing(true);
        }

        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("page", currentPage);
        params.addProperty("limit", 20);
        params.addProperty("sort", "createTime");
        params.addProperty("extendParam", "0");
        params.addProperty("order", "desc");
        params.addProperty("likeSearch", "");
        // Callbacks run on the thread chosen by SchedulersCompat.applyIoSchedulers, and they
        // update views directly.
        apiService3.showHomeworkDetailList(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if(swipe_refresh != null && swipe_refresh.isRefreshing()){
                        swipe_refresh.setRefreshing(false);
                    }

                    if(response.getData() != null && response.getData().getRows().size() > 0){
                        if(response.getData().hasMore(currentPage)){
                            hasMore = true;
                        }else {
                            hasMore = false;
                        }

                        if(currentPage == 1){
                            dataList = response.getData().getRows();
                        }else {
                            dataList.addAll(response.getData().getRows());
                        }

                        if(dataList.size() > 0){
                            if(stuAdapter != null){
                                stuAdapter.setDataList(dataList);
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerview.setVisibility(View.VISIBLE);
                        }else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerview.setVisibility(View.GONE);
                        }
                    }else {
                        tv_empty.setVisibility(View.VISIBLE);
                        recyclerview.setVisibility(View.GONE);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if(swipe_refresh != null && swipe_refresh.isRefreshing()){
                        swipe_refresh.setRefreshing(false);
                    }
                    tv_empty.setVisibility(View.VISIBLE);
                    recyclerview.setVisibility(View.GONE);
                });
    }

    /**
     * Attaches the scroll listener that drives paging. It is added once per onCreateView, on the
     * RecyclerView that call created.
     */
    private void loadMore() {
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The item count comes from the adapter for the current role; it stays 0 if that
                // adapter is not yet created.
                int items = 0;

                if(TextUtils.equals(FastData.getTikuRole(), "1")){
                    if(teacherAdapter != null){
                        items = teacherAdapter.getItemCount();
                    }
                }else {
                    if(stuAdapter != null){
                        items = stuAdapter.getItemCount();
                    }
                }

                // Loading is checked only when scrolling settles and the last row is on screen.
                // Example: with 20 items and lastVisibleItem 19, 19 + 1 == 20, so the next page is
                // requested.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem + 1 == items){
                        updateRecyclerView();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // findLastVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no row is
                // laid out, which never matches a non-zero count.
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    /**
     * The page is advanced before the fetch, so the callbacks see currentPage > 1 and append.
     * Without hasMore, reaching the end does nothing.
     */
    private void updateRecyclerView() {
        if(hasMore){
            currentPage++;
            initData();
        }
    }

    /**
     * Binds student homework rows from item_lianxi_stu. Tapping a row opens either a web test or
     * the submission screen.
     */
    class StuAdapter extends RecyclerView.Adapter {
        private List<HomeWorkObj> list;

        @Override
        public StuAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated without a parent, so the row layout's own root layout params are not
            // applied.
            View v = View.inflate(getActivity(), R.layout.item_lianxi_stu, null);
            StuAdapter.ViewHolder vh = new StuAdapter.ViewHolder(v);
            return vh;
        }

        /**
         * Stores the caller's list without copying and redraws every row. The list must stay
         * unchanged between this call and the next one, because binding reads it directly.
         */
        public void setDataList(List<HomeWorkObj> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder helper, int position1) {
            StuAdapter.ViewHolder holder = (StuAdapter.ViewHolder) helper;
            final HomeWorkObj obj = list.get(position1);

            // A date header appears on the first row and on any row whose createTimeStr differs
            // from the row above it. Example: dates A, A, B show headers on rows 0 and 2, grouping
            // rows of the same date under one header.
            if(position1 == 0){
                holder.tv_riqi.setVisibility(View.VISIBLE);
                holder.tv_riqi.setText(obj.getCreateTimeStr());
            }else {
                HomeWorkObj obj2 = list.get(position1 - 1);
                if(TextUtils.equals(obj.getCreateTimeStr(), obj2.getCreateTimeStr())){
                    holder.tv_riqi.setVisibility(View.GONE);
                }else {
                    holder.tv_riqi.setVisibility(View.VISIBLE);
                    holder.tv_riqi.setText(obj.getCreateTimeStr());
                }
            }

            holder.tv_name.setText(obj.getHomeworkName());
            // The class label joins grade and className with no separator.
            holder.tv_grade.setText("分发班级：" + obj.getGrade() + obj.getClassName());
            holder.tv_time.setText("截止时间：" + obj.getHomeworkEndTimeStr());

            // Homework types "1", "2" and "3" each set their own title and icon. Any other value
            // sets neither.
            switch (obj.getHomeworkType()) {
                case "1": {
                    holder.tv_title.setText(obj.getSubjectName() + "老师 布置的 班级在线测评");
                    holder.iv_icon.setImageResource(R.drawable.icon_ceping);
                    break;
                }

                case "2": {
                    holder.tv_title.setText(obj.getSubjectName() + "老师 布置的 在线布置作业");
                    holder.iv_icon.setImageResource(R.drawable.icon_zaixian);
                    break;
                }

                case "3": {
                    holder.tv_title.setText(obj.getSubjectName() + "老师 布置的 拍照布置作业");
                    holder.iv_icon.setImageResource(R.drawable.icon_paizhao);
                    break;
                }
            }

            // Student rows hide the count, show the commit-status view and give every row the same
            // label in color_red.
            holder.tv_num.setVisibility(View.GONE);
            holder.tv_commit_status.setVisibility(View.VISIBLE);
            holder.tv_inspect.setText("待提交");
            holder.tv_inspect.setTextColor(Fragment2.this.getResources().getColor(R.color.color_red));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Type "1" opens a web page built from both tokens, homeworkInfoId and
                    // testPaperId as path segments. Every other type opens SubmitWorkActivity with
                    // the record.
                    if(TextUtils.equals(obj.getHomeworkType(), "1")){
                        String url = "https://apph5.edu-app.example/examhomework/#/t/" + FastData.getTikuToken() + "/" + FastData.getUserToken() + "/" + obj.getHomeworkInfoId() + "/" + obj.getTestPaperId();
                        YuntiDetailActivity.open(getActivity(), url, "");
                    }else {
                        SubmitWorkActivity.open(getActivity(), obj);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            // A null list counts as 0 rows, so the adapter shows nothing until the first
            // setDataList.
            return list != null ? list.size() : 0;
        }

        /**
         * Caches the row views so binding does not look them up again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_icon;
            TextView tv_title;
            TextView tv_name;
            TextView tv_time;
            TextView tv_riqi;
            TextView tv_num;
            TextView tv_commit_status;
            TextView tv_grade;
            TextView tv_inspect;

            public ViewHolder(View itemView) {
                super(itemView);

                iv_icon = itemView.findViewById(R.id.iv_icon);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_riqi = itemView.findViewById(R.id.tv_riqi);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_commit_status = itemView.findViewById(R.id.tv_commit_status);
                tv_grade = itemView.findViewById(R.id.tv_grade);
                tv_inspect = itemView.findViewById(R.id.tv_inspect);
            }
        }
    }

    /**
     * Binds teacher homework rows from item_lianxi_teacher, showing submission counts and the
     * inspection state. Each row also has a button that withdraws the homework after the user
     * confirms.
     */
    class TeacherAdapter extends RecyclerView.Adapter {
        private List<HomeWorkObj> list;

        @Override
        public TeacherAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = View.inflate(getActivity(), R.layout.item_lianxi_teacher, null);
            TeacherAdapter.ViewHolder vh = new TeacherAdapter.ViewHolder(v);
            return vh;
        }

        public void setDataList(List<HomeWorkObj> list) {
            this.list = list;
            this.notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder helper, int position1) {
            TeacherAdapter.ViewHolder holder = (TeacherAdapter.ViewHolder) helper;
            final HomeWorkObj obj = list.get(position1);

            if(position1 == 0){
                holder.tv_riqi.setVisibility(View.VISIBLE);
                holder.tv_riqi.setText(obj.getCreateTimeStr());
            }else {
                HomeWorkObj obj2 = list.get(position1 - 1);
                if(TextUtils.equals(obj.getCreateTimeStr(), obj2.getCreateTimeStr())){
                    holder.tv_riqi.setVisibility(View.GONE);
                }else {
                    holder.tv_riqi.setVisibility(View.VISIBLE);
                    holder.tv_riqi.setText(obj.getCreateTimeStr());
                }
            }

            holder.tv_name.setText(obj.getHomeworkName());
            holder.tv_grade.setText("分发班级：" + obj.getGrade() + obj.getClassName());
            holder.tv_time.setText("截止时间：" + obj.getHomeworkEndTimeStr());

            switch (obj.getHomeworkType()) {
                case "1": {
                    holder.tv_title.setText("您 布置的 班级在线测评");
                    holder.iv_icon.setImageResource(R.drawable.icon_ceping);
                    break;
                }

                case "2": {
                    holder.tv_title.setText("您 布置的 在线布置作业");
                    holder.iv_icon.setImageResource(R.drawable.icon_zaixian);
                    break;
                }

                case "3": {
                    holder.tv_title.setText("您 布置的 拍照布置作业");
                    holder.iv_icon.setImageResource(R.drawable.icon_paizhao);
                    break;
                }
            }

            holder.tv_num.setVisibility(View.VISIBLE);
            // Shows submitted over total students, for example 12 submitted out of 40 shows "12 /
            // 40".
            holder.tv_num.setText(obj.getCommitNum() + " / " + obj.getStudentNum());
            holder.tv_commit_status.setVisibility(View.GONE);

            // isInspect "1" gives the checked label in colorAccent. Any other value, null
            // included, gives the unchecked label in color_red.
            if(TextUtils.equals(obj.getIsInspect(), "1")){
                holder.tv_inspect.setText("已检查");
                holder.tv_inspect.setTextColor(Fragment2.this.getResources().getColor(R.color.colorAccent));
            }else {
                holder.tv_inspect.setText("待检查");
                holder.tv_inspect.setTextColor(Fragment2.this.getResources().getColor(R.color.color_red));
            }

            // Tapping the row body opens HomeworkProgressActivity for that record. The delete
            // button has its own listener.
            holder.rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HomeworkProgressActivity.open(getActivity(), obj);
                }
            });

            holder.button_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A confirmation dialog comes first; the request is sent only from its
                    // positive button.
                    StandardDialog standardDialog = StandardDialog.getInstance();
                    standardDialog.setMessage("确定撤回当前作业吗？");
                    standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            standardDialog.dismiss();
                        }
                    });
                    standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The dialog is closed before the request is sent, so the result is
                            // reported only by the toast.
                            standardDialog.dismiss();

                            JsonObject params = new JsonObject();
                            params.addProperty("token", FastData.getTikuToken());
                            // The record's id identifies which homework deleteHomework withdraws.
                            params.addProperty("id", obj.getId());
                            apiService3.deleteHomework(params)
                                    .compose(SchedulersCompat.applyIoSchedulers())
                                    .subscribe(response -> {
                                        // The server message is shown as a toast whether the call
                                        // succeeded or not.
                                        ToastUtil.showToast(response.getResultMessage());
                                        if(response.success()){
                                            // On success the whole list reloads from page 1, so
                                            // the withdrawn row disappears.
                                            refresh();
                                        }
                                    }, throwable -> {
                                        // Network errors are only printed, and the list stays as
                                        // it was.
                                        throwable.printStackTrace();
                                    });
                        }
                    });
                    standardDialog.show(Fragment2.this.getFragmentManager(), "");
                }
            });

        }

        @Override
        public int getItemCount() {
            return list != null ? list.size() : 0;
        }

        /**
         * Adds the row container and delete button to the fields the student holder also has.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView iv_icon;
            TextView tv_title;
            TextView tv_name;
            TextView tv_time;
            TextView tv_riqi;
            TextView tv_num;
            TextView tv_commit_status;
            TextView tv_grade;
            TextView tv_inspect;

            RelativeLayout rl_item;
            Button button_delete;

            public ViewHolder(View itemView) {
                super(itemView);

                iv_icon = itemView.findViewById(R.id.iv_icon);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_riqi = itemView.findViewById(R.id.tv_riqi);
                tv_num = itemView.findViewById(R.id.tv_num);
                tv_commit_status = itemView.findViewById(R.id.tv_commit_status);
                tv_grade = itemView.findViewById(R.id.tv_grade);
                tv_inspect = itemView.findViewById(R.id.tv_inspect);

                rl_item = itemView.findViewById(R.id.rl_item);
                button_delete = itemView.findViewById(R.id.button_delete);
            }
        }
    }

}
