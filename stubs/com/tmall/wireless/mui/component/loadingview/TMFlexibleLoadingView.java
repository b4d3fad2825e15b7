/*
 * Stand-in for the UI kit's loading view: a spinner on a dimmed background; showLoading() shows
 * it, dismiss() hides it.
 */
package com.tmall.wireless.mui.component.loadingview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class TMFlexibleLoadingView extends FrameLayout {
    public TMFlexibleLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0x66000000);
        addView(new ProgressBar(context), new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void showLoading() {
        setVisibility(VISIBLE);
    }

    public void dismiss() {
        setVisibility(GONE);
    }
}
