/*
 * Shows one of three lists of live lessons, chosen by the "type" argument: broadcasts now live,
 * bookable sessions, or recorded replays. onCreateView reads the arguments, wires the views in
 * initView, then calls refresh, which goes through initData. initData installs a fresh adapter and
 * fires the matching request. Each request shows the swipe spinner, asks the server for page 1
 * with 20 rows, and either hands the rows to the adapter or swaps the list for the empty-state
 * text. A free-text filter set through setLikeSearch is sent with every request. A separate chain
 * logs into the NIM chat SDK and then opens a live room as audience.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.live.DemoCache;
import com.zendenor.edu.live.activity.LiveRoomActivity;
import com.zendenor.edu.live.nim.config.perference.Preferences;
import com.zendenor.edu.support.api.models.bean.LiveRoomInfoObj;
import com.zendenor.edu.support.api.models.bean.LoginIMObj;
import com.zendenor.edu.support.api.models.bean.ShowTimeLiveObj;
import com.zendenor.edu.support.api.models.bean.SubCategoryObj;
import com.zendenor.edu.support.api.models.bean.SubscribeLiveObj;
import com.zendenor.edu.support.api.models.bean.XuekeObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ImageUtil;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.LiveVideoPlayActivity2;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

public class LiveListFragment extends BaseFragment {
    private LinearLayoutManager linearLayoutManager;
    private TextView tv_title;
    private TextView tv_empty;
    private SwipeRefreshLayout swipeLayout;
    private RecyclerView recyclerView;
    /**
     * Set only from the "data" argument in onCreateView. Every request reads its K12 id to filter
     * by this subject.
     */
    private XuekeObj xuekeObj;
    /**
     * Takes 1, 2 or 3 to pick the list. It defaults to 1 when the bundle lacks "type". With no
     * bundle at all it stays at the int default 0, and initData then matches no case and sends no
     * request.
     */
    private int type;
    /**
     * One adapter per type. initData replaces the matching one on every refresh, so only the
     * adapter for the current type is ever set.
     */
    private MyAdapter1 myAdapter1;
    private MyAdapter2 myAdapter2;
    private MyAdapter3 myAdapter3;
    /**
     * Each list is reassigned to the server's row list on a successful response and handed to the
     * adapter by reference, not copied.
     */
    private List<LiveRoomInfoObj> dataList1 = new ArrayList<>();
    private List<SubscribeLiveObj> dataList2 = new ArrayList<>();
    private List<ShowTimeLiveObj> dataList3 = new ArrayList<>();

    private SubCategoryObj subCategoryObj;
    private List<SubCategoryObj> subCategoryList;
    private List<SubCategoryObj> categoryList;
    /**
     * Stays null until setLikeSearch is called; the null is still sent as the "likeSearch"
     * property.
     */
    private String likeSearch;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.layout_fragment_live_list, container, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            xuekeObj = (XuekeObj)bundle.getSerializable("data");
            type = bundle.getInt("type", 1);
        }
        // initView must run before refresh, because the request methods read swipeLayout,
        // recyclerView and tv_title, which are null until found here.
        initView(view);
        refresh();
        return view;
    }

    /**
     * Shared entry point for the first load, pull-to-refresh and setLikeSearch. Each call rebuilds
     * the adapter and always reloads page 1.
     */
    public void refresh() {
        initData();
    }

    /**
     * Stores the free-text filter sent as "likeSearch" and reloads at once when the view exists;
     * otherwise onCreateView loads with it.
     */
    public void setLikeSearch(String likeSearch) {
        this.likeSearch = likeSearch;

        if (getView() != null) {
            refresh();
        }
    }

    private void initView(View view) {
        tv_title = (TextView)view.findViewById(R.id.tv_title);
        swipeLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewSpacesItemDecoration recyclerViewSpacesItemDecoration = new RecyclerViewSpacesItemDecoration();
        recyclerViewSpacesItemDecoration.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView.addItemDecoration(recyclerViewSpacesItemDecoration);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is already on by the time refresh runs, so the isRefreshing checks
                // in initData1 to initData3 skip turning it on again.
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });
    }

    /**
     * Installs a brand-new, empty adapter before the request. Rows already on screen disappear at
     * once and stay blank until the response arrives. A type outside 1 to 3 leaves the old adapter
     * and title untouched and sends nothing.
     */
    private void initData() {
        switch (type) {
            case 1:
                myAdapter1 = new MyAdapter1();
                recyclerView.setAdapter(myAdapter1);
                // The titles read "live now", "live booking" and "live replay" for types 1, 2 and
                // 3.
                tv_title.setText("正在直播");
                initData1();
                break;
            case 2:
                myAdapter2 = new MyAdapter2();
                recyclerView.setAdapter(myAdapter2);
                tv_title.setText("直播预约");
                initData2();
                break;
            case 3:
                myAdapter3 = new MyAdapter3();
                recyclerView.setAdapter(myAdapter3);
                tv_title.setText("直播回顾");
                initData3();
                break;
        }
    }

    /**
     * Requests the live list for the user's grade and this subject, newest first, as a single page
     * of at most 20 rows. No later pages are ever requested.
     */
    private void initData1() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", 1);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("order", "desc");
        // The two filters are joined with "-". For example, grade id 5 and subject id 12 give
        // "AND_EQ_S_nianjiId@5-AND_EQ_S_xuekeId@12".
        jsonObject.addProperty("search", "AND_EQ_S_nianjiId@" + FastData.getNianjiK12Id() + "-AND_EQ_S_xuekeId@" + xuekeObj.getK12Id());
        // Gson's addProperty stores a null string as a JSON null, so an unset filter still
        // produces the key.
        jsonObject.addProperty("likeSearch", likeSearch);
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService.getLiveBroadcastList(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is cleared on a response and in the error callback.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    // When the response is not a success, only the spinner is cleared. The list,
                    // its visibility and tv_empty keep whatever state they had, and no toast is
                    // shown.
                    if (response.success()) {
                        dataList1 = response.getData().getRows();
                        if (dataList1.size() > 0) {
                            // myAdapter1 was assigned in initData before this request started; the
                            // check only guards the callback against a null field.
                            if (myAdapter1 != null) {
                                myAdapter1.setData(dataList1);
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // With zero rows the new adapter keeps no data, so getItemCount
                            // returns 0. The RecyclerView is hidden in favour of the empty text.
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    // A network or parse failure clears the spinner and shows a "load failed, try
                    // again later" toast, leaving the current list as it was.
                    throwable.printStackTrace();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    /**
     * Unlike initData1 and initData3, this request sends the grade and subject as separate
     * "nianjiId" and "xuekeId" fields rather than a search string. It also adds "appCode" and
     * "systemSign" and sends no "order".
     */
    private void initData2() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", 1);
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("likeSearch", likeSearch);
        jsonObject.addProperty("nianjiId", FastData.getNianjiK12Id());
        jsonObject.addProperty("xuekeId", xuekeObj.getK12Id());
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService.getSubscribeLiveList(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        dataList2 = response.getData().getRows();
                        if (dataList2.size() > 0) {
                            if (myAdapter2 != null) {
                                myAdapter2.setData(dataList2);
                            }
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    /**
     * Combines both styles: the same search string as initData1 plus the "appCode" and
     * "systemSign" fields of initData2, newest first, 20 rows.
     */
    private void initData3() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("page", 1);
        jsonObject.addProperty("order", "desc");
        jsonObject.addProperty("limit", 20);
        jsonObject.addProperty("appCode", "android");
        jsonObject.addProperty("systemSign", "EMS");
        jsonObject.addProperty("search", "AND_EQ_S_nianjiId@" + FastData.getNianjiK12Id() + "-AND_EQ_S_xuekeId@" + xuekeObj.getK12Id());
        jsonObject.addProperty("likeSearch", likeSearch);
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService.getRecordVideoList(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        dataList3 = response.getData().getRows();
                        if (dataList3.size() > 0) {
                            // This branch has no null check and relies on initData having just
                            // assigned myAdapter3 for type 3.
                            myAdapter3.setData(dataList3);
                            tv_empty.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            tv_empty.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    ToastUtil.showToast("加载失败，请稍后重试");
                });
    }

    /**
     * Exchanges the app token for chat credentials, saves them, and continues into loginNim. The
     * five arguments are carried unchanged to the live room it opens.
     */
    private void loginIM(String id, String userId, String chatroomId, String rtmpPullUrl, String realName) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        // The loading dialog opened here is closed on each exit path: a failed response, a thrown
        // error, and all three loginNim callbacks.
        showLoading(getString(R.string.load_tips));
        apiService.dologinIM(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        LoginIMObj loginIMObj = response.getData();
                        String accountId = loginIMObj.getAccid();
                        String accountToken = loginIMObj.getToken();
                        // The account id is cached and persisted before the NIM login is
                        // attempted, so it stays stored whatever that login's outcome.
                        DemoCache.setAccount(accountId);
                        saveLoginInfo(accountId, accountToken);
                        // The argument order changes between methods. Here chatroomId, rtmpPullUrl
                        // and realName come before userId and id. All are Strings, so a swapped
                        // pair would still compile.
                        loginNim(accountId, accountToken, chatroomId, rtmpPullUrl, realName, userId, id);
                    } else {
                        hideLoading();
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                    hideLoading();
                });

    }

    /**
     * Persists the chat account and token, copies the VOD token from DemoCache, and marks the
     * login state as true. This runs before loginNim starts.
     */
    private void saveLoginInfo(final String account, final String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
        Preferences.saveVodToken(DemoCache.getVodtoken());
        Preferences.saveLoginState(true);
    }

    /**
     * Logs into the NIM SDK with the fetched account and token. The outcome arrives later through
     * the callback, not as a return value.
     */
    private void loginNim(final String accountId, String accountToken, String chatroomId, String rtmpPullUrl, String realName, String userId, String id) {
        LoginInfo info = new LoginInfo(accountId, accountToken);
        NIMClient.getService(AuthService.class).login(info).setCallback(new RequestCallback<LoginInfo>() {
            @Override
            public void onSuccess(LoginInfo loginInfo) {
                hideLoading();
                LogUtil.d(TAG, "IM登录成功");
                // Opens the room as audience with the chat room id, the RTMP pull URL, a fixed
                // true flag, and the name and ids passed through loginIM.
                LiveRoomActivity.startAudience(getActivity(), chatroomId, rtmpPullUrl, true, realName, userId, id);
            }

            @Override
            public void onFailed(int code) {
                hideLoading();
                LogUtil.d(TAG, "IM登录失败: " + code);
                // The toast reads "server busy, failed to enter room". The code is only logged.
                ToastUtil.showToast("服务器忙，进入房间失败");
            }

            @Override
            public void onException(Throwable exception) {
                // An exception only closes the loading dialog; nothing is shown to the user.
                hideLoading();
            }
        });
    }

    /**
     * Binds LiveRoomInfoObj rows into item_live. All three adapters share that layout and the same
     * ViewHolder fields and differ only in which getters fill them.
     */
    class MyAdapter1 extends RecyclerView.Adapter {
        List<LiveRoomInfoObj> dataList;

        /**
         * Keeps the caller's list reference and redraws every row. Later changes to that list show
         * only after another notify.
         */
        public void setData(final List<LiveRoomInfoObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_live, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final LiveRoomInfoObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getAlbumName());
            viewHolder.tv_teacher.setText(obj.getRoomTitle());
            // Start and end are joined after the "class time:" label. For example, start "S" and
            // end hour "E" give "上课时间：S-E".
            viewHolder.tv_time.setText("上课时间：" + obj.getStartTime() + "-" + obj.getEndTimeHour());
            // The enrolment count and the name are separated by three spaces. For example, 12
            // subscribers give "报名人数：12   " followed by the real name.
            viewHolder.tv_num.setText("报名人数：" + obj.getSubscribeNum() + "   " + obj.getRealName());
            GlideUtil.displayImage(R.drawable.image_album, obj.getLiveCover(), viewHolder.imageview);
            ImageUtil.setWidthHeightWithRatio(viewHolder.imageview, 0, 16, 9);
            // The listener is set again on every bind, so a recycled row opens the item now bound
            // to it rather than an earlier one.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveVideoPlayActivity2.open(getActivity(), obj.getSubscribeId(), obj.getAlbumId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 until setData is called, which keeps a freshly installed adapter empty
            // while its request is pending.
            return dataList != null ? dataList.size() : 0;
        }

        /**
         * Looks up the five item views once per row so that binding does not search the layout
         * again.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_teacher;
            TextView tv_time;
            TextView tv_num;

            public ViewHolder(View view) {
                super(view);
                imageview = (ImageView) view.findViewById(R.id.imageview);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_teacher = (TextView) view.findViewById(R.id.tv_teacher);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_num = (TextView) view.findViewById(R.id.tv_num);
            }
        }
    }

    /**
     * Binds SubscribeLiveObj rows. It shows getName instead of a room title and uses getImgSrc for
     * the cover, and its count line depends on getIsFree.
     */
    class MyAdapter2 extends RecyclerView.Adapter {
        List<SubscribeLiveObj> dataList;

        public void setData(final List<SubscribeLiveObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_live, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final SubscribeLiveObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getAlbumName());
            viewHolder.tv_teacher.setText(obj.getName());
            viewHolder.tv_time.setText("上课时间：" + obj.getStartTime() + "-" + obj.getEndTimeHour());
            // An isFree value of 0 shows "free" with the real name. Any other value shows the paid
            // count, e.g. payNum 3 gives "报名人数：3   " plus the name.
            if (obj.getIsFree() == 0) {
                viewHolder.tv_num.setText("免费   " + obj.getRealName());
            } else {
                viewHolder.tv_num.setText("报名人数：" + obj.getPayNum() + "   " + obj.getRealName());
            }
            GlideUtil.displayImage(R.drawable.image_album, obj.getImgSrc(), viewHolder.imageview);
            ImageUtil.setWidthHeightWithRatio(viewHolder.imageview, 0, 16, 9);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LiveVideoPlayActivity2.open(getActivity(), obj.getSubscribeId(), obj.getAlbumId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_teacher;
            TextView tv_time;
            TextView tv_num;

            public ViewHolder(View view) {
                super(view);
                imageview = (ImageView) view.findViewById(R.id.imageview);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_teacher = (TextView) view.findViewById(R.id.tv_teacher);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_num = (TextView) view.findViewById(R.id.tv_num);
            }
        }
    }

    /**
     * Binds ShowTimeLiveObj rows the same way as MyAdapter1, but puts the teacher name after the
     * enrolment count instead of the real name.
     */
    class MyAdapter3 extends RecyclerView.Adapter {
        List<ShowTimeLiveObj> dataList;

        public void setData(final List<ShowTimeLiveObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(getActivity(), R.layout.item_live, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            final ShowTimeLiveObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getAlbumName());
            viewHolder.tv_teacher.setText(obj.getRoomTitle());
            viewHolder.tv_time.setText("上课时间：" + obj.getStartTime() + "-" + obj.getEndTimeHour());
            viewHolder.tv_num.setText("报名人数：" + obj.getSubscribeNum() + "   " + obj.getTeacherName());
            GlideUtil.displayImage(R.drawable.image_album, obj.getLiveCover(), viewHolder.imageview);
            ImageUtil.setWidthHeightWithRatio(viewHolder.imageview, 0, 16, 9);
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every adapter opens the same player screen with the row's subscribe id and
                    // album id, whichever list the row came from.
                    LiveVideoPlayActivity2.open(getActivity(), obj.getSubscribeId(), obj.getAlbumId());
                }
            });
        }

        @Override
        public int getItemCount() {
            // Returns 0 while no data has been set, so an empty or still-loading replay list shows
            // no rows.
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_teacher;
            TextView tv_time;
            TextView tv_num;

            public ViewHolder(View view) {
                super(view);
                imageview = (ImageView) view.findViewById(R.id.imageview);
                tv_title = (TextView) view.findViewById(R.id.tv_title);
                tv_teacher = (TextView) view.findViewById(R.id.tv_teacher);
                tv_time = (TextView) view.findViewById(R.id.tv_time);
                tv_num = (TextView) view.findViewById(R.id.tv_num);
            }
        }
    }



}
