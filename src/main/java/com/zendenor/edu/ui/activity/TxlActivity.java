/*
 * Lists the device's phone contacts, lets the user search them locally and tick any number of
 * them, then opens a messaging app addressed to every ticked number with a share message. initView
 * reads the contacts on a worker thread into allContacts and shows them once loaded. search
 * filters that list into searchContacts and hands it to the adapter, and emptying the search box
 * shows allContacts again. Ticks live on the MyContacts objects themselves, and refreshData
 * rebuilds selectList, selectPhoneNumList and isSelectAll from allContacts after each change, so
 * the SMS button reads a selection that matches the rows.
 */
package com.zendenor.edu.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.MyContacts;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.ui.view.MyDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class TxlActivity extends BaseAppCompatActivity implements View.OnClickListener {
    private EditText et_search;
    private InputMethodManager inputMethodManager;
    private RecyclerView recyclerView;
    private MyAdapter myAdapter;
    private LinearLayoutManager linearLayoutManager;
    private TextView tv_empty;
    /**
     * Null until the background read finishes; the search, text-clear and select-all handlers
     * check for null first.
     */
    private List<MyContacts> allContacts;
    /**
     * Reused for each search and cleared in place, because the adapter may hold this same list.
     */
    private List<MyContacts> searchContacts;
    private boolean hasMore = false;
    private int currentPage = 1;
    private int lastVisibleItem = 0;

    /**
     * Derived by refreshData from the ticks on allContacts and not edited elsewhere.
     */
    private List<MyContacts> selectList = new ArrayList<>();
    /**
     * Numbers of the ticked contacts in allContacts order, later joined into the SMS recipient
     * list.
     */
    private List<String> selectPhoneNumList = new ArrayList<>();
    /**
     * True when every contact is ticked; decides whether the select-all button ticks or unticks
     * all contacts.
     */
    private boolean isSelectAll = false;

    public static void open(Context context) {
        context.startActivity(new Intent(context, TxlActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_txl);
        inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        initView();
    }

    private void initView() {
        et_search = findViewById(R.id.et_search);
        ImageView iv_back = findViewById(R.id.iv_back);
        recyclerView = findViewById(R.id.recyclerview);
        tv_empty = findViewById(R.id.tv_empty);

        TextView tv_sms = findViewById(R.id.tv_sms);
        TextView tv_all = findViewById(R.id.tv_all);

        iv_back.setOnClickListener(this);
        tv_sms.setOnClickListener(this);
        tv_all.setOnClickListener(this);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        myAdapter = new MyAdapter();
        recyclerView.setAdapter(myAdapter);
        recyclerView.addItemDecoration(new MyDividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        // The loading indicator stays up until the worker thread posts back to the UI thread.
        showLoading(getString(R.string.load_tips));

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // Read the contacts off the UI thread, then show them on it
                allContacts = getAllContacts();
                TxlActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        showAllContacts();
                    }
                });
            }
        };
        new Thread(runnable).start();

        et_search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = et_search.getText().toString().trim();
                    // An empty query only shows a toast; restoring the full list is left to the
                    // text watcher.
                    if (TextUtils.isEmpty(searchContent)) {
                        ToastUtil.showToast("\u8bf7\u8f93\u5165\u641c\u7d22\u5173\u952e\u5b57");
                        return true;
                    }
                    hideKeyBoard();
                    search(searchContent);
                    return true;
                }
                return false;
            }
        });


        et_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the box restores the full list, but only once the contacts have loaded.
                if (TextUtils.isEmpty(s.toString()) && allContacts != null) {
                    showAllContacts();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

    }

    private void showAllContacts() {
        // With no contacts, the list hides and tv_empty shows, while the adapter keeps its
        // previous data.
        if (allContacts.size() > 0) {
            myAdapter.setData(allContacts);
            myAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }
    }


    private void search(String searchContent) {
        // A search made before the background read completes does nothing.
        if (allContacts == null) {
            return;
        }
        if (searchContacts == null) {
            searchContacts = new ArrayList<>();
        } else {
            searchContacts.clear();
        }
        for (MyContacts myContacts : allContacts) {
            // Case-sensitive substring match on either name or number; for example "138" matches
            // any number containing those three digits.
            if (myContacts.getName().contains(searchContent) || myContacts.getPhone().contains(searchContent)) {
                searchContacts.add(myContacts);
            }
        }

        // When nothing matches, the adapter keeps its previous list behind the empty view.
        if (searchContacts.size() > 0) {
            myAdapter.setData(searchContacts);
            myAdapter.notifyDataSetChanged();
            recyclerView.setVisibility(View.VISIBLE);
            tv_empty.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            tv_empty.setVisibility(View.VISIBLE);
        }

    }


    private void hideKeyBoard() {
        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_sms:
                // There is nothing to send until at least one contact is ticked.
                if (selectPhoneNumList.size() == 0) {
                    ToastUtil.showToast("\u8bf7\u9009\u62e9\u8054\u7cfb\u4eba");
                    return;
                }
                // Each number is followed by ";", so two numbers a and b give "a;b;" as the
                // recipient list.
                String stringBuffer = "";
                for (String num : selectPhoneNumList) {
                    stringBuffer += num + ";";
                }
                // The share link carries the user's stored popularize code and phone number as
                // query parameters.
                String url = "https://share.example/frontend/share?popularizeCode=" + FastData.getPopularizeCode() + "&mobilePhone=" + FastData.getPhone();
                String shareMsg = "AI\u4eba\u5de5\u667a\u80fd\u5b66\u4e60\uff0c\u9707\u64bc\u4f4e\u4ef7\u6253\u9020\u770b\u5f97\u89c1\u7684\u5b66\u4e60\u6548\u679c\u3002\u70b9\u51fb\u4e0b\u8f7d\u5e78\u798f\u8bfe\u6808APP\uff0c\u7acb\u5373\u514d\u8d39\u4f53\u9a8c\u4eba\u5de5\u667a\u80fdAI\u4e3a\u5b69\u5b50\u5e26\u6765\u7684\u98de\u901f\u5b66\u4e60\u8fdb\u6b65<" + url + ">";
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SENDTO);
                sendIntent.setData(Uri.parse("smsto:" + stringBuffer));
                // sms_body pre-fills the message text in the messaging app.
                sendIntent.putExtra("sms_body", shareMsg);
                startActivity(sendIntent);
                break;
            case R.id.tv_all:
                if (allContacts == null) {
                    break;
                }
                // Toggles every contact in allContacts, not only the rows a search is currently
                // showing.
                if (isSelectAll) {
                    for (MyContacts obj : allContacts) {
                        obj.setSelect(false);
                    }
                    isSelectAll = false;
                } else {
                    for (MyContacts obj : allContacts) {
                        obj.setSelect(true);
                    }
                    isSelectAll = true;
                }
                // Recomputes the selection lists and redraws, so the ticks and SMS recipients
                // match.
                refreshData();
                break;

        }
    }

    /**
     * Walks allContacts, so a tick made in search results counts the same as one made in the full
     * list. For example, with 5 of 5 ticked isSelectAll becomes true; unticking one gives 4
     * against 5, so the next select-all ticks everything again. With zero contacts, 0 == 0 also
     * sets it true.
     */
    public void refreshData() {
        selectList.clear();
        selectPhoneNumList.clear();
        for (MyContacts obj : allContacts) {
            if (obj.isSelect()) {
                selectList.add(obj);
                selectPhoneNumList.add(obj.getPhone());
            }
        }
        if (selectList.size() == allContacts.size()) {
            isSelectAll = true;
        } else {
            isSelectAll = false;
        }
        myAdapter.notifyDataSetChanged();
    }

    private List<MyContacts> getAllContacts() {
        List<MyContacts> contacts = new ArrayList<>();
        // Queries phone rows, not contacts, so a contact with two numbers yields two entries. Only
        // the name and number columns are fetched, sorted by sort_key.
        Cursor phoneCursor = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACTOR_ION, null, null, "sort_key");
        // A null cursor leaves the list empty.
        if (phoneCursor != null) {
            int nameIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME);
            int phoneColumnIndex = phoneCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
            while (phoneCursor.moveToNext()) {
                String phoneNumber = phoneCursor.getString(phoneColumnIndex);
                // Only numbers starting with "1" are kept
                if (!phoneNumber.startsWith("1")) {
                    continue;
                }
                MyContacts myContacts = new MyContacts();
                String name = phoneCursor.getString(nameIndex);
                myContacts.setPhone(phoneNumber);
                myContacts.setName(name);
                contacts.add(myContacts);
            }
            phoneCursor.close();
        }
        return contacts;
    }

    /**
     * Projection for the phone query: display name and number.
     */
    private static final String[] CONTACTOR_ION = new String[]{ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER};


    class MyAdapter extends RecyclerView.Adapter {
        /**
         * Points at allContacts or searchContacts itself, not a copy; null until setData, which
         * getItemCount treats as zero rows.
         */
        private List<MyContacts> dataList;

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = View.inflate(TxlActivity.this, R.layout.item_txl, null);
            return new ViewHolder(view);
        }

        public void setData(List<MyContacts> guestObjList) {
            dataList = guestObjList;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ViewHolder viewholder = (ViewHolder) holder;
            MyContacts obj = dataList.get(position);
            viewholder.tv_name.setText(obj.getName());
            viewholder.tv_phone.setText(obj.getPhone());
            // The tick is shown through iv_select's selected state.
            viewholder.iv_select.setSelected(obj.isSelect());
            viewholder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the tick on the shared MyContacts object, so it also shows in the full
                    // list, then recomputes the selection.
                    obj.setSelect(!obj.isSelect());
                    refreshData();
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name;
            TextView tv_phone;
            ImageView iv_select;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_phone = itemView.findViewById(R.id.tv_phone);
                iv_select = itemView.findViewById(R.id.iv_select);
            }
        }
    }


}
