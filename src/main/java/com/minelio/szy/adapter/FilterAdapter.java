/*
 * Shows a list of ProblemTag items as single-choice labels. The label at currentpos gets a red
 * rounded background and red text, and every other label gets the plain background and black text.
 * Tapping an unselected label moves currentpos there and redraws the whole list. An id given
 * through setId before first display preselects the tag whose _id matches it as text. The init
 * flag makes that preselection happen only once, so it cannot override later taps.
 */
package com.minelio.szy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.base.MainApplication;
import com.minelio.szy.bean.ProblemTag;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter extends ArrayAdapter<ProblemTag> {
    /**
     * Selected row position; -1 means nothing is selected yet.
     */
    int currentpos=-1;
    /**
     * Becomes true once the id-based preselection has run, and nothing resets it.
     */
    boolean init=false;
    /**
     * Compared with String.valueOf(tag._id), so id "7" matches a tag whose _id is 7.
     */
    String id=null;
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Its length is fixed at construction, and a tap writes 1 at the tapped position.
     */
    Integer[] flag;
    private final Context context;


    private final List<String> types;

    /**
     * Moves an existing selection back to the first item (position 0) and redraws; when nothing is
     * selected (-1) it only redraws.
     */
    public void clearOpt() {
        if(currentpos>=0){
            currentpos=0;
        }
        notifyDataSetChanged();
    }

    public int getCurrentpos() {
        return currentpos;
    }

    public void setCurrentpos(int currentpos) {
        this.currentpos = currentpos;
    }

    public FilterAdapter(Context context, int textViewResourceId, List<ProblemTag> datas) {
        super(context, textViewResourceId, datas);
        flag = new Integer[datas.size()];
        this.context = context;

        types = new ArrayList<String>();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProblemTag problemTag = getItem(position);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // A fresh row is inflated on every call instead of reusing convertView, so no state from
        // another row carries over.
        @SuppressLint("ViewHolder") View view = inflater.inflate(R.layout.item_grid_sai, parent, false);
        TextView label = view.findViewById(R.id.item);
        label.setText(problemTag.name);
        if(currentpos==position) {
            label.setBackground(MainApplication.getInstance().getResources().getDrawable(R.drawable.shape_corner_red30));
            label.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
        }else{
            label.setBackgroundResource(R.color.msb_bg);
            label.setTextColor(Color.BLACK);
            // The preselection runs only for rows that are not already selected, and only until
            // init is set.
            if(!init && id!=null && id.equals(String.valueOf(problemTag._id))){
                currentpos=position;
                label.setBackground(MainApplication.getInstance().getResources().getDrawable(R.drawable.shape_corner_red30));
                label.setTextColor(MainApplication.getInstance().getResources().getColor(R.color.msb_red));
                init=true;
            }
        }
        label.setClickable(true);
        // The lambda captures this row's position; tapping the selected row again does nothing, so
        // it cannot be deselected by a tap.
        label.setOnClickListener(v -> {
                if (position != currentpos) {
                    currentpos = position;
                    flag[position] = 1;
                    notifyDataSetChanged();
                }
        });

        return view;
    }
}
