// Stand-in for ShareSDK's OnekeyShare: show() records the share in SHARES and answers onComplete on the main looper.
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OnekeyShare {
    /** Every share shown, oldest first. */
    public static final List<OnekeyShare> SHARES = new ArrayList<>();
    /** What was set: platform, title, titleUrl, text, url, imageUrl, imagePath, imageData. */
    public final HashMap<String, Object> params = new HashMap<>();
    private PlatformActionListener callback;

    public void setDisappearShareToast(boolean disappear) { params.put("disappearShareToast", disappear); }

    public void setPlatform(String platform) { params.put("platform", platform); }

    public void setTitle(String title) { params.put("title", title); }

    public void setTitleUrl(String titleUrl) { params.put("titleUrl", titleUrl); }

    public void setText(String text) { params.put("text", text); }

    public void setUrl(String url) { params.put("url", url); }

    public void setImageUrl(String imageUrl) { params.put("imageUrl", imageUrl); }

    public void setImagePath(String imagePath) { params.put("imagePath", imagePath); }

    public void setImageData(Bitmap imageData) { params.put("imageData", imageData); }

    public void setCallback(PlatformActionListener callback) { this.callback = callback; }

    /**
     * Unlike ShareSDK's OnekeyShare, which shares through its panel or the platform's client
     * before calling back, this stub shares nothing and only posts onComplete, with an empty
     * result map, to the main looper.
     */
    public void show(Context context) {
        SHARES.add(this);
        Platform platform = ShareSDK.getPlatform((String) params.get("platform"));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (callback != null) callback.onComplete(platform, Platform.ACTION_SHARE, new HashMap<>());
        });
    }
}
