/*
 * Shows a horizontal row of recommended users, each with an avatar and a nickname, and opens that
 * user's profile on tap. The view inflates its own layout and finds the list once. showData
 * creates the adapter on the first call and reuses it afterwards, while the layout manager and the
 * click listener are replaced on each call. The nested holder caches its two child views, and the
 * nested adapter binds each user through it.
 */
package com.minelio.szy.widget.circle;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.minelio.szy.R;
import com.minelio.szy.activity.user.UserInfoActivity;
import com.minelio.szy.bean.user.UserInfoBean;
import com.minelio.szy.utils.ImgLoader;

import java.util.List;

public class UserRecommendView extends LinearLayout {
    private RecyclerView mRecyclerView;
    private UserRecommendAdapter mAdapter;

    public UserRecommendView(Context context) {
        this(context, null);
    }

    public UserRecommendView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserRecommendView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    private void initView() {
        setOrientation(LinearLayout.VERTICAL);

        setBackgroundResource(R.color.msb_white);

        inflate(getContext(), R.layout.view_circle_recommend_user, this);
        mRecyclerView = findViewById(R.id.user_recommend_rv);
    }


    public void showData(List<UserInfoBean> list) {
        // Lazy creation keeps one adapter for the life of the view, so later calls only swap its
        // data.
        if (mAdapter == null) {
            mAdapter = new UserRecommendAdapter(null);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setNewInstance(list);

        // Setting the listener again replaces the previous one rather than adding another.
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // getItemOrNull yields null for a position outside the current data, which is ignored
            // here instead of throwing.
            UserInfoBean bean = mAdapter.getItemOrNull(position);
            if (bean == null) {
                return;
            }
            UserInfoActivity.start(getContext(),bean.getType(), bean.userid);
        });
    }

    public static class UserRecommendHolder extends BaseViewHolder {
        private final ImageView iv;
        private final TextView nameTv;

        public UserRecommendHolder(View view) {
            super(view);

            // Looked up once here so that binding a recycled row does not search the view
            // hierarchy again.
            iv = view.findViewById(R.id.user_avatar_iv);
            nameTv = view.findViewById(R.id.user_name_tv);
        }

        public void bindData(UserInfoBean bean) {
            // A null item leaves the row's previous avatar and name in place.
            if (bean == null) {
                return;
            }

            ImgLoader.showAvatar(bean.getAvatar(), iv);
            nameTv.setText(bean.nickname);
        }
    }

    public static class UserRecommendAdapter extends BaseQuickAdapter<UserInfoBean, UserRecommendHolder> {
        public UserRecommendAdapter(List<UserInfoBean> list) {
            // Each row inflates item_list_user, and that layout must contain the avatar and name
            // views the holder looks up.
            super(R.layout.item_list_user, list);
        }

        @Override
        protected void convert(UserRecommendHolder viewHolder, UserInfoBean bean) {
            viewHolder.bindData(bean);
        }
    }
}
