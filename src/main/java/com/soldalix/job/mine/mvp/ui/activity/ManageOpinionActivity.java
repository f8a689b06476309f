/*
 * Shows a list of ManageOpinionEntity records with a running count against five, plus a footer
 * that displays and changes a numeric status. initData asks the presenter for the saved status,
 * and the base list activity calls getData to load the list. The presenter's answers come back
 * through doSuc(List), which fills the count and the list, and through setStatus, which fills the
 * footer label. tvStatus is assigned only when getAdapter builds the footer, so setStatus and the
 * popup choices depend on that having happened first. A tap on an item or on the add button opens
 * the edit screen by route, and a "MANAGE_OPINION" event reloads the list from the first page.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseListActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.event.ManageOpinionEvent;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.SpannableUtil;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerManageOpinionComponent;
import com.soldalix.job.mine.mvp.contract.ManageOpinionContract;
import com.soldalix.job.mine.mvp.model.entity.ManageOpinionEntity;
import com.soldalix.job.mine.mvp.presenter.ManageOpinionPresenter;
import com.soldalix.job.mine.mvp.ui.adapter.ManageOpinionAdapter;

import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class ManageOpinionActivity extends BaseListActivity<ManageOpinionEntity, ManageOpinionPresenter> implements ManageOpinionContract.View {

    /**
     * Shows how many records there are out of five, for example "3/5". It is bound by
     * ManageOpinionActivity_ViewBinding.
     */
    @BindView(R2.id.tv_num)
    TextView tvNum;

    /**
     * Footer label that shows the status. It stays null until getFooterView runs.
     */
    private TextView tvStatus;

    /**
     * The popup that is currently open. It is kept so a repeat tap can dismiss the old popup, and
     * so that saveStatus and the cancel button can close it.
     */
    private CustomPopWindow mCustomPopupWindow;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter. This has to happen before initData or getData touch mPresenter.
        DaggerManageOpinionComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_manage_opinion;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Runs the base list setup first, then requests the saved status that setStatus writes
        // into the footer.
        super.initData(savedInstanceState);
        mPresenter.getStatus();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        // The footer sits below the list items. A tap anywhere on it opens the status popup,
        // anchored on the footer view.
        BaseQuickAdapter adapter = new ManageOpinionAdapter();
        adapter.addFooterView(getFooterView(v -> showStatusDialog(v)));
        return adapter;
    }

    @Override
    public void itemClick(BaseQuickAdapter adapter, View view, int position) {
        ManageOpinionEntity item = (ManageOpinionEntity) adapter.getItem(position);
        // key is false here and true for the add button. The tapped entity is passed as a
        // Serializable under "object".
        ARouter.getInstance().build("/mine/RedactManageOpinionActivity")
                .withBoolean("key", false)
                .withInt("position", adapter.getData().size())
                .withSerializable("object", item)
                .navigation();
    }

    @Override
    public void getData() {
        // Called by the base list activity. The results arrive in doSuc(List).
        mPresenter.getManageOpinionList();
    }

    private View getFooterView(View.OnClickListener listener) {
        // rvList is passed only so the layout params are resolved. attachToRoot is false because
        // the adapter attaches the footer itself.
        View footerView = getLayoutInflater().inflate(R.layout.manage_opinionfooter_view, rvList, false);
        tvStatus = footerView.findViewById(R.id.tv_status);
        footerView.setOnClickListener(listener);
        return footerView;
    }

    /**
     * @param v v
     * @事件: 显示设置状态弹框
     */
    private void showStatusDialog(View v) {

        // Closes any earlier popup so that only one is open and the field never refers to a stale
        // window.
        if (mCustomPopupWindow != null) {
            mCustomPopupWindow.dismiss();
        }
        View contentView = getLayoutInflater().inflate(R.layout.pop_set_status, null);
        initPopupWindowView(contentView);
        // Replaces the stored popup with a new one anchored to the tapped view v.
        mCustomPopupWindow = PopWindowUtil.buildPopWindow(this, v, contentView, Gravity.NO_GRAVITY);
    }

    /**
     * @param view view
     * @事件: 设置状态弹框UI
     */
    private void initPopupWindowView(View view) {
        // Each option sends a state code and sets the label right away, without waiting for the
        // presenter. Code 1 is positive_work, 2 is consider_work and 3 is no_consider, the same
        // codes that setStatus reads back.
        View tvPositive = view.findViewById(R.id.tv_positive);
        tvPositive.setOnClickListener(v -> {
            saveStatus(1);
            tvStatus.setText(getString(R.string.positive_work));
        });
        View tvConsider = view.findViewById(R.id.tv_consider);
        tvConsider.setOnClickListener(v -> {
            saveStatus(2);
            tvStatus.setText(getString(R.string.consider_work));
        });
        View tvNoConsider = view.findViewById(R.id.tv_no_consider);
        tvNoConsider.setOnClickListener(v -> {
            saveStatus(3);
            tvStatus.setText(getString(R.string.no_consider));
        });
        View tvCancel = view.findViewById(R.id.tv_cancel);
        // Cancel only closes the popup and sends no state.
        tvCancel.setOnClickListener(v -> mCustomPopupWindow.dismiss());
    }

    /**
     * Sends the code to the presenter, then closes the popup. mCustomPopupWindow is always set
     * when this is called from the popup buttons.
     */
    public void saveStatus(int state) {
        mPresenter.saveStatus(state);
        mCustomPopupWindow.dismiss();
    }

    @Override
    public void doSuc(List<ManageOpinionEntity> data) {
        // The count is the size of this list, so three records give "3/5" before SpannableUtil
        // formats it.
        tvNum.setText(SpannableUtil.spannableEndText(data.size() + "/5"));
        // Hands the same list to the two-argument doSuc of the base list activity to fill the
        // adapter.
        doSuc(data, 1);
    }

    @Override
    public void setStatus(Integer state) {
        // Uses the same codes as the popup. Any other value leaves the label unchanged. Because
        // state is an Integer, a null value would throw when it is unboxed for the switch.
        switch (state) {
            case 1:
                tvStatus.setText(getString(R.string.positive_work));
                break;
            case 2:
                tvStatus.setText(getString(R.string.consider_work));
                break;
            case 3:
                tvStatus.setText(getString(R.string.no_consider));
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the thread that posts the event tagged "MANAGE_OPINION". Resetting mPageIndex to 1
     * makes the reload start again from the first page.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "MANAGE_OPINION")
    public void getEvent(ManageOpinionEvent event) {
        mPageIndex = 1;
        mPresenter.getManageOpinionList();
    }

    @Override
    public void doCityData(List<CityEntity> cityEntityList) {

    }

    @Override
    public void showMessage(String message) {

    }

    @OnClick(R2.id.btn_add)
    public void onViewClicked() {
        ARouter.getInstance()
                .build("/mine/RedactManageOpinionActivity")
                .withBoolean("key", true)
                .navigation();
    }

    @Override
    public void doSuc(String message) {

    }

}
