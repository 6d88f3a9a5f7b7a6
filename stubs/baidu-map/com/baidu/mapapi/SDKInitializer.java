// Stand-in for the Baidu Map SDK: start-up call; there is no key check or native engine to load.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {
    public static void initialize(Context context) {
    }
}
