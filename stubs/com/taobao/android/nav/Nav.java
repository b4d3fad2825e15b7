/*
 * Stand-in for the app's URL router: a(context).a(url) opens the URL with a VIEW intent.
 */
package com.taobao.android.nav;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class Nav {
    private final Context context;

    private Nav(Context context) {
        this.context = context;
    }

    public static Nav a(Context context) {
        return new Nav(context);
    }

    public boolean a(String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
