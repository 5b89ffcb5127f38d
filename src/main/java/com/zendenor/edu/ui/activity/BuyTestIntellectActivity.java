/*
 * Shows a screen telling the user that their free uses of a feature are used up, and offers three
 * choices: share a link, buy a single use, or buy an annual membership. The int extra "type", read
 * in onCreate, picks one of two variants. In initView, types 1 and 2 set the header image, the
 * description, the share link and the pool of share texts. onClick later branches on the same
 * value to open BuyTestPaperActivity with a fixed name, code and price, or BuyVipActivity with a
 * code. Any other type, including the default 0, configures nothing, so sharing and both buy
 * buttons do nothing.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;

import java.util.Random;

public class BuyTestIntellectActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Variant selector taken from the launching intent; only 1 and 2 are handled, and it is read
     * once in onCreate before initView runs.
     */
    private int type;
    /**
     * Pool of share texts for the current variant; it stays null unless type is 1 or 2, which
     * showDialog checks before using it.
     */
    String[] shareTexts;
    /**
     * Share link built in initView from the user's popularize codes; null for unhandled types.
     */
    private String shareUrl;

    /**
     * Starts without a "type" extra, so onCreate reads the default 0 and the screen shows no
     * variant-specific content.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, BuyTestIntellectActivity.class));
    }

    public static void open(Context context, int type) {
        final Intent intent = new Intent(context, BuyTestIntellectActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_test_intellect);
        type = getIntent().getIntExtra("type", 0);
        initView();
    }

    private void initView() {
        ImageView iv_back = (ImageView) findViewById(R.id.iv_back);
        ImageView iv_share = (ImageView) findViewById(R.id.iv_share);
        ImageView iv_top = (ImageView) findViewById(R.id.iv_top);
        TextView tv_desc = (TextView) findViewById(R.id.tv_desc);
        TextView tv_buy_once = (TextView) findViewById(R.id.tv_buy_once);
        TextView tv_buy_vip = (TextView) findViewById(R.id.tv_buy_vip);
        switch (type){
            case 1:
                // Employees get a link with their parent popularize code followed by their own
                // code. Everyone else puts their own code first and the literal "0" second.
                // TextUtils.equals also accepts a null return from isEmployee and treats it as not
                // equal.
                if(TextUtils.equals(FastData.isEmployee(),"1")){
                    shareUrl = "https://share.example/share/#/TestIntellect/"+FastData.getParentPopularizeCode()+"/"+FastData.getPopularizeCode();
                }else{
                    shareUrl = "https://share.example/share/#/TestIntellect/"+FastData.getPopularizeCode()+"/"+"0";
                }
                iv_top.setImageResource(R.drawable.ic_bg_ceping);
                tv_desc.setText("您好,您的免费测评次数已用完,转发朋友圈按注册数量可继续免费试用,也可购买单次测评服务,或直接购买年费会员。");
                shareTexts = new String[]{
                        "智能测评.查漏补缺.让学生6分钟找到学习盲点",
                        "智能测评.诊断学习盲点.确保精准学习.达到快速提分",
                        "智能测评.你离211 985还有多远.精准推送学习内容",
                        "智能测评.省状元市状元县状元测试你还差多远",
                        "智能测评.你离重点学校还有多远.查漏补缺.弯道超车",
                        "智能测评.你离C9名校还有多远.精准查找学习盲点",
                        "智能测评.6分钟极速找出学习知识漏洞.再精准补缺",
                        "智能测评.6分钟告诉你到满分的距离.再精准补缺",
                        "智能测评.告别题海测试.极速找出学习盲点",
                        "6分钟找出知识漏洞.18分钟补习漏洞.尽在智能测评",
                        "知识存在漏洞.不知道该补哪里.智能测评告诉你",
                        "智能测评.精准找出学习漏洞.精准推送学习盲点",
                        "智能测评.帮您找到了不能满分的原因.再精准补缺"
                };
                break;
            case 2:
                if(TextUtils.equals(FastData.isEmployee(),"1")){
                    shareUrl = "https://poster.example/frontend/poster/register/TestPaper/"+FastData.getParentPopularizeCode()+"/"+FastData.getPopularizeCode();
                }else{
                    shareUrl = "https://poster.example/frontend/poster/register/TestPaper/"+FastData.getPopularizeCode()+"/"+"0";
                }
                iv_top.setImageResource(R.drawable.ic_bg_zujuan);
                tv_desc.setText("您好,您的免费组卷次数已用完,转发朋友圈按注册数量可继续免费试用,也可购买单次组卷服务,或直接购买年费会员。");
                shareTexts = new String[]{
                        "智能组卷.推荐盲点题.让学生18分钟找到学习盲点",
                        "智能组卷.诊断学习盲点.确保精准练习.达到快速提分",
                        "智能组卷.精准查漏补缺.精准推送盲点试题",
                        "智能组卷.你离211985还有多远.精准推送学习盲点",
                        "智能组卷.省状元市状元县状元精准推送学习盲点",
                        "智能组卷.你离重点学校还有多远.查漏补缺弯道超车",
                        "智能组卷.你离C9名校还有多远.精准查找学习盲点",
                        "智能组卷.18分钟极速找出学习知识漏洞.再精准补缺",
                        "智能组卷.18分钟告诉你离满分的距离.再精准练习",
                        "智能组卷.告别题海测试.极速找出学习盲点",
                        "18分钟找出学习漏洞.精准练习尽在智能组卷",
                        "知识存在漏洞.不知道该补哪里.智能组卷告诉你",
                        "智能组卷.精准找出学习漏洞.精准推送练习试卷",
                        "智能组卷.帮您找到了不能满分的原因.再精准练习"
                };
                break;
        }

        iv_back.setOnClickListener(this);
        iv_share.setOnClickListener(this);
        tv_buy_once.setOnClickListener(this);
        tv_buy_vip.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                showDialog();
                break;
            case R.id.tv_buy_once:
                // Both variants buy one use at the fixed price string "19.8" and differ only in
                // name and item code; an unhandled type falls through with no action.
                switch (type){
                    case 1:
                        BuyTestPaperActivity.open(this,"智能测评(一次)", "TestIntellectOne","19.8");
                        break;
                    case 2:
                        BuyTestPaperActivity.open(this,"智能组卷(一次)", "TestPaperOne","19.8");
                        break;
                }
                break;
            case R.id.tv_buy_vip:
                switch (type){
                    case 1:
                        BuyVipActivity.open(this, "TestIntellect");
                        break;
                    case 2:
                        BuyVipActivity.open(this, "TestPaper");
                        break;
                }
                break;

        }
    }

    private void showDialog() {
        // Covers the unhandled-type case, where initView set neither field, so the share button
        // silently does nothing.
        if (shareTexts == null || shareUrl == null) {
            return;
        }
        // Title and content are drawn independently from the same pool, so they can be the same
        // text. For the 13-entry pool, each index falls in 0..12.
        final String title = shareTexts[new Random().nextInt(shareTexts.length)];
        final String content = shareTexts[new Random().nextInt(shareTexts.length)];
        // The album/camera picker dialog is reused as a two-choice share menu: its camera button
        // shares to a WeChat friend and its album button to the WeChat timeline, with the launcher
        // icon as thumbnail.
        final AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setText1("微信好友");
        dialog.setText2("朋友圈");
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WXShareUtil.shareWeb(BuyTestIntellectActivity.this,shareUrl,title,content,BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
            }
        });
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Timeline shares pass an empty description, so only the title accompanies the
                // link.
                WXShareUtil.shareWebTimeLine(BuyTestIntellectActivity.this,shareUrl,title,"",BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));

            }
        });
        dialog.show(getSupportFragmentManager(), "");

    }
}
