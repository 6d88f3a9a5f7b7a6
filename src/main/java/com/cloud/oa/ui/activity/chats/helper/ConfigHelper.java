/*
 * getConfigs returns a new TUIKitConfigs on every call, and the class itself keeps no state.
 */
package com.cloud.oa.ui.activity.chats.helper;

import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;

/**
 * TUIKit 初始化配置（MyApp 里 TUIKit.init 使用）
 */
public class ConfigHelper {

    public ConfigHelper() {
    }

    public TUIKitConfigs getConfigs() {
        return new TUIKitConfigs();
    }
}
