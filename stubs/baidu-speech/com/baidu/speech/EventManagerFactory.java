// Stand-in for the Baidu speech SDK: no microphone or server here; a started recognition gets "asr.ready", and stopping it ends with "asr.finish" (no text) and "asr.exit".
package com.baidu.speech;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EventManagerFactory {

    public static EventManager create(Context context, String name) {
        return new Recogniser();
    }

    private static class Recogniser implements EventManager {
        private final List<EventListener> listeners = new CopyOnWriteArrayList<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private boolean running;

        @Override
        public void registerListener(EventListener listener) {
            listeners.add(listener);
        }

        @Override
        public void unregisterListener(EventListener listener) {
            listeners.remove(listener);
        }

        @Override
        public void send(String name, String params, byte[] data, int offset, int length) {
            if ("asr.start".equals(name) && !running) {
                running = true;
                post("asr.ready", "{}");
            } else if ("asr.stop".equals(name) && running) {
                running = false;
                post("asr.finish", "{\"error\":0,\"results_recognition\":[]}");
                post("asr.exit", "{}");
            }
        }

        // Events reach the listeners on the main thread, one by one.
        private void post(String event, String params) {
            mainHandler.post(() -> {
                for (EventListener listener : listeners) {
                    listener.onEvent(event, params, null, 0, 0);
                }
            });
        }
    }
}
