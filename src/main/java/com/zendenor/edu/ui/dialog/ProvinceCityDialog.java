/*
 * Shows one list dialog that displays either provinces or cities from ProvinceObj items, with a
 * single adapter serving both. setProvinceList and setCityList swap the adapter's data and set
 * isCityList. At tap time, that flag decides whether a row's code and name go to the province
 * listener or the city listener. The adapter is created by whichever runs first, onCreateView or a
 * list setter, so data set before the view exists is kept, and later calls refresh the visible
 * list. A caller can therefore load provinces and then call setCityList from the province
 * listener, turning the same dialog into a city picker.
 */
package com.zendenor.edu.ui.dialog;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zendenor.edu.R;
import com.zendenor.edu.support.api.models.bean.ProvinceObj;
import com.zendenor.edu.support.utils.RecyclerViewSpacesItemDecoration;
import com.zendenor.edu.ui.activity.RegistActivity;

import java.util.List;

public class ProvinceCityDialog extends DialogFragment{

    private TextView dialog_title;
    /**
     * Tied to the fragment rather than the view, so data given before onCreateView survives until
     * the list is attached.
     */
    private Adapter adapter;
    private RecyclerView recyclerview;

    /**
     * Kept only as references; the adapter shows its own dataList.
     */
    private List<ProvinceObj> provinceList;
    private List<ProvinceObj> cityList;

    private RegistActivity.OnProvinceItemClickListener provinceItemClickListener;
    private RegistActivity.OnCityItemClickListener cityItemClickListener;

    public static ProvinceCityDialog getInstance() {
        return new ProvinceCityDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_soft_input);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_province_city, container, false);
        dialog_title = view.findViewById(R.id.dialog_title);
        recyclerview = view.findViewById(R.id.recycleview);

        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Reuses an adapter that a setter may already have created and filled.
        if (adapter == null) {
            adapter = new Adapter();
        }
        recyclerview.setAdapter(adapter);
        RecyclerViewSpacesItemDecoration item_decoration = new RecyclerViewSpacesItemDecoration();
        item_decoration.setRecyclerViewSpacesItemDecorationBottom(2);
        recyclerview.addItemDecoration(item_decoration);
        return view;
    }

    /**
     * False until setCityList is called; it is read when a row is clicked, not when it is bound,
     * so switching modes affects every row at once.
     */
    boolean isCityList;

    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(0));
    }

    /**
     * The flag is set before the data swap, and setDataList calls notifyDataSetChanged, so rows
     * already on screen are redrawn with cities, for example right after a province tap.
     */
    public void setCityList(List<ProvinceObj> cityList) {
        this.cityList = cityList;
        isCityList = true;
        if (adapter != null) {
            adapter.setDataList(cityList);
        } else {
            adapter = new Adapter();
            adapter.setDataList(cityList);
        }
    }

    public void setProvinceList(List<ProvinceObj> provinceList) {
        this.provinceList = provinceList;
        isCityList = false;
        if (adapter != null) {
            adapter.setDataList(provinceList);
        } else {
            adapter = new Adapter();
            adapter.setDataList(provinceList);
        }
    }

    class Adapter extends RecyclerView.Adapter {

        private List<ProvinceObj> dataList;

        public void setDataList(List<ProvinceObj> dataList) {
            this.dataList = dataList;
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflating against the parent without attaching keeps the row's layout width and
            // height params.
            View view = LayoutInflater.from(getContext()).inflate(R.layout.item_dialog_prov_city, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ViewHolder hv = (ViewHolder) holder;
            ProvinceObj item = dataList.get(position);
            hv.tv_name.setText(item.getName());

            hv.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Chooses the listener from isCityList as it stands at click time; the
                    // listener for the current mode must already be set.
                    if (isCityList) {
                        cityItemClickListener.onClick(item.getCode(), item.getName());
                    } else {
                        provinceItemClickListener.onClick(item.getCode(), item.getName());
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return dataList != null ? dataList.size() : 0;
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            TextView tv_name;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
            }

        }

    }

    /**
     * Receives the code and name of a tapped row while the province list is shown.
     */
    public void setProvinceItemClickListener(RegistActivity.OnProvinceItemClickListener provinceItemClickListener) {
        this.provinceItemClickListener = provinceItemClickListener;
    }

    /**
     * Receives the code and name of a tapped row after setCityList has switched the mode.
     */
    public void setCityItemClickListener(RegistActivity.OnCityItemClickListener cityItemClickListener) {
        this.cityItemClickListener = cityItemClickListener;
    }

}
