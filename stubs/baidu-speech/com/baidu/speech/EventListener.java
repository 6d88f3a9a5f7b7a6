// Stand-in for the Baidu speech SDK: the callback that receives the recogniser's events ("asr.ready", "asr.partial", ...).
package com.baidu.speech;

public interface EventListener {
    void onEvent(String name, String params, byte[] data, int offset, int length);
}
