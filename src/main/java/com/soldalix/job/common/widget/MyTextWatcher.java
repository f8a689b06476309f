/*
 * Adapts TextWatcher to a single callback run after each edit; the other two hooks do nothing. The
 * no-argument form is wrapped in a lambda that drops the Editable, so both constructors feed the
 * same afterTextChanged path.
 */
package com.soldalix.job.common.widget;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * 只关心文本改变后的 TextWatcher: 回调可以带上改变后的文本, 也可以不带参数
 */
public class MyTextWatcher implements TextWatcher {
    private final AfterTextChanged mAfterTextChanged;

    public MyTextWatcher(AfterTextChanged afterTextChanged) {
        this.mAfterTextChanged = afterTextChanged;
    }

    public MyTextWatcher(TextChanged textChanged) {
        this.mAfterTextChanged = s -> textChanged.onTextChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        mAfterTextChanged.afterTextChanged(s);
    }

    public interface AfterTextChanged {
        void afterTextChanged(Editable s);
    }

    public interface TextChanged {
        void onTextChanged();
    }
}
