/*
 * Turns a post into a small thumbnail grid inside a RecyclerView. The static init either clears
 * the list when the post has nothing to show, or builds the image list, picks the column count,
 * resets the spacing decoration and installs a fresh adapter. A post whose video has a URL becomes
 * a single cover item, so video and images never share a grid. The adapter draws at most three
 * cells, while each view holder keeps the full image count to size its cell and to label the third
 * cell with the hidden remainder. Tapping a cell of a non-video post passes the whole post to
 * DataUtil.parsePostInfoBean.
 */
package com.minelio.szy.adapter.rv;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.baselibs.utils.DeviceUtil;
import com.minelio.szy.R;
import com.minelio.szy.adapter.decoration.GridDecoration;
import com.minelio.szy.bean.ImageInfoBean;
import com.minelio.szy.bean.post.PostInfoBeanNew;
import com.minelio.szy.databinding.ItemListNinePicBinding;
import com.minelio.szy.utils.ArrayUtil;
import com.minelio.szy.utils.DataUtil;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;

public class PostListImageAdapter extends BaseQuickAdapter<ImageInfoBean, PostListImageAdapter.MViewHolder> {

    private final Context context;
    private final PostInfoBeanNew data;


    public static void init(RecyclerView recyclerView, PostInfoBeanNew data) {
        // There is nothing to draw for a null post, a type 1 post, a type 3 post without a video
        // URL, or a type 2 post without images. Old rows are dropped only when the current adapter
        // is of this class, and the layout manager and decorations are left as they are.
        if(data==null||data.type==1||(data.type==3&&(data.video==null||TextUtils.isEmpty(data.video.getUrl())))||(data.type==2&&ArrayUtil.isEmpty(data.images))){
            if (recyclerView.getAdapter()instanceof  PostListImageAdapter){
                PostListImageAdapter adapter = (PostListImageAdapter) recyclerView.getAdapter();
                adapter.setNewInstance(null);
            }
            return;
        }
        int span_count = 3;
        ArrayList<ImageInfoBean> images = null;
        // This check ignores the type, so any post whose video has a URL shows the video cover
        // instead of its images.
        if (data.video != null && !TextUtils.isEmpty(data.video.getUrl())) {
            ImageInfoBean info = new ImageInfoBean();
            info.imgwidth = data.video.videowidth;
            info.imgheight = data.video.videoheight;
            // Without a stored cover, an OSS video-snapshot query on the video URL serves as the
            // image address.
            info.setUrl(TextUtils.isEmpty(data.video.cover) ? data.video.getUrl()+"?x-oss-process=video/snapshot,t_1,f_jpg,m_fast":data.video.cover);
            images = new ArrayList<>();
            images.add(info);
        } else {
            images = data.images;
        }
        // A single item gets two columns, so its cell fills half the width, matching the
        // half-width size computed in bindData.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), images.size()==1?2:span_count));
        // Only the decoration at index 0 is removed, so repeated calls on the same list keep one
        // GridDecoration instead of stacking spacing.
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridDecoration(DeviceUtil.dp8()));
        recyclerView.setAdapter(new PostListImageAdapter(recyclerView.getContext(), data, images));
    }

    public PostListImageAdapter(Context context, PostInfoBeanNew data, ArrayList<ImageInfoBean> images) {
        super(R.layout.item_list_nine_pic, images);
        this.context = context;
        this.data = data;
        setOnItemClickListener((adapter, view1, position) -> {
            if (this.data.type == 3) {//视频不处理
                return;
            }
            DataUtil.parsePostInfoBean(this.data);
        });
    }

    @Override
    protected void convert(MViewHolder helper, ImageInfoBean item) {
        helper.bindData(item, data.score);
    }

    @Override
    protected MViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        ItemListNinePicBinding itemListNinePicBinding = ItemListNinePicBinding.inflate(LayoutInflater.from(context), parent, false);
        // Each holder receives the full list size, not the capped count, because bindData needs it
        // for the single-cell size and the "+N" label.
        return new MViewHolder(itemListNinePicBinding.getRoot(), data.type, getData().size());
    }

    @Override
    public int getItemCount() {
        // With five images only three cells are drawn, and the third shows "+2".
        return Math.min(3, getData().size());
    }

    static class MViewHolder extends BaseViewHolder {
        private final ItemListNinePicBinding viewBinding;
        private final int size;
        private final int type;

        public MViewHolder(View itemView, int type, int size) {
            super(itemView);
            viewBinding = ItemListNinePicBinding.bind(itemView);
            this.size = size;
            this.type = type;
        }

        public void bindData(ImageInfoBean data, int socre) {
            int width;
            int height;
            // A lone item is half of (screen width minus 40dp) wide and keeps its aspect ratio.
            // For example, width 500 with a 1000x2000 image gives a ratio of 0.5 and a height of
            // 1000. Missing dimensions give a square.
            if (size == 1) {
                width = (int) ((DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(40)) / 2.0F);
                if (data.imgheight > 0 && data.imgwidth > 0) {
                    height = (int) (width / (data.imgwidth * 1.0F / data.imgheight));
                } else {
                    height = width;
                }
            } else {
                // With several items, each cell is a square of (screen width minus 48dp) / 3.
                width = (int) ((DeviceUtil.getScreenWidth() - DeviceUtil.dp2px(48)) / 3.0F);
                height = width;
            }
            RecyclerView.LayoutParams lp = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            lp.width = RecyclerView.LayoutParams.MATCH_PARENT;
            lp.height = height;
            viewBinding.getRoot().setLayoutParams(lp);
            RelativeLayout.LayoutParams lp2 = (RelativeLayout.LayoutParams) viewBinding.postListImgIv.getLayoutParams();
            lp2.width = width;
            lp2.height = height;
            viewBinding.postListImgIv.setLayoutParams(lp2);
            if (type == 3) {//视频不加处理
                ImgLoader.showImgRound(data.getUrl(), viewBinding.postListImgIv);
            } else {
                ImgLoader.showImgRound(OssUtils.getHxIosW4(data.getUrl()), viewBinding.postListImgIv);
            }
            ViewUtil.showScore(viewBinding.postListImgScoreTv, socre);
            // Position 2 is the last drawn cell; with seven images it shows "+4". Every other cell
            // hides the label, because holders are reused.
            if (getLayoutPosition() == 2 && size > 3) {
                viewBinding.postListImgCoverTv.setVisibility(View.VISIBLE);
                viewBinding.postListImgCoverTv.setText("+" + (size - 3));
            } else {
                viewBinding.postListImgCoverTv.setVisibility(View.GONE);
            }
            viewBinding.postListImgPlayIv.setVisibility(type == 3 ? View.VISIBLE : View.GONE);
        }
    }
}
