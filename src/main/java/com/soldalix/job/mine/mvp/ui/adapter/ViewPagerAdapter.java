/*
 * Supplies ViewPager pages for a list of work entries, inflating one detail page per entry with
 * company name, time span, position and a scrollable description. instantiateItem builds and
 * attaches each page and returns the view itself as the page key. isViewFromObject compares that
 * key by identity, and destroyItem removes it from the container.
 */
package com.soldalix.job.mine.mvp.ui.adapter;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.PagerAdapter;

import com.soldalix.job.mine.R;
import com.soldalix.job.mine.mvp.model.entity.WorkEntity;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
    private List<WorkEntity> workEntityList;
    private Context mContext;

    public ViewPagerAdapter(List<WorkEntity> list, Context context) {
        this.mContext = context;
        workEntityList = list;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager shows nothing instead of failing.
        if (workEntityList != null) {
            return workEntityList.size();
        }
        return 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {  //这个方法用来实例化页面
        // The view is inflated without a parent and attached to the container further down. Dates
        // keep their first seven characters, e.g. "2019-03-15" shows as "2019-03"; a shorter
        // string throws.
        View view = View.inflate(mContext, R.layout.viewpager_details, null);
        ((AppCompatTextView) view.findViewById(R.id.tv_company_name)).setText(workEntityList.get(position).getName());
        ((AppCompatTextView) view.findViewById(R.id.tv_work_time)).setText(workEntityList.get(position).getBeginTime().substring(0, 7) + " - " + workEntityList.get(position).getEndTime().substring(0, 7));
        ((AppCompatTextView) view.findViewById(R.id.tv_post_name)).setText(workEntityList.get(position).getPositionName());
        AppCompatTextView appCompatTextView = view.findViewById(R.id.tv_content);
        // ScrollingMovementMethod lets long content scroll inside the text view itself.
        appCompatTextView.setMovementMethod(ScrollingMovementMethod.getInstance());
        appCompatTextView.setText(workEntityList.get(position).getContent());
        container.addView(view, 0);
        return view;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The identity check holds because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
