/*
 * Renders a mixed list in which String items become plain text rows and ThemeBean items become
 * rows with a rounded icon, theme name and discussion count. Tapping a theme row hands its
 * ThemeBean to ChoiceTopicCallback. This happens only when the adapter was built with choice set
 * and a callback has been registered.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.bean.ThemeBean;
import com.minelio.szy.utils.ImgLoader;

import java.util.List;

public class ThemeRelatedAdapter extends ArrayAdapter<Object> {

    public interface ChoiceTopicCallback {
        void choiceTopic(ThemeBean themeBean);
    }

    private boolean isChoice = false;
    private ChoiceTopicCallback choiceTopicCallback;

    /**
     * resource goes only to ArrayAdapter; getView inflates its own layouts and never uses it.
     */
    public ThemeRelatedAdapter(Context context, int resource, boolean choice, List<Object> objects) {
        super(context, resource, objects);
        isChoice = choice;
    }

    public void setChoiceTopicCallback(ChoiceTopicCallback callback) {
        this.choiceTopicCallback = callback;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Object obj = getItem(position);
        View v = convertView;
        // A null item yields a null view, and an item of any other type returns convertView
        // untouched.
        if (obj == null) return null;
        if (obj instanceof String) {
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_only_text, parent, false);
            TextView t = v.findViewById(R.id.onlytext);
            t.setText((String) obj);
        } else if (obj instanceof ThemeBean) {
            ThemeBean theme = (ThemeBean) obj;
            v = LayoutInflater.from(getContext()).inflate(R.layout.item_theme_related, parent, false);
            ImageView iconUrl = v.findViewById(R.id.theme_icon);
            ImgLoader.showImgRound(theme.icon, iconUrl);
            TextView themeName = v.findViewById(R.id.theme_name);
            themeName.setText(theme.theme);
            TextView takepartcount = v.findViewById(R.id.theme_desc);
            takepartcount.setText("讨论：" + theme.takepartcount);
            // isChoice and the callback are checked on each tap, so a callback registered after
            // the row was built still receives the tap.
            v.setOnClickListener(v1 -> {
                if (isChoice && choiceTopicCallback != null) {
                    choiceTopicCallback.choiceTopic(theme);
                }
            });
        }
        return v;
    }

}
