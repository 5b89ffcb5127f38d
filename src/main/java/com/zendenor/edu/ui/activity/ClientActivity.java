/*
 * Shows a two-tab screen in which a ViewPager holds an EmployeeClientFragment and a
 * GeneralClientFragment, and both get the same "type" argument from the launching intent. Two
 * header TextViews act as tab buttons. A click switches the page, and each page change recolors
 * the headers and moves a yellow cursor view under the selected one, using header widths cached in
 * widthArgs. A search box sends its trimmed text to both fragments when the keyboard's search
 * action fires, then hides the keyboard.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zendenor.edu.R;
import com.zendenor.edu.ui.adapter.VideoPlayerFragmentPagerAdapter;
import com.zendenor.edu.ui.fragment.EmployeeClientFragment;
import com.zendenor.edu.ui.fragment.GeneralClientFragment;

import java.util.ArrayList;

public class ClientActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private EditText et_search;

    private ImageView cursor;
    private TextView one,two;

    private TextView[] buttonArgs;
    /**
     * Widths of the two headers, measured once. It stays null until first window focus or the
     * first page change, because views report zero width before layout.
     */
    private int[] widthArgs;
    private ViewPager viewpager;
    private ArrayList<Fragment> fragmentList;
    private float cursorX = 0;

    /**
     * Makes the initial cursor placement in onWindowFocusChanged run only once, even though window
     * focus can change many times.
     */
    private boolean firstEnter = true;

    private InputMethodManager inputMethodManager;

    private String likeSearch;
    /**
     * Null when the no-argument open was used. It is forwarded unchanged to both fragments.
     */
    String type;

    public static void open(Context context){
        Intent intent = new Intent(context,ClientActivity.class);
        context.startActivity(intent);
    }

    public static void open(Context context, String type){
        Intent intent = new Intent(context,ClientActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_client);

        inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        type = getIntent().getStringExtra("type");
        initView();
    }

    private void initView(){
        et_search = findViewById(R.id.et_search);

        ImageView iv_back = findViewById(R.id.iv_back);
        one = findViewById(R.id.tv_one);
        two = findViewById(R.id.tv_two);
        cursor = findViewById(R.id.cursor);
        viewpager = findViewById(R.id.viewpager);

        buttonArgs = new TextView[]{one,two};
        cursor.setBackgroundColor(getResources().getColor(R.color.color_yellow));

        fragmentList = new ArrayList<>();
        final EmployeeClientFragment fragment = new EmployeeClientFragment();
        Bundle bundle = new Bundle();
        // One Bundle instance is set as the arguments of both fragments.
        bundle.putString("type",type);
        fragment.setArguments(bundle);
        final GeneralClientFragment fragment1 = new GeneralClientFragment();
        fragment1.setArguments(bundle);
        // Insertion order fixes page indexes: 0 is the employee fragment and 1 the general one.
        // This must match the order of buttonArgs and the tv_one/tv_two click mapping.
        fragmentList.add(fragment);
        fragmentList.add(fragment1);
        VideoPlayerFragmentPagerAdapter adapter = new VideoPlayerFragmentPagerAdapter(getSupportFragmentManager(),fragmentList);
        viewpager.setAdapter(adapter);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Fallback in case a page is selected before onWindowFocusChanged has cached the
                // widths; cursorAnim indexes into this array.
                if(widthArgs == null){
                    widthArgs = new int[]{one.getWidth(), two.getWidth()};
                }
                // Every header is first reset to the normal color, so only the selected header
                // ends up black.
                resetButtonColor();
                ((TextView)buttonArgs[position]).setTextColor(Color.BLACK);

                cursorAnim(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        iv_back.setOnClickListener(this);
        one.setOnClickListener(this);
        two.setOnClickListener(this);

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false for anything else leaves
                // other editor actions to their default handling.
                if(actionId == EditorInfo.IME_ACTION_SEARCH){
                    likeSearch = et_search.getText().toString().trim();

                    // The text may be an empty string after trimming, and it is still passed on.
                    // The fragments are captured as final locals, so these are the same instances
                    // that the pager shows.
                    fragment.setLikeSearch(likeSearch);
                    fragment1.setLikeSearch(likeSearch);
                    hideKeyBoard();
                    return true;
                }
                return false;
            }
        });

    }

    private void hideKeyBoard(){
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(firstEnter){
            if(widthArgs == null){
                widthArgs = new int[]{one.getWidth(), two.getWidth()};
            }
            firstEnter = false;
            // Going to page 1 and then back to 0 guarantees a real page change. This fires
            // onPageSelected, which colors the first header and places the cursor once the layout
            // has real widths.
            viewpager.setCurrentItem(1);
            viewpager.setCurrentItem(0);
        }
    }

    public void resetButtonColor(){
        one.setTextColor(getResources().getColor(R.color.color_text1));
        two.setTextColor(getResources().getColor(R.color.color_text1));
    }
    /**
     * Cursor width is the header width minus twice its left padding, and x is the sum of the
     * widths of earlier headers plus the left padding. For example, with widths 200 and 200,
     * padding 20 and index 1, the width is 160 and x is 220.
     */
    public void cursorAnim(int index){
        cursorX = 0;

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) cursor.getLayoutParams();
        // Assumes the cursor's parent is a LinearLayout and that widthArgs is already filled.
        layoutParams.width = widthArgs[index] - buttonArgs[index].getPaddingLeft() * 2;
        cursor.setLayoutParams(layoutParams);

        for(int i = 0;i < index;i++){
            cursorX += buttonArgs[i].getWidth();
        }
        cursor.setX(cursorX + buttonArgs[index].getPaddingLeft());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_one:
                viewpager.setCurrentItem(0);
                break;
            case R.id.tv_two:
                viewpager.setCurrentItem(1);
                break;

        }
    }
}
