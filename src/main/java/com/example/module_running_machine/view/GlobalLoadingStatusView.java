/*
 * Shows a loading, failed or empty state as an image above a text, built by inflating the status
 * layout into this vertical layout. setStatus picks the image, text, click handling and visibility
 * for a status code. A tap retries the loading task only while the failed state is shown.
 */
package com.example.module_running_machine.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.module_running_machine.R;
import com.example.module_running_machine.utils.Util;

public class GlobalLoadingStatusView extends LinearLayout implements View.OnClickListener {
    private final TextView mTextView;
    private final ImageView mImageView;
    private final Runnable mRetryTask;

    public GlobalLoadingStatusView(Context context, Runnable retryTask) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);//设置线性布局方向
        setGravity(Gravity.CENTER_HORIZONTAL);//设置布局对象的内容居水平方向的居中

        LayoutInflater.from(context).inflate(R.layout.view_global_loading_status, this, true);

        mImageView = findViewById(R.id.image);
        mTextView = findViewById(R.id.text);
        mRetryTask = retryTask;
        // Sets an opaque light grey background behind the image and text.
        setBackgroundColor(0xfff0f0f0);
    }

    public void setMsgViewVisibility(boolean visible) {
        mTextView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setStatus(int status) {
        // These defaults apply to any status code outside 1 to 4: the str_none text, the loading
        // image, visible, and no click handler.
        int textRes = R.string.str_none;
        int imageRes = R.drawable.loading;
        boolean visible = true;
        View.OnClickListener listener = null;

        // 1 loading, 2 success, 3 failed, 4 empty
        switch (status) {
            case 1:
                textRes = R.string.loading;
                break;
            case 2:
                visible = false;
                break;
            case 3:
                textRes = R.string.load_failed;
                imageRes = R.drawable.icon_failed;
                // Null means connectivity is unknown, and only an explicit false switches to the
                // no-network text and image; otherwise the generic failure is shown.
                Boolean isNetworkConnected = Util.isNetworkConnected(getContext());
                if (isNetworkConnected != null && !isNetworkConnected) {
                    textRes = R.string.load_failed_no_network;
                    imageRes = R.drawable.icon_no_wifi;
                }
                // Only the failed state makes the whole view clickable for retry; every other
                // status passes null here and removes any earlier handler.
                listener = this;
                break;
            case 4:
                textRes = R.string.empty;
                imageRes = R.drawable.icon_empty;
                break;

        }


        mImageView.setImageResource(imageRes);

        setOnClickListener(listener);
        mTextView.setText(textRes);


        // The success status hides the whole view, so the content beneath it can be seen.
        setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The retry task may be null, in which case a tap does nothing.
        if (mRetryTask != null) {
            mRetryTask.run();
        }
    }

}
