// Stand-in for TinyPinyin: pinyin (upper case, no tones) from pinyin4j, dictionary words first, other characters kept as they are.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Pinyin {
    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static List<PinyinDict> dicts = Collections.emptyList();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() { }

    public static Config newConfig() { return new Config(); }

    public static void init(Config config) { dicts = config.dicts; }

    /** Each character (or dictionary word syllable) as one piece, pieces joined by separator. */
    public static String toPinyin(String str, String separator) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            String word = null;
            PinyinDict from = null;
            for (PinyinDict dict : dicts) {
                for (String w : dict.words()) {
                    if ((word == null || w.length() > word.length()) && str.startsWith(w, i)) {
                        word = w;
                        from = dict;
                    }
                }
            }
            if (word != null) {
                for (String p : from.toPinyin(word)) append(sb, p, separator);
                i += word.length();
            } else {
                append(sb, pinyinOf(str.charAt(i)), separator);
                i++;
            }
        }
        return sb.toString();
    }

    private static void append(StringBuilder sb, String piece, String separator) {
        if (sb.length() > 0) sb.append(separator);
        sb.append(piece);
    }

    private static String pinyinOf(char c) {
        try {
            // This takes the first reading pinyin4j lists for the character, whereas TinyPinyin
            // reads its own built-in table, so a character with several readings may come out
            // differently.
            String[] all = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return all != null && all.length > 0 ? all[0] : String.valueOf(c);
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            return String.valueOf(c);
        }
    }

    public static final class Config {
        final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            if (dict != null) dicts.add(dict);
            return this;
        }
    }
}
