/*
 * Shows company name suggestions with the current search text highlighted in blue inside each
 * name. The highlight reads the content field at bind time, so setSearchContent has to run before
 * rows bind for it to take effect.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import android.graphics.Color;
import android.text.SpannableString;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soldalix.job.common.util.SpannableUtil;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;

public class CompanyNameAdapter extends BaseQuickAdapter<NameObjEntity, BaseViewHolder> {
    private String content;

    public CompanyNameAdapter() {
        super(R.layout.item_company_name);
    }

    @Override
    protected void convert(BaseViewHolder helper, NameObjEntity item) {
        // Nothing is written to tv_name when the name or the search text is empty; only the case
        // with both present updates the row.
        if (item.name != null && item.name.length() > 0) {
            if (!StringUtils.isEmpty(content)) {
                SpannableString mSpannableString = SpannableUtil.findSearch(Color.parseColor("#146BFF"), item.name, content);
                helper.setText(R.id.tv_name, mSpannableString);
            }
        }
    }

    /**
     * Only stores the text; it does not refresh rows, so rows already on screen need a notify call
     * to pick it up.
     */
    public void setSearchContent(String content) {
        this.content = content;
    }
}
