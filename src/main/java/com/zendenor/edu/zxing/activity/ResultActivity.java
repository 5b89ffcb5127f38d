/*
 * Shows a scanned code's text and image, both taken from the launching intent's extras. width and
 * height size the image view, result supplies the text, and barcode_bitmap holds the encoded image
 * bytes. With no extras the views keep their inflated state.
 */
package com.zendenor.edu.zxing.activity;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zendenor.edu.R;

/**
 * 二维码扫描后的结果显示
 */
public class ResultActivity extends Activity {

    private ImageView mResultImage;
    private TextView mResultText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        Bundle extras = getIntent().getExtras();

        mResultImage = (ImageView) findViewById(R.id.result_image);
        mResultText = (TextView) findViewById(R.id.result_text);

        if (extras != null) {
            // getInt returns 0 for an absent key, which gives a zero-sized image view.
            int width = extras.getInt("width");
            int height = extras.getInt("height");

            LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(width, height);
            // Margins are given in dp and converted to pixels for this screen; at density 2.0,
            // 30dp becomes 60px.
            lps.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
            lps.leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());
            lps.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics());

            mResultImage.setLayoutParams(lps);

            String result = extras.getString("result");
            mResultText.setText(result);
            byte[] compressedBitmap = extras.getByteArray("barcode_bitmap");
            Bitmap barcode = null;
            if (compressedBitmap != null) {
                barcode = BitmapFactory.decodeByteArray(compressedBitmap, 0, compressedBitmap.length, null);
                // Makes a mutable RGB_565 copy, which uses 2 bytes per pixel.
                barcode = barcode.copy(Bitmap.Config.RGB_565, true);
            }
            // When no bytes were passed, barcode stays null and the image view is left empty.
            mResultImage.setImageBitmap(barcode);
        }
    }

}
