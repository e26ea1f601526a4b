package com.minelio.szy.adapter.rv;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.bean.ProvinceBean;
import com.minelio.szy.databinding.ItemStudioProvinceBinding;

import java.util.List;

/**
 * The province column of the studio screen. The current province shows a red bar and red text
 * on white; tapping another one makes it current and reports it.
 */
public class StudioProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(ProvinceBean data);
    }

    private OnItemClickListener mListener;
    private int mCurrentPosition;

    public StudioProvinceAdapter(List<ProvinceBean> data) {
        super(R.layout.item_studio_province, data);
        super.setOnItemClickListener((adapter, view, position) -> select(position));
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public void addDatas(List<ProvinceBean> list) {
        if (list != null) {
            addData(list);
        }
    }

    /**
     * Empties the list; the first province added afterwards is current.
     */
    public void clear() {
        mCurrentPosition = 0;
        setNewInstance(null);
    }

    public int getCurrentPosition() {
        return mCurrentPosition;
    }

    /**
     * Makes the province with this key current and reports it, as a tap would.
     *
     * @return false when no province has the key
     */
    public boolean setCurrentPositionAndRefresh(String key) {
        for (int i = 0; i < getData().size(); i++) {
            if (TextUtils.equals(getData().get(i).key, key)) {
                select(i);
                return true;
            }
        }
        return false;
    }

    private void select(int position) {
        ProvinceBean bean = getItemOrNull(position);
        if (bean == null) {
            return;
        }
        int old = mCurrentPosition;
        mCurrentPosition = position;
        notifyItemChanged(old + getHeaderLayoutCount());
        notifyItemChanged(position + getHeaderLayoutCount());
        if (mListener != null) {
            mListener.onItemClick(bean);
        }
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, ProvinceBean item) {
        ItemStudioProvinceBinding binding = ItemStudioProvinceBinding.bind(holder.itemView);
        boolean current = getItemPosition(item) == mCurrentPosition;
        binding.nameTv.setText(item.name);
        binding.nameTv.setTextColor(ContextCompat.getColor(getContext(), current ? R.color.msb_red : R.color.msb_text_gray));
        binding.leftColor.setBackgroundResource(R.color.msb_red);
        binding.leftColor.setVisibility(current ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setBackgroundResource(current ? R.color.msb_white : R.color.msb_bg_gray_light);
    }
}
