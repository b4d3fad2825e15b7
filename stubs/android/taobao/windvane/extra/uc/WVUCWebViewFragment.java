/*
 * Stand-in for the page host's WebView fragment: it shows its WVUCWebView, made with the activity.
 */
package android.taobao.windvane.extra.uc;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class WVUCWebViewFragment extends Fragment {
    private final WVUCWebView webView;

    public WVUCWebViewFragment(Activity activity) {
        webView = new WVUCWebView(activity);
    }

    public WVUCWebView getWebView() {
        return webView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return webView;
    }
}
