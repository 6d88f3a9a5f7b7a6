// Stand-in for the Baidu speech SDK: the recogniser commands ("asr.start", "asr.stop") and its listeners.
package com.baidu.speech;

public interface EventManager {
    void registerListener(EventListener listener);

    void unregisterListener(EventListener listener);

    void send(String name, String params, byte[] data, int offset, int length);
}
