/*
 * Shows a list of subscribed live sessions and turns a tap into either hosting a live stream or
 * watching one, depending on the "type" extra. When type is 0, the screen loads the teacher list
 * and shows the add button; any other value loads the student list. The teacher path checks
 * runtime permissions, calls applyLive to get a room and push URL, stores the returned IM account,
 * logs into NIM and then starts LiveRoomActivity as host. The student path fetches the room info,
 * asks dologinIM for IM credentials, logs into NIM and starts LiveRoomActivity as audience. The
 * fields id, roomId and push_url carry values from the applyLive response into the later login
 * callback.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.live.DemoCache;
import com.zendenor.edu.live.activity.LiveRoomActivity;
import com.zendenor.edu.live.activity.LiveSubscribeActivity2;
import com.zendenor.edu.live.liveStreaming.PublishParam;
import com.zendenor.edu.live.nim.config.perference.Preferences;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.LiveRoomInfoObj;
import com.zendenor.edu.support.api.models.bean.LoginIMObj;
import com.zendenor.edu.support.api.models.bean.SubscribeLiveObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ImageUtil;
import com.zendenor.edu.support.utils.LogUtil;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.view.floatingactionbutton.MultiFloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 订阅内容列表
 */
public class TeaSubLiveListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private RecyclerView recyclerView1;
    private SwipeRefreshLayout swipeLayout;
    private TextView tv_empty;
    private AccountObj account;
    /**
     * A value of 0 selects the teacher list and the publish path; any other value selects the
     * student list and the watch path. It is set once in onCreate from the intent extra, which
     * defaults to 0.
     */
    int type;

    /**
     * No extra is put here, so onCreate falls back to type 0.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, TeaSubLiveListActivity.class);
        context.startActivity(intent);
    }

    /**
     * The value travels as the "type" extra and is read back in onCreate.
     */
    public static void open(Context context, int type) {
        Intent intent = new Intent(context, TeaSubLiveListActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tea_sub_list);

        // hideKeyBoard depends on this, so it has to be assigned here even though the field is
        // declared further down.
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // This must be read before initView, which uses type to decide whether tv_add is visible.
        type = getIntent().getIntExtra("type", 0);
        // The stored account JSON is deserialized into an AccountObj.
        account = new Gson().fromJson(FastData.getAccount(), AccountObj.class);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading here instead of in onCreate refreshes the list every time the user comes back,
        // for example after leaving LiveSubscribeActivity2 or a live room.
        initData();
    }

    private void refresh() {
        initData();
    }

    /**
     * Each call sends a new request with the user token and replaces the adapter's whole list, so
     * when resume and pull-to-refresh overlap, the last response to arrive decides the list.
     */
    private void initData() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        (type == 0 ? apiService.getSubLiveTea(params) : apiService.getSubLiveStu(params))
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The spinner is stopped before the branch, so it stops on success and on a
                    // server-side failure alike.
                    if (swipeLayout.isRefreshing()) {
                        swipeLayout.setRefreshing(false);
                    }
                    if (response.success()) {
                        List<SubscribeLiveObj> dataList = response.getData();
                        // When the list is null or empty, setData is not called, so the adapter
                        // keeps its old rows while the RecyclerView is hidden and tv_empty is
                        // shown.
                        if (dataList != null && dataList.size() > 0) {
                            myAdapter1.setData(dataList);
                            recyclerView1.setVisibility(View.VISIBLE);
                            tv_empty.setVisibility(View.GONE);
                        } else {
                            recyclerView1.setVisibility(View.GONE);
                            tv_empty.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A failure reported by the server only shows its message and leaves the
                        // current list and visibility unchanged.
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    // On a network or parsing error the spinner is cleared without the
                    // isRefreshing check, and a generic message is shown.
                    swipeLayout.setRefreshing(false);
                    ToastUtil.showToast("服务器异常请稍后再试");
                    throwable.printStackTrace();
                });
    }

    private EditText et_search;
    private MultiFloatingActionButton floatingButton;
    private InputMethodManager inputMethodManager;
    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        recyclerView1 = (RecyclerView) findViewById(R.id.recyclerview1);
        tv_empty = (TextView) findViewById(R.id.tv_empty);
        swipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        TextView tv_add = (TextView) findViewById(R.id.tv_add);
        // Only the teacher view (type 0) offers the add button that leads to
        // LiveSubscribeActivity2.
        tv_add.setVisibility(type == 0 ? View.VISIBLE : View.GONE);

        iv_back.setOnClickListener(this);
        tv_add.setOnClickListener(this);

        recyclerView1.setLayoutManager(new LinearLayoutManager(this));
        myAdapter1 = new MyAdapter1();
        recyclerView1.setAdapter(myAdapter1);
        RecyclerViewSpacesItemDecoration decoration1 = new RecyclerViewSpacesItemDecoration();
        // The bottom spacing is given as the raw number 8, whereas TeamActivity resolves its
        // spacing from a dimension resource.
        decoration1.setRecyclerViewSpacesItemDecorationBottom(8);
        recyclerView1.addItemDecoration(decoration1);

        /** 为SwipeRefreshLayout设置监听事件*/
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner stays visible until the callback in initData clears it.
                swipeLayout.setRefreshing(true);
                initData();
            }
        });
    }


    String likeSearch;

    private MyAdapter1 myAdapter1;

    private void hideKeyBoard() {
        // The window token comes from the focused view, so both checks are needed before calling
        // into the input method manager; with no focus, getCurrentFocus returns null.
        if (inputMethodManager.isActive() && this.getCurrentFocus() != null) {
            inputMethodManager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * The adapter keeps the list reference passed to setData and rebinds every row through
     * notifyDataSetChanged; it has no partial updates.
     */
    class MyAdapter1 extends RecyclerView.Adapter {
        List<SubscribeLiveObj> dataList;

        public void setData(List<SubscribeLiveObj> list) {
            this.dataList = list;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(TeaSubLiveListActivity.this, R.layout.item_live, null);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            SubscribeLiveObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getAlbumName());
            viewHolder.tv_teacher.setText(obj.getName());
            // The label joins the start time and the end hour with a dash, as in "上课时间：" + start +
            // "-" + endHour.
            viewHolder.tv_time.setText("上课时间：" + obj.getStartTime() + "-" + obj.getEndTimeHour());
            // An isFree value of 0 shows the free label. Any other value shows the number of paid
            // sign-ups.
            if (obj.getIsFree() == 0) {
                viewHolder.tv_num.setText("免费");
            } else {
                viewHolder.tv_num.setText("报名人数：" + obj.getPayNum());
            }

            // Only the status string "1" counts as live. Other values clear the label so that a
            // recycled row does not keep the text from an earlier item.
            if (TextUtils.equals(obj.getStatus(), "1")) {
                viewHolder.tv_status.setText("直播中");
            } else {
                viewHolder.tv_status.setText("");
            }
            GlideUtil.displayImage(R.drawable.image_album,
                    obj.getImgSrc(), viewHolder.imageview);
            // The image height is set from its width at a 16:9 ratio.
            ImageUtil.setWidthHeightWithRatio(viewHolder.imageview, 0, 16, 9);
            // The listener is set again on every bind, so it always captures the obj for the
            // current position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type == 0) {
                        // bPermission is cached: once it is true, later taps skip the check. When
                        // permissions are missing, the request dialog opens and this tap does
                        // nothing, so the user has to tap again after granting.
                        if (!bPermission) {
                            bPermission = checkPublishPermission();
                        }
                        if (bPermission) {
                            getLiveRoom(obj);
                        }
                    } else {
                        // An audience member can only enter when the status is "1"; otherwise a
                        // "not live" toast is shown.
                        if (TextUtils.equals(obj.getStatus(), "1")) {
                            getLiveInfo(obj.getSubscribeId());
                        } else {
                            ToastUtil.showToast("目前不在直播中");
                        }
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // dataList stays null until the first load that returns a non-empty list, so the
            // adapter reports 0 rows until then.
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView imageview;
            TextView tv_title;
            TextView tv_teacher;
            TextView tv_time;
            TextView tv_num;
            TextView tv_status;

            public ViewHolder(View itemView) {
                super(itemView);
                imageview = (ImageView) itemView.findViewById(R.id.imageview);
                tv_title = (TextView) itemView.findViewById(R.id.tv_title);
                tv_teacher = (TextView) itemView.findViewById(R.id.tv_teacher);
                tv_time = (TextView) itemView.findViewById(R.id.tv_time);
                tv_num = (TextView) itemView.findViewById(R.id.tv_num);
                tv_status = (TextView) itemView.findViewById(R.id.tv_status);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add:
                // The add button opens the subscribe screen with the argument 1.
                LiveSubscribeActivity2.open(this, 1);
                break;
            case R.id.iv_back:
                onBackPressed();
                break;
        }
    }

    /**
     * This is step one of the audience path: it fetches room info for the subscription and passes
     * it to loginIM.
     */
    private void getLiveInfo(String subscribeId) {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("id", subscribeId);
        apiService.getLiveRoomUrl(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        LiveRoomInfoObj roomInfoObj = response.getData();
                        if (roomInfoObj != null) {
                            // The values map by position onto loginIM's parameters: userId goes
                            // into the parameter named account and chatroomId into the one named
                            // token, and startAudience later receives them under those names. If
                            // the data is null, nothing happens.
                            loginIM(roomInfoObj.getSubscribeId(), roomInfoObj.getId(), roomInfoObj.getUserId(), roomInfoObj.getChatroomId(), roomInfoObj.getRtmpPullUrl(), roomInfoObj.getRealName());
                        }
                    } else {
                        ToastUtil.showToast(response.getResultMessage());
                    }
                }, throwable -> {
                    ToastUtil.showToast("服务器异常请稍后再试");
                    throwable.printStackTrace();
                });
    }

    /**
     * 权限申请请求码
     */
    private final int WRITE_PERMISSION_REQ_CODE = 100;

    public static final String QUALITY_SD = "SD";
    public static final String QUALITY_LD = "LD";
    public static final String QUALITY_HD = "HD";
    /**
     * quality defaults to SD and is passed to the stream as PublishParam.definition.
     */
    private String quality = QUALITY_SD;
    private boolean open_audio = true;
    private boolean open_video = true;
    /**
     * id, roomId and push_url are assigned in getLiveRoom's success callback and read in
     * loginNim's success callback, which only runs after those assignments.
     */
    private String id; //你自己直播的ID
    private String roomId; //你自己直播的roomid
    private String push_url; //你自己直播的push_url
    private boolean bPermission = false;
    /**
     * isRecord is sent to applyLive and is also passed to LiveRoomActivity.startLive. The audio,
     * video, filter and beauty flags are copied into PublishParam.
     */
    private boolean isRecord = true;
    private boolean useFilter = true;
    private boolean faceBeauty = true;

    /**
     * Returns the largest element; an empty array returns Integer.MIN_VALUE. Example: {3, 9, 4}
     * gives 9.
     */
    private int getMaxElem(int[] arr) {
        int len = arr.length;
        int max = Integer.MIN_VALUE;
        for (int i = 0; i < len; i++) {
            if (arr[i] > max) {
                max = arr[i];
            }
        }
        return max;
    }

    /**
     * This is the host path. The loading dialog shown here is hidden here only on failure; on
     * success it stays up until a loginNim callback hides it.
     */
    private void getLiveRoom(final SubscribeLiveObj courseObj) {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("subscribeId", courseObj.getId());
        params.addProperty("roomTitle", courseObj.getName());
        params.addProperty("roomDesc", courseObj.getKnowledgePoints());
        params.addProperty("announcement", "");
        params.addProperty("isRecord", isRecord);
        showLoading(getString(R.string.load_tips));
        ApiFactory.getApi().getApiService()
                .applyLive(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        LiveRoomInfoObj roomInfoObj = response.getData();
                        id = roomInfoObj.getId();
                        roomId = roomInfoObj.getChatroomId();
                        push_url = roomInfoObj.getPushUrl();
                        String account = roomInfoObj.getUserId();
                        String token = roomInfoObj.getToken();
                        // The IM account and token from applyLive are cached and persisted before
                        // the NIM login begins, so they are stored even if that login fails.
                        DemoCache.setAccount(account);
                        saveLoginInfo(account, token);
                        loginNim(account, token, courseObj);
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
     * This overload is used by the host path. It logs into NIM with the room's IM credentials and,
     * on success, builds the PublishParam from this activity's fields.
     */
    private void loginNim(String account, String token, SubscribeLiveObj courseObj) {
        String appKey = "YOUR_NIM_APP_KEY";

        // 登录
        LoginInfo info = new LoginInfo(account, token, appKey);
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        // Every callback hides the loading dialog because getLiveRoom left it
                        // showing.
                        hideLoading();
                        LogUtil.d(TAG, "IM登录成功");
                        PublishParam param = new PublishParam();
                        param.pushUrl = push_url;
                        param.definition = quality;
                        param.openVideo = open_video;
                        param.openAudio = open_audio;
                        param.useFilter = useFilter;
                        param.faceBeauty = faceBeauty;
                        LiveRoomActivity.startLive(TeaSubLiveListActivity.this, id, roomId, param, isRecord, courseObj.getImgSrc(), courseObj.getName());
                    }

                    @Override
                    public void onFailed(int i) {
                        hideLoading();
                        LogUtil.d(TAG, "IM登录失败: " + i);
                        ToastUtil.showToast("系统繁忙，请稍后重试");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        // An exception only hides the dialog; no message is shown.
                        hideLoading();
                    }
                });
    }

    /**
     * The IM account, the token, the VOD token held by DemoCache and a logged-in flag are
     * persisted through Preferences.
     */
    private void saveLoginInfo(String account, String token) {
        Preferences.saveUserAccount(account);
        Preferences.saveUserToken(token);
        Preferences.saveVodToken(DemoCache.getVodtoken());
        Preferences.saveLoginState(true);
    }

    /**
     * This is step two of the audience path. Only subscribeId is sent to dologinIM. account,
     * token, rtmp_url, name and liveId are passed through unchanged to the second loginNim
     * overload.
     */
    private void loginIM(String subscribeId, String liveId, String account, String token, String rtmp_url, String name) {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getUserToken());
        params.addProperty("subscribeId", subscribeId);
        showLoading(getString(R.string.load_tips));
        apiService.dologinIM(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        LoginIMObj loginIMObj = response.getData();
                        String account1 = loginIMObj.getAccid();
                        String token1 = loginIMObj.getToken();
                        DemoCache.setAccount(account1);
                        saveLoginInfo(account1, token1);
                        // The NIM login uses account1/token1 from dologinIM. The chatroom id
                        // (token), pull URL, name, host userId (account) and liveId are forwarded
                        // for startAudience.
                        loginNim(account1, token1, token, rtmp_url, name, account, liveId);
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
     * This audience overload differs from the host overload only in what it starts after a
     * successful login and in its failure message.
     */
    private void loginNim(String account1, String token1, String token, String rtmp_url, String name, String account, String liveId) {
        String appKey = "YOUR_NIM_APP_KEY";
        // 登录
        LoginInfo info = new LoginInfo(account1, token1, appKey);
        NIMClient.getService(AuthService.class).login(info)
                .setCallback(new RequestCallback() {
                    @Override
                    public void onSuccess(Object o) {
                        hideLoading();
                        LogUtil.d(TAG, "IM登录成功");
                        // The argument true is passed as-is to startAudience, together with the
                        // values carried through from getLiveInfo.
                        LiveRoomActivity.startAudience(TeaSubLiveListActivity.this, token, rtmp_url, true, name, account, liveId);
                    }

                    @Override
                    public void onFailed(int i) {
                        hideLoading();
                        LogUtil.d(TAG, "IM登录失败: " + i);
                        ToastUtil.showToast("服务器忙，进入房间失败");
                    }

                    @Override
                    public void onException(Throwable throwable) {
                        hideLoading();
                    }
                });
    }

    private boolean checkPublishPermission() {
        // Below Android M, permissions are granted at install time, so the method returns true
        // straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            List<String> permissionList = new ArrayList<>();
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.CAMERA);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.RECORD_AUDIO);
            }
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                permissionList.add(Manifest.permission.READ_PHONE_STATE);
            }
            // All missing permissions are requested at once with request code 100, and the method
            // returns false. Example: if only WRITE_EXTERNAL_STORAGE is missing, a one-element
            // array is requested and the tap is ignored.
            if (permissionList.size() != 0) {
                ActivityCompat.requestPermissions(this, permissionList.toArray(new String[permissionList.size()]), WRITE_PERMISSION_REQ_CODE);
                return false;
            }
        }
        return true;
    }
}
