// Stands in for com.jyn.vcview.VerificationCodeView (verification-code view library, not served): a row of six
// one-digit boxes (EditTexts, the view's children). A typed digit moves on to the next box, delete on an empty box goes
// back, and text of several digits put into one box is spread over the boxes from there on. Every change reports
// the digits so far to onTextChange; once all boxes hold a digit, onComplete gets the code.
package com.jyn.vcview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class VerificationCodeView extends LinearLayout {
    private static final int NUMBER = 6;

    private final EditText[] boxes = new EditText[NUMBER];
    private OnCodeFinishListener onCodeFinishListener;
    private boolean spreading;

    public VerificationCodeView(Context context) {
        this(context, null);
    }

    public VerificationCodeView(Context context, AttributeSet attrs) {
        // The attrs are passed only to LinearLayout, and the box count is fixed at six; the
        // library itself reads its own XML attributes, the number of boxes among them, from attrs.
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < NUMBER; i++) {
            EditText box = new EditText(context);
            box.setGravity(Gravity.CENTER);
            box.setInputType(InputType.TYPE_CLASS_NUMBER);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            box.setTextColor(Color.parseColor("#06112C"));
            box.setPadding(0, 0, 0, 0);
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.WHITE);
            background.setStroke((int) density, Color.parseColor("#D8D8D8"));
            background.setCornerRadius(4 * density);
            box.setBackground(background);
            final int index = i;
            box.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    onBoxChanged(index, s.toString());
                }
            });
            box.setOnKeyListener((v, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN
                        && boxes[index].length() == 0 && index > 0) {
                    boxes[index - 1].setText("");
                    boxes[index - 1].requestFocus();
                    return true;
                }
                return false;
            });
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            lp.setMargins((int) (4 * density), 0, (int) (4 * density), 0);
            addView(box, lp);
            boxes[i] = box;
        }
    }

    public void setOnCodeFinishListener(OnCodeFinishListener onCodeFinishListener) {
        this.onCodeFinishListener = onCodeFinishListener;
    }

    private void onBoxChanged(int index, String text) {
        if (spreading) {
            return;
        }
        if (text.length() > 1) {
            spreading = true;
            int k = 0;
            for (; k < text.length() && index + k < NUMBER; k++) {
                boxes[index + k].setText(text.substring(k, k + 1));
            }
            spreading = false;
            boxes[Math.min(index + k, NUMBER - 1)].requestFocus();
        } else if (text.length() == 1 && index < NUMBER - 1) {
            boxes[index + 1].requestFocus();
        }
        StringBuilder content = new StringBuilder();
        for (EditText box : boxes) {
            content.append(box.getText());
        }
        if (onCodeFinishListener != null) {
            onCodeFinishListener.onTextChange(this, content.toString());
            if (content.length() == NUMBER) {
                onCodeFinishListener.onComplete(this, content.toString());
            }
        }
    }

    public interface OnCodeFinishListener {
        void onTextChange(View view, String content);

        void onComplete(View view, String content);
    }
}
