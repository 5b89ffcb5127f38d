/*
 * Shows one document, chosen by the path extra, either in a WebView or in a TbsReaderView preview,
 * and offers a share button. The full open method passes mimetype, path, uri, fileName and url as
 * extras. onCreate reads them before initView decides which viewer to use.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zendenor.edu.R;
import com.zendenor.edu.support.utils.WXShareUtil;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

/**
 * 加载打开文件
 */
public class OpenFileActivity extends BaseAppCompatActivity implements TbsReaderView.ReaderCallback,View.OnClickListener{

	private TbsReaderView tbsReaderView;
	private String mimetype;
	private String path;
	private String uri;
	private String fileName;
	private String url;
    private WebView webView;

    public static void open(Context context) {
		Intent intent = new Intent(context, OpenFileActivity.class);
		context.startActivity(intent);
	}

	/**
	 * path selects the viewer, uri is the address preferred for HTML and also decides the share
	 * mode, mimetype drives the preview, and url and fileName feed web sharing.
	 */
	public static void open(Context context,
							String mimetype,
							String path,
							String uri,
							String fileName,
							String url) {
		Intent intent = new Intent(context, OpenFileActivity.class);
		intent.putExtra("mimetype",mimetype);
		intent.putExtra("path",path);
		intent.putExtra("uri",uri);
		intent.putExtra("fileName",fileName);
		intent.putExtra("url",url);
		context.startActivity(intent);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        mimetype = intent.getStringExtra("mimetype");
        path     = intent.getStringExtra("path");
		uri      = intent.getStringExtra("uri");
		fileName = intent.getStringExtra("fileName");
		url = intent.getStringExtra("url");


        setContentView(R.layout.activity_openfile);

		initView();
    }

    private void initView() {
		RelativeLayout rl_root = (RelativeLayout) findViewById(R.id.rl_root);

		ImageView back = (ImageView) findViewById(R.id.iv_back);
		ImageView share = (ImageView) findViewById(R.id.iv_share);
		webView =(WebView)findViewById(R.id.webView);

		// The reader view is added over the whole layout; the branches below hide whichever viewer
		// is not used.
		tbsReaderView=new TbsReaderView(this, this);
        rl_root.addView(tbsReaderView,new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));

        // A path ending in "html" opens in the WebView with JavaScript on and password and form
        // saving off. The WebView loads uri when it is non-empty and path otherwise. With a null
        // path neither branch runs and nothing is loaded.
        if (path != null && path.endsWith("html")){
			tbsReaderView.setVisibility(View.GONE);
			WebSettings webSettings = webView.getSettings();
			webSettings.setSavePassword(false);
			webSettings.setSaveFormData(false);
			webSettings.setJavaScriptEnabled(true);// 设置支持js
			webSettings.setSupportZoom(false);

			if (!TextUtils.isEmpty(uri)){
				webView.loadUrl(uri);
			} else{
				webView.loadUrl(path);
			}
		} else if (path != null){
			webView.setVisibility(View.GONE);
			//preview
			displayFile();
		}

		back.setOnClickListener(this);
		share.setOnClickListener(this);
    }


    @Override
	public void onClick(View v) {
		int id = v.getId();
		if(id == R.id.iv_back) {
			finish();
		}else if(id == R.id.iv_share){
			// Sharing prefers the web link. Without one, a non-empty uri shares the file at path;
			// otherwise the path string itself is shared as text.
			if (!TextUtils.isEmpty(url)){
				WXShareUtil.shareWeb(this,url,fileName,null,null);
			} else {
				if (!TextUtils.isEmpty(uri)){
					WXShareUtil.shareFileToWeiXin(this,path,fileName);
				} else{
					WXShareUtil.shareText(this,path);
				}
			}
		}
	}

	@Override
    public void onCallBackAction(Integer arg0, Object arg1, Object arg2) {

    }

    /**
     * Passes path, and the external storage root as a temporary folder, to the reader. openFile
     * runs only when preOpen accepts the mimetype.
     */
    private void displayFile()
    {
        Bundle bundle = new Bundle();
        bundle.putString("filePath", path);
        bundle.putString("tempPath", Environment.getExternalStorageDirectory().getPath());
        boolean result = tbsReaderView.preOpen(mimetype, false);        //判断包含的文件类型
        if (result) {
            tbsReaderView.openFile(bundle);
        }
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Stops the reader when the screen is destroyed.
    	tbsReaderView.onStop();
    }

	@Override
	public void onPointerCaptureChanged(boolean hasCapture) {

	}



}
