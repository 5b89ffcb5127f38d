/*
 * Edits the text and link of one advert slot. The "type" argument picks the slot: "3" reads and
 * writes the first FastData title/URL pair, and any other value uses the second. initView
 * pre-fills the fields from FastData. initData asks the server for the slot's audit status and
 * relabels the submit button. onClick validates the input, sends it with saveDateByApp, and only
 * on success saves it to FastData and closes the host activity.
 */
package com.zendenor.edu.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.base.BaseResponse;
import com.zendenor.edu.support.api.models.response.AdvertInfoResponse;
import com.zendenor.edu.support.utils.FastData;
import com.zendenor.edu.support.utils.ToastUtil;
import com.zendenor.edu.support.utils.rxutils.SchedulersCompat;
import com.google.gson.JsonObject;

public class AdvertSetFragment extends BaseFragment implements View.OnClickListener {

    /**
     * This is taken from the "type" argument and sent to the server as msgType. It also selects
     * the FastData slot.
     */
    private String type;//广告类型
    private EditText et_text;
    private EditText et_url;
    private TextView tv_next;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.layout_fragment_advert_set, container, false);
        // getArguments() is used without a null check, so the fragment must be created with
        // arguments that contain "type".
        type = getArguments().getString("type");

        // initView runs first because the initData callback writes to tv_next, which initView
        // assigns.
        this.initView(rootView);
        this.initData();
        return rootView;
    }

    private void initView(View rootView) {
        et_text = (EditText) rootView.findViewById(R.id.et_text);
        et_url = (EditText) rootView.findViewById(R.id.et_url);
        tv_next = (TextView) rootView.findViewById(R.id.tv_next);


        // TextUtils.equals accepts a null type. A null type falls into the else branch and so uses
        // the second slot.
        if (TextUtils.equals(type, "3")) {
            et_text.setText(FastData.getTitleAdvert1());
            et_url.setText(FastData.getUrlAdvert1());
        } else {
            et_text.setText(FastData.getTitleAdvert2());
            et_url.setText(FastData.getUrlAdvert2());
        }
        tv_next.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.tv_next:

                // These values are final so the reply callback can store exactly what was
                // submitted.
                final String text = et_text.getText().toString();

                if (TextUtils.isEmpty(text)) {
                    ToastUtil.showToast("请输入广告内容");
                    return;
                }

                final String url = et_url.getText().toString();

                // An empty link is accepted. A non-empty link only needs to start with "http" or
                // "www", so both "https…" and "www…" pass, while a value starting "ftp" is
                // rejected. This is only a prefix check.
                if (TextUtils.isEmpty(url) || url.startsWith("http") || url.startsWith("www")) {
                } else {
                    ToastUtil.showToast("链接格式有误");
                    return;
                }


                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("token", FastData.getUserToken());
                jsonObject.addProperty("msgType", type);
                jsonObject.addProperty("title", text);
                jsonObject.addProperty("detailUrl", url);
                // The server's message is toasted on every reply. The local FastData copy changes
                // only when the server reports success, so it mirrors what the server accepted.
                apiService.saveDateByApp(jsonObject)
                        .compose(SchedulersCompat.<BaseResponse>applyIoSchedulers())
                        .subscribe(mResponse -> {
                            ToastUtil.showToast(mResponse.getResultMessage());
                            if (mResponse.success()) {
                                if (TextUtils.equals(type, "3")) {
                                    FastData.setTitleAdvert1(text);
                                    FastData.setUrlAdvert1(url);
                                } else {
                                    FastData.setTitleAdvert2(text);
                                    FastData.setUrlAdvert2(url);
                                }
                                // Finishes the host only while the fragment is still attached;
                                // getActivity() is null after detach.
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            }
                        }, e -> e.printStackTrace());

                break;

            default:
                break;
        }
    }

    /**
     * Relabels the submit button from the server's auditing status for this slot. The codes 0, 1
     * and 2 each map to one of the labels below. Any other code, a failed reply, null data or a
     * request error leaves the layout's own label in place.
     */
    private void initData() {

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("token", FastData.getUserToken());
        jsonObject.addProperty("msgType", type);
        apiService.showStatusByPhone(jsonObject)
                .compose(SchedulersCompat.<AdvertInfoResponse>applyIoSchedulers())
                .subscribe(mResponse -> {
                    if (mResponse.success()) {
                        if (mResponse.getData() != null) {
                            switch (mResponse.getData().getAuditingStatus()) {
                                case 0:
                                    tv_next.setText("请耐心等待审核");
                                    break;
                                case 1:
                                    tv_next.setText("提交广告审核");
                                    break;
                                case 2:
                                    tv_next.setText("审核失败 重新提交");
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }, e -> e.printStackTrace());
    }
}
