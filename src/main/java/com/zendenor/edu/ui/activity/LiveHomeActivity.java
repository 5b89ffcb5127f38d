/*
 * Builds a live-class home screen from one top3Data request. That request fills three lists (live
 * online, subscribed, showtime), and each list is cut to at most three rows before it reaches its
 * adapter. The request runs on every onResume and on every pull-to-refresh, and a reply with a
 * lost token sends the user to LoginActivity. A separate chain, loginIM then saveLoginInfo then
 * loginNim, swaps a subscribe id for IM credentials, stores them, logs into NIM and opens
 * LiveRoomActivity as an audience member. Its loading indicator stays up across both network steps
 * and is hidden on each success, failure and error path.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.EducationActivity;
import com.zendenor.edu.R;
import com.zendenor.edu.live.DemoCache;
import com.zendenor.edu.live.activity.LiveRoomActivity;
import com.zendenor.edu.live.activity.LiveSubscribeActivity2;
import com.zendenor.edu.live.nim.config.perference.Preferences;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.LiveRoomInfoObj;
import com.zendenor.edu.support.api.models.bean.LoginIMObj;
import com.zendenor.edu.support.api.models.bean.ShowTimeLiveObj;
import com.zendenor.edu.support.api.models.bean.SubscribeLiveObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ImageUtil;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;
import com.zendenor.edu.ui.view.floatingactionbutton.MultiFloatingActionButton;
import com.zendenor.edu.ui.view.floatingactionbutton.TagFabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.List;

/**
 * Acts as its own click listener, so the single onClick below serves the back button and the text
 * links that initView registers.
 */
public class LiveHomeActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private EditText et_search;
    private InputMethodManager inputMethodManager;
    private MultiFloatingActionButton floatingButton;
    private RecyclerView recyclerView1;
    private RecyclerView recyclerView2;
    private RecyclerView recyclerView3;
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_empty;
    private MyAdapter1 myAdapter1;
    private MyAdapter2 myAdapter2;
    private MyAdapter3 myAdapter3;
    String likeSearch;
    private LinearLayout ll_1;
    private LinearLayout ll_2;
    private LinearLayout ll_3;
    /**
     * Parsed in onCreate from the account JSON string that FastData returns.
     */
    private AccountObj account;
    /**
     * Holds the optional "type" extra. It is null when the screen was opened through the
     * one-argument open.
     */
    String type;

    /**
     * Starts the screen with no extra, so onCreate reads a null type.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, LiveHomeActivity.class);
        context.startActivity(intent);
    }

    /**
     * Stores type under the key "type", which onCreate reads back with getStringExtra.
     */
    public static void open(Context context, String type) {
        Intent intent = new Intent(context, LiveHomeActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_home);
        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        type = getIntent().getStringExtra("type");
        String s = FastData.getAccount();
        account = new Gson().fromJson(s, AccountObj.class);

        // initView must run here, because onResume runs after onCreate and its initData calls
        // swipeLayout, which initView assigns.
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on each resume, so the three lists are fetched again whenever the user returns
        // to this screen.
        initData();
    }

    /**
     * Sends the user token with roomId as "subscribeId". On success it caches the returned accid
     * in DemoCache, saves it with its token, and passes everything on to loginNim, where albumId
     * arrives as showId. The loading dialog opened here is closed by loginNim's callbacks on the
     * success path, and here only on a failed response or an error.
     */
    private void loginIM(String albumId, String albumName, String nimRoomId, String pullUrl, String name,
                         String roomId) {
        JsonObject obj = new JsonObject();
        obj.addProperty("token", FastData.getUserToken());
        obj.addProperty("subscribeId", roomId);

        showLoading(getString(R.string.load_tips));
        apiService.dologinIM(obj)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                            if (response.success()) {
                                LoginIMObj data = response.getData();
                                // This local account shadows the AccountObj field of the same name
                                // for the rest of the lambda.
                                String account = data.getAccid();
                                String token = data.getToken();
                                DemoCache.setAccount(account);
                                // Saved before the NIM login is tried, so the credentials stay
                                // stored even if loginNim later fails.
                                saveLoginInfo(account, token);
                                loginNim(account, token, nimRoomId, pullUrl, name, albumName, albumId);
                            } else {
                                hideLoading();
                                ToastUtil.showToast(response.getResultMessage());
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                            hideLoading();
                        }
                );

    }

    // 保存 IM 登录信息
    private void saveLoginInfo(final String account, final String token) {
        // Writes the account, the IM token, the vod token currently held by DemoCache, and a
        // logged-in flag to Preferences.
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
        Preferences.saveVodToken(DemoCache.getVodtoken());
        Preferences.saveLoginState(true);
    }

    /**
     * Logs into NIM with the server-issued account and token. Each of the three callbacks closes
     * the loading dialog that loginIM opened. Only onSuccess moves on to the live room.
     */
    private void loginNim(final String account, final String token, String nimRoomId, String pullUrl, String name,
                          String albumName, String showId) {
        // 执行IM登录
        LoginInfo loginInfo = new LoginInfo(account, token, "YOUR_NIM_APP_KEY");
        // The third LoginInfo argument is the app key, passed to the SDK together with the account
        // and token.
        NIMClient.getService(AuthService.class).login(loginInfo)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object param) {
                        hideLoading();
                        LogUtil.d(TAG, "IM登录成功");

                        // Opens the room in audience mode, handing on the room id, pull URL, names
                        // and showId exactly as loginIM passed them in.
                        LiveRoomActivity.startAudience(LiveHomeActivity.this, nimRoomId, pullUrl, true, name,
                                albumName, showId);
                    }

                    @Override
                    public void onFailed(int code) {
                        // A failure code is only logged, and the user sees one generic toast
                        // whatever the code is.
                        hideLoading();
                        LogUtil.d(TAG, "IM登录失败: " + code);
                        ToastUtil.showToast("服务器忙，进入房间失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        // An exception only closes the dialog, with no log line and no toast.
                        hideLoading();
                    }
                });

    }

    private void refresh() {
        // Pull-to-refresh and resume share one path, so both run the same request and the same
        // view updates.
        initData();
    }

    private void initData() {
        JsonObject obj = new JsonObject();
        obj.addProperty("token", FastData.getUserToken());
        // Turns the spinner on only when it is not already showing. After a pull-to-refresh it is
        // already on, because onRefresh set it.
        if (!swipeLayout.isRefreshing()) {
            swipeLayout.setRefreshing(true);
        }
        apiService.top3Data(obj)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                            // Any reply, successful or not, stops the spinner before the lists are
                            // handled.
                            if (swipeLayout.isRefreshing()) {
                                swipeLayout.setRefreshing(false);
                            }
                            if (response.success()) {
                                List<LiveRoomInfoObj> liveOnlineList = response.getData().getLiveOnlineList();
                                List<SubscribeLiveObj> subscribeList = response.getData().getSubscribeList();
                                List<ShowTimeLiveObj> showTimeList = response.getData().getShowTimeList();

                                // Shows the empty notice only when all three lists are empty. For
                                // example, sizes 0, 0, 0 show tv_empty and hide all three
                                // sections.
                                if (liveOnlineList.size() == 0 && subscribeList.size() == 0 && showTimeList.size() == 0) {
                                    tv_empty.setVisibility(View.VISIBLE);
                                    ll_1.setVisibility(View.GONE);
                                    ll_2.setVisibility(View.GONE);
                                    ll_3.setVisibility(View.GONE);
                                } else {
                                    tv_empty.setVisibility(View.GONE);
                                    // subList(0, 3) keeps indices 0 to 2. For example, five live
                                    // rooms become the first three, while a list of two is left as
                                    // it is.
                                    if (liveOnlineList.size() > 3) {
                                        liveOnlineList = liveOnlineList.subList(0, 3);
                                    }
                                    if (subscribeList.size() > 3) {
                                        subscribeList = subscribeList.subList(0, 3);
                                    }
                                    if (showTimeList.size() > 3) {
                                        showTimeList = showTimeList.subList(0, 3);
                                    }
                                    // Each section is shown or hidden on its own. For example,
                                    // sizes 2, 0, 5 show ll_1 with two rows, hide ll_2, and show
                                    // ll_3 with its first three rows.
                                    if (liveOnlineList.size() > 0) {
                                        ll_1.setVisibility(View.VISIBLE);
                                        // An adapter is updated only when its section is shown, so
                                        // a hidden section keeps whatever rows it was last given.
                                        myAdapter1.setData(liveOnlineList);
                                    } else {
                                        ll_1.setVisibility(View.GONE);
                                    }
                                    if (subscribeList.size() > 0) {
                                        ll_2.setVisibility(View.VISIBLE);
                                        myAdapter2.setData(subscribeList);
                                    } else {
                                        ll_2.setVisibility(View.GONE);
                                    }
                                    if (showTimeList.size() > 0) {
                                        ll_3.setVisibility(View.VISIBLE);
                                        myAdapter3.setData(showTimeList);
                                    } else {
                                        ll_3.setVisibility(View.GONE);
                                    }
                                }

                            } else if (response.tokenLost()) {
                                // On an expired token it shows a toast, opens login, and finishes
                                // this screen so that Back does not return here. Other failed
                                // replies change nothing on screen.
                                ToastUtil.showToast("登录过期，请重新登录");
                                LoginActivity.open(this);
                                finish();
                            }
                        },
                        throwable -> {
                            throwable.printStackTrace();
                        }
                );

    }

    /**
     * Binds the views, sets up the floating menu and the click targets, gives each RecyclerView
     * its adapter and spacing, and attaches the pull-to-refresh listener.
     */
    private void initView() {

        // 浮动按钮
        floatingButton = findViewById(R.id.floating_button);
        floatingButton.setOnFabItemClickListener(new MultiFloatingActionButton.OnFabItemClickListener() {
            @Override
            public void onFabItemClick(TagFabLayout fabLayout, int position) {
                // Only positions 2 to 5 do anything, and any other position is ignored. Position 3
                // branches on the role string: "1" opens LiveSubscribeActivity2 with 0, "2" opens
                // TeaSubLiveListActivity with 1, and any other value opens nothing.
                switch (position) {
                    case 2:
                        selectLiveTypeDialog();
                        break;
                    case 3:
                        String role = FastData.getTikuRole();
                        switch (role) {
                            case "1":
                                LiveSubscribeActivity2.open(LiveHomeActivity.this, 0);
                                break;
                            case "2":
                                TeaSubLiveListActivity.open(LiveHomeActivity.this, 1);
                                break;
                        }
                        break;

                    case 4:
                        // Position 4 opens LiveMoreActivity with 3 and position 5 opens it with 1,
                        // the same arguments that tv_more3 and tv_more1 pass in onClick.
                        LiveMoreActivity.open(LiveHomeActivity.this, 3);
                        break;

                    case 5:
                        LiveMoreActivity.open(LiveHomeActivity.this, 1);
                        break;
                }
            }

        });

        ll_1 = findViewById(R.id.ll_1);
        ll_2 = findViewById(R.id.ll_2);
        ll_3 = findViewById(R.id.ll_3);
        et_search = findViewById(R.id.et_search);
        ImageView iv_back = findViewById(R.id.iv_back);

        recyclerView1 = findViewById(R.id.recyclerview1);
        recyclerView2 = findViewById(R.id.recyclerview2);
        recyclerView3 = findViewById(R.id.recyclerview3);
        tv_empty = findViewById(R.id.tv_empty);
        swipeLayout = findViewById(R.id.swipe_container);
        TextView tv_focus = findViewById(R.id.tv_focus);
        TextView tv_more1 = findViewById(R.id.tv_more1);
        TextView tv_more2 = findViewById(R.id.tv_more2);
        TextView tv_more3 = findViewById(R.id.tv_more3);
        TextView tv_study = findViewById(R.id.tv_study);

        // tv_focus is hidden here even though its click listener is still set below.
        tv_focus.setVisibility(View.GONE);

        iv_back.setOnClickListener(this);
        tv_focus.setOnClickListener(this);
        tv_more1.setOnClickListener(this);
        tv_more2.setOnClickListener(this);
        tv_more3.setOnClickListener(this);
        tv_study.setOnClickListener(this);

        // Each list gets its own vertical LinearLayoutManager and its own adapter instance. Each
        // adapter starts empty until initData calls setData.
        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        myAdapter1 = new MyAdapter1();
        recyclerView1.setAdapter(myAdapter1);

        recyclerView2.setLayoutManager(new LinearLayoutManager(this));
        myAdapter2 = new MyAdapter2();
        recyclerView2.setAdapter(myAdapter2);

        recyclerView3.setLayoutManager(new LinearLayoutManager(this));
        myAdapter3 = new MyAdapter3();
        recyclerView3.setAdapter(myAdapter3);

        // One decoration instance is shared by all three lists, so changing its bottom spacing
        // changes the spacing in every list.
        RecyclerViewSpacesItemDecoration decoration = new RecyclerViewSpacesItemDecoration();
        decoration.setRecyclerViewSpacesItemDecorationBottom(8);//更改间距
        recyclerView1.addItemDecoration(decoration);
        recyclerView2.addItemDecoration(decoration);
        recyclerView3.addItemDecoration(decoration);
        recyclerView1.setNestedScrollingEnabled(false);
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView3.setNestedScrollingEnabled(false);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Sets refreshing before refresh, so initData finds it already on and does not set
                // it again.
                swipeLayout.setRefreshing(true);
                refresh();
            }
        });

    }

    /**
     * Shows LiveRoomInfoObj rows. setData swaps the list reference and redraws every row, and
     * getItemCount returns 0 until the first setData call.
     */
    class MyAdapter1 extends RecyclerView.Adapter {
        List<LiveRoomInfoObj> dataList;

        public void setData(List<LiveRoomInfoObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with a null parent, so the layout params on the root of item_live are not
            // applied to the row.
            View view = View.inflate(LiveHomeActivity.this, R.layout.item_live, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;

            // The listener is set again on each bind, so a recycled row always opens the item it
            // is showing now.
            LiveRoomInfoObj obj = dataList.get(position);
            itemHolder.tv_title.setText(obj.getAlbumName());
            itemHolder.tv_teacher.setText(obj.getRoomTitle());
            // Shows the start time, then a dash, then the end hour, after the class-time label.
            itemHolder.tv_time.setText("上课时间：" + obj.getStartTime() + "-" + obj.getEndTimeHour());
            itemHolder.tv_num.setText("报名人数：" + obj.getSubscribeNum() + "   " + obj.getRealName());

            GlideUtil.displayImage(R.drawable.image_album, obj.getLiveCover(), itemHolder.imageview);
            // ImageUtil sizes the cover from a 16:9 ratio after Glide starts loading it with
            // image_album as the placeholder.
            ImageUtil.setWidthHeightWithRatio(itemHolder.imageview, 0,
                    16, 9);

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only type "1" opens LiveVideoPlayActivity2 with the subscribe and album ids.
                    // Any other type opens EducationActivity, and that includes null, because
                    // TextUtils.equals accepts null.
                    if (TextUtils.equals(obj.getType(), "1")) {
                        LiveVideoPlayActivity2.open(LiveHomeActivity.this, obj.getSubscribeId(), obj.getAlbumId());
                    } else {
                        EducationActivity.open(LiveHomeActivity.this);
                    }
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

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_teacher = itemView.findViewById(R.id.tv_teacher);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_num = itemView.findViewById(R.id.tv_num);
            }
        }

    }

    /**
     * Shows SubscribeLiveObj rows in the same item_live layout. The teacher line comes from
     * getName and the image from getImgSrc.
     */
    class MyAdapter2 extends RecyclerView.Adapter {
        List<SubscribeLiveObj> dataList;

        public void setData(List<SubscribeLiveObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(LiveHomeActivity.this, R.layout.item_live, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;


            SubscribeLiveObj obj = dataList.get(position);
            itemHolder.tv_title.setText(obj.getAlbumName());
            itemHolder.tv_teacher.setText(obj.getName());
            itemHolder.tv_time.setText("上课时间：" + obj.getStartTime() + "-" + obj.getEndTimeHour());
            // An isFree value of 0 shows the free label with the real name instead of the pay
            // count. For example, 0 gives "免费   " followed by the name, and 1 gives the enrolment
            // label followed by getPayNum.
            if (obj.getIsFree() == 0) {
                itemHolder.tv_num.setText("免费   " + obj.getRealName());
            } else {
                itemHolder.tv_num.setText("报名人数：" + obj.getPayNum() + "   " + obj.getRealName());
            }

            GlideUtil.displayImage(R.drawable.image_album, obj.getImgSrc(), itemHolder.imageview);
            ImageUtil.setWidthHeightWithRatio(itemHolder.imageview, 0,
                    16, 9);

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike MyAdapter1, every subscribed row opens the video screen, whatever its
                    // type.
                    LiveVideoPlayActivity2.open(LiveHomeActivity.this, obj.getSubscribeId(), obj.getAlbumId());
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

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_teacher = itemView.findViewById(R.id.tv_teacher);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_num = itemView.findViewById(R.id.tv_num);
            }
        }

    }

    /**
     * Shows ShowTimeLiveObj rows. The count line ends with getTeacherName rather than a real name.
     */
    class MyAdapter3 extends RecyclerView.Adapter {
        List<ShowTimeLiveObj> dataList;

        public void setData(List<ShowTimeLiveObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(LiveHomeActivity.this, R.layout.item_live, null);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder itemHolder = (ViewHolder) holder;

            ShowTimeLiveObj obj = dataList.get(position);
            itemHolder.tv_title.setText(obj.getAlbumName());
            itemHolder.tv_teacher.setText(obj.getRoomTitle());
            itemHolder.tv_time.setText("上课时间：" + obj.getStartTime() + "-" + obj.getEndTimeHour());
            itemHolder.tv_num.setText("报名人数：" + obj.getSubscribeNum() + "   " + obj.getTeacherName());

            GlideUtil.displayImage(R.drawable.image_album, obj.getLiveCover(), itemHolder.imageview);
            ImageUtil.setWidthHeightWithRatio(itemHolder.imageview, 0,
                    16, 9);

            itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every showtime row opens the video screen with its subscribe and album ids.
                    LiveVideoPlayActivity2.open(LiveHomeActivity.this, obj.getSubscribeId(), obj.getAlbumId());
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

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = itemView.findViewById(R.id.imageview);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_teacher = itemView.findViewById(R.id.tv_teacher);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_num = itemView.findViewById(R.id.tv_num);
            }
        }

    }

    /**
     * Offers two choices in a dialog. Each choice dismisses the dialog before it navigates: the
     * camera choice opens TeaSubLiveListActivity with 0, and the album choice opens
     * EducationActivity.
     */
    private void selectLiveTypeDialog() {
        AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setText1("实景直播");
        dialog.setText2("智慧云课堂");
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                TeaSubLiveListActivity.open(LiveHomeActivity.this, 0);
            }
        });
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                EducationActivity.open(LiveHomeActivity.this);
            }
        });
        // Shows the dialog through the support FragmentManager, so it is tied to this activity's
        // fragment lifecycle.
        dialog.show(getSupportFragmentManager(), "");
    }

    private void hideKeyBoard() {
        // 隐藏键盘
        if (inputMethodManager.isActive() && getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


    @Override
    public void onClick(View v) {
        // The three more links pass 1, 2 and 3 to LiveMoreActivity, in the same order as the live
        // online, subscribed and showtime sections.
        switch (v.getId()) {
            case R.id.iv_back:  //返回
                onBackPressed();
                break;
            case R.id.tv_focus: //我的关注
                MyFollowListActivity.open(LiveHomeActivity.this);
                break;
            case R.id.tv_more1: //更多
                LiveMoreActivity.open(LiveHomeActivity.this, 1);
                break;
            case R.id.tv_more2:
                LiveMoreActivity.open(LiveHomeActivity.this, 2);
                break;
            case R.id.tv_more3:
                LiveMoreActivity.open(LiveHomeActivity.this, 3);
                break;
            case R.id.tv_study:
                ApplyNeedActivity.open(LiveHomeActivity.this);
                break;
        }
    }

    // 取最大值
    private int getMaxElem(int a[]) {
        // Starts from Integer.MIN_VALUE, so an empty array returns that value. For example, {3, 7,
        // 2} returns 7, and {-5} returns -5.
        int max = Integer.MIN_VALUE;
        for (int i = 0, len = a.length; i < len; i++) {
            if (a[i] > max) {
                max = a[i];
            }
        }
        return max;
    }
}
