/*
 * Collects a job seeker's intention (position, salary range, city and current status) and submits
 * it with the base and education requests passed in the launching intent. The position arrives as
 * a tagged event from a separate selection screen. Salary and status come from pop-up windows, and
 * the city comes from a three-level picker that doCityData fills from the presenter's city list.
 * Each confirmed choice is kept in fields until a button press. Then inspect checks them in a
 * fixed order, requestAddDetail builds the combined request through getEduReq, and getSeekerDetail
 * stores the returned user and navigates according to which button was pressed.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.soldalix.job.common.http.entity.CityEntity;
import com.soldalix.job.common.http.entity.ItemEntity;
import com.soldalix.job.common.http.entity.UserEntity;
import com.soldalix.job.common.util.PopWindowUtil;
import com.soldalix.job.common.util.UserManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.ToastHelper;
import com.soldalix.job.common.widget.WheelSelector;
import com.soldalix.job.login.R;
import com.soldalix.job.login.R2;
import com.soldalix.job.login.di.component.DaggerLoginComponent;
import com.soldalix.job.login.mvp.contract.LoginContract;
import com.soldalix.job.login.mvp.model.entity.HeaderTokenEntity;
import com.soldalix.job.login.mvp.model.entity.LoginEntity;
import com.soldalix.job.login.mvp.model.entity.request.SeekerBaseAddVoReq;
import com.soldalix.job.login.mvp.model.entity.request.SeekerEduAddVoReq;
import com.soldalix.job.login.mvp.model.entity.request.SeekerIntentionAddVoReq;
import com.soldalix.job.login.mvp.model.entity.request.SeekerReq;
import com.soldalix.job.login.mvp.presenter.LoginPresenter;
import com.soldalix.job.mine.mvp.model.entity.NameObjEntity;
import com.soldalix.job.mine.mvp.model.entity.event.SelectPostEvent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

public class JobHuntInputActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    @BindView(R2.id.public_toolbar)
    Toolbar ToolbarTitle;
    @BindView(R2.id.et_status)
    AppCompatTextView etStatus;
    @BindView(R2.id.et_post)
    AppCompatTextView etPost;
    @BindView(R2.id.et_major)
    AppCompatTextView etMmajor;
    @BindView(R2.id.et_city)
    AppCompatTextView etCity;


    /**
     * The status pop-up currently shown, if any; its option handlers dismiss it through this
     * field, so it must be assigned before any option can be clicked.
     */
    private CustomPopWindow mCustomPopupWindow;
    private SeekerBaseAddVoReq seekerBaseAddVoReq;
    private SeekerEduAddVoReq seekerEduAddVoReq;
    /**
     * 0 means no status chosen yet; the status pop-up sets 1, 2 or 3, and inspect rejects 0.
     */
    private int jobStatus = 0;
    /**
     * Filled by getSelectPostEvent; both its id and name must be non-empty for inspect to pass.
     */
    private NameObjEntity nameObjEntity = new NameObjEntity();
    private List<ItemEntity> salaryEndList = new ArrayList<>();
    private List<ItemEntity> salaryStartList = new ArrayList<>();
    /**
     * Ids and names of the confirmed salary bounds; the names carry a "k" suffix, for example
     * "5k", which getMoney strips before the numbers are sent.
     */
    private String salaryStartId = "";
    private String salaryEndId = "";
    private String startName = "";
    private String endName = "";
    /**
     * Province, city and area names from the last confirmed city pick; they are concatenated into
     * etCity, and the first two are also sent in the request.
     */
    private String opt1tx = "";
    private String opt2tx = "";
    private String opt3tx = "";
    private String content ="";
    /**
     * Three parallel levels for the city picker: options2Items.get(i) holds the cities of province
     * i, and options3Items.get(i).get(j) holds the areas of city j in that province.
     */
    private List<CityEntity> options1Items = new ArrayList<>();
    private ArrayList<List<CityEntity.ChildrenBeanX>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<CityEntity.ChildrenBeanX.ChildrenBean>>> options3Items = new ArrayList<>();
    private SeekerIntentionAddVoReq seekerIntentionAddVoReq;
    private String proId;
    private String cityId;
    private String areaId;
    /**
     * Picker positions of the last confirmed city, used to reopen the picker at that selection.
     */
    private int proIndex;
    private int cityIndex;
    private int areaIndex;
    private boolean isSalary;
    private int clickTab = 0;//点击哪个tab1->保存添加  2->完成注册

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the login component around the app component and this view, and injects the
        // presenter that the rest of the activity uses as mPresenter.
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_job_hunt_input;
    }
    /**
     * Receives the position picked on the selector opened from view_item1, matched by the
     * "SELECT_POST" tag.
     */
    @Subscriber(mode = ThreadMode.POST,tag = "SELECT_POST")
    public void getSelectPostEvent(SelectPostEvent event){
        nameObjEntity.id = event.id;
        nameObjEntity.name = event.name;
        nameObjEntity.path = event.path;

        // Shows "postName/name" when a parent name is given and only the name otherwise; for
        // example, postName "Design" and name "UI" give "Design/UI".
        etPost.setText(TextUtils.isEmpty(event.postName) ? event.name :  (event.postName + "/" + event.name));
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent intent = getIntent();
        if (null != intent){
            // The two extra keys differ in case and must match the names the launching screen
            // writes; requestAddDetail later writes into the base request.
            seekerBaseAddVoReq = (SeekerBaseAddVoReq) intent.getSerializableExtra("SeekerBaseAddVoReq");
            seekerEduAddVoReq = (SeekerEduAddVoReq) intent.getSerializableExtra("seekerEduAddVoReq");
        }
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));
        // The result arrives in doCityData; until then options1Items is empty and taps on the city
        // row do nothing.
        mPresenter.getCityList();

    }

    @OnClick({R2.id.view_item1,R2.id.view_item2,R2.id.view_item3,R2.id.view_item4,R2.id.btn_left,R2.id.btn_right})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.view_item1) {//求职职位
            // Opens the position selector; the choice comes back through getSelectPostEvent, not
            // as an activity result.
            ARouter.getInstance().build("/mine/SelectPostActivity")
                    .withString("PARAM_TITLE", getString(R.string.expected_position)).navigation();


        }else if (id == R.id.view_item2) {//期望薪资

            showSalaryDialog(view);


        }else if (id == R.id.view_item3) {//期望城市
            // Clicks before the city list has loaded are ignored without any message.
            if(options1Items != null && options1Items.size() > 0){
                showCityDialog();
            }
        }else if (id == R.id.view_item4) {//当前状态
            showContactDialog(view);

        }else if (id == R.id.btn_left) {//保存添加
            // clickTab is set before validation so getSeekerDetail knows where to navigate; a
            // failed inspect leaves it set but sends nothing.
            clickTab = 1;
            if (inspect()){
                requestAddDetail();
            }

        }else if (id == R.id.btn_right) {//完成注册
            clickTab = 2;
            if (inspect()){
                requestAddDetail();
            }
        }
    }
    private void requestAddDetail() {
        // Without a stored user, no request is sent and the login screen opens instead.
        UserEntity userEntity = UserManager.getInstance().getUserInfo(this);
        if (null == userEntity){
            ARouter.getInstance().build("/login/LoginActivity").navigation();
        }else {
            SeekerReq seekerReq = new SeekerReq();
            // The status is written into the base request object received from the intent, so that
            // object is changed in place.
            seekerBaseAddVoReq.status = jobStatus;
            seekerReq.seekerBaseAddVo = seekerBaseAddVoReq;
            seekerReq.seekerEduAddVo = seekerEduAddVoReq;
            seekerReq.seekerIntentionAddVo = getEduReq();
            seekerReq.userId = userEntity.getId();
            // The presenter's answer comes back to this view through getSeekerDetail.
            mPresenter.addSeekerDetail(seekerReq);
        }

    }
    private void showContactDialog(View view) {

        // Dismissing any earlier pop-up keeps at most one status window open.
        if (null != mCustomPopupWindow){
            mCustomPopupWindow.dismiss();
        }

        View pView = getLayoutInflater().inflate(R.layout.pop_current_status, null);
        TextView tvHardFindJob = pView.findViewById(R.id.tv_hard_find_job);
        TextView tvThinkToFind = pView.findViewById(R.id.tv_think_to_find);
        TextView tvNotFind = pView.findViewById(R.id.tv_not_find);
        // Each option stores its code (1, 2 or 3), copies its trimmed label into etStatus and
        // closes the window. The field read here is assigned below, before the window can receive
        // a click.
        tvHardFindJob.setOnClickListener(v -> {
            jobStatus = 1;
            etStatus.setText(tvHardFindJob.getText().toString().trim());
            mCustomPopupWindow.dismiss();
        });
        tvThinkToFind.setOnClickListener(v -> {
            jobStatus = 2;
            etStatus.setText(tvThinkToFind.getText().toString().trim());
            mCustomPopupWindow.dismiss();
        });
        tvNotFind.setOnClickListener(v -> {
            jobStatus = 3;
            etStatus.setText(tvNotFind.getText().toString().trim());
            mCustomPopupWindow.dismiss();
        });
        pView.findViewById(R.id.tv_cancel).setOnClickListener(v -> mCustomPopupWindow.dismiss());
        mCustomPopupWindow = PopWindowUtil.buildPopWindow(this,view,pView, R.style.PopAnimationStyle2);

    }
    /**
     * The start list is built once and reused. The end list starts above the confirmed start,
     * so setCurrentData can find the saved end id in it.
     */
    private void showSalaryDialog(View view){
        if (salaryStartList.isEmpty()){
            salaryStartList = getSalaryList(1,259);
        }
        // With no confirmed start, the end list begins at 2, one above the smallest start value 1;
        // with a saved start of "5", it begins at 6.
        salaryEndList = getSalaryList(TextUtils.isEmpty(salaryStartId) ? 2 : Integer.parseInt(salaryStartId) + 1, 260);
        View inflate = getLayoutInflater().inflate(R.layout.view_salary_bottom, null);
        // A new window and new wheels are built on every open; only the list and id fields carry
        // state between opens.
        CustomPopWindow customPopupWindow = PopWindowUtil.buildPopWindow(this, view, inflate,
                R.style.PopAnimationStyle2);
        TextView confirm = inflate.findViewById(R.id.tv_confirm);
        final WheelView wvOptions1 = inflate.findViewById(R.id.wheel_start);
        final WheelView wvOptions2 = inflate.findViewById(R.id.wheel_end);
        initWheelView(wvOptions1);
        initWheelView(wvOptions2);
        wvOptions1.setAdapter(new WheelSelector.SelectorItemAdapter(salaryStartList));
        wvOptions2.setAdapter(new WheelSelector.SelectorItemAdapter(salaryEndList));
        // Only confirm stores the wheels' current positions.
        confirm.setOnClickListener(view1 -> {
            salaryStartId = salaryStartList.get(wvOptions1.getCurrentItem()).getId();
            salaryEndId = salaryEndList.get(wvOptions2.getCurrentItem()).getId();
            startName = salaryStartList.get(wvOptions1.getCurrentItem()).getName();
            endName = salaryEndList.get(wvOptions2.getCurrentItem()).getName();
            // This local content hides the field of the same name; the row shows the two names
            // joined by "-", for example "5k-8k".
            String content = salaryStartList.get(wvOptions1.getCurrentItem()).getName()+"-"+ salaryEndList.get(wvOptions2.getCurrentItem()).getName();
            etMmajor.setText(content);
            customPopupWindow.dismiss();
        });
        // This rebuilds the end list so it starts above the chosen start (5k gives 6k…, 150k
        // gives 160k…). The end wheel then resets to its first entry.
        wvOptions1.setOnItemSelectedListener(index -> {
            salaryEndList = getSalaryList(Integer.parseInt(salaryStartList.get(index).getId()) + 1, 260);
            wvOptions2.setAdapter(new WheelSelector.SelectorItemAdapter(salaryEndList));
            wvOptions2.setCurrentItem(0);
        });

        // Restores the last confirmed bounds. The end list was rebuilt above from the saved start,
        // so the saved end id, which is above that start, is found in it.
        setCurrentData(wvOptions1, salaryStartId, salaryStartList);
        setCurrentData(wvOptions2, salaryEndId,salaryEndList);
    }
    /**
     * 设置当前数据
     * @param wheelView
     * @param id
     * @param itemDataList
     */
    public void setCurrentData(WheelView wheelView,String id,List<ItemEntity> itemDataList) {
        // Linear search by id. When nothing matches, the wheel goes to index 0. id must not be
        // null, because equals is called on it.
        int index = 0;
        for (int i = 0; i < itemDataList.size(); i++) {
            if (id.equals(itemDataList.get(i).getId())){
                index = i;
                break;
            }
        }
        wheelView.setCurrentItem(index);
    }
    /**
     * 初始化选择器
     * @param wvOptions
     */
    private void initWheelView(WheelView wvOptions) {
        // Gives both salary wheels the same look: non-cyclic, 16-point text, doubled line spacing
        // and covering dividers.
        wvOptions.setTextColorCenter(getResources().getColor(com.soldalix.job.common.R.color.color_06112C));
        wvOptions.setTextColorOut(getResources().getColor(com.soldalix.job.common.R.color.color_66708A));
        wvOptions.setCyclic(false);
        wvOptions.setDividerColor(getResources().getColor(com.soldalix.job.common.R.color.color_D8D8D8));
        wvOptions.setTextSize(16f);
        wvOptions.setLineSpacingMultiplier(2f);
        wvOptions.setDividerType(WheelView.DividerType.COVER);
    }
    /**
     * Adds one entry per value from begin to 99, then every multiple of 10 from max(begin, 100)
     * to ed. Ids are the bare numbers and names add "k". For example, getSalaryList(1, 259) gives 1..99, then
     * 100, 110 … 250, for 115 entries.
     */
    private List<ItemEntity> getSalaryList(int begin, int ed){
        List<ItemEntity> itemEntityList = new ArrayList<>();
        List<Integer> salaryList = new ArrayList<>();
        for (int i=begin;i<100;i++){
            salaryList.add(i);
        }
        // Starting at max(begin, 100) keeps values under 100 from being added twice. With begin
        // 251 and ed 260, only 260 remains, so a start of at most 250 always leaves a non-empty
        // end list.
        for (int i=Math.max(begin,100);i<=ed;i++){
            if (i%10 == 0)
                salaryList.add(i);
        }
        for (int i = 0; i < salaryList.size(); i++) {
            ItemEntity itemEntity = new ItemEntity();
            itemEntity.setId(String.valueOf(salaryList.get(i)));
            itemEntity.setName(salaryList.get(i)+"k");
            itemEntityList.add(itemEntity);
        }
        return itemEntityList;
    }




    private void showCityDialog(){
        // The callback records the name, id and position for all three levels. A level with no
        // children gives an empty name and id.
        OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, (option1, option2, options3, v) -> {
        opt1tx = options1Items.size() > 0 ? options1Items.get(option1).getName() : "";
        proId = options1Items.size() > 0 ? options1Items.get(option1).getId() : "";
        proIndex = option1;
        opt2tx = options2Items.size() > 0
                && options2Items.get(option1).size() > 0 ?
                options2Items.get(option1).get(option2).getName() : "";
        cityId = options2Items.size() > 0
                && options2Items.get(option1).size() > 0
                ? options2Items.get(option1).get(option2).getId() :
                "";
        cityIndex = option2;
        opt3tx = options2Items.size() > 0
                && options3Items.get(option1).size() > 0
                && options3Items.get(option1).get(option2).size() > 0 ?
                options3Items.get(option1).get(option2).get(options3).getName() : "";
        areaId = options2Items.size() > 0
                && options3Items.get(option1).size() > 0
                && options3Items.get(option1).get(option2).size() > 0 ?
                options3Items.get(option1).get(option2).get(options3).getId() : "";
        areaIndex = options3;
        // A null area name would otherwise appear as "null" in the concatenation below.
        if (opt3tx == null) opt3tx = "";
        etCity.setText(opt1tx+opt2tx+opt3tx);
        }).setTitleText("期望城市")
                .setTitleBgColor(Color.TRANSPARENT)
                .isCenterLabel(false)
                .build();
        pvNoLinkOptions.setPicker(options1Items, options2Items, options3Items);
        // The positions stay 0 until a pick is confirmed, so the picker opens at its default
        // unless an earlier non-zero choice exists.
        if (proIndex != 0 || cityIndex != 0 || areaIndex != 0) {
            pvNoLinkOptions.setSelectOptions(proIndex, cityIndex, areaIndex);
        }
        pvNoLinkOptions.show();
    }

    @Override
    public void showMessage(@NonNull String message) {
        ToastHelper.show(this,message);
    }


    @Override
    public void getHeaderTokenSuc(HeaderTokenEntity user) {

    }

    @Override
    public void getHeaderTokenFail(Throwable e) {

    }

    @Override
    public void loginSuc(LoginEntity entity) {

    }

    @Override
    public void loginIMSuc() {

    }

    @Override
    public void registIMSuc() {

    }

    @Override
    public void registIMFail() {

    }

    @Override
    public void sendCodeFail(String code) {

    }

    @Override
    public void sendCodeSuc(String code) {

    }

    @Override
    public void resetPwdSuc(String code) {

    }

    @Override
    public void setEduList(List<ItemEntity> itemEntityList) {

    }

    @Override
    public void getSeekerDetail(UserEntity userEntity) {
        // Stores the returned user before navigating. clickTab 1 opens the main screen and then
        // the online resume on top of it; any other value opens only the main screen.
        UserManager.getInstance().setUserInfo(this,userEntity);
        if (clickTab == 1){
            //跳转在线简历
            ARouter.getInstance().build("/app/MainActivity").navigation();
            ARouter.getInstance().build("/mine/OnlineResumeActivity").navigation();
        }else {
            //跳转首页
            ARouter.getInstance().build("/app/MainActivity").navigation();
        }

    }

    /**
     * A missing or empty result returns early and leaves the picker lists unchanged.
     */
    @Override
    public void doCityData(List<CityEntity> items) {
        if (items == null || items.size() <= 0) return;
        options1Items = items;
        for (int i = 0; i<items.size(); i++){
            ArrayList<CityEntity.ChildrenBeanX> cityList = new ArrayList<>();
            ArrayList<ArrayList<CityEntity.ChildrenBeanX.ChildrenBean>> areaList = new ArrayList<>();

            // A province without children still gets empty city and area lists, so the indices of
            // all three levels stay aligned with options1Items.
            if (items.get(i).getChildren() != null){
                cityList.addAll(items.get(i).getChildren());
                for (int j = 0; j < items.get(i).getChildren().size(); j++) {
                    ArrayList<CityEntity.ChildrenBeanX.ChildrenBean> areaBeen = new ArrayList<>();
                    // A city without areas gets one blank area, so the third picker column always
                    // has an entry at that position.
                    if (items.get(i).getChildren().get(j).getChildren() == null || items.get(i).getChildren().get(j).getChildren().size() == 0) {
                        areaBeen.add(new CityEntity.ChildrenBeanX.ChildrenBean());
                    }else {
                        areaBeen.addAll(items.get(i).getChildren().get(j).getChildren());
                    }
                    areaList.add(areaBeen);
                }
            }

            options2Items.add(cityList);
            options3Items.add(areaList);


        }
    }

    private SeekerIntentionAddVoReq getEduReq() {
        // One request object is created on first use and refilled on every submit.
        if(seekerIntentionAddVoReq == null) seekerIntentionAddVoReq = new SeekerIntentionAddVoReq();
        int min = 0;
        int max = 0;
        seekerIntentionAddVoReq.cityId = cityId;
        seekerIntentionAddVoReq.cityName = opt2tx;
        // The salary bounds are sent as numbers taken from names such as "8k", which gives 8.
        max = getMoney(endName);
        min = getMoney(startName);
        seekerIntentionAddVoReq.max = max;
        seekerIntentionAddVoReq.min = min;
        seekerIntentionAddVoReq.positionId = nameObjEntity.id;
        seekerIntentionAddVoReq.positionName = nameObjEntity.name;
        seekerIntentionAddVoReq.proId = proId;
        seekerIntentionAddVoReq.proName = opt1tx;
        return seekerIntentionAddVoReq;
    }

    /**
     * Removes every "k" and parses the rest. A name without "k" gives 0, and a non-numeric rest
     * throws NumberFormatException.
     */
    private int getMoney(String endName) {
        int max = 0;
        if (endName.contains("k")){
            max = Integer.valueOf(endName.replace("k",""));
        }
        return max;
    }

    /**
     * Checks position, salary, city and then status, and shows a toast only for the first missing
     * one. Returns true only when all four are set.
     */
    public boolean inspect(){
        if (TextUtils.isEmpty(nameObjEntity.id) || TextUtils.isEmpty(nameObjEntity.name)){
            ToastHelper.show(this,"请选择期望职位");
        }else {
            if (TextUtils.isEmpty(endName) || TextUtils.isEmpty(startName)){
                ToastHelper.show(this,"请选择期望薪水");
            }else {
                if (TextUtils.isEmpty(proId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(opt1tx) || TextUtils.isEmpty(opt2tx)){
                    ToastHelper.show(this,"请选择期望城市");
                }else {
                    if (jobStatus == 0 || TextUtils.isEmpty(etStatus.getText().toString())){
                        ToastHelper.show(this,"请选择当前状态");
                    }else {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
