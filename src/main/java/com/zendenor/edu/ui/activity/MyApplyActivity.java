/*
 * Manages the screen where a signed-in user applies for a new role, requests a team code or upload
 * and live permissions, or gives up employee status. On creation it fetches the account by token
 * and copies its fields into FastData. It then shows or hides each button from the role code and
 * flags, and once that succeeds it fetches the parent account to decide whether the employee
 * button appears. Button clicks go through one dispatcher that usually opens a confirmation dialog
 * whose positive button calls a server request. The request's response may open a follow-up
 * dialog, or reload the account so the buttons match the server again. Three partner applications
 * are gated on a locally cached certification status of "1"; otherwise an ID card dialog runs and,
 * on success, sets that cached status.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.AccountObj;
import com.zendenor.edu.support.api.models.bean.ApplyObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.ApplyAuthorityDialog;
import com.zendenor.edu.ui.dialog.IDcardDialog;
import com.zendenor.edu.ui.dialog.StandardDialog;
import com.zendenor.edu.ui.dialog.UpdateUserDialog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class MyApplyActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private TextView tv_apply_employee;//申请成为员工
    private TextView tv_apply_branch_office;//申请成为分店合伙人
    private TextView tv_apply_general_partner;//申请成为经销商
    private TextView tv_apply_temp_general_partner;//申请成为试用经销商
    private TextView tv_apply_authority; //申请权限
    private TextView tv_apply_live; //申请成为直播用户权限
    private TextView tv_agree_cancelemployee; //取消员工身份
    private TextView tv_apply_team; //申请团队推广码
    /**
     * One confirmation dialog shared by every StandardDialog path in onClick and by apply(). It is
     * created on first use and kept afterwards, and each caller sets the message and buttons it
     * needs before calling show.
     */
    StandardDialog standardDialog;

    /**
     * Starts the screen with an empty intent and no extras; everything it shows comes from the
     * network calls made in onCreate.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, MyApplyActivity.class);
        context.startActivity(intent);
    }

    /**
     * initView must run before getAccountInfo, because the network callbacks write to the TextView
     * fields that initView assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_apply);
        initView();
        getAccountInfo();
    }

    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        tv_apply_employee = (TextView) findViewById(R.id.tv_apply_employee);
        tv_apply_branch_office = (TextView) findViewById(R.id.tv_apply_branch_office);
        tv_apply_general_partner = (TextView) findViewById(R.id.tv_apply_general_partner);
        tv_apply_temp_general_partner = (TextView) findViewById(R.id.tv_apply_temp_general_partner);
        tv_apply_authority = (TextView) findViewById(R.id.tv_apply_authority);
        tv_apply_live = (TextView) findViewById(R.id.tv_apply_live);
        tv_agree_cancelemployee = (TextView) findViewById(R.id.tv_agree_cancelemployee);
        tv_apply_team = (TextView) findViewById(R.id.tv_apply_team);

        // The activity is the single listener for the back arrow and all eight buttons; onClick
        // tells them apart by view id.
        iv_back.setOnClickListener(this);
        tv_apply_employee.setOnClickListener(this);
        tv_apply_branch_office.setOnClickListener(this);
        tv_apply_general_partner.setOnClickListener(this);
        tv_apply_temp_general_partner.setOnClickListener(this);
        tv_apply_authority.setOnClickListener(this);
        tv_apply_live.setOnClickListener(this);
        tv_agree_cancelemployee.setOnClickListener(this);
        tv_apply_team.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Ids not listed here fall through the switch and do nothing.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_apply_employee: //申请成为员工
                // The same lazy-create check appears in every StandardDialog case, so whichever
                // button is tapped first creates the shared instance.
                if (standardDialog == null) {
                    standardDialog = StandardDialog.getInstance();
                }
                standardDialog.setMessage("是否确认申请成为员工？");
                standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                    }
                });
                standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                        // The string passed to apply() becomes the roleCode field of the
                        // saveApplyDuty request.
                        apply("myEmployee");
                    }
                });
                standardDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_apply_team: //申请团队推广码
                // Tapping the team button after the cached flag is already "1" only shows a toast
                // and never opens the dialog. getAccountInfo also hides the button in that state,
                // so this check covers a stale screen.
                if (TextUtils.equals(FastData.getIsTeamApply(), "1")) {
                    ToastUtil.showToast("团队推广码已申请通过");
                    return;
                }
                if (standardDialog == null) {
                    standardDialog = StandardDialog.getInstance();
                }
                standardDialog.setMessage("是否确认申请团队推广码？");
                standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                    }
                });
                standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                        apply("myTeamApply");
                    }
                });
                standardDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_apply_branch_office: //申请成为分店合伙人
                // Real-name gate: unless the cached certification status is exactly "1", including
                // when it is null, the user gets a toast and the ID card dialog instead of the
                // confirmation. After a successful check, the user has to tap this button again,
                // because the original request is not resumed.
                if (!TextUtils.equals(FastData.getCertificationStatus(), "1")) {
                    ToastUtil.showToast("请进行实名认证");
                    showIDcardDialog();
                    return;
                }
                if (standardDialog == null) {
                    standardDialog = StandardDialog.getInstance();
                }
                standardDialog.setMessage("是否确认申请成为幸福课栈合伙人？");
                standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                    }
                });
                standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                        apply("branchOffice");
                    }
                });
                standardDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_apply_general_partner: //申请成为经销商
                // Same certification gate as the branch office case, so an uncertified user cannot
                // reach the general partner confirmation.
                if (!TextUtils.equals(FastData.getCertificationStatus(), "1")) {
                    ToastUtil.showToast("请进行实名认证");
                    showIDcardDialog();
                    return;
                }
                if (standardDialog == null) {
                    standardDialog = StandardDialog.getInstance();
                }
                standardDialog.setMessage("是否确认申请成为经销商？");
                standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                    }
                });
                standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                        apply("generalPartner");
                    }
                });
                standardDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_apply_temp_general_partner://申请成为试用经销商
                // Same certification gate as the other two partner applications.
                if (!TextUtils.equals(FastData.getCertificationStatus(), "1")) {
                    ToastUtil.showToast("请进行实名认证");
                    showIDcardDialog();
                    return;
                }
                if (standardDialog == null) {
                    standardDialog = StandardDialog.getInstance();
                }
                standardDialog.setMessage("是否确认申请成为试用经销商？");
                standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                    }
                });
                standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                        apply("tempGeneralPartner");
                    }
                });
                standardDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_apply_authority://申请权限
                // Unlike the shared StandardDialog, a new authority dialog is fetched on every tap
                // and held only in this local variable, which the three listeners capture.
                ApplyAuthorityDialog applyAuthorityDialog = ApplyAuthorityDialog.getInstance();
                applyAuthorityDialog.setMessage("上传视频权限审核");
                // The three listeners are passed in this order and each one dismisses the dialog,
                // then opens ApplyAuthorityActivity with 3, 1 and 2 respectively.
                applyAuthorityDialog.setApplyClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applyAuthorityDialog.dismiss();
                        ApplyAuthorityActivity.open(MyApplyActivity.this, 3);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applyAuthorityDialog.dismiss();
                        ApplyAuthorityActivity.open(MyApplyActivity.this, 1);
                    }
                }, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        applyAuthorityDialog.dismiss();
                        ApplyAuthorityActivity.open(MyApplyActivity.this, 2);
                    }
                });
                applyAuthorityDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_apply_live://申请成为直播用户
                // The live permission button skips any dialog and opens ApplyAuthorityActivity
                // directly with 4.
                ApplyAuthorityActivity.open(MyApplyActivity.this, 4);
                break;
            case R.id.tv_agree_cancelemployee: //取消员工身份
                // Cancelling employee status takes two steps: this confirmation, then agree()
                // opens a second dialog that asks for the password before any request is sent.
                if (standardDialog == null) {
                    standardDialog = StandardDialog.getInstance();
                }
                standardDialog.setMessage("确认解除员工身份？");
                standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                    }
                });
                standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        standardDialog.dismiss();
                        agree();
                    }
                });
                standardDialog.show(getSupportFragmentManager(), "");
                break;
        }
    }

    /**
     * Loads the current account by the cached token, writes its fields into FastData, then sets
     * the visibility and text of the buttons. It runs from onCreate and again after a successful
     * cancelApply in agree(), so the second run redraws the screen from fresh server data.
     */
    private void getAccountInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        apiService.getUserInfoByToken(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        final AccountObj model = response.getData();
                        // The whole account is cached as a Gson JSON string, and the individual
                        // fields below are cached as well, for code that reads them one by one.
                        FastData.setAccount(new Gson().toJson(model));
                        //用户身份 customer 用户          myEmployee 员工     generalPartner 经销商         branchOffice 分店合伙人
                        FastData.setRoleCode(model.getRoleCode());
                        FastData.setUserId(model.getUserID());
                        FastData.setIsEmployee(model.getIsEmployee());
                        FastData.setParentUserId(model.getParentId());
                        FastData.setIsTeamApply(model.getIsTeamApply());
                        FastData.setCertificationStatus(model.getCertificationStatus());
                        FastData.setParentStatus(model.getParentStatus());
                        FastData.setSavantSolveStatus(model.getSavantSolveStatus());
                        FastData.setChampionsStatus(model.getChampionsStatus());
                        FastData.setVideoLiveStatus(model.getVideoLiveStatus());
                        FastData.setRoleType(model.getRoleType());

                        // The team code button shows only when the team flag is not "1" and the
                        // role is one of the four partner codes. For example, role
                        // "generalPartner" with flag "0" shows it, the same role with flag "1"
                        // hides it, and role "customer" always hides it.
                        if (!TextUtils.equals(model.getIsTeamApply(), "1")) {
                            if (TextUtils.equals(model.getRoleCode(), "branchOffice")
                                    || TextUtils.equals(model.getRoleCode(), "branchCommonOffice")
                                    || TextUtils.equals(model.getRoleCode(), "generalPartner")
                                    || TextUtils.equals(model.getRoleCode(), "tempGeneralPartner")) {
                                tv_apply_team.setVisibility(View.VISIBLE);
                            } else {
                                tv_apply_team.setVisibility(View.GONE);
                            }
                        } else {
                            tv_apply_team.setVisibility(View.GONE);
                        }

                        // The cancel-employee button exists only for employees. Its label becomes
                        // "agree to release employee" when the cancel flag is "1", and "apply to
                        // release employee" otherwise, but both labels lead to the same onClick
                        // case.
                        if (TextUtils.equals(model.getIsEmployee(), "1")) {
                            tv_agree_cancelemployee.setVisibility(View.VISIBLE);
                            if (TextUtils.equals(model.getIsCalcelEmployee(), "1")) {//同意解除员工身份
                                tv_agree_cancelemployee.setText("同意解除员工");
                            } else {
                                tv_agree_cancelemployee.setText("申请解除员工");
                            }
                        } else {
                            tv_agree_cancelemployee.setVisibility(View.GONE);
                        }

                        // Sets which of the three partner application buttons show. A role code
                        // that matches no case, such as one not listed here, changes none of them,
                        // so they keep whatever visibility they already had.
                        switch (model.getRoleCode()) {
                            case "customer": //当前用户为普通用户
                                tv_apply_general_partner.setVisibility(View.VISIBLE);
                                tv_apply_branch_office.setVisibility(View.VISIBLE);
                                tv_apply_temp_general_partner.setVisibility(View.VISIBLE);
                                break;
                            case "generalPartner": //当前用户为经销商
                            case "tempGeneralPartner": //当前用户为试用经销商
                                tv_apply_general_partner.setVisibility(View.GONE);
                                tv_apply_branch_office.setVisibility(View.VISIBLE);
                                tv_apply_temp_general_partner.setVisibility(View.GONE);
                                break;
                            case "myEmployee": //当前用户为员工
                                tv_apply_general_partner.setVisibility(View.GONE);
                                tv_apply_temp_general_partner.setVisibility(View.GONE);
                                tv_apply_branch_office.setVisibility(View.VISIBLE);
                                break;
                            case "branchOffice": //当前用户为分店合伙人
                            case "branchCommonOffice":
                                tv_apply_general_partner.setVisibility(View.GONE);
                                tv_apply_branch_office.setVisibility(View.GONE);
                                tv_apply_temp_general_partner.setVisibility(View.GONE);
                                break;
                        }
                        // getParentInfo must run after the setters above, because it reads the
                        // parent id, role code and employee flag that were just stored in
                        // FastData.
                        getParentInfo();
                    } else if (response.tokenLost()) {
                        ToastUtil.showToast("登录过期，请重新登录");
                        LoginActivity.open(MyApplyActivity.this);
                        finish();
                    }
                }, throwable -> {
                    // Network errors are only printed, with no message shown to the user and no
                    // change to the views.
                    throwable.printStackTrace();
                });
    }

    /**
     * Fetches the account whose id is the cached parent user id, and caches that account's
     * popularize code. Only this call decides whether the employee application button shows.
     */
    private void getParentInfo() {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("userID", FastData.getParentUserId());
        apiService.getParentInfo(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    if (response.success()) {
                        AccountObj model = response.getData();
                        model.getRoleCode();
                        FastData.setParentPopularizeCode(model.getPopularizeCode());
                        // The employee button shows only when the parent's own parentId is not
                        // "1", the user's cached role is "customer" and the user is not already an
                        // employee. For example, parentId "5" with role "customer" and employee
                        // flag "0" shows it, while parentId "1" always hides it.
                        if (!TextUtils.equals(model.getParentId(), "1")) {
                            if (TextUtils.equals(FastData.getRoleCode(), "customer") && !TextUtils.equals(FastData.isEmployee(), "1")) { //用户
                                tv_apply_employee.setVisibility(View.VISIBLE);
                            } else {
                                tv_apply_employee.setVisibility(View.GONE);
                            }
                        } else {
                            tv_apply_employee.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    /**
     * Sends the chosen role code with the token to saveApplyDuty. It always toasts the server's
     * message and then, for an accepted response, shows a pending review dialog on the shared
     * StandardDialog.
     */
    private void apply(String roleType) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("roleCode", roleType);//myEmployee：员工   generalPartner：经销商   myTeamApply：团队 branchOffice:分店合伙人
        apiService.saveApplyDuty(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    ToastUtil.showToast(response.getResultMessage());
                    // A response counts as accepted when it reports success or when its result
                    // code is 4, and both cases open the pending dialog.
                    if (response.success() || response.getResultCode() == 4) {
                        final ApplyObj model = response.getData();
                        // An accepted response without data shows nothing more than the toast
                        // already displayed.
                        if (model == null) {
                            return;
                        }
                        if (standardDialog == null) {
                            standardDialog = StandardDialog.getInstance();
                        }
                        // Employee applications name the receiver in the pending message, and the
                        // positive button becomes a dial action for the receiver's phone.
                        if (TextUtils.equals(roleType, "myEmployee")) {
                            standardDialog.setMessage(model.getReceiveName() + " 审核中");
                            standardDialog.setNegativeButton("取消", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    standardDialog.dismiss();
                                }
                            });
                            standardDialog.setPositiveButton("拨号", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    standardDialog.dismiss();
                                    // An empty or null phone number gives a toast instead of
                                    // opening the dialer; the dialog has already been dismissed
                                    // either way.
                                    if (TextUtils.isEmpty(model.getReceivePhone())) {
                                        ToastUtil.showToast("号码无效");
                                        return;
                                    }
                                    // ACTION_DIAL opens the dialer with the number filled in but
                                    // does not place the call.
                                    Intent intent = new Intent(Intent.ACTION_DIAL);
                                    Uri data = Uri.parse("tel:" + model.getReceivePhone());
                                    intent.setData(data);
                                    startActivity(intent);
                                }
                            });
                        } else {
                            // Every role code other than "myEmployee" gets a plain pending message
                            // with a single confirming positive button.
                            standardDialog.setMessage("审核中");
                            standardDialog.setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    standardDialog.dismiss();
                                }
                            });
                        }
                        standardDialog.show(getSupportFragmentManager(), "");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    //实名认证
    private void showIDcardDialog() {
        // Shows the real-name dialog, checks the typed name and ID number, and hands them to
        // checkIDCard. It is reached only from the three certification gates in onClick.
        final IDcardDialog idcardDialog = IDcardDialog.getInstance();
        idcardDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                idcardDialog.dismiss();
            }
        });
        idcardDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = idcardDialog.getName();
                String idCard = idcardDialog.getIDCard();
                // Rejects an empty name or an ID shorter than 18 characters, and keeps the dialog
                // open so the user can correct it. For example, 17 characters are rejected, while
                // 18 or more pass this check.
                if (TextUtils.isEmpty(name) || idCard.length() < 18) {
                    ToastUtil.showToast("信息输入有误");
                    return;
                }
                // The dialog is dismissed only after the input passes validation, so rejected
                // input is never sent.
                idcardDialog.dismiss();
                checkIDCard(name, idCard);
            }
        });
        idcardDialog.show(getSupportFragmentManager(), "");
    }

    /**
     * Posts the token, name and ID number to checkIDCard and always toasts the server's message.
     */
    private void checkIDCard(String realname, String idCard) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("realname", realname);
        jsonObject.addProperty("idCard", idCard);
        apiService.checkIDCard(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                .subscribe(response -> {
                    ToastUtil.showToast(response.getResultMessage());
                    if (response.success()) {
                        // On success only the local cache is updated to "1", which lets the next
                        // tap on a partner button pass the gate without reloading the account.
                        FastData.setCertificationStatus("1");
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }

    //取消员工身份
    private void agree() {
        // Asks for the account password and sends a cancelApply request using the cached user id
        // as applyId. A new dialog instance is fetched each time, and its listeners capture the
        // local variable.
        final UpdateUserDialog updateUserDialog = UpdateUserDialog.getInstance();
        updateUserDialog.setMessage("确定同意取消自己的员工身份？");
        updateUserDialog.setNegativeButton("取消", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateUserDialog.dismiss();
            }
        });
        updateUserDialog.setPositiveButton("确定", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String psw = updateUserDialog.getPsw();
                // An empty password only shows a toast and leaves the dialog open; nothing is
                // sent.
                if (TextUtils.isEmpty(psw)) {
                    ToastUtil.showToast("请输入密码");
                    return;
                }
                updateUserDialog.dismiss();
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", FastData.getUserToken());
                jsonObject.addProperty("applyId", FastData.getUserId());
                jsonObject.addProperty("password", psw);
                // The loading indicator shown here is hidden in both the success and error
                // callbacks, so it cannot stay on screen after the request ends.
                showLoading(getString(R.string.load_tips));
                apiService.cancelApply(jsonObject).compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(response -> {
                            hideLoading();
                            ToastUtil.showToast(response.getResultMessage());
                            if (response.success()) {
                                // On success the account is reloaded, so getAccountInfo recomputes
                                // every button from the server's new state, including the
                                // cancel-employee button.
                                getAccountInfo();
                            }
                        }, throwable -> {
                            hideLoading();
                            throwable.printStackTrace();
                        });
            }
        });
        updateUserDialog.show(getSupportFragmentManager(), "");
    }
}
