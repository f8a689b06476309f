/*
 * Binds a list of image URL strings to grid cells. A non-empty URL shows a rounded image with its
 * remove icon visible. An empty entry shows the add placeholder and hides the remove icon.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.mine.R;

import java.util.List;

public class AddImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AddImageAdapter(List<String> data) {
        super(R.layout.item_select_img, data);

    }
    @Override
    protected void convert(BaseViewHolder helper, String url) {
        // Both null and "" count as empty here, so either value in the list renders as the add
        // slot rather than an image.
        if (TextUtils.isEmpty(url)) {
            helper .setVisible(R.id.iv_remove, false);
            helper.setImageResource(R.id.iv_img, R.mipmap.feedback_btn_add);
        } else {
            ImageHelper.loadRounded((ImageView) helper.getView(R.id.iv_img), url, R.mipmap.feedback_btn_add);
            helper .setVisible(R.id.iv_remove, true);
        }
    }
}
