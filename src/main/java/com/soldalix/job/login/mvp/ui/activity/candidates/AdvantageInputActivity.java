/*
 * Screen where a candidate writes a free-text description of their strengths. It prefills the
 * field from an intent extra and keeps a live character count. The toolbar's right-hand Save
 * action posts the trimmed text on the event bus under the tag "CANDIDATES_ADVANTAGE_INPUT" and
 * then closes the screen. Blank input shows a toast instead and keeps the screen open.
 */
package com.soldalix.job.login.mvp.ui.activity.candidates;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.BindViews;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.soldalix.job.common.widget.CustomPopWindow;
import com.soldalix.job.common.widget.MyTextWatcher;
import com.soldalix.job.login.R;
import com.soldalix.job.login.mvp.model.event.AdvantageEvent;

import java.util.List;

/**
 * describe: 优势描述
 */
public class AdvantageInputActivity extends BaseActivity {
    /**
     * Intent extra key for the existing text; if the extra is absent, the field stays empty and
     * the count shows 0.
     */
    public static final String PARAM_ADVANTAGE_CONTENT = "PARAM_ADVANTAGE_CONTENT";

    @BindView(R.id.public_toolbar)
    Toolbar ToolbarTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_content)
    AppCompatEditText etContent;
    @BindView(R.id.tv_write_length)
    AppCompatTextView tvWriteLength;
    @BindViews({R.id.cb_woman, R.id.cb_man})
    List<CheckBox> radios;
    private CustomPopWindow mCustomPopupWindow;
    private String sex;
    private String student_status;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_advantage;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        ToolbarTitle.setBackgroundColor(getResources().getColor(R.color.white));
        tvRight.setText(getString(R.string.save));
        Intent intent = getIntent();
        if (intent != null){
            String advantage = intent.getStringExtra(PARAM_ADVANTAGE_CONTENT);
            etContent.setText(advantage);
            // The count uses the untrimmed length, so a prefill of " ab " shows 4.
            tvWriteLength.setText((advantage == null ? 0 : advantage.length()) + "");
        }
        tvRight.setOnClickListener(v -> {
            // Whitespace-only text counts as empty here, so nothing is posted and the screen stays
            // open.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                Toast.makeText(this, "请填写个人优势", Toast.LENGTH_SHORT).show();
                return;
            }
            // Only subscribers registered for this tag receive the event. The text is trimmed
            // first, so the saved value can be shorter than the counter showed.
            EventBusManager.getInstance().post(new AdvantageEvent(etContent.getText().toString().trim()), "CANDIDATES_ADVANTAGE_INPUT");
            finish();
        });
        // The watcher is added after the prefill, which is why the initial count is set by hand
        // above; from here on every edit refreshes the counter.
        etContent.addTextChangedListener(new MyTextWatcher(editable -> tvWriteLength.setText(editable.length() + "")));
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }
}
