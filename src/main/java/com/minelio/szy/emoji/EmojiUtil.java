/*
 * Builds the six pages of an expression picker as GridViews. Each page is inflated from a layout,
 * tagged, given a transparent selector and the caller's click listener, then filled through a
 * SimpleAdapter from one of the Expressions image arrays plus a trailing delete icon. The returned
 * list keeps page order, so its index matches the array used.
 */
package com.minelio.szy.emoji;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.SimpleAdapter;

import com.minelio.szy.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmojiUtil {

    /**
     * The same listener serves all six grids; it receives the grid itself and the position within
     * that grid, so it must tell pages apart, for example by the tag set below.
     */
    public static ArrayList<GridView> getGridViews(Context context, AdapterView.OnItemClickListener onItemClickListener) {
        ArrayList<GridView> grids = new ArrayList<>();

        // Only the first page uses the grid1 layout; the other five share grid2.
        GridView gView1 = (GridView) LayoutInflater.from(context).inflate(R.layout.view_emoji_grid1, null);
        GridView gView2 = (GridView) LayoutInflater.from(context).inflate(R.layout.view_emoji_grid2, null);
        GridView gView3 = (GridView) LayoutInflater.from(context).inflate(R.layout.view_emoji_grid2, null);
        GridView gView4 = (GridView) LayoutInflater.from(context).inflate(R.layout.view_emoji_grid2, null);
        GridView gView5 = (GridView) LayoutInflater.from(context).inflate(R.layout.view_emoji_grid2, null);
        GridView gView6 = (GridView) LayoutInflater.from(context).inflate(R.layout.view_emoji_grid2, null);

        // Tags give each grid a fixed name that a listener can check to know which page was
        // touched.
        gView1.setTag("gView1");
        gView2.setTag("gView2");
        gView3.setTag("gView3");
        gView4.setTag("gView4");
        gView5.setTag("gView5");
        gView6.setTag("gView6");

        // A color of 0 is fully transparent, so a pressed cell shows no selector highlight.
        gView1.setSelector(new ColorDrawable(0));
        gView2.setSelector(new ColorDrawable(0));
        gView3.setSelector(new ColorDrawable(0));
        gView4.setSelector(new ColorDrawable(0));
        gView5.setSelector(new ColorDrawable(0));
        gView6.setSelector(new ColorDrawable(0));

        gView1.setOnItemClickListener(onItemClickListener);
        gView2.setOnItemClickListener(onItemClickListener);
        gView3.setOnItemClickListener(onItemClickListener);
        gView4.setOnItemClickListener(onItemClickListener);
        gView5.setOnItemClickListener(onItemClickListener);
        gView6.setOnItemClickListener(onItemClickListener);

        // One row list per page; each row is a map whose image key holds a drawable resource id.
        List<Map<String, Object>> listItems_1 = new ArrayList<>();
        List<Map<String, Object>> listItems_2 = new ArrayList<>();
        List<Map<String, Object>> listItems_3 = new ArrayList<>();
        List<Map<String, Object>> listItems_4 = new ArrayList<>();
        List<Map<String, Object>> listItems_5 = new ArrayList<>();
        List<Map<String, Object>> listItems_6 = new ArrayList<>();

        // Loops one past the end of the array to add a delete icon as the final cell; with a
        // 20-entry array, positions 0 to 19 are expressions and position 20 is delete.
        for (int i = 0; i < Expressions.expressionImgs.length + 1; i++) {
            Map<String, Object> listItem = new HashMap<>();
            if (i == Expressions.expressionImgs.length) {
                listItem.put("image", R.drawable.ic_del_normal);
            } else {
                listItem.put("image", Expressions.expressionImgs[i]);
            }
            listItems_1.add(listItem);
        }
        // Same pattern for each further page, each with its own array and its own trailing delete
        // cell.
        for (int i = 0; i < Expressions.expressionImgs1.length + 1; i++) {
            Map<String, Object> listItem = new HashMap<>();
            if (i == Expressions.expressionImgs1.length) {
                listItem.put("image", R.drawable.ic_del_normal);
            } else {
                listItem.put("image", Expressions.expressionImgs1[i]);
            }
            listItems_2.add(listItem);
        }
        for (int i = 0; i < Expressions.expressionImgs2.length + 1; i++) {
            Map<String, Object> listItem = new HashMap<>();
            if (i == Expressions.expressionImgs2.length) {
                listItem.put("image", R.drawable.ic_del_normal);
            } else {
                listItem.put("image", Expressions.expressionImgs2[i]);
            }
            listItems_3.add(listItem);
        }
        for (int i = 0; i < Expressions.expressionImgs3.length + 1; i++) {
            Map<String, Object> listItem = new HashMap<>();
            if (i == Expressions.expressionImgs3.length) {
                listItem.put("image", R.drawable.ic_del_normal);
            } else {
                listItem.put("image", Expressions.expressionImgs3[i]);
            }
            listItems_4.add(listItem);
        }
        for (int i = 0; i < Expressions.expressionImgs4.length + 1; i++) {
            Map<String, Object> listItem = new HashMap<>();
            if (i == Expressions.expressionImgs4.length) {
                listItem.put("image", R.drawable.ic_del_normal);
            } else {
                listItem.put("image", Expressions.expressionImgs4[i]);
            }
            listItems_5.add(listItem);
        }
        for (int i = 0; i < Expressions.expressionImgs5.length + 1; i++) {
            Map<String, Object> listItem = new HashMap<>();
            if (i == Expressions.expressionImgs5.length) {
                listItem.put("image", R.drawable.ic_del_normal);
            } else {
                listItem.put("image", Expressions.expressionImgs5[i]);
            }
            listItems_6.add(listItem);
        }
        // SimpleAdapter binds the image value to the view with id image in each cell; an Integer
        // value is set as an image resource.
        SimpleAdapter simpleAdapter1 = new SimpleAdapter(context,
                listItems_1, R.layout.item_emoji_grid, new String[]{"image"}, new int[]{R.id.image});
        SimpleAdapter simpleAdapter2 = new SimpleAdapter(context,
                listItems_2, R.layout.item_emoji_grid, new String[]{"image"}, new int[]{R.id.image});
        SimpleAdapter simpleAdapter3 = new SimpleAdapter(context,
                listItems_3, R.layout.item_emoji_grid, new String[]{"image"}, new int[]{R.id.image});
        SimpleAdapter simpleAdapter4 = new SimpleAdapter(context,
                listItems_4, R.layout.item_emoji_grid, new String[]{"image"}, new int[]{R.id.image});
        SimpleAdapter simpleAdapter5 = new SimpleAdapter(context,
                listItems_5, R.layout.item_emoji_grid, new String[]{"image"}, new int[]{R.id.image});
        SimpleAdapter simpleAdapter6 = new SimpleAdapter(context,
                listItems_6, R.layout.item_emoji_grid, new String[]{"image"}, new int[]{R.id.image});

        // Each grid gets the adapter built from its own array, so click positions line up with
        // that array.
        gView1.setAdapter(simpleAdapter1);
        gView2.setAdapter(simpleAdapter2);
        gView3.setAdapter(simpleAdapter3);
        gView4.setAdapter(simpleAdapter4);
        gView5.setAdapter(simpleAdapter5);
        gView6.setAdapter(simpleAdapter6);

        // Added in page order, matching the arrays expressionImgs through expressionImgs5.
        grids.add(gView1);
        grids.add(gView2);
        grids.add(gView3);
        grids.add(gView4);
        grids.add(gView5);
        grids.add(gView6);
        return grids;
    }
}
