/*
 * Runs a photo-based question search screen. The user takes or picks a photo, which is cropped to
 * 3:2 and uploaded as a multipart form, and the URL that comes back opens in an embedded WebView
 * that replaces the background panel. onCreate must build the views first and then the picture
 * selector, because the selector's callback touches those views and every camera, gallery and
 * result path goes through pictureSelector. Back presses step through the WebView history before
 * the screen is left. A share action builds a referral link from stored codes and offers two share
 * targets through the same two-button dialog used to choose the photo source.
 */
package com.zendenor.edu.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bigkoo.convenientbanner.holder.Holder;
import com.bumptech.glide.Glide;
import com.zendenor.edu.R;
import com.zendenor.edu.support.api.ApiFactory;
import com.zendenor.edu.support.api.models.bean.CourseObj;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.SystemPictureSelector;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.zendenor.edu.ui.dialog.AblumCameraDialog;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class YuntiActivity extends BaseAppCompatActivity implements View.OnClickListener{

    private WebView webView;
    private RelativeLayout rl_bg;
    private RelativeLayout rl_webview;
    private RelativeLayout rl_title;
    private ProgressBar progressBar;
    private SystemPictureSelector pictureSelector;//系统图库的Selector
    /**
     * Computed once when the activity instance is created, so every cropped image from one
     * instance is written to the same file, named from that creation time in milliseconds.
     */
    private String savedPath = Environment.getExternalStorageDirectory() + "/baseApp"+ String.valueOf(System.currentTimeMillis()) + ".png";
    private ArrayList<String>arrayList;
    private boolean mCanLoop = true;
    private List<CourseObj> rowsBanner = new ArrayList<>();
    private String shareUrl;


    /**
     * Filled by initView with 20 slogans; shareDialog draws the share title and body from it, so
     * initView must have run before any share click.
     */
    String[] shareTexts;
    /**
     * Starts the screen with a bare Intent; no extras are read anywhere in this class.
     */
    public static void open(Context context) {
        Intent intent = new Intent(context, YuntiActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView has to run before loadGlideImage because the upload callback uses rl_title,
        // rl_bg, rl_webview and webView. checkPermission runs last and only asks for permissions;
        // it does not wait for the answer.
        setContentView(R.layout.activity_yunti);
        initView();
        loadGlideImage();
        checkPermission();
    }


    private void initView() {
        rl_title=findViewById(R.id.rl_title);
        ImageView shareView=findViewById(R.id.iv_share);
        ImageView backView = findViewById(R.id.iv_back);
        ImageView backView2 = findViewById(R.id.iv_back2);
        ImageView cameraView = findViewById(R.id.iv_camera);
        Button cameraButton = findViewById(R.id.btn_camera);
        ImageView bgView=findViewById(R.id.iv_bg);
        rl_bg=findViewById(R.id.rl_bg);
        rl_webview=findViewById(R.id.rl_webview);
        progressBar = (ProgressBar) findViewById(R.id.web_progress);
        webView = (WebView) findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView, int newProgress) {
                // At 100 the bar is hidden, and any lower value shows it again, so a later page
                // load shows the bar again after an earlier one finished.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
                super.onProgressChanged(webView, newProgress);
            }
        });
        WebSettings webSettings = webView.getSettings();
        //打开页面时， 自适应屏幕
        webSettings.setUseWideViewPort(true);//将图片调整到适合webview的大小
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);// 设置可以使用localStorage

        backView.setOnClickListener(this);
        backView2.setOnClickListener(this);
        cameraView.setOnClickListener(this);
        cameraButton.setOnClickListener(this);
        bgView.setOnClickListener(this);
        shareView.setOnClickListener(this);
        shareTexts = new String[]{
                "智能云题.海量题库.只为您精准推荐",
                "智能云题.拍照解题.确保精准学习",
                "智能云题.智能老师.精准告诉您解题方法",
                "智能云题.那里不会拍那里.精准解题",
                "智能云题.您的一对一智能老师",
                "智能云题.考入C9名校的题目全覆盖",
                "智能云题.只为您推荐最精准的解题方法",
                "智能云题.学习质量是提高成绩的法宝",
                "智能云题.正确的解题方法是提高成绩的法宝",
                "智能云题.告别题海战术提高学习质量",
                "智能云题.节约学习时间快速提分",
                "智能云题.精准学习拒绝题海战术",
                "智能云题.为您量身定制的题库",
                "智能云题.第一时间让您学到最新的题目",
                "智能云题.解答您不会的.推荐您要学的",
                "智能云题.这里就有您要的解题方法",
                "智能云题.停止浪费时间的学习方式",
                "智能云题.终止学习没有捷径的论述",
                "智能云题.靶向学习.战略性提高成绩",
                "智能云题.加入错题本.复习不着急"
        };
    }

    @Override
    public void onClick(View v) {
        // Both back icons share one branch: they step back in page history while there is one,
        // otherwise they close the screen. The camera icon and the background image open the same
        // photo-source dialog.
        switch (v.getId()) {
            case R.id.iv_back:
            case R.id.iv_back2:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
            case R.id.iv_share:
                //分享
                // 1.选择对象
                shareDialog();
                break;
            case R.id.btn_camera:
                // This button does nothing but show a not-yet-available toast.
                ToastUtil.showToast("功能拓展中，敬请期待");
                break;
            case R.id.iv_camera:
            case R.id.iv_bg:
                showDialog();
                //拍照
                break;
        }
    }
    /**
     * Builds the referral link into the shareUrl field, picks the slogans, then shows the
     * two-button dialog. The dialog's camera slot shares to a friend with title and content, and
     * its album slot shares to the timeline with an empty description. Both send the launcher icon
     * as the thumbnail.
     */
    private void shareDialog() {
        //  1.弹出一个窗口
        if (TextUtils.equals(FastData.isEmployee(), "1")) {
            shareUrl = "https://web.share-host.example/frontend/poster/register/CloudExercises/" + FastData.getParentPopularizeCode() + "/" + FastData.getPopularizeCode();
        } else {
            shareUrl = "https://web.share-host.example/frontend/poster/register/CloudExercises/" + FastData.getPopularizeCode() + "/0";
        }

        // Title and content come from two independent draws. For example, nextInt(20) can return 3
        // both times, so title and content may be the same slogan.
        String title = shareTexts[new Random().nextInt(shareTexts.length)];
        String content = shareTexts[new Random().nextInt(shareTexts.length)];
        final AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setText1("微信好友");
        dialog.setText2("朋友圈");
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WXShareUtil.shareWeb(YuntiActivity.this, shareUrl, title, content, BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
            }
        });
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                WXShareUtil.shareWebTimeLine(YuntiActivity.this, shareUrl, title, "", BitmapFactory.decodeResource(getResources(), R.drawable.ic_launcher));
            }
        });
        dialog.show(getSupportFragmentManager(), "");

    }



    /**
     * Reuses the two-button dialog for the camera and the gallery. On Android 6.0 and above each
     * button checks permissions again. If any is missing it requests them with code 1 and leaves
     * the dialog open, so the user has to tap again after granting. Otherwise it dismisses the
     * dialog and hands off to pictureSelector.
     */
    private void showDialog() {
        final AblumCameraDialog dialog = AblumCameraDialog.getInstance();
        dialog.setCameraClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 相机
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
                    if (ContextCompat.checkSelfPermission(YuntiActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(YuntiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(YuntiActivity.this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(YuntiActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
                    } else {//已经获取权限
                        dialog.dismiss();
                        pictureSelector.getSystemPhotoByCamera();
                    }
                } else {//6.0以下
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByCamera();
                }
            }
        });
        dialog.setAblumClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 相册
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
                    // The gallery path asks only for the two storage permissions; CAMERA is needed
                    // only by the branch above.
                    if (ContextCompat.checkSelfPermission(YuntiActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                            ContextCompat.checkSelfPermission(YuntiActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(YuntiActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                    } else {//已经获取权限
                        dialog.dismiss();
                        pictureSelector.getSystemPhotoByGallery();
                    }
                } else {//6.0以下
                    dialog.dismiss();
                    pictureSelector.getSystemPhotoByGallery();
                }
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result is passed to the selector unfiltered, whatever its request code, so the
        // camera, gallery and crop returns all reach the selector's callbacks.
        pictureSelector.bindingActivityForResult(requestCode, resultCode, data);
    }

    /**
     * Builds the picture selector rather than loading any image. It crops to a 3:2 ratio, writes
     * to savedPath, and sends each selected file to the search upload.
     */
    private void loadGlideImage() {

        SystemPictureSelector.Builder builder = new SystemPictureSelector.Builder(this);
        builder.isCropped(true)//截切
                .setCropSize(3, 2)//3:2
                .setOutputPath(savedPath)
                .setOnSelectListener(new SystemPictureSelector.OnSystemPictureSelectListener() {

                    @Override
                    public void onSelectedSuccess(File file) {
                        // The form carries three fields: the stored question-bank token,
                        // searchType fixed at 2, and the PNG file under the name "file" with its
                        // own file name.
                        MultipartBody.Builder builder1 = new MultipartBody.Builder().setType(MultipartBody.FORM);
                        RequestBody uploadFile = RequestBody.create(MediaType.parse("image/png"), file);
                        builder1.addFormDataPart("token", FastData.getTikuToken());
                        builder1.addFormDataPart("searchType","2");
                        builder1.addFormDataPart("file", file.getName(), uploadFile);

                        // Only the list of parts is passed to the service call.
                        List<MultipartBody.Part> part = builder1.build().parts();
                        // The loading indicator is hidden on both the success and the error path.
                        showLoading(getString(R.string.load_tips));
                        ApiFactory.getApi().getApiService2().intelligence(part)
                                .compose(SchedulersCompat.applyIoSchedulers())
                                .subscribe(response -> {
                                    hideLoading();
                                    // A result is shown only when the response is non-null,
                                    // successful, has data and carries a non-empty URL. A
                                    // successful response with an empty URL changes nothing beyond
                                    // hiding the loading indicator.
                                    if (response != null && response.success() && response.getData() != null) {
                                        String data= response.getData().getUrl();
                                        if (!TextUtils.isEmpty(data)) {
                                            //请求成功的展示
                                            rl_title.setVisibility(View.VISIBLE);
                                            rl_bg.setVisibility(View.GONE);
                                            rl_webview.setVisibility(View.VISIBLE);
                                            webView.setVisibility(View.VISIBLE);
                                            webView.loadUrl(data);
                                        }
                                    } else {
                                        // A null response ends silently; otherwise the server's
                                        // message is shown as a toast.
                                        if (response != null) {
                                            ToastUtil.showToast(response.getMessage());
                                        }
                                    }
                                }, e -> {
                                    // Any error from the call hides the indicator, logs the trace
                                    // and shows a generic network-failure toast.
                                    hideLoading();
                                    e.printStackTrace();
                                    ToastUtil.showToast("网络异常，请稍后重试");
                                });
                    }

                    @Override
                    public void onSelectedMessage(String message) {
                        // Messages from the selector are shown as a long toast.
                        Toast.makeText(YuntiActivity.this, message, Toast.LENGTH_LONG).show();
                    }
                });

        // pictureSelector must be assigned here, before any dialog button or onActivityResult can
        // use it.
        pictureSelector = builder.create();

    }

    private void checkPermission() {
        // Below Android 6.0 permissions are granted at install time, so nothing is requested. On
        // 6.0 and above all three are requested together if any one of them is missing, using the
        // same request code 1 as the dialog buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED ||
                    ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, 1);
            }
        }
    }

    /**
     * 网络图片加载例
     */
    public class NetImageHolderView extends Holder<String> {
        /**
         * Set by initView; updateUI relies on it already being set.
         */
        private ImageView mImageView;

        public NetImageHolderView(View itemView) {
            super(itemView);
        }

        @Override
        protected void initView(View itemView) {
            mImageView = (ImageView) itemView.findViewById(R.id.iv_banner);
            // FIT_XY stretches each banner image to fill the view, ignoring its aspect ratio.
            mImageView.setScaleType(ImageView.ScaleType.FIT_XY);
        }

        @Override
        public void updateUI(String data) {
            // As an inner class the holder can pass the activity to Glide, which ties the image
            // load to the activity's lifecycle.
            Glide.with(YuntiActivity.this).load(data).into(mImageView);
        }


    }
    /**
     * 捕获webview回退按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //代表了手机的返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            // The back key is consumed while page history exists, so each press returns one page
            // instead of leaving the screen.
            webView.goBack();
            return true;
        }

        // With no history left, the key gets the default handling, which closes the screen like
        // the back icons do.
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
