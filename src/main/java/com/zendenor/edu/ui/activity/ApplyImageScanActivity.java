/*
 * Full-screen viewer for one image whose address arrives as the "imageSrc" extra; the back icon
 * closes it.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.GlideUtil;
import com.zendenor.edu.support.utils.ToastUtil;

/**
 * Des： 申请等级,需要上传的图片展示页面
 */
public class ApplyImageScanActivity extends BaseAppCompatActivity{

    public static void open(Context context, String imageSrc) {
        Intent intent = new Intent(context, ApplyImageScanActivity.class);
        intent.putExtra("imageSrc",imageSrc);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_image_scan);
        ImageView ivBack =  findViewById(R.id.iv_back); //返回
        ImageView ivScan =  findViewById(R.id.iv_scan); //展示图片

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        String imageSrc = getIntent().getStringExtra("imageSrc");
        // A null or empty address shows a notice that the image is no longer valid and leaves the
        // view empty. Otherwise GlideUtil loads the image into the view.
        if (!TextUtils.isEmpty(imageSrc)) {
            GlideUtil.displayImage(imageSrc,ivScan);
        } else {
            ToastUtil.showToast("图片已失效");
        }
    }
}
