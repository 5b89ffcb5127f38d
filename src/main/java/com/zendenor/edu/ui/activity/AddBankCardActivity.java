/*
 * Collects a bank card number, holder name and ID number, checks the card number against its Luhn
 * check digit as the user types, and submits the fields to the server. Each edit of the card field
 * runs checkBankCard, and when it passes, a BankInfoBean built from the number supplies bankName,
 * which the next button later sends with the other fields. A successful reply posts
 * AddBankCardEvent on EventBus and closes the screen, and a lost token sends the user to login.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.bean.BankInfoBean;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.event.AddBankCardEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;

public class AddBankCardActivity extends BaseAppCompatActivity implements View.OnClickListener
{
    private EditText et_card_num;
    private EditText et_name;
    private EditText et_bank_name;
    private EditText et_sub_bank_name;
    private EditText et_idcard;
    private CheckBox cb_xieyi;
    private String bankName;

    /**
     * Starts this screen from any context; no extras are passed.
     */
    public static void open(Context context)
    {
        context.startActivity(new Intent(context, AddBankCardActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_bank_card);

        initView();
    }

    /**
     * Binds the views, hides the bank and branch rows, and wires the click handlers and the
     * card-number watcher.
     */
    private void initView()
    {
        ImageView ivBack = (ImageView) findViewById(R.id.iv_back);
        et_card_num = findViewById(R.id.et_card_num);
        et_name = findViewById(R.id.et_name);
        et_bank_name = findViewById(R.id.et_bank_name);
        et_sub_bank_name = findViewById(R.id.et_sub_bank_name);
        et_idcard = findViewById(R.id.et_idcard);

        TextView tvNext = (TextView) findViewById(R.id.tv_next);
        TextView tvXieyi = (TextView) findViewById(R.id.tv_xieyi);
        LinearLayout llXieyi =  (LinearLayout) findViewById(R.id.ll_xieyi);
        cb_xieyi =  (CheckBox) findViewById(R.id.cb_xieyi);

        LinearLayout llBank = (LinearLayout) findViewById(R.id.ll_bank);
        LinearLayout llBankBranch = (LinearLayout) findViewById(R.id.ll_bank_branch);
        LinearLayout llIdcard = (LinearLayout) findViewById(R.id.ll_idcard);



        // Agreement label: grey lead-in text followed by the agreement title in yellow, rendered
        // from HTML.
        tvXieyi.setText(Html.fromHtml("<font color=\"#666666\">勾选同意</font><font color=\"#FFC000\">《共享经济合作伙伴协议》</font>"));
        // The bank name and branch rows stay hidden; the bank name is derived from the card number
        // instead of being typed.
        llBank.setVisibility(View.GONE);
        llBankBranch.setVisibility(View.GONE);

        ivBack.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXieyi.setOnClickListener(this);
        et_card_num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String trim = et_card_num.getText().toString().trim();
                if (trim==null){
                    return;
                }
                boolean b = checkBankCard(trim);
                if (b){
                    BankInfoBean bankInfoBean = new BankInfoBean(trim);
                    bankName = bankInfoBean.getBankName();
                }

            }
        });

    }

    /**
     * Accepts 15 to 19 characters whose last one equals the Luhn check digit of all the others.
     * For example, a 16-digit number has its check code computed from the first 15 digits and
     * compared with the 16th. A non-digit in that first part gives 'N', which is rejected.
     */
    public static boolean checkBankCard(String bankCardNum) {
        if (bankCardNum.length() < 15 || bankCardNum.length() > 19) {
            return false;
        } else {
            char bit = getBankCardCheckCode(bankCardNum
                    .substring(0, bankCardNum.length() - 1));
            if (bit == 'N') {
                return false;
            }
            return bankCardNum.charAt(bankCardNum.length() - 1) == bit;
        }
    }

    /**
     * 从不含校验位的银行卡卡号采用 Luhm 校验算法获得校验位
     */
    public static char getBankCardCheckCode(String nonCheckCodeCardId) {
        // Null, blank or any non-digit character yields 'N'; the digit test runs on the untrimmed
        // string.
        if (nonCheckCodeCardId == null || nonCheckCodeCardId.trim().length() == 0
                || !nonCheckCodeCardId.matches("\\d+")) {
            //如果传的不是数据返回N
            return 'N';
        }
        char[] chs = nonCheckCodeCardId.trim().toCharArray();
        int luhmSum = 0;
        // Walks from the rightmost digit leftwards, with j counting positions from the right. The
        // rightmost digit and every second one after it are doubled, because the check digit that
        // is still missing would sit to their right.
        for (int i = chs.length - 1, j = 0; i >= 0; i--, j++) {
            int k = chs[i] - '0';
            if (j % 2 == 0) {
                k *= 2;
                // A doubled value of 10 to 18 is reduced to its digit sum, e.g. 8*2=16 becomes
                // 1+6=7.
                k = k / 10 + k % 10;
            }
            luhmSum += k;
        }
        // Picks the digit that brings the total to a multiple of 10. For 7992739871 the sum is 67,
        // so the result is 10-7 = 3, giving '3'; a sum of 70 gives '0'.
        return (luhmSum % 10 == 0) ? '0' : (char) ((10 - luhmSum % 10) + '0');
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            // Checks name, ID number, card number and the agreement checkbox in that order,
            // stopping at the first failure with a toast. Only emptiness is tested here, and the
            // texts are sent as typed, untrimmed.
            case R.id.tv_next:
                String cardNo = et_card_num.getText().toString();
                String realName = et_name.getText().toString();
                String cardId = et_idcard.getText().toString();
                if (TextUtils.isEmpty(realName)) {
                    ToastUtil.showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(cardId)) {
                    ToastUtil.showToast("请输入身份证号");
                    return;
                }
                if (TextUtils.isEmpty(cardNo)) {
                    ToastUtil.showToast("请输入卡号");
                    return;
                }
                if (!cb_xieyi.isChecked()){
                    ToastUtil.showToast("请勾选同意协议");
                    return;
                }

                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", FastData.getUserToken());
                jsonObject.addProperty("bankcard", cardNo);
                jsonObject.addProperty("realName", realName);
                // The ID number goes under the key cardNo, while the card number goes under
                // bankcard.
                jsonObject.addProperty("cardNo", cardId);
                // bankName holds whatever the watcher last derived, and stays null if no valid
                // number was ever typed.
                jsonObject.addProperty("bankname", bankName);


                // The loading dialog is closed either in handlerChangeResult or in the error
                // handler below.
                showLoading(getString(R.string.load_tips));
                // The reply goes to handlerChangeResult; any error in the stream prints its trace
                // and shows a retry toast instead.
                apiService.checkBankInfo(jsonObject)
                        .compose(SchedulersCompat.applyIoSchedulers())
                        .subscribe(this::handlerChangeResult, e -> {
                            e.printStackTrace();
                            hideLoading();
                            ToastUtil.showToast("网络异常，请稍后重试");
                        });
                break;
            case R.id.tv_xieyi:
                ShareActivity.open(this, "共享经济合作伙伴协议", "https://web.partner-site.example/frontend/privacy/partner");
                break;
        }
    }

    /**
     * Always shows the server's message first. On success, other screens are told through
     * AddBankCardEvent before this one closes. On a lost token, login opens and this screen
     * closes. Any other failure leaves the form open for another try.
     */
    private void handlerChangeResult(BaseResponse baseResponse) {
        hideLoading();
        ToastUtil.showToast(baseResponse.getResultMessage());
        if (baseResponse.success()) {
            EventBus.getDefault().post(new AddBankCardEvent());
            finish();
        } else if (baseResponse.tokenLost()) {
            ToastUtil.showToast("登录过期，请重新登录");
            LoginActivity.open(this);
            finish();
        }
    }
}
