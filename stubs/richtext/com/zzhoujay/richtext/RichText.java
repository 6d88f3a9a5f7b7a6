// Stand-in for RichText (zzhoujay): HTML put into a TextView through Html.fromHtml, links clickable.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class RichText {
    private final String html;

    private RichText(String html) { this.html = html; }

    public static RichText fromHtml(String html) { return new RichText(html); }

    public RichText into(TextView textView) {
        textView.setText(Html.fromHtml(html == null ? "" : html, Html.FROM_HTML_MODE_LEGACY));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }
}
