// Stand-in for TinyPinyin's city lexicon: city names whose characters' first readings are wrong.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class CnCityDict implements PinyinDict {
    private static CnCityDict instance;
    private final Map<String, String[]> words = new HashMap<>();

    private CnCityDict() {
        String[][] cities = {{"重庆", "CHONG QING"}, {"长沙", "CHANG SHA"}, {"长春", "CHANG CHUN"}, {"长治", "CHANG ZHI"},
                {"厦门", "XIA MEN"}, {"蚌埠", "BENG BU"}, {"六安", "LU AN"}};
        for (String[] c : cities) words.put(c[0], c[1].split(" "));
    }

    /**
     * The context is ignored, and the dictionary holds only the few names built in the
     * constructor. TinyPinyin's city lexicon uses the context to read its full city list from the
     * app's assets.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) instance = new CnCityDict();
        return instance;
    }

    @Override
    public Set<String> words() { return words.keySet(); }

    @Override
    public String[] toPinyin(String word) { return words.get(word); }
}
