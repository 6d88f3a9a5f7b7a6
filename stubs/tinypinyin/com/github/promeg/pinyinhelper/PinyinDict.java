// Stand-in for TinyPinyin: a word list whose words take the given pinyin instead of each character's first reading.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {
    Set<String> words();

    String[] toPinyin(String word);
}
