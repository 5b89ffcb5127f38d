/*
 * Acts as the paper-building home screen. Four buttons open other screens, and a share icon offers
 * a WeChat friend or timeline share of a poster link. onCreate builds that link from the stored
 * promotion codes, choosing the shape by the employee flag. Each share draws its title and text at
 * random from a fixed list of 14 phrases.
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

/**
 * 首页组卷
 */
public class HomeZuJuanActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * Set in onCreate. Share taps can only arrive after onCreate returns, so the link is always
     * set before it is used.
     */
    private String shareUrl;
    String[] shareTitles;

    public static void open(Context context) {
        context.startActivity(new Intent(context, HomeZuJuanActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_zujuan);

        initView();

        // Pool of share texts. showDialog draws both the title and the content from this array.
        shareTitles = new String[]{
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
                "智能组卷.帮您找到了不能满分的原因.再精准练习",

        };
        // TextUtils.equals returns false for null, so a missing flag takes the else branch. An
        // employee link carries the parent code followed by the user's own code; any other link
        // carries the user's own code followed by "0".
        if (TextUtils.equals(FastData.isEmployee(), "1")) {
            shareUrl = "https://web.poster.example/frontend/poster/register/TestPaper/" + FastData.getParentPopularizeCode() + "/" + FastData.getPopularizeCode();
        } else {
            shareUrl = "https://web.poster.example/frontend/poster/register/TestPaper/" + FastData.getPopularizeCode() + "/0";
        }
    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        ImageView ivShare = findViewById(R.id.iv_share);
        ImageView iv_top = findViewById(R.id.iv_top);
        TextView btn1 = findViewById(R.id.btn1);
        TextView btn2 = findViewById(R.id.btn2);
        TextView btn3 = findViewById(R.id.btn3);
        TextView btn4 = findViewById(R.id.btn4);


        iv_back.setOnClickListener(this);
        ivShare.setOnClickListener(this);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);
        btn3.setOnClickListener(this);
        btn4.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share://分享
                showDialog();
                break;
            // btn1 and btn2 open the same screen with arguments 0 and 1. btn4 passes 1 to the
            // grade list.
            case R.id.btn1:     //AI 组卷
                AiZuJuanActivity.open(this, 0);
                break;
            case R.id.btn2:
                AiZuJuanActivity.open(this, 1);
                break;
            case R.id.btn3:
                ShiJuanListActivity.open(this);
                break;
            case R.id.btn4:
                CuotiGradeListActivity.open(this, 1);
                break;
        }
    }

    private void showDialog() {
        // The two draws are independent, so with 14 entries the title and content match with a 1
        // in 14 chance. nextInt returns a value from 0 to 13, which is always a valid index.
        String title = shareTitles[new Random().nextInt(shareTitles.length)];
        String content = shareTitles[new Random().nextInt(shareTitles.length)];

        // The dialog's camera slot is relabelled for friend shares and its album slot for timeline
        // shares. Each click dismisses the dialog before sharing.
        AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setText1("微信好友");
        dialog.setText2("朋友圈");
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WXShareUtil.shareWeb(HomeZuJuanActivity.this, shareUrl, title, content, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));


            }
        });
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The timeline share passes an empty description, so the randomly drawn content is
                // used only for friend shares.
                WXShareUtil.shareWebTimeLine(HomeZuJuanActivity.this,shareUrl,title,"", BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }
}
