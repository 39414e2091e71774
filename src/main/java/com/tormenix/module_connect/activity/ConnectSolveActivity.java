/*
 * Shows the troubleshooting guide for failed connections, with a title-bar shortcut to the network
 * diagnosis page. The guide text comes from a single string resource and is turned into
 * alternating headings and body text.
 */
package com.tormenix.module_connect.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;

import androidx.core.content.ContextCompat;

import com.tormenix.module.base.BaseActivity;
import com.tormenix.module.base.BaseViewModel;
import com.tormenix.module_connect.R;
import com.tormenix.module_connect.databinding.ActivityConnectSolveBinding;

public class ConnectSolveActivity extends BaseActivity<ActivityConnectSolveBinding, BaseViewModel> {
    @Override
    public void init() {
        binding.titleBar.getLeftView().setOnClickListener(view -> finish());
        binding.titleBar.getTitleView().setText(getString(R.string.key_solution));
        binding.titleBar.getRightView().setText(getString(R.string.key_net_diagnosis));
        binding.titleBar.getRightView().setOnClickListener(view -> startActivity(new Intent(ConnectSolveActivity.this, NetworkDiagnosisActivity.class)));
        loadGuideContent();
    }

    @Override
    public ActivityConnectSolveBinding getBinding(LayoutInflater inflater) {
        return ActivityConnectSolveBinding.inflate(inflater);
    }

    /**
     * The resource marks section breaks with "<&&>". Each break becomes a blank line, and
     * even-numbered pieces are styled as bold headings while odd-numbered pieces are coloured as
     * body text. For example, "A<&&>B<&&>C" becomes "A\n\nB\n\nC": A spans 0 to 1 and is bold, B
     * spans 3 to 4 and is coloured, and C spans 6 to 7 and is bold.
     */
    private void loadGuideContent() {
        String content = getString(R.string.key_troubleshoot_tips2);
        String flag = "<&&>";
        // Split before replacing, so the pieces match the text that ends up in the builder.
        String[] divider = content.split(flag);
        content = content.replace(flag, "\n\n");
        SpannableStringBuilder builder = new SpannableStringBuilder(content);
        for (int i = 0; i < divider.length; i++) {
            int start = content.indexOf(divider[i]);
            int end = start + divider[i].length();
            // An odd index means a body piece, an even index a heading.
            if ((i & 1) != 0) {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.loading_bg_color)),
                        start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.c_e6000000)), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        binding.tvGuideContent.setText(builder);
    }
}
