package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One message in the chat list. A subclass inflates its layout into this row and fills it in; the layout holds
 * timestamp, progress_bar, msg_status and may hold tv_ack.
 */
public abstract class EaseChatRow extends LinearLayout {

    protected LayoutInflater inflater;
    protected Context context;
    protected BaseAdapter adapter;
    protected EMMessage message;
    protected int position;

    protected TextView timeStampView;
    protected ProgressBar progressBar;
    protected ImageView statusView;
    protected TextView ackedView;

    public EaseChatRow(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.message = message;
        this.position = position;
        this.adapter = adapter;
        inflater = LayoutInflater.from(context);
        onInflateView();
        timeStampView = findViewById(R.id.timestamp);
        progressBar = findViewById(R.id.progress_bar);
        statusView = findViewById(R.id.msg_status);
        ackedView = findViewById(R.id.tv_ack);
        onFindViewById();
    }

    /**
     * Fills the row for the message; the time is shown above the first message and above one sent more than five
     * minutes after the one before it.
     */
    public void setUpView(EMMessage message, int position) {
        this.message = message;
        this.position = position;
        EMMessage previous = position == 0 ? null : (EMMessage) adapter.getItem(position - 1);
        if (previous == null || message.getMsgTime() - previous.getMsgTime() > 5 * 60 * 1000) {
            timeStampView.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(message.getMsgTime())));
            timeStampView.setVisibility(View.VISIBLE);
        } else {
            timeStampView.setVisibility(View.GONE);
        }
        onSetUpView();
        onViewUpdate(message);
    }

    protected abstract void onInflateView();

    protected abstract void onFindViewById();

    protected abstract void onSetUpView();

    protected abstract void onViewUpdate(EMMessage msg);
}
