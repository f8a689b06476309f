/*
 * Shows job postings in a paged home list. For each post it binds the company logo, post name,
 * urgent tag, company name with financing stage, city and area, experience, education and a salary
 * range. The constructor's type decides whether a part-time or practice tag is considered at all.
 * Only list types 0 and 1 run the tag logic; for other types the tag view is made visible and its
 * text is left as the layout provides it.
 */
package com.soldalix.job.home.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.util.ImageHelper;
import com.soldalix.job.home.R;
import com.soldalix.job.home.mvp.model.entity.PositionEntity;

public class HomePostAdapter extends BaseQuickAdapter<PositionEntity, BaseViewHolder> implements LoadMoreModule {

    /**
     * List type fixed at construction; 0 and 1 enable the tag logic in convert.
     */
    private int type;

    public HomePostAdapter(int type) {
        super(R.layout.item_post_home);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder helper, PositionEntity item) {
        // For list types 0 and 1 the tag starts hidden. The switch below shows it again only for
        // posts that need it.
        helper.setGone(R.id.tv_practice, (type == 1 || type == 0));
        TextView tv_practice = (TextView) helper.getView(R.id.tv_practice);
        if (type == 1 || type == 0) {
            // Post type 1 keeps the tag hidden. Type 2 shows the home_part_time text in orange on
            // the red-corner shape. Any other type shows home_practice in green on the green
            // shape.
            switch (item.getType()) {
                case 1:
                    break;
                case 2:
                    tv_practice.setVisibility(View.VISIBLE);
                    tv_practice.setText(getContext().getString(R.string.home_part_time));
                    tv_practice.setTextColor(0xFFFF8C01);
                    tv_practice.setBackground(getContext().getDrawable(R.drawable.shape_red_corners_9));
                    break;
                default:
                    tv_practice.setVisibility(View.VISIBLE);
                    tv_practice.setText(getContext().getString(R.string.home_practice));
                    tv_practice.setTextColor(0xFF2EBC70);
                    tv_practice.setBackground(getContext().getDrawable(R.drawable.shape_green_corners));
                    break;
            }
        }
        ImageHelper.loadAvatar((ImageView) helper.getView(R.id.iv_picture), item.getComDocView().getCompanyId(), R.mipmap.icon_company_default);
        // Only the education text before the first "(" is shown, e.g. "X(Y)" gives "X". Text with
        // no bracket is shown whole.
        String[] edu = item.getEduName().split("\\(");
        // The urgent tag is hidden unless the post's level is 2. Salary is shown as min-max plus
        // the unit.
        helper.setText(R.id.tv_post_name, item.getName())
                .setGone(R.id.tv_urgent, !(item.getLevel() == 2))
                .setText(R.id.tv_company_name, item.getComDocView().getAbbrName() + " · " + item.getComDocView().getFinanceName())
                .setText(R.id.tv_city, item.getAddressObj().cityName + "-" + item.getAddressObj().areaName)
                .setText(R.id.tv_experience, item.getExpName())
                .setText(R.id.tv_education, edu[0])
                .setText(R.id.tv_salary, item.getMin() + "-" + item.getMax() + item.getSalaryUnit());
    }
}
