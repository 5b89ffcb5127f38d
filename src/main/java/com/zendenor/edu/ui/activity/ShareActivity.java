/*
 * Shows a web page in an in-app WebView and, for the default share page, lets the user send or
 * save a picture of it. open passes the title, the url and optionally a seven-day-VIP flag through
 * the intent. initView either keeps a given url and hides the share and save buttons, or builds
 * the share page address from FastData values. Both share and save render the WebView into a
 * bitmap with loadBitmapFromView. Saving writes it as a JPEG under the external DCIM folder, while
 * sharing offers a dialog with two targets: a single chat or the timeline.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.io.FileOutputStream;

public class ShareActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ImageView iv_top, iv_code;
    private RelativeLayout rl_content;
    private TextView tv_name;
    private WebView webView;

    /**
     * Read from the intent in onCreate; an empty or null url means the caller wants the generated
     * share page.
     */
    private String url, title;
    private ProgressBar progressBar;
    //是否为7天会员
    private int isSevenVip;

    public static void open(Context context, String title, String url) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * Same as the three-argument open but also passes isSevenVip; without it onCreate reads the
     * default 0.
     */
    public static void open(Context context, String title, String url, int isSevenVip) {
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        intent.putExtra("isSevenVip", isSevenVip);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        isSevenVip = getIntent().getIntExtra("isSevenVip", 0);

        initView();

    }

    private void initView() {
        ImageView iv_back = findViewById(R.id.iv_back);
        TextView tv_title = findViewById(R.id.tv_title);
        TextView tv_share = findViewById(R.id.tv_share);
        TextView tv_save = findViewById(R.id.tv_save);
        progressBar = findViewById(R.id.web_progress);

        tv_title.setText(title);
        // Only the generated share page keeps the share and save buttons visible; any
        // caller-supplied url hides both.
        if (TextUtils.isEmpty(url)) {
            // When isEmployee returns "1" the address uses the parent popularize code and adds the
            // user id as employeeId; otherwise it carries the user's own popularize code. Both
            // append the phone and isSevenVip, for example isSevenVip=0 when opened through the
            // three-argument open.
            if (TextUtils.equals(FastData.isEmployee(), "1")) {//业务员页面
                url = "https://web.shareapp.example/frontend/share?popularizeCode=" + FastData.getParentPopularizeCode() + "&mobilePhone=" + FastData.getPhone() + "&employeeId=" + FastData.getUserId() + "&isSevenVip=" + isSevenVip;
            } else {
                url = "https://web.shareapp.example/frontend/share?popularizeCode=" + FastData.getPopularizeCode() + "&mobilePhone=" + FastData.getPhone() + "&isSevenVip=" + isSevenVip;
            }

        } else {
            tv_share.setVisibility(View.GONE);
            tv_save.setVisibility(View.GONE);
        }


        webView = findViewById(R.id.webview);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int i) {
                // The bar shows the current percentage and is hidden once the value reaches 100.
                if (i == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(i);
                }
                super.onProgressChanged(webView, i);
            }
        });
        WebSettings webSettings = webView.getSettings();
        // Settings are applied before loadUrl so they take effect for the first page load.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);

        webView.loadUrl(url);

        iv_back.setOnClickListener(this);
        tv_share.setOnClickListener(this);
        tv_save.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_share:
                //微信分享
                showDialog();
                break;

            case R.id.tv_save:
                //保存截屏到相册
                viewSaveToImage(webView);
                break;
        }

    }

    /**
     * Turns on the drawing cache with a white background and renders the view through
     * loadBitmapFromView. It then writes the bitmap to a fixed file name, so each save overwrites
     * the previous image. Any exception while writing shows a failure toast, and the cache is
     * destroyed in both cases.
     */
    public void viewSaveToImage(View view) {
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(WebView.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(Color.WHITE);

        Bitmap bitmap1 = loadBitmapFromView(view);

        try {
            String b = "xfkz";
            String path = android.os.Environment.getExternalStorageDirectory()
                    + "/DCIM/";
            File fdir = new File(path + b);
            String c = "我的二维码";
            if (!fdir.exists()) {
                // mkdir creates only the last path level, so DCIM must already exist; if it does
                // not, the FileOutputStream below throws and the failure toast is shown.
                fdir.mkdir();
            }
            File fil = new File(fdir, c + ".jpg");
            FileOutputStream out = new FileOutputStream(fil);
            // JPEG at quality 90 on the 0 to 100 scale.
            bitmap1.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.flush();
            out.close();
            ToastUtil.showToast("保存到" + fil.getPath());
            // The scan broadcast asks the media provider to index the new file so gallery apps can
            // list it.
            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(fil)));
        } catch (Exception e) {
            ToastUtil.showToast("保存失败");
            e.printStackTrace();
        }

        // Destroy view's cache
        view.destroyDrawingCache();
    }

    //把控件绘制成图片
    private Bitmap loadBitmapFromView(View view) {
        // The bitmap matches the view's current size: a 1080 by 1920 view gives an ARGB_8888
        // bitmap of 1080 × 1920 × 4 = 8,294,400 bytes. A zero width or height makes createBitmap
        // throw, so this only works once the view has been laid out.
        int w = view.getWidth();
        int h = view.getHeight();
        int top = view.getTop();

        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        c.drawColor(Color.WHITE);
        /** 如果不设置canvas画布为白色，则生成透明 */
        view.layout(0, top, w, top + h);
        view.draw(c);
        return bmp;
    }


    private void showDialog() {
        // The bitmap is captured once when the dialog opens, so both share targets send the same
        // snapshot.
        Bitmap bitmap = loadBitmapFromView(webView);
        AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setText1("微信好友");
        dialog.setText2("朋友圈");

        // The camera callback sends the image to a single chat and the album callback sends it to
        // the timeline; each dismisses the dialog first.
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                WXShareUtil.shareImage(ShareActivity.this, bitmap);
            }
        });

        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                WXShareUtil.shareImageTimeline(ShareActivity.this, bitmap);

            }
        });


        dialog.show(ShareActivity.this.getSupportFragmentManager(), "");
    }


    /**
     * Shows a loading message from load_tips when a page starts and hides it when the page
     * finishes; URL loading keeps the default handling.
     */
    private WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            showLoading(ShareActivity.this.getString(R.string.load_tips));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            hideLoading();

        }
    };


}
