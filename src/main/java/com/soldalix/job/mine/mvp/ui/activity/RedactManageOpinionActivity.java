/*
 * Screen for creating or editing one job-intention record: a desired post, a salary range in
 * thousands, and a province plus city. initData reads isAdd, entity and position from the launch
 * intent and, when editing, prefills every field from entity. The city picker, the salary popup
 * and a post-selection event each update shared fields, and save gathers those fields into a map
 * for the presenter's add or save call. Back, close, save and delete all go through
 * showExitDialog, whose listener runs save or deleteManageOpinion. A successful reply reaches
 * doSuc, which broadcasts a refresh event and finishes.
 */
package com.soldalix.job.mine.mvp.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.ProEntity;
import com.soldalix.job.common.http.entity.event.ManageOpinionEvent;
import com.soldalix.job.common.util.CommonUtils;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.WheelSelector;
import com.soldalix.job.mine.R;
import com.soldalix.job.mine.R2;
import com.soldalix.job.mine.di.component.DaggerManageOpinionComponent;
import com.soldalix.job.mine.mvp.contract.ManageOpinionContract;
import com.soldalix.job.mine.mvp.model.entity.ManageOpinionEntity;
import com.soldalix.job.mine.mvp.model.entity.event.SelectPostEvent;
import com.soldalix.job.mine.mvp.presenter.ManageOpinionPresenter;
import com.soldalix.job.mine.mvp.widget.ExitDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class RedactManageOpinionActivity extends BaseActivity<ManageOpinionPresenter> implements ManageOpinionContract.View {
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.tv_right)
    TextView tvRight;
    @BindView(R2.id.tv_post)
    TextView tvPost;
    @BindView(R2.id.tv_salary)
    TextView tvSalary;
    @BindView(R2.id.tv_city)
    TextView tvCity;
    @BindView(R2.id.tv_delete)
    TextView tvDelete;
    @BindView(R2.id.tv_save)
    TextView tvSave;
    /**
     * First picker level holds provinces; options2Items holds, at the same index, that province's
     * city list, so the two lists must stay the same length and order.
     */
    private List<ProEntity> options1Items = new ArrayList<>();
    private List<ArrayList<ProEntity.CityListBean>> options2Items = new ArrayList<>();
    /**
     * Picker indexes of the last chosen province and city, used to reopen the city picker at that
     * choice; both start at 0.
     */
    private int proIndex;
    private int cityIndex;
    private String proId;
    private String cityId;
    private String postId;
    private String proName = "";
    private String cityName = "";
    private String postName;
    /**
     * Salary bounds in thousands; save recomputes them from startName and endName before sending.
     */
    private int min;
    private int max;
    /**
     * Labels such as "15k" and matching ids such as "15"; an empty id means no salary has been
     * chosen yet, which save rejects.
     */
    private String startName = "";
    private String endName = "";
    private String salaryStartId = "";
    private String salaryEndId = "";
    /**
     * True for a new record, false when editing entity; set from the intent extra "key".
     */
    @Autowired(name = "key")
    boolean isAdd;

    @Autowired(name = "object")
    ManageOpinionEntity entity;
    private List<ItemEntity> salaryStartList;
    private List<ItemEntity> salaryEndList;
    /**
     * Row index of the record being edited; a value of 1 hides the delete button.
     */
    @Autowired
    int position;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerManageOpinionComponent.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_redact_manage_opinion;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must come first, because isAdd, entity and position are only filled from the intent
        // here.
        ARouter.getInstance().inject(this);
        getCityData();
        toolbarTitle.setText(isAdd ? getString(R.string.mine_redact_intention) : getString(R.string.post));
        if (!isAdd) {
            // Only the record at position 1 has no delete button; every other edited record can be
            // deleted.
            tvDelete.setVisibility(position == 1 ? View.GONE : View.VISIBLE);
            tvSave.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.GONE);
            tvPost.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
            tvSalary.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
            tvCity.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
            // Edit mode copies each field from entity so that save resends unchanged values. The
            // salary ids and labels are rebuilt from min and max: min 8 and max 12 give ids "8"
            // and "12", labels "8k" and "12k", and the text "8k-12k".
            min = entity.getMin();
            max = entity.getMax();
            proId = entity.getProId();
            proName = entity.getProName();
            cityId = entity.getCityId();
            cityName = entity.getCityName();
            postName = entity.getPositionName();
            postId = entity.getPositionId();
            tvPost.setText(postName);
            salaryStartId = min + "";
            salaryEndId = max + "";
            startName = min + "k";
            endName = max + "k";
            tvSalary.setText(min + "k-" + max + "k");
            tvCity.setText(proName + cityName);
        }
    }

    @OnClick({R2.id.iv_back, R2.id.tv_right, R2.id.ll_expect_post,
            R2.id.ll_expect_salary, R2.id.ll_expect_city, R2.id.tv_delete, R2.id.tv_save})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // Back and the right toolbar button both open the save prompt; its negative button
            // closes the screen without saving.
            showExitDialog(false);
        } else if (id == R.id.tv_right) {
            showExitDialog(false);
        } else if (id == R.id.ll_expect_post) {
            // The chosen post comes back through the SELECT_POST event handled by
            // getSelectPostEvent, not as an activity result.
            ARouter.getInstance().build("/mine/SelectPostActivity").navigation();
        } else if (id == R.id.ll_expect_salary) {
            showSalaryDialog(view);
        } else if (id == R.id.ll_expect_city) {
            showCityDialog();
        } else if (id == R.id.tv_delete) {
            showExitDialog(true);
        } else if (id == R.id.tv_save) {
            showExitDialog(false);
        }
    }

    /**
     * Checks post, then salary, then city. It shows a toast and stops at the first one missing, so
     * the request map is built only when all three are set.
     */
    public void save() {
        if (TextUtils.isEmpty(postName)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.select_job));
            return;
        }
        // Both salary ids must be set before the names are parsed below.
        if (TextUtils.isEmpty(salaryEndId) || TextUtils.isEmpty(salaryStartId)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.select_salary));
            return;
        }
        // Labels are turned back into numbers by removing "k"; for example, "25k" becomes 25.
        min = Integer.parseInt(startName.replace("k", "").trim());
        max = Integer.parseInt(endName.replace("k", "").trim());
        if (TextUtils.isEmpty(proName)) {
            ToastHelper.show(getApplicationContext(), getString(R.string.select_city));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("cityId", cityId);
        map.put("cityName", cityName);
        map.put("proId", proId);
        map.put("proName", proName);
        map.put("max", max);
        map.put("min", min);
        map.put("positionId", postId);
        map.put("positionName", postName);
        // New records go to addManageOpinion. Edits also carry the record id and the current
        // user's id and go to saveManageOpinion.
        if (isAdd) {
            mPresenter.addManageOpinion(map);
        } else {
            map.put("id", entity.getId());
            map.put("userId", UserManager.getInstance().getUserInfo(this).getId());
            mPresenter.saveManageOpinion(map);
        }

    }

    /**
     * Builds a two-level province/city picker over options1Items and options2Items, opened at
     * proIndex and cityIndex.
     */
    private void showCityDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            proName = options1Items.size() > 0 ?
                    options1Items.get(options1).getName() : "";
            proId = options1Items.size() > 0 ?
                    options1Items.get(options1).getCode() : "";
            proIndex = options1;
            cityName = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(option2).getName() : "";
            cityId = options2Items.size() > 0
                    && options2Items.get(options1).size() > 0 ?
                    options2Items.get(options1).get(option2).getCode() : "";
            cityIndex = option2;
            tvCity.setText(proName + cityName);
            // In add mode the text changes to the filled color once a value is chosen; edit mode
            // already set that color in initData.
            if (isAdd) {
                tvCity.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
            }
        }).setTitleText(getString(R.string.selected_city))
                .setTitleBgColor(Color.TRANSPARENT)
                .setCancelColor(Color.WHITE)
                .isCenterLabel(false)
                .build();
        // A null third level keeps the picker to two wheels.
        pvOptions.setPicker(options1Items, options2Items, null);
        pvOptions.setSelectOptions(proIndex, cityIndex);
        pvOptions.show();
    }

    /**
     * Adds one city list per province to options2Items, using an empty list when a province has
     * none, so that each index still matches options1Items.
     */
    public void getCityData() {
        List<ProEntity> list = CommonUtils.getCityList(this);

        options1Items = list;
        for (int i = 0; i < list.size(); i++) {//遍历省份
            ArrayList<ProEntity.CityListBean> cityList = new ArrayList<>();//该省的城市列表（第二级）
            if (list.get(i).getCityList() != null) {
                for (int c = 0; c < list.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                    cityList.add(list.get(i).getCityList().get(c));
                }
            }
            options2Items.add(cityList);//添加城市列表
        }
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Runs after a successful add, save or delete. It shows the message, posts ManageOpinionEvent
     * under the tag MANAGE_OPINION so that subscribers can refresh, and closes the screen.
     */
    @Override
    public void doSuc(@NonNull String message) {
        ToastHelper.show(getApplicationContext(), message, Gravity.CENTER);
        EventBusManager.getInstance().post(new ManageOpinionEvent(), "MANAGE_OPINION");
        finish();
    }

    @Override
    public void doSuc(List<ManageOpinionEntity> s) {

    }

    @Override
    public void setStatus(Integer integer) {

    }

    @Override
    public void doCityData(@NonNull List<CityEntity> entities) {

    }

    private void showSalaryDialog(View view) {
        // Shows start and end salary wheels in a popup anchored at the tapped row. The confirm
        // button stores the chosen ids and labels and updates the salary text.
        View contentView = getLayoutInflater().inflate(R.layout.dialog_salary, null);
        CustomPopWindow mCustomPopWindow = PopWindowUtil.buildPopWindow(this, view, contentView, 0);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        WheelView wheelViewStart = contentView.findViewById(R.id.wheel_start);
        WheelView wheelViewEnd = contentView.findViewById(R.id.wheel_end);
        initWheelView(wheelViewStart);
        initWheelView(wheelViewEnd);
        // Start values run from 1 to 99, then from 100 to 250 in tens; end values run from 2 to
        // 99, then from 100 to 260 in tens.
        salaryStartList = getSalaryList(1, 259);
        salaryEndList = getSalaryList(2, 260);
        wheelViewStart.setAdapter(new WheelSelector.SelectorItemAdapter(salaryStartList));
        wheelViewEnd.setAdapter(new WheelSelector.SelectorItemAdapter(salaryEndList));
        tvConfirm.setOnClickListener(v -> {
            String startId = salaryStartList.get(wheelViewStart.getCurrentItem()).getId();
            String endId = salaryEndList.get(wheelViewEnd.getCurrentItem()).getId();
            // Rejects a range whose end is not above its start, such as 20 to 20, and leaves the
            // popup open.
            if (Integer.parseInt(endId) <= Integer.parseInt(startId)) {
                ToastHelper.show(RedactManageOpinionActivity.this, "请选择正确的薪资范围", Gravity.CENTER);
                return;
            }
            salaryStartId = startId;
            salaryEndId = endId;
            startName = salaryStartList.get(wheelViewStart.getCurrentItem()).getName();
            endName = salaryEndList.get(wheelViewEnd.getCurrentItem()).getName();
            String salary =
                    salaryStartList.get(wheelViewStart.getCurrentItem()).getName() + "-" +
                            salaryEndList.get(wheelViewEnd.getCurrentItem()).getName();
            tvSalary.setText(salary);
            if (isAdd) {
                tvSalary.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
            }
            mCustomPopWindow.dismiss();
        });
        // Choosing start index i rebuilds the end list from i+2 and resets it to the first item.
        // Below 100, index i holds the value i+1, so the end list begins one above the start: a
        // start of 5k (index 4) gives ends from 6k.
        wheelViewStart.setOnItemSelectedListener(index -> {
            salaryEndList = getSalaryList(index + 2, 260);
            wheelViewEnd.setAdapter(new WheelSelector.SelectorItemAdapter(salaryEndList));
            wheelViewEnd.setCurrentItem(0);
        });
        // Reopens each wheel at its saved id. An id not in the list, including the empty id of a
        // new record, leaves the wheel at its first item.
        setCurrentData(wheelViewStart, salaryStartId, salaryStartList);
        setCurrentData(wheelViewEnd, salaryEndId, salaryEndList);
    }

    //设置当前值
    public void setCurrentData(WheelView view, String id, List<ItemEntity> arr) {
        int pos = 0;
        for (int i = 0; i < arr.size(); i++) {
            if (id.equals(arr.get(i).getId())) {
                pos = i;
                break;
            }
        }
        view.setCurrentItem(pos);
    }

    private void initWheelView(WheelView wheelView) {
        wheelView.setTextColorCenter(getResources().getColor(R.color.color_06112C));
        wheelView.setTextColorOut(getResources().getColor(R.color.color_66708A));
        wheelView.setCyclic(false);
        wheelView.setDividerColor(getResources().getColor(R.color.color_D8D8D8));
        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2f);
        wheelView.setDividerType(WheelView.DividerType.COVER);
    }

    /**
     * Lists every number from start to 99, then each multiple of ten from 100 to end. Each id is
     * the number as text and each name adds "k"; a start of 100 or more skips the first range.
     */
    private List<ItemEntity> getSalaryList(int start, int end) {
        List<ItemEntity> itemEntities = new ArrayList<>();
        List<Integer> list = new ArrayList<>();
        for (int i = start; i < 100; i++) {
            list.add(i);
        }
        for (int i = 100; i <= end; i++) {
            if (i % 10 == 0) {
                list.add(i);
            }
        }
        for (int i = 0; i < list.size(); i++) {
            ItemEntity itemEntity = new ItemEntity();
            itemEntity.setId(list.get(i) + "");
            itemEntity.setName(list.get(i) + "k");
            itemEntities.add(itemEntity);
        }
        return itemEntities;
    }

    /**
     * Receives the post chosen on the post-selection screen and stores its name and id for save.
     */
    @Subscriber(mode = ThreadMode.POST, tag = "SELECT_POST")
    public void getSelectPostEvent(SelectPostEvent event) {
        postName = event.name;
        postId = event.id;
        tvPost.setText(event.name);
        if (isAdd) {
            tvPost.setTextColor(ContextCompat.getColor(this, R.color.color_06112C));
        }
    }


    @Override
    public void onBackPressed() {
        // Back press shows the same save prompt instead of closing at once.
        showExitDialog(false);
    }

    /**
     * Delete mode shows a delete hint with a confirm label; otherwise it shows a save hint with an
     * empty label. The dialog's listener runs delete or save, while the negative button dismisses
     * the dialog and finishes without saving.
     */
    public void showExitDialog(boolean isDelete) {
        ExitDialog dialog = new ExitDialog(RedactManageOpinionActivity.this
                , isDelete ? getString(R.string.hint_delete_opinion) : getString(R.string.hint_save_content)
                , isDelete ? getString(R.string.confirm) : "");
        dialog.setOnClickListener(v -> {
            if (isDelete) {
                mPresenter.deleteManageOpinion(entity.getId());
            } else save();
        });
        dialog.dialogNegative.setOnClickListener(view -> {
            dialog.dismiss();
            finish();
        });
        dialog.show();
    }
}
