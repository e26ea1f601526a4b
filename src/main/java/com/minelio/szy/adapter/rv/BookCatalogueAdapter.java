/*
 * Shows the page thumbnails from a book folder's thumbnail subdirectory as a grid of numbered
 * covers. The constructor lists and sorts the files once. Each bind sizes the cover and title
 * views in code, loads the thumbnail and labels it with its 1-based index. Tapping a cover posts a
 * BookPageToEvent with that zero-based position on the default EventBus and then finishes the
 * hosting Activity, so a subscriber elsewhere receives the chosen page.
 */
package com.minelio.szy.adapter.rv;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.event.BookPageToEvent;
import com.minelio.szy.utils.FileComparator;
import com.minelio.szy.utils.ImgLoader;

import java.io.File;
import java.util.Arrays;

import org.greenrobot.eventbus.EventBus;

/**
 * 目录适配器
 */
public class BookCatalogueAdapter extends RecyclerView.Adapter<BookCatalogueAdapter.BookViewHolder> {

    private final Activity mContext;

    /**
     * Null when listFiles cannot list the thumbnail directory; getItemCount then reports zero, so
     * no position is bound.
     */
    private final File[] files;

    private final int orientation;

    private String path = "";

    public BookCatalogueAdapter(Activity context, int orientation, String path) {
        mContext = context;
        this.path = path;
        this.orientation = orientation;
        // listFiles gives no guaranteed order, so the array is sorted with FileComparator; the
        // sorted index is the position used for both the label and the posted event. Sorting is
        // skipped for zero or one file, since there is nothing to reorder.
        files = new File(path + "/thumbnail/").listFiles();
        if (files != null && files.length > 1) {
            Arrays.sort(files, new FileComparator());
        }
    }

    @Override
    public BookViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BookViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_book_catalogue, parent, false));
    }

    @Override
    public void onBindViewHolder(BookViewHolder holder, final int position) {
        // The cover is one third of (screen width minus 60dp) wide and one half of it tall, a 2:3
        // ratio; e.g. 1080px at 3x density gives 1080-180=900, so 300 x 450 after integer
        // division.
        int w = (DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(60)) / 3;
        int h = (DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(60)) / 2;
        RelativeLayout.LayoutParams imgParams = new RelativeLayout.LayoutParams(w, h);
        imgParams.topMargin = DeviceUtil.dp2px(15);
        imgParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        holder.book_cover.setLayoutParams(imgParams);

        // The title is pinned bottom-centre, 8dp above the item's lower edge.
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        titleParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        titleParams.bottomMargin = DeviceUtil.dp2px(8);
        holder.book_name.setLayoutParams(titleParams);

        ImgLoader.showImg(getItem(position).getAbsolutePath(), holder.book_cover);
        // Pages are labelled from 1, so position 0 shows "1".
        holder.book_name.setText("" + (position + 1));
        holder.book_cover.setOnClickListener(v -> {
            // The event carries the zero-based position bound here, not the label text.
            EventBus.getDefault().post(new BookPageToEvent(position));
            mContext.finish();
        });
    }

    /**
     * No bounds or null check; callers pass only positions below getItemCount.
     */
    public File getItem(int position) {
        return files[position];
    }

    @Override
    public int getItemCount() {
        return files == null ? 0 : files.length;
    }

    public static class BookViewHolder extends RecyclerView.ViewHolder {
        ImageView book_cover;
        TextView book_name;

        BookViewHolder(View view) {
            super(view);
            book_cover = view.findViewById(R.id.book_cover);
            book_name = view.findViewById(R.id.book_name);
        }
    }
}
