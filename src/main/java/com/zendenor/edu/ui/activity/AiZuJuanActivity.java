/*
 * Hosts a two-page pager of ZujuanFragment1 and ZujuanFragment2, with a header for picking a
 * xueduan and xueke through a dialog and a nianji through a drop-down popup. On start it fetches a
 * tiku token if FastData holds none. It then loads the user's saved selection, which fills
 * FastData, builds the fragments and chains the nianji and banben loads. FastData is the shared
 * state: each request reads the current ids from it, and each change writes there first. A change
 * then fetches banbens and saves the selection back through setTikuUserDefault, which refreshes
 * the fragments.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.zhouwei.library.CustomPopWindow;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.TikuBanbenObj;
import com.zendenor.edu.support.api.models.bean.TikuDefultInfoObj;
import com.zendenor.edu.support.api.models.bean.TikuNianjiObj;
import com.zendenor.edu.support.api.models.bean.TikuXueduanObj;
import com.zendenor.edu.support.api.models.response.TikuAccountResponse;
import com.zendenor.edu.support.api.models.response.TikuBanbenListResponse;
import com.zendenor.edu.support.api.models.response.TikuDefultInfoResponse;
import com.zendenor.edu.support.api.models.response.TikuNianjiListResponse;
import com.zendenor.edu.support.api.models.response.TikuXueduanListResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.TikuSubjectDialog;
import com.zendenor.edu.ui.fragment.ZujuanFragment1;
import com.zendenor.edu.ui.fragment.ZujuanFragment2;
import com.zendenor.edu.ui.view.CustomViewPager;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class AiZuJuanActivity extends BaseAppCompatActivity implements View.OnClickListener {
    //标题
    private TextView tv_xueke, tv_grade;
    /**
     * Tab labels for pager positions 0 and 1, in that order; buttonViews relies on the same order
     * to place the cursor.
     */
    private TextView one, two;
    //下游标
    private ImageView cursor;
    private CustomViewPager viewpager;
    //填充
    private TextView tv_empty;
    private LinearLayout ll_content;
    //绑定下游标
    private TextView[] buttonViews;
    /**
     * Label widths cached on first use, by onWindowFocusChanged or onPageSelected, whichever runs
     * first; they read 0 before layout, so they are never filled in initView.
     */
    private int[] buttonWidths;
    /**
     * The same list object is handed to ViewPagerAdapter, so initFragment clears and refills it
     * rather than replacing it.
     */
    private ArrayList<Fragment> fragmentList = new ArrayList<>();
    //落点
    private float cursorX = 0;
    /**
     * Read from the "zujuan_type" extra, 0 when absent; fragments only get it when classstr is
     * empty.
     */
    private int zujuanType;
    /**
     * Both fragments stay null until the first successful getTikuUserDefault response calls
     * initFragment; setTikuUserDefault uses this to tell whether the screen has loaded at all.
     */
    private ZujuanFragment1 fragment1;
    private ZujuanFragment2 fragment2;
    private CustomPopWindow gradePopWindow;
    /**
     * A non-empty classstr switches the fragment arguments to classstr plus homeworktype instead
     * of zujuanType.
     */
    private String classstr;
    private int homeworktype;

    /**
     * Replaced by getTikuXueduan's response and handed to the subject dialog; it stays empty if
     * the dialog opens before that response arrives.
     */
    private List<TikuXueduanObj> tikuXueduanObjList = new ArrayList<>();
    /**
     * Replaced by each nianji response; the grade popup shows whichever list this field holds when
     * it is opened.
     */
    private List<TikuNianjiObj> tikuNianjiObjList = new ArrayList<>();

    /**
     * Entry point that sets only zujuan_type, so classstr reads null and homeworktype 0 in
     * onCreate.
     */
    public static void open(Context context,int zujuanType) {
        Intent intent = new Intent(context, AiZuJuanActivity.class);
        intent.putExtra("zujuan_type",zujuanType);
        context.startActivity(intent);
    }

    /**
     * Entry point for the classstr path; type is stored as homeworktype, and a value of 1 enables
     * the single-page cases in getTikuUserDefault and the subject dialog.
     */
    public static void open(Context context,String classstr,int type) {
        Intent intent = new Intent(context, AiZuJuanActivity.class);
        intent.putExtra("classstr",classstr);
        intent.putExtra("homeworktype",type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ai_zujuan);
        // All three extras are read whichever open method was used; missing ints default to 0 and
        // the missing string is null.
        zujuanType = getIntent().getIntExtra("zujuan_type",0);
        classstr = getIntent().getStringExtra("classstr");
        homeworktype = getIntent().getIntExtra("homeworktype",0);
        initView();
        // Without a stored token, both loads below are deferred until getTikuToken has saved one,
        // because each request sends the token.
        if(TextUtils.isEmpty(FastData.getTikuToken())) {
            getTikuToken();
        } else {
            getTikuUserDefault();
            getTikuXueduan();
        }
    }

    /**
     * Loads the user's saved tiku selection and makes it the current one, for example homeworktype
     * 0 sends type 0 while homeworktype 1 or 2 sends type 1.
     */
    private void getTikuUserDefault() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getTikuToken());
        jsonObject.addProperty("type", homeworktype == 0 ? 0 : 1);
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuUserDefault(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((TikuDefultInfoResponse response) -> {
                    hideLoading();
                    // A failed response or null data leaves the screen without fragments and
                    // header text; nothing else is retried here.
                    if(response.success()) {
                        TikuDefultInfoObj tikuDefultInfoObj = response.getData();
                        if(tikuDefultInfoObj != null) {
                            // All eight ids and names go into FastData before any dependent
                            // request, since getTikuNianji and getTikuBanben read them from there.
                            FastData.setTikuXueduanId(tikuDefultInfoObj.getXueduanId());
                            FastData.setTikuXueduanName(tikuDefultInfoObj.getXueduanName());
                            FastData.setTikuXuekeId(tikuDefultInfoObj.getXuekeId());
                            FastData.setTikuXuekeName(tikuDefultInfoObj.getXuekeName());
                            FastData.setTikuNianjiId(tikuDefultInfoObj.getNianjiId());
                            FastData.setTikuNianjiName(tikuDefultInfoObj.getNianjiName());
                            FastData.setTikuBanbenId(tikuDefultInfoObj.getBanbenId());
                            FastData.setTikuBanbenName(tikuDefultInfoObj.getBanbenName());
                            // Must run before getTikuBanben, whose callback calls
                            // fragment1.setBanbenList and needs fragment1 to exist.
                            initFragment();
                            tv_xueke.setText(tikuDefultInfoObj.getXueduanName() + tikuDefultInfoObj.getXuekeName());
                            tv_grade.setText(tikuDefultInfoObj.getNianjiName());
                            // Nianji can only be listed for a known xueduan and xueke, and banbens
                            // also need a nianji id; both requests start at once and read the same
                            // FastData values.
                            if(!TextUtils.isEmpty(tikuDefultInfoObj.getXueduanId()) && !TextUtils.isEmpty(tikuDefultInfoObj.getXuekeId())) {
                                getTikuNianji();
                                if(!TextUtils.isEmpty(tikuDefultInfoObj.getNianjiId())) {
                                    getTikuBanben();
                                }
                            }
                            // For homeworktype 1, when the combined xueduan and xueke name or the
                            // xueke name alone matches one of these literals, the first tab and
                            // cursor are hidden and the pager jumps to page 1, leaving only the
                            // second fragment on screen.
                            if(homeworktype == 1 && (TextUtils.equals("小学英语",tikuDefultInfoObj.getXueduanName()+tikuDefultInfoObj.getXuekeName()) || TextUtils.equals("语文",tikuDefultInfoObj.getXuekeName()))) {
                                one.setVisibility(View.GONE);
                                cursor.setVisibility(View.GONE);
                                viewpager.setScanScroll(false);
                                viewpager.setCurrentItem(1);
                            } else {
                                one.setVisibility(View.VISIBLE);
                                cursor.setVisibility(View.VISIBLE);
                                viewpager.setScanScroll(true);
                            }
                        }
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * Requests a tiku account token from the user's stored phone, password and real name; role is
     * "1" when the video live status is "1", otherwise "2".
     */
    private void getTikuToken() {
        String role = TextUtils.equals(FastData.getVideoLiveStatus(), "1") ? "1" : "2";
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("appId", "YOUR_TIKU_APP_ID");
        jsonObject.addProperty("account", FastData.getPhone());
        jsonObject.addProperty("password", FastData.getPsw());
        jsonObject.addProperty("name", FastData.getRealName());
        jsonObject.addProperty("role", role);
        jsonObject.addProperty("systemSign", "TIKU");
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuToken(jsonObject)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((TikuAccountResponse response) -> {
                    hideLoading();
                    // Only a non-empty token continues the chain; otherwise nothing is stored and
                    // no further load starts.
                    if(response.success()) {
                        if(response.getData() != null) {
                            String token = response.getData().getToken();
                            if(!TextUtils.isEmpty(token)) {
                                FastData.setTikuToken(token);
                                // Role, user id and class id come from getUserInfo, which is read
                                // three times without a null check.
                                FastData.setTikuRole(response.getData().getUserInfo().getRole());
                                FastData.setTikuUserId(response.getData().getUserInfo().getId());
                                FastData.setClassId(response.getData().getUserInfo().getClassId());
                                // Same pair of loads onCreate starts when a token is already
                                // stored.
                                getTikuUserDefault();
                                getTikuXueduan();
                            }
                        }
                    }
                }, throwable -> {
                    hideLoading();
                    throwable.printStackTrace();
                });
    }

    /**
     * Fetches the xueduan list only so the subject dialog has something to show; an unsuccessful
     * response keeps the previous list.
     */
    private void getTikuXueduan() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuXueduan(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((TikuXueduanListResponse response) -> {
                            hideLoading();
                            if(response.success()) {
                                tikuXueduanObjList = response.getData();
                            }
                        },
                        throwable -> {
                            hideLoading();
                            throwable.printStackTrace();
                        });
    }

    /**
     * Lists nianjis for the xueduan and xueke currently in FastData, with academicYear false; the
     * result feeds the grade popup.
     */
    private void getTikuNianji() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("pharseId", FastData.getTikuXueduanId());
        params.addProperty("subjectId", FastData.getTikuXuekeId());
        params.addProperty("academicYear", false);
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuNianji(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((TikuNianjiListResponse response) -> {
                            hideLoading();
                            if(response.success()) {
                                tikuNianjiObjList = response.getData();
                            }
                        },
                        throwable -> {
                            hideLoading();
                            throwable.printStackTrace();
                        });
    }

    /**
     * Loads banbens for the current xueduan, xueke and nianji ids and hands them to fragment1 with
     * setBanbenList, as opposed to refreshBanbenList used after a user change.
     */
    private void getTikuBanben() {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("pharseId", FastData.getTikuXueduanId());
        params.addProperty("subjectId", FastData.getTikuXuekeId());
        params.addProperty("gradeId", FastData.getTikuNianjiId());
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuBanben(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((TikuBanbenListResponse response) -> {
                            hideLoading();
                            if(response.success()) {
                                List<TikuBanbenObj> tikuBanbenObjList = response.getData();
                                fragment1.setBanbenList(tikuBanbenObjList);
                            }
                        },
                        throwable -> {
                            hideLoading();
                            throwable.printStackTrace();
                        });
    }

    /**
     * Binds the header views and routes every click to onClick; the pager stays without an adapter
     * until initFragment runs.
     */
    private void initView() {
        ImageView ivBack = findViewById(R.id.iv_back);
        tv_xueke = findViewById(R.id.tv_xueke);
        tv_grade = findViewById(R.id.tv_grade);
        one = findViewById(R.id.tv_one);
        two = findViewById(R.id.tv_two);
        cursor = findViewById(R.id.cursor);
        viewpager = findViewById(R.id.viewpager);
        tv_empty = findViewById(R.id.tv_empty);
        ll_content = findViewById(R.id.ll_content);
        // Index in this array equals pager position, which cursorAnim and onPageSelected rely on.
        buttonViews = new TextView[]{one, two};
        cursor.setBackgroundColor(getResources().getColor(R.color.color_yellow));

        ivBack.setOnClickListener(this);
        tv_xueke.setOnClickListener(this);
        tv_grade.setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);
    }

    /**
     * Builds both fragments with arguments from the launch extras and installs a new adapter; it
     * runs again after each successful getTikuUserDefault.
     */
    private void initFragment() {
        // Fragments the pager already holds under its tags (restored after recreation) are
        // reused, so fragment1 and fragment2 point at the shown pages; the adapter is replaced.
        fragmentList.clear();
        // FragmentPagerAdapter tags its pages as android:switcher:<pager id>:<position> and only
        // calls getItem when no fragment with that tag exists, so a new instance here would never
        // be shown.
        Fragment restored1 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":0");
        Fragment restored2 = getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewpager + ":1");
        fragment1 = restored1 instanceof ZujuanFragment1 ? (ZujuanFragment1) restored1 : new ZujuanFragment1();
        fragment2 = restored2 instanceof ZujuanFragment2 ? (ZujuanFragment2) restored2 : new ZujuanFragment2();
        Bundle bundle = new Bundle();
        Bundle bundle2 = new Bundle();
        // Example: open(ctx, 2) leaves classstr null, so both bundles get only zujuanType 2;
        // open(ctx, "x", 1) gives both classstr "x" and homeworktype 1.
        if(!TextUtils.isEmpty(classstr)) {
            bundle.putString("classstr",classstr);
            bundle.putInt("homeworktype",homeworktype);
            bundle2.putString("classstr",classstr);
            bundle2.putInt("homeworktype",homeworktype);
        } else {
            bundle.putInt("zujuanType", zujuanType);
            bundle2.putInt("zujuanType", zujuanType);
        }
        fragment1.setArguments(bundle);
        fragment2.setArguments(bundle2);
        fragmentList.add(fragment1);
        fragmentList.add(fragment2);
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList);
        viewpager.setAdapter(adapter);
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Highlights the selected tab, moves the cursor under it and shows the grade label
            // only on page 0; swipes and tab clicks both end here.
            @Override
            public void onPageSelected(int position) {
                // Covers a page change that arrives before the first focus event has cached the
                // widths.
                if (buttonWidths == null) {
                    buttonWidths = new int[]{one.getWidth(), two.getWidth()};
                }
                resetButtonColor();
                buttonViews[position].setTextColor(getResources().getColor(R.color.color_yellow));
                cursorAnim(position);

                switch (position){
                    case 1:
                        tv_grade.setVisibility(View.GONE);
                        break;
                    case 0:
                        tv_grade.setVisibility(View.VISIBLE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Ensures the cursor is placed only on the first focus gain, not each time the window regains
     * focus.
     */
    private boolean firstEnter = true;

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // By the first focus change the labels have been laid out, so getWidth returns real sizes;
        // the cursor starts under page 0.
        if (firstEnter) {
            if (buttonWidths == null) {
                buttonWidths = new int[]{one.getWidth(), two.getWidth()};
            }
            cursorAnim(0);
            firstEnter = false;
        }
    }

    /**
     * Resets both labels to the normal text color before the selected one is made yellow.
     */
    public void resetButtonColor() {
        one.setTextColor(getResources().getColor(R.color.text));
        two.setTextColor(getResources().getColor(R.color.text));
    }

    /**
     * Sizes the cursor to the label width minus both paddings, assuming left and right paddings
     * are equal, and sets its x to the widths of the labels before it plus the left padding.
     */
    public void cursorAnim(int position) {
        cursorX = 0;
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        // Example: labels 200 and 240 wide with left padding 20; for position 1 the width is 240 -
        // 40 = 200, the loop adds 200, and x becomes 220.
        params.width = buttonWidths[position] - buttonViews[position].getPaddingLeft() * 2;
        cursor.setLayoutParams(params);
        for (int i = 0; i < position; i++) {
            cursorX += buttonViews[i].getWidth();
        }
        cursor.setX(cursorX + buttonViews[position].getPaddingLeft());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_grade:
                showPopListView();
                break;
            case R.id.tv_xueke:
                // The dialog is given the xueduan list as it stands now; its callback applies the
                // choice to the header, pager and FastData.
                TikuSubjectDialog dialog = TikuSubjectDialog.getInstance();
                dialog.setXueduanList(tikuXueduanObjList);
                dialog.setXuekeItemClickListener(new OnXuekeItemClickListener() {
                    @Override
                    public void onClick(String xueduan,String xueduanName, String xueke, String xuekeName) {
                        dialog.dismiss();
                        tv_xueke.setText(xueduanName + xuekeName);
                        // Unlike the startup check in getTikuUserDefault, only the xueke name is
                        // compared here; otherwise both tabs return and the pager goes back to
                        // page 0.
                        if(homeworktype == 1 && TextUtils.equals("语文",xuekeName)) {
                            viewpager.setCurrentItem(1);
                            one.setVisibility(View.GONE);
                            cursor.setVisibility(View.GONE);
                            viewpager.setScanScroll(false);
                        } else {
                            viewpager.setCurrentItem(0);
                            one.setVisibility(View.VISIBLE);
                            cursor.setVisibility(View.VISIBLE);
                            viewpager.setScanScroll(true);
                        }
                        //先判断学科是否已经切换享有变化
                        if(TextUtils.equals(xueduanName,FastData.getTikuXueduanName()) && TextUtils.equals(xuekeName,FastData.getTikuXuekeName())) {
                            FastData.setTikuXueduanId(xueduan);
                            FastData.setTikuXueduanName(xueduanName);
                            FastData.setTikuXuekeId(xueke);
                            FastData.setTikuXuekeName(xuekeName);
                            //学科没变
                            refreshTikuBanben(true);
                        } else {
                            // For a new pairing the nianji list is fetched first, because the
                            // stored nianji id may not exist for the new xueduan and xueke.
                            JsonObject params = new JsonObject();
                            params.addProperty("token", FastData.getTikuToken());
                            params.addProperty("pharseId", xueduan);
                            params.addProperty("subjectId", xueke);
                            params.addProperty("academicYear", false);
                            apiService3.getTikuNianji(params)
                                    .compose(SchedulersCompat.applyIoSchedulers())
                                    .subscribe((TikuNianjiListResponse response) -> {
                                                if(response.success()) {
                                                    tikuNianjiObjList = response.getData();
                                                    // The first nianji becomes the current one; with an
                                                    // empty list the previous nianji id and name stay in
                                                    // FastData.
                                                    if(tikuNianjiObjList.size() > 0) {
                                                        tv_grade.setText(tikuNianjiObjList.get(0).getGradeName());
                                                        FastData.setTikuNianjiId(tikuNianjiObjList.get(0).getGradeId());
                                                        FastData.setTikuNianjiName(tikuNianjiObjList.get(0).getGradeName());
                                                    }
                                                    // The new ids are stored only after a successful
                                                    // nianji response, so a failure leaves FastData on
                                                    // the old pairing while the header already shows the
                                                    // new names.
                                                    FastData.setTikuXueduanId(xueduan);
                                                    FastData.setTikuXueduanName(xueduanName);
                                                    FastData.setTikuXuekeId(xueke);
                                                    FastData.setTikuXuekeName(xuekeName);
                                                    // true here also refreshes fragment2, since a xueke
                                                    // change affects both pages.
                                                    refreshTikuBanben(true);
                                                }
                                            },
                                            Throwable::printStackTrace);
                        }

                    }
                });
                dialog.show(getSupportFragmentManager(), "");
                break;
            // Setting the page also fires onPageSelected, which sets the same grade visibility and
            // moves the cursor.
            case R.id.tv_one:
                viewpager.setCurrentItem(0);
                tv_grade.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_two:
                viewpager.setCurrentItem(1);
                tv_grade.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reloads banbens for the ids now in FastData, then saves the selection with
     * setTikuUserDefault and gives the list to fragment1; isShouldRefresh is only passed on, true
     * after a xueke change and false after a grade pick.
     */
    private void refreshTikuBanben(boolean isShouldRefresh) {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("pharseId", FastData.getTikuXueduanId());
        params.addProperty("subjectId", FastData.getTikuXuekeId());
        params.addProperty("gradeId", FastData.getTikuNianjiId());
        showLoading(getString(R.string.load_tips));
        apiService3.getTikuBanben(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((TikuBanbenListResponse response) -> {
                            hideLoading();
                            if(response.success()) {
                                List<TikuBanbenObj> tikuBanbenObjs = response.getData();
                                // The save is asynchronous, so fragment1 receives the banben list
                                // before setTikuUserDefault's callback runs its refresh.
                                setTikuUserDefault(isShouldRefresh);
                                if(fragment1 != null) {
                                    fragment1.refreshBanbenList(tikuBanbenObjs);
                                }
                            }
                        },
                        throwable -> {
                            hideLoading();
                            throwable.printStackTrace();
                        });
    }

    /**
     * Builds a new popup on each click and keeps it in gradePopWindow so a row click can dismiss
     * it.
     */
    private void showPopListView() {
        View contentView = LayoutInflater.from(AiZuJuanActivity.this).inflate(R.layout.tiku_grade_popupwindow, null);
        //处理popWindow 显示内容
        handleListView(contentView);
        //创建并显示popWindow
        gradePopWindow = new CustomPopWindow.PopupWindowBuilder(this)
                .setView(contentView)
                .enableBackgroundDark(true)
                .size(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create()
                .showAsDropDown(tv_grade, 0, 0);

    }

    /**
     * The adapter takes the nianji list reference current at this moment; a later response assigns
     * a new list to the field, which an open popup does not see.
     */
    private void handleListView(View contentView) {
        RecyclerView recycleview = contentView.findViewById(R.id.recycleview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recycleview.setLayoutManager(layoutManager);
        GradeAdapter adapter = new GradeAdapter();
        adapter.setDataList(tikuNianjiObjList);
        recycleview.setAdapter(adapter);
        recycleview.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter.notifyDataSetChanged();
    }

    /**
     * Arguments come as id, name, id, name; the dialog callback in onClick names them xueduan,
     * xueduanName, xueke, xuekeName.
     */
    public interface OnXuekeItemClickListener {
        void onClick(String xueduanId,String xueduan,String xuekeId,String subject);
    }

    /**
     * Rows of the grade popup; picking one stores the nianji in FastData and reloads banbens.
     */
    class GradeAdapter extends RecyclerView.Adapter {
        private List<TikuNianjiObj> dataList;

        public void setDataList(List<TikuNianjiObj> dataList) {
            this.dataList = dataList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            View view = inflater.inflate(R.layout.item_grade_tiku, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewHolder = (ViewHolder) holder;
            TikuNianjiObj obj = dataList.get(position);
            viewHolder.tv_title.setText(obj.getGradeName());
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the last popup created by showPopListView before applying the pick.
                    gradePopWindow.dissmiss();
                    FastData.setTikuNianjiId(obj.getGradeId());
                    FastData.setTikuNianjiName(obj.getGradeName());
                    tv_grade.setText(obj.getGradeName());
                    // false leaves fragment2 alone, so a grade change refreshes only fragment1.
                    refreshTikuBanben(false);
                }
            });
        }

        @Override
        public int getItemCount() {
            // With no list yet the popup shows no rows instead of failing.
            return dataList != null ? dataList.size() : 0;
        }


        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_title;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
            }
        }
    }

    /**
     * Serves the fragments from the list initFragment fills; getItem is only consulted for
     * positions the FragmentManager does not already hold under their tags.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;

        public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }

    /**
     * Saves the current banben, xueduan, nianji and xueke ids as the user's default; the banben id
     * sent is whatever FastData holds, which refreshTikuBanben does not update.
     */
    public void setTikuUserDefault(boolean isShouldRefresh) {
        JsonObject params = new JsonObject();
        params.addProperty("token", FastData.getTikuToken());
        params.addProperty("banbenId", FastData.getTikuBanbenId());
        params.addProperty("xueduanId", FastData.getTikuXueduanId());
        params.addProperty("nianjiId", FastData.getTikuNianjiId());
        params.addProperty("xuekeId", FastData.getTikuXuekeId());
        apiService3.setTikuUserDefault(params)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe((BaseResponse response) -> {
                    // Runs on any response, whether or not it reports success, so the fragments
                    // reload against the FastData ids already stored.
                    if(fragment1 != null) {
                        fragment1.refresh();
                    }
                    if(fragment2 != null && isShouldRefresh) {
                        fragment2.refresh();
                    }
                    // Both fragments null means getTikuUserDefault never succeeded, so the startup
                    // chain is restarted: token first if none is stored, otherwise defaults and
                    // xueduan list.
                    if(fragment1 == null && fragment2 == null) {
                        //没有获取到tikutoken
                        if(TextUtils.isEmpty(FastData.getTikuToken())) {
                            getTikuToken();
                        } else {
                            getTikuUserDefault();
                            getTikuXueduan();
                        }
                    }
                }, throwable -> {
                    // Even when the save fails, the fragments are refreshed with the local
                    // selection, following the same isShouldRefresh rule.
                    throwable.printStackTrace();
                    if(fragment1 != null) {
                        fragment1.refresh();
                    }
                    if(fragment2 != null && isShouldRefresh) {
                        fragment2.refresh();
                    }
                });
    }

}
