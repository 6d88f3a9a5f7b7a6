// Stand-in for TUIKit: configuration passed to TUIKit.init (the stand-in needs no settings).
package com.tencent.qcloud.tim.uikit.config;

public class TUIKitConfigs {
}
