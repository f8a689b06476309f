/*
 * Lets the user pick one industry and send it back to the caller. initData styles the bars, labels
 * the right toolbar button as save, and asks the presenter for the trade list. findTradeDictSuc
 * fills the tag group with the names; each tap highlights the tapped tag and records the matching
 * entity. Save posts that entity on the event bus under the "COMPANY_INDUSTRY" tag and closes the
 * screen, or shows a toast if nothing was chosen.
 */
package com.soldalix.job.login.mvp.ui.activity.company;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.QueryComStatusEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.widget.MultipleTextViewGroup;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerCompanyComponent;
import com.soldalix.job.login.mvp.contract.CompanyContract;
import com.soldalix.job.login.mvp.model.entity.CompanyDictResponse;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.TradeDictEntity;
import com.soldalix.job.login.mvp.model.event.IndustryEvent;
import com.soldalix.job.login.mvp.presenter.CompanyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

public class IndustryInputActivity extends BaseActivity<CompanyPresenter> implements CompanyContract.View {


    @BindView(R2.id.public_toolbar)
    Toolbar ToolbarTitle;

    @BindView(R2.id.tv_group)
    MultipleTextViewGroup tvGroup;

    @BindView(R2.id.tv_right)
    TextView tvRight;

    /**
     * Null until a tag is tapped, and save will not proceed while it is still null.
     */
    private TradeDictEntity tradeDictEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCompanyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_input_industry;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));
        tvRight.setText(getString(R.string.save));

        // The trade list comes back through findTradeDictSuc, which builds the tags.
        mPresenter.findTradeDict();
    }




    @OnClick(R2.id.tv_right)
    public void onViewClicked(View view) {
        if(view.getId()==R.id.tv_right){
            if(tradeDictEntity==null){
                Toast.makeText(this,"请选择一个行业",Toast.LENGTH_SHORT).show();
                return;
            }
            // Receivers must subscribe under the "COMPANY_INDUSTRY" tag to get the chosen entity.
            // It is posted before finish closes this screen.
            EventBus.getDefault().post(new IndustryEvent(tradeDictEntity), "COMPANY_INDUSTRY");
            finish();
        }
    }


    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity headerTokenEntity) {

    }

    @Override
    public void findCompanyDictSuc(CompanyDictResponse companyDictResponse) {

    }

    @Override
    public void findTradeDictSuc(List<TradeDictEntity> list) {
        // Names are copied in list order, and a null or empty list leaves the group with no tags.
        List<String> stringList = new ArrayList<>();
        if(list!=null&&list.size()>0){
            for(int i=0;i<list.size();i++){
                stringList.add(list.get(i).name);
            }
        }
        // No tag starts out selected, which matches tradeDictEntity starting as null.
        tvGroup.setDefaultSelected(false);
        tvGroup.setTextViews(stringList);
        // The listener captures list, so taps are matched against the same entries the tags were
        // built from.
        tvGroup.setOnMultipleTVItemClickListener((view, textViews) -> {
            // Every view passed in textViews is reset to the default colour and unselected, then
            // the tapped view is highlighted.
            if(textViews!=null&&textViews.size()>0){
                for(int i=0;i<textViews.size();i++){
                    textViews.get(i).setTextColor(getResources().getColor(R.color.color_06112C));
                    textViews.get(i).setSelected(false);
                }
            }
            view.setTextColor(getResources().getColor(R.color.color_1731F1));
            view.setSelected(true);
            // The tapped tag's trimmed text is looked up by name, and the loop does not stop at a
            // match. With names ["IT","Retail","IT"], tapping "IT" therefore keeps the third
            // entry.
            String s = view.getText().toString().trim();
            for(int i=0;i<list.size();i++){
                if(s.equals(list.get(i).name)){
                    tradeDictEntity = list.get(i);
                }
            }
        });
    }

    @Override
    public void perfectComDetailSuc(UserEntity entity) {

    }

    @Override
    public void queryComStatusSuc(QueryComStatusEntity queryComStatusEntity) {

    }
}
