/*
 * Lists two kinds of subscription in item_subscibe rows. Type 1 entries show popularity and
 * subscriber count; every other type shows comment, follow and enroll counts. Data is appended
 * with addDatas and emptied with clear, and neither refreshes the list, so the caller must call
 * notifyDataSetChanged afterwards. The name goes through ViewUtil.showUserName with the honest and
 * auth flags.
 */
package com.minelio.szy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.minelio.szy.R;
import com.minelio.szy.bean.subscribe.SubscribeListBean;
import com.minelio.szy.utils.ImgLoader;
import com.minelio.szy.utils.ViewUtil;
import com.minelio.szy.utils.oss.OssUtils;

import java.util.ArrayList;
import java.util.List;

public class SubscibeAdapter extends BaseAdapter {

    private final ArrayList<SubscribeListBean.SubscribeList> subscibeContents = new ArrayList<>();
    private final Context mContext;

    public SubscibeAdapter(Context context) {
        mContext = context;
    }

    public void clear() {
        subscibeContents.clear();
    }

    public void addDatas(List<SubscribeListBean.SubscribeList> subscribeContentList) {
        subscibeContents.addAll(subscribeContentList);
    }

    /**
     * Bounds-checked access that returns null for an out-of-range position, whereas getItem lets
     * the list throw.
     */
    public SubscribeListBean.SubscribeList getSubscibeContent(int position) {
        if (position < 0 || position >= subscibeContents.size()) {
            return null;
        }
        return subscibeContents.get(position);
    }

    @Override
    public int getCount() {
        return subscibeContents == null ? 0 : subscibeContents.size();
    }

    @Override
    public Object getItem(int position) {
        return subscibeContents.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;
        // Each call inflates a new row and ignores convertView, so no data from a recycled row can
        // remain.
        view = inflater.inflate(R.layout.item_subscibe, parent, false);
        final SubscribeListBean.SubscribeList contenDate = subscibeContents.get(position);
        ImageView avatar = view.findViewById(R.id.avatar);
        TextView name = view.findViewById(R.id.name);
        TextView one = view.findViewById(R.id.one);
        TextView two = view.findViewById(R.id.two);
        TextView three = view.findViewById(R.id.three);
        TextView desc = view.findViewById(R.id.desc);
        if (contenDate != null) {
            String nickname;
            if (contenDate.type == 1) {// 大师上课
                ImgLoader.showAvatar(OssUtils.getHxIosW3(contenDate.icon), avatar);
                nickname = contenDate.title;
                one.setText("人气:" + contenDate.popularity);
                two.setText("已订阅:" + contenDate.subscribe);
                // Cleared on purpose so a type-1 row shows only two counters.
                three.setText("");
                desc.setText(contenDate.content);

            } else {// 工作室
                ImgLoader.showAvatar(OssUtils.getHxIosW3(contenDate.icon), avatar);
                nickname = contenDate.title;
                one.setText(contenDate.comment + "评");
                two.setText("关注" + contenDate.follow);
                three.setText("报名" + contenDate.enroll);
                desc.setText(contenDate.content);
            }
            View point = view.findViewById(R.id.point);
            // Only msg_status 1 shows the point view; any other value hides it.
            if (contenDate.msg_status == 1) {
                point.setVisibility(View.VISIBLE);
            } else {
                point.setVisibility(View.GONE);
            }
            // honest and auth arrive as ints and become booleans by comparison with 1, so any
            // other value counts as false.
            ViewUtil.showUserName(name, nickname, 2, 1 == contenDate.honest, 1 == contenDate.auth);
        }
        return view;
    }
}
