/*
 * Stand-in for the page host's reply channel: replies and events go to the page (WVUCWebView),
 * which keeps them in the order sent.
 */
package android.taobao.windvane.jsbridge;

import android.taobao.windvane.extra.uc.WVUCWebView;

public class WVCallBackContext {
    private final WVUCWebView webView;

    public WVCallBackContext(WVUCWebView webView) {
        this.webView = webView;
    }

    public void success() {
        webView.getMessages().add("success");
    }

    public void success(String data) {
        webView.getMessages().add("success " + data);
    }

    public void error() {
        webView.getMessages().add("error");
    }

    public void error(String data) {
        webView.getMessages().add("error " + data);
    }

    public void fireEvent(String event, String data) {
        webView.fireEvent(event, data);
    }
}
