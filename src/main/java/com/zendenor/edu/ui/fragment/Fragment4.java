/*
 * Renders a user-profile tab and routes its buttons to other screens, keeping shared user flags in
 * FastData up to date. onCreateView inflates the layout and initView binds every view field, so it
 * must run before onResume and the network callbacks, which write to those fields. Each onResume
 * first shows the account JSON cached in FastData, then getAccountInfo fetches a fresh account,
 * writes its fields back into FastData, recomputes which entries are visible and chains into
 * getParentInfo. The instance fields account, popPrice and standardDialog carry state between
 * these callbacks and the click handlers. The camera permission request uses code 1, which
 * onRequestPermissionsResult maps back to goScan.
 */
package com.zendenor.edu.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.ApplyObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.activity.AccountActivity;
import com.zendenor.edu.ui.activity.AdvertSetActivity;
import com.zendenor.edu.ui.activity.BuyStaffCodeActivity;
import com.zendenor.edu.ui.activity.BuyVipActivity;
import com.zendenor.edu.ui.activity.ClientActivity;
import com.zendenor.edu.ui.activity.CuotiGradeListActivity;
import com.zendenor.edu.ui.activity.GoldVipListActivity;
import com.zendenor.edu.ui.activity.LoginActivity;
import com.zendenor.edu.ui.activity.MyParentListActivity;
import com.zendenor.edu.ui.activity.PersonInfoActivity2;
import com.zendenor.edu.ui.activity.SettingActivity;
import com.zendenor.edu.ui.activity.ShareActivity;
import com.zendenor.edu.ui.activity.TeamActivity;
import com.zendenor.edu.ui.activity.TeamListActivity;
import com.zendenor.edu.ui.activity.TxlActivity;
import com.zendenor.edu.ui.dialog.IDcardDialog;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.zendenor.edu.ui.dialog.UpdateUserDialog;
import com.zendenor.edu.zxing.activity.CaptureActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * A single onClick handles every registered view and chooses the action by view id.
 */
public class Fragment4 extends BaseFragment implements View.OnClickListener {
    private TextView tv_my_vip;
    private TextView tv_my_zhanghu;
    private TextView tv_set_advert;
    private TextView tv_pay_code;
    private TextView tv_gold_vip;
    private TextView tv_my_team;
    private TextView tv_name;
    private ImageView iv_avtar;
    private TextView tv_my_parent;
    /**
     * Holds the last account seen: parsed from cached JSON in onResume, then replaced by the
     * server copy in getAccountInfo; it is null when the cache holds no JSON, which is why
     * onResume guards on it.
     */
    private AccountObj account;
    private ImageView iv_vip;
    private TextView tv_role_name;
    /**
     * Created on first use in apply and then reused, so each later call overwrites the message and
     * button listeners of the same instance.
     */
    StandardDialog standardDialog;

    /**
     * Filled only from a successful getAccountInfo response; until then it stays null, and that is
     * the value onClick passes to BuyStaffCodeActivity.
     */
    private String popPrice;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.layout_fragment4, container, false);
        // Binding here makes every view field non-null before onResume and the network callbacks
        // run.
        initView(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Binds views, registers this fragment as their click listener and sets first visibility from
     * the flags already cached in FastData.
     */
    private void initView(View view) {
        TextView tv_person_info = view.findViewById(R.id.tv_person_info);
        tv_my_vip = view.findViewById(R.id.tv_my_vip);
        tv_gold_vip = view.findViewById(R.id.tv_gold_vip);
        TextView tv_invite = view.findViewById(R.id.tv_invite);
        TextView tv_txl_invite = view.findViewById(R.id.tv_txl_invite);
        // Hidden from the start, yet it still gets the shared listener; its case in onClick does
        // nothing.
        tv_txl_invite.setVisibility(View.GONE);//通讯录获客
        tv_name = view.findViewById(R.id.tv_name);
        iv_avtar = view.findViewById(R.id.iv_avtar);
        iv_vip = view.findViewById(R.id.iv_vip);
        tv_role_name = view.findViewById(R.id.tv_role_name);
        ImageView iv_scan = view.findViewById(R.id.iv_scan);
        TextView tv_cuoti = view.findViewById(R.id.tv_cuoti);
        tv_pay_code = view.findViewById(R.id.tv_pay_code);
        tv_set_advert = view.findViewById(R.id.tv_set_advert);
        TextView tv_setting = view.findViewById(R.id.tv_setting);
        tv_my_zhanghu = view.findViewById(R.id.tv_my_zhanghu);
        tv_my_team = view.findViewById(R.id.tv_my_team);
        tv_my_parent = view.findViewById(R.id.tv_my_parent);

        tv_person_info.setOnClickListener(this);
        tv_my_vip.setOnClickListener(this);
        tv_invite.setOnClickListener(this);
        tv_txl_invite.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        iv_scan.setOnClickListener(this);
        tv_set_advert.setOnClickListener(this);
        iv_avtar.setOnClickListener(this);
        tv_name.setOnClickListener(this);
        tv_cuoti.setOnClickListener(this);
        tv_pay_code.setOnClickListener(this);
        tv_setting.setOnClickListener(this);
        tv_my_zhanghu.setOnClickListener(this);
        tv_my_team.setOnClickListener(this);
        tv_gold_vip.setOnClickListener(this);
        tv_my_parent.setOnClickListener(this);

        // Visibility here comes from cached flags only; getAccountInfo later recomputes
        // tv_gold_vip, tv_my_zhanghu and tv_my_team from fresh data, but never iv_scan.
        iv_scan.setVisibility(TextUtils.equals(FastData.getIsStaff(), "1") ? View.VISIBLE : View.GONE);
        tv_gold_vip.setVisibility(TextUtils.equals(FastData.getIsGoldVip(), "1") ? View.VISIBLE : View.GONE);
        // Example: a direct count of 3, or isEmployee "1" with a count of 0, shows both entries; a
        // count of 0 with any other isEmployee value hides both. getAccountInfo applies the same
        // rule after refreshing.
        if (FastData.getDirectNum() > 0 || TextUtils.equals(FastData.isEmployee(), "1")) {
            tv_my_zhanghu.setVisibility(View.VISIBLE);
            tv_my_team.setVisibility(View.VISIBLE);
        } else {
            tv_my_zhanghu.setVisibility(View.GONE);
            tv_my_team.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cached copy is drawn at once, so the screen is filled before the network answer
        // arrives; getAccountInfo then overwrites it.
        Gson gson = new Gson();
        account = gson.fromJson(FastData.getAccount(), AccountObj.class);
        // The name comes from a separate FastData value, so it is set even when the cached account
        // JSON is absent.
        tv_name.setText(FastData.getRealName());
        if (account != null) {
            // Role label mapping: tiku role code "1" gives a fixed teacher label, "2" shows the
            // VIP level text, any other value shows the server role name. getAccountInfo repeats
            // this mapping.
            if (TextUtils.equals(account.getTikuRoleCode(), "1")) {//老师
                tv_role_name.setText("老师");
            } else if (TextUtils.equals(account.getTikuRoleCode(), "2")) {
                tv_role_name.setText(account.getVipLevel());//vip等级
            } else {
                tv_role_name.setText(account.getRoleName());
            }
            GlideUtil.displayImage(account.getHeadPortrait(), iv_avtar);
            // INVISIBLE instead of GONE keeps the badge's space, so the header layout does not
            // shift when VIP status changes.
            iv_vip.setVisibility(account.isVip() ? View.VISIBLE : View.INVISIBLE);
        }
        // Runs on every resume, so returning from any opened screen refetches the account and
        // refreshes all flags.
        getAccountInfo();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_person_info:
            // The avatar, name and person-info entry share one destination.
            case R.id.iv_avtar:
            case R.id.tv_name:
                PersonInfoActivity2.open(getActivity());
                break;
            case R.id.tv_invite://邀请注册码
                // Gold-VIP users get a two-button dialog: confirming opens ShareActivity with a
                // last argument of 1, declining with 0; all other users go straight to
                // ShareActivity with 0.
                if (TextUtils.equals(FastData.getIsGoldVip(), "1")) {
                    // Kept in a local that the inner listeners capture, so each button dismisses
                    // the same dialog instance it belongs to.
                    StandardDialog dialog = StandardDialog.getInstance();
                    dialog.setTitle("温馨提示");
                    dialog.setMessage("是否给直推用户开通7天《幸福课栈》个人版权限？");
                    dialog.setNegativeButton("不开通", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            ShareActivity.open(getActivity(), "我的二维码", "", 0);
                        }
                    });
                    dialog.setPositiveButton("开通", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            ShareActivity.open(getActivity(), "我的二维码", "",1);
                        }
                    });
                    dialog.show(getFragmentManager(), "");
                } else {
                    ShareActivity.open(getActivity(), "我的二维码", "",0);
                }
                break;
            case R.id.iv_scan: //扫描二维码
                // The scanner opens straight away only if camera permission is already granted;
                // otherwise permission is requested with code 1, and goScan runs only after a
                // grant.
                if (ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Activity activity = getActivity();
                    ActivityCompat.requestPermissions(activity,
                            new String[]{Manifest.permission.CAMERA},
                            1);
                } else {
                    goScan();
                }
                break;
            case R.id.tv_cuoti://错题集
                CuotiGradeListActivity.open(getActivity(), 0);
                break;
            case R.id.tv_my_vip:
                BuyVipActivity.open(getActivity(), "");
                break;
            case R.id.tv_pay_code://支付员工码费用
                // Passes whatever popPrice holds at click time, set by the last successful
                // getAccountInfo.
                BuyStaffCodeActivity.open(getActivity(), popPrice);
                break;
            case R.id.tv_set_advert://设置广告牌
                AdvertSetActivity.open(getActivity());
                break;
            case R.id.tv_gold_vip://查看vip团队
                GoldVipListActivity.open(getActivity());
                break;
            case R.id.tv_my_team://查看团队
                // Three outcomes: role "customer" with isEmployee "1" opens ClientActivity,
                // "customer" without it opens TeamListActivity, and any other role opens
                // TeamActivity.
                if (TextUtils.equals(FastData.getRoleCode(), "customer")) {
                    if (TextUtils.equals(FastData.isEmployee(), "1")) {
                        ClientActivity.open(getActivity(), "customer");
                    } else {
                        TeamListActivity.open(getActivity(), "customer");
                    }
                } else {
                    TeamActivity.open(getActivity());
                }
                break;
            case R.id.tv_my_zhanghu://我的账户
                AccountActivity.open(getActivity());
                break;
            // Intentionally empty, matching the entry that initView hides.
            case R.id.tv_txl_invite://通讯录获客

                break;
            case R.id.tv_setting:
                SettingActivity.open(getActivity());
                break;

            case R.id.tv_my_parent:
                MyParentListActivity.open(getActivity());//家长
                break;
            default:
                break;
        }
    }

    /**
     * Collects a real name and ID number; getAccountInfo shows it for branchOffice accounts whose
     * certification status is not "1".
     */
    private void showIDcardDialog() {
        IDcardDialog idcardDialog = IDcardDialog.getInstance();
        idcardDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idcardDialog.dismiss();
            }
        });
        idcardDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = idcardDialog.getName();
                String idCard = idcardDialog.getIDCard();
                // Input needs a non-empty name and an ID of at least 18 characters; on failure
                // only a toast appears and the dialog stays open for correction.
                if (TextUtils.isEmpty(name) || idCard.length() < 18) {
                    ToastUtil.showToast("信息输入有误");
                    return;
                }
                // Dismissed before the request starts, so the result is reported only through the
                // toast in checkIDCard.
                idcardDialog.dismiss();
                checkIDCard(name, idCard);
            }
        });

        idcardDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * 身份证认证
     */
    private void checkIDCard(String name, String idCard) {
        // Sends the session token with the entered name and ID number; the server message is
        // toasted whatever the outcome.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("token", FastData.getUserToken());
        jsonParam.addProperty("realname", name);
        jsonParam.addProperty("idCard", idCard);
        apiService.checkIDCard(jsonParam)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    ToastUtil.showToast(response.getResultMessage());
                    if (response.success()) {//身份证认证成功
                        // On success the certification flag is set to "1" in FastData at once, so
                        // later checks do not need to wait for the next account refresh.
                        FastData.setCertificationStatus("1");
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * Asks for the account password to confirm giving up employee status, then sends the cancel
     * request with the token and user id.
     */
    private void agree() {
        UpdateUserDialog updateUserDialog = UpdateUserDialog.getInstance();
        updateUserDialog.setMessage("确定同意取消自己的员工身份？");
        updateUserDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateUserDialog.dismiss();
            }
        });
        updateUserDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String psw = updateUserDialog.getPsw();
                // An empty password stops here with a toast and keeps the dialog open.
                if (TextUtils.isEmpty(psw)) {
                    ToastUtil.showToast("请输入密码");
                    return;
                }
                updateUserDialog.dismiss();
                JsonObject jsonParam = new JsonObject();
                jsonParam.addProperty("token", FastData.getUserToken());
                jsonParam.addProperty("applyId", FastData.getUserId());
                jsonParam.addProperty("password", psw);
                // A loading indicator covers the request.
                showLoading(getString(R.string.load_tips));
                apiService.cancelApply(jsonParam)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            // The loading indicator is hidden in both the success and the error
                            // callback.
                            hideLoading();
                            ToastUtil.showToast(response.getResultMessage());
                            if (response.success()) {
                                // A successful cancel changes the employee flag on the server, so
                                // the account is refetched to update FastData and entry
                                // visibility.
                                getAccountInfo();
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            hideLoading();
                            // Failures that reach the error callback get a generic network message
                            // in place of a server message.
                            ToastUtil.showToast("网络异常，请稍后重试");
                        });
            }
        });

        updateUserDialog.show(getActivity().getSupportFragmentManager(), "");
    }

    /**
     * 点击角色申请
     */
    private void apply(String roleCode) {
        // Submits a role application; for success or result code 4 it opens a status dialog built
        // from the returned ApplyObj.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("token", FastData.getUserToken());
        jsonParam.addProperty("roleCode", roleCode);
        apiService.saveApplyDuty(jsonParam)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    ToastUtil.showToast(response.getResultMessage());
                    // Result code 4 is handled like success here: the server message is toasted
                    // and the status dialog still opens, as long as data is present.
                    if (response.success() || response.getResultCode() == 4) {
                        ApplyObj data = response.getData();
                        // Without returned data there is nothing to fill the dialog with, so only
                        // the toast remains.
                        if (data == null) return;
                        if (standardDialog == null) standardDialog = StandardDialog.getInstance();
                        // Only "myEmployee" applications get the receiver name and a dial button;
                        // every other role code just shows a fixed pending message.
                        if (TextUtils.equals(roleCode, "myEmployee")) {//申请的员工身份，处理一下弹窗
                            standardDialog.setMessage(data.getReceiveName() + " 审核中");
                            standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    standardDialog.dismiss();
                                }
                            });
                            standardDialog.setPositiveButton("拨号", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    standardDialog.dismiss();
                                    // An empty receiver phone stops with a toast before any intent
                                    // is built.
                                    if (TextUtils.isEmpty(data.getReceivePhone())) {
                                        ToastUtil.showToast("号码无效");
                                        return;
                                    }
                                    // ACTION_DIAL only opens the dialer with the number filled in
                                    // and places no call, so no call permission is needed.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data1 = Uri.parse("tel:" + data.getReceivePhone());
                                    intent.setData(data1);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Only the message is replaced; any buttons set by an earlier
                            // "myEmployee" call stay on the reused dialog.
                            standardDialog.setMessage("审核中");
                        }
                        standardDialog.show(getActivity().getSupportFragmentManager(), "");
                    }
                }, Throwable::printStackTrace);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 belongs to the camera request in onClick; code 2 opens TxlActivity after a grant.
        switch (requestCode) {
            case 1:
                // An empty grantResults array counts as a denial, so the scanner opens only on an
                // explicit grant.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goScan();
                } else {
                    ToastUtil.showToast("你拒绝了权限申请，可能无法打开相机扫码哟！");
                }
                break;
            case 2:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    TxlActivity.open(getActivity());
                } else {
                    ToastUtil.showToast("你拒绝了权限申请，无法使用功能哟！");
                }
                break;
            default:
                break;
        }
    }

    private void goScan() {
        CaptureActivity.open(getActivity());
    }

    /**
     * 获取账户信息
     */
    private void getAccountInfo() {
        // Without a token no request is made; finishing the activity after opening LoginActivity
        // keeps the user from returning to this screen with Back.
        if (TextUtils.isEmpty(FastData.getUserToken())) {//token为空
            ToastUtil.showToast("请重新登录");
            LoginActivity.open(getActivity());
            getActivity().finish();
            return;
        }
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("token", FastData.getUserToken());
        apiService.getUserInfoByToken(jsonParam)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    // The UI is updated only when the call succeeds and carries data; any other
                    // non-token-loss failure leaves the cached view as it was.
                    if (response.success() && response.getData() != null) {
                        account = response.getData();
                        // Stores the full account JSON that onResume parses next time, plus the
                        // individual flags other code reads from FastData.
                        FastData.setAccount(new Gson().toJson(response.getData()));
                        FastData.setRoleCode(response.getData().getRoleCode());
                        FastData.setUserId(response.getData().getUserID());
                        FastData.setIsEmployee(response.getData().getIsEmployee());
                        FastData.setParentUserId(response.getData().getParentId());
                        FastData.setIsTeamApply(response.getData().getIsTeamApply());
                        FastData.setCertificationStatus(response.getData().getCertificationStatus());
                        FastData.setParentStatus(response.getData().getParentStatus());
                        FastData.setSavantSolveStatus(response.getData().getSavantSolveStatus());
                        FastData.setChampionsStatus(response.getData().getChampionsStatus());
                        FastData.setVideoLiveStatus(response.getData().getVideoLiveStatus());
                        FastData.setIsGoldVip(response.getData().getIsGoldVip());//是否为黄金Vip
                        // Must be stored before the visibility rule below, which reads the direct
                        // count back from FastData, not from the response.
                        FastData.setDirectNum(response.getData().getDirectNum());//直推人数
                        FastData.setHomeEditionVip(response.getData().getIsHomeEditionVip());//个人版
                        FastData.setRoleType(response.getData().getRoleType());//角色类型
                        tv_gold_vip.setVisibility(TextUtils.equals(account.getIsGoldVip(), "1") ? View.VISIBLE : View.GONE);
                        // Only branchOffice accounts whose certification status is not "1" are
                        // asked to verify their identity, and this check runs on every refresh
                        // until it becomes "1".
                        if (TextUtils.equals(account.getRoleCode(), "branchOffice") && !TextUtils.equals(account.getCertificationStatus(),"1")) {//身份认证
                            ToastUtil.showToast("请进行实名认证");
                            showIDcardDialog();
                        }
                        if (FastData.getDirectNum() > 0 || TextUtils.equals(FastData.isEmployee(), "1")) {
                            tv_my_zhanghu.setVisibility(View.VISIBLE);
                            tv_my_team.setVisibility(View.VISIBLE);
                        } else {
                            tv_my_zhanghu.setVisibility(View.GONE);
                            tv_my_team.setVisibility(View.GONE);
                        }

                        iv_vip.setVisibility(account.isVip() ? View.VISIBLE : View.INVISIBLE);
                        if (TextUtils.equals(account.getTikuRoleCode(), "1")) {//老师
                            tv_role_name.setText("老师");
                        } else if (TextUtils.equals(account.getTikuRoleCode(), "2")) {
                            tv_role_name.setText(account.getVipLevel());//vip等级
                        } else {
                            tv_role_name.setText(account.getRoleName());
                        }
                        // Any role type except "2" shows the parent entry, including a null role
                        // type.
                        if (!TextUtils.equals(account.getRoleType(), "2")) {
                            tv_my_parent.setVisibility(View.VISIBLE);
                        } else {
                            tv_my_parent.setVisibility(View.GONE);
                        }
                        // popBuyStatus "0" shows the unpaid staff-code entry with popPrice in its
                        // label; the label text is set even when the entry is hidden.
                        popPrice = response.getData().getPopPrice();
                        tv_pay_code.setVisibility(TextUtils.equals(response.getData().getPopBuyStatus(), "0") ? View.VISIBLE : View.GONE);
                        tv_pay_code.setText("员工码费用待支付 ￥" + popPrice);
                        // The advert entry appears only for the four listed role codes; any other
                        // code hides it.
                        tv_set_advert.setVisibility(TextUtils.equals(response.getData().getRoleCode(), "branchOffice") ||
                                TextUtils.equals(response.getData().getRoleCode(), "branchCommonOffice")
                                || TextUtils.equals(response.getData().getRoleCode(), "generalPartner")
                                || TextUtils.equals(response.getData().getRoleCode(), "tempGeneralPartner") ?
                                View.VISIBLE : View.GONE);
                        // Called after setParentUserId above, so getParentInfo sends the parent id
                        // from this response.
                        getParentInfo();
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(getActivity());
                        getActivity().finish();
                    }
                }, Throwable::printStackTrace);
    }

    /**
     * 获取上级信息 获得上级的推广码
     */
    private void getParentInfo() {
        // Looks up the parent user by the id stored in FastData and, on success, stores the
        // parent's popularize code for other screens; errors are only printed.
        JsonObject jsonParam = new JsonObject();
        jsonParam.addProperty("userID", FastData.getParentUserId());
        apiService.getParentInfo(jsonParam)
                .compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        FastData.setParentPopularizeCode(response.getData().getPopularizeCode());
                    }
                }, Throwable::printStackTrace);
    }
}
