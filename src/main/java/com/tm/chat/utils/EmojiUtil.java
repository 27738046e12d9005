/*
 * Maps bracketed hex tokens such as "[1f60a]" to drawable resources and converts chat text between
 * raw Unicode, token text and spannable text with inline images. initData fills mEmojis and splits
 * its keys into fixed-size pages, and it must run before any method that reads the map. parseEmoji
 * turns raw Unicode into tokens. getSpannableString turns tokens into ImageSpans, and convertToMsg
 * turns ImageSpans with a bracketed source back into Unicode. Every caller shares the one instance
 * from getInstace.
 */
package com.tm.chat.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ImageSpan;

import com.telberix.stock.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {
    /**
     * Sentinel appended as the last entry of every page; it has no entry in mEmojis.
     */
    public static final String EMOJI_DELETE_NAME = "EMOJI_DELETE_NAME";
    private static EmojiUtil mEmojiUtil;
    /**
     * Token text, brackets included, mapped to a drawable resource id; only initData fills it.
     */
    public HashMap<String, Integer> mEmojis = new HashMap<>();
    /**
     * Pages of token keys, each holding 20 keys or blank padding followed by EMOJI_DELETE_NAME, so
     * 21 entries per page.
     */
    public List<List<String>> mEmojiPageList = new ArrayList<>();
    private int pageSize = 20;

    private EmojiUtil(){

    }

    /**
     * Creates the instance on the first call; later calls return the same object.
     */
    public static EmojiUtil getInstace(){
        if (mEmojiUtil == null){
            mEmojiUtil = new EmojiUtil();
        }
        return mEmojiUtil;
    }


    /**
     * Registers each token with its drawable, then builds mEmojiPageList from the keys. Each call
     * appends another full set of pages, because the list is never cleared.
     */
    public void initData() {
        mEmojis.put("[1f60a]", R.drawable.emoji_1f60a);
        mEmojis.put("[1f60b]", R.drawable.emoji_1f60b);
        mEmojis.put("[1f60c]", R.drawable.emoji_1f60c);
        mEmojis.put("[1f60d]", R.drawable.emoji_1f60d);
        mEmojis.put("[1f60e]", R.drawable.emoji_1f60e);
        mEmojis.put("[1f60f]", R.drawable.emoji_1f60f);
        mEmojis.put("[1f61a]", R.drawable.emoji_1f61a);
        mEmojis.put("[1f61b]", R.drawable.emoji_1f61b);
        mEmojis.put("[1f61c]", R.drawable.emoji_1f61c);
        mEmojis.put("[1f61d]", R.drawable.emoji_1f61d);
        mEmojis.put("[1f61e]", R.drawable.emoji_1f61e);
        mEmojis.put("[1f61f]", R.drawable.emoji_1f61f);
        mEmojis.put("[1f62a]", R.drawable.emoji_1f62a);
        mEmojis.put("[1f62b]", R.drawable.emoji_1f62b);
        mEmojis.put("[1f62c]", R.drawable.emoji_1f62c);
        mEmojis.put("[1f62d]", R.drawable.emoji_1f62d);
        mEmojis.put("[1f62e]", R.drawable.emoji_1f62e);
        mEmojis.put("[1f62f]", R.drawable.emoji_1f62f);
        mEmojis.put("[1f600]", R.drawable.emoji_1f600);
        mEmojis.put("[1f601]", R.drawable.emoji_1f601);
        mEmojis.put("[1f602]", R.drawable.emoji_1f602);
        mEmojis.put("[1f603]", R.drawable.emoji_1f603);
        mEmojis.put("[1f604]", R.drawable.emoji_1f604);
        mEmojis.put("[1f605]", R.drawable.emoji_1f605);
        mEmojis.put("[1f606]", R.drawable.emoji_1f606);
        mEmojis.put("[1f607]", R.drawable.emoji_1f607);
        mEmojis.put("[1f608]", R.drawable.emoji_1f608);
        mEmojis.put("[1f609]", R.drawable.emoji_1f609);
        mEmojis.put("[1f610]", R.drawable.emoji_1f610);
        mEmojis.put("[1f611]", R.drawable.emoji_1f611);
        mEmojis.put("[1f612]", R.drawable.emoji_1f612);
        mEmojis.put("[1f613]", R.drawable.emoji_1f613);
        mEmojis.put("[1f614]", R.drawable.emoji_1f614);
        mEmojis.put("[1f615]", R.drawable.emoji_1f615);
        mEmojis.put("[1f616]", R.drawable.emoji_1f616);
        mEmojis.put("[1f617]", R.drawable.emoji_1f617);
        mEmojis.put("[1f618]", R.drawable.emoji_1f618);
        mEmojis.put("[1f619]", R.drawable.emoji_1f619);
        mEmojis.put("[1f620]", R.drawable.emoji_1f620);
        mEmojis.put("[1f621]", R.drawable.emoji_1f621);
        mEmojis.put("[1f622]", R.drawable.emoji_1f622);
        mEmojis.put("[1f623]", R.drawable.emoji_1f623);
        mEmojis.put("[1f624]", R.drawable.emoji_1f624);
        mEmojis.put("[1f625]", R.drawable.emoji_1f625);
        mEmojis.put("[1f626]", R.drawable.emoji_1f626);
        mEmojis.put("[1f627]", R.drawable.emoji_1f627);
        mEmojis.put("[1f628]", R.drawable.emoji_1f628);
        mEmojis.put("[1f629]", R.drawable.emoji_1f629);
        mEmojis.put("[1f630]", R.drawable.emoji_1f630);
        mEmojis.put("[1f631]", R.drawable.emoji_1f631);
        mEmojis.put("[1f632]", R.drawable.emoji_1f632);
        mEmojis.put("[1f633]", R.drawable.emoji_1f633);
        mEmojis.put("[1f634]", R.drawable.emoji_1f634);
        mEmojis.put("[1f635]", R.drawable.emoji_1f635);
        mEmojis.put("[1f636]", R.drawable.emoji_1f636);
        mEmojis.put("[1f637]", R.drawable.emoji_1f637);
        mEmojis.put("[263a]", R.drawable.emoji_263a);
        mEmojis.put("[2639]", R.drawable.emoji_2639);

        // The integer division runs first: 58 tokens give 58 / 20 = 2, plus 0.1 is 2.1, and the
        // ceiling is 3 pages.
        int pageNum = (int) Math.ceil(mEmojis.size() / 20 + 0.1);

        for (int i = 0; i < pageNum; i++) {

            int start = pageSize * i;
            int end = start + pageSize;

            if (end > mEmojis.size()) {
                end = mEmojis.size();
            }

            List<String> pageList = new ArrayList<>();
            int j = 0;
            // For each page the map is walked from its beginning, taking keys whose position falls
            // in [start, end). The order is the HashMap iteration order, not the order of the put
            // calls.
            for (HashMap.Entry<String, Integer> entry : mEmojis.entrySet()) {
                if (j >= start) {
                    pageList.add(entry.getKey());
                    if (j == end - 1) {
                        break;
                    }
                }
                j++;
            }

            // A short last page is padded with empty strings up to 20; with 58 tokens that page
            // has 18 keys and gets 2 blanks.
            if (pageList.size() < pageSize) {
                for (int k = pageList.size(); k < pageSize; k++) {
                    pageList.add(new String());
                }
            }
            // Always true after the padding, so the delete marker lands at index 20.
            if (pageList.size() == pageSize) {
                pageList.add(EMOJI_DELETE_NAME);
            }
            mEmojiPageList.add(pageList);
        }
    }

    /**
     * Returns a spannable whose text is the token and whose image is its drawable at 45 by 45
     * pixels. The span's source is the token, which convertToMsg reads back. Returns null for a
     * null or empty name, and a non-empty name must be a key of mEmojis.
     */
    public SpannableString addEmoji(Context context, String name) {

        if(TextUtils.isEmpty(name)){
            return null;
        }

        int emojiId = mEmojis.get(name);
        Drawable d = context.getResources().getDrawable(emojiId);
        d.setBounds(0, 0, 45, 45);

        ImageSpan span = new ImageSpan(d, name);

        SpannableString spannable = new SpannableString(name);

        spannable.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    /**
     * Same as addEmoji, but it takes the resource id directly and sizes the drawable to its
     * intrinsic dimensions.
     */
    public SpannableString addFace(Context context, int resourceId, String name) {
        if(TextUtils.isEmpty(name)){
            return null;
        }

        Drawable d = context.getResources().getDrawable(resourceId);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(d, name);
        SpannableString spannable = new SpannableString(name);
        spannable.setSpan(span, 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }


    /**
     * Replaces every code point that has a token with that token and copies the rest unchanged;
     * null or empty input gives "".
     */
    public String parseEmoji(String msg) {
        if (msg != null && msg.length() > 0) {

            StringBuilder sb = new StringBuilder();
            int[] codePoints = toCodePointArray(msg);
            for (int codePoint : codePoints) {
                // Gives lower-case hex without padding, so U+1F60A becomes "1f60a" to match
                // "[1f60a]" and U+263A becomes "263a".
                String name = Integer.toHexString(codePoint);
                if (mEmojis.containsKey("[" + name + "]")) {
                    sb.append("[" + name + "]");
                } else {
                    sb.append(Character.toChars(codePoint));
                }
            }
            return sb.toString();
        } else {
            return "";
        }
    }

    /**
     * Splits the string into whole code points, so a surrogate pair such as U+1F60A is one entry
     * rather than two chars.
     */
    private int[] toCodePointArray(String str) {
        char[] ach = str.toCharArray();
        int len = ach.length;
        int[] acp = new int[Character.codePointCount(ach, 0, len)];
        int j = 0;
        for (int i = 0, cp; i < len; i += Character.charCount(cp)) {
            cp = Character.codePointAt(ach, i);
            acp[j++] = cp;
        }
        return acp;
    }

    /**
     * Sets an image span on the first bracketed match at or after offset that has a drawable, then
     * recurses from that match's end and stops. Unknown tokens are skipped, and exceptions pass to
     * the caller.
     */
    private void replaceImage(Context context, SpannableString ss, Pattern pTomato, int offset) throws
            Exception {
        // Each call scans from the start of the text, so the offset check below passes over
        // matches that were already handled.
        Matcher mTomato = pTomato.matcher(ss);
        while (mTomato.find()) {
            String face = mTomato.group();
            if (mTomato.start() < offset) {
                continue;
            }

            Integer sourceId = mEmojis.get(face);
            // The lookup is exact, so "[1F60A]" finds no drawable even though the pattern ignores
            // case.
            if (sourceId == null || sourceId == 0) {
                continue;
            }

            ImageSpan span = new ImageSpan(context, sourceId);

            int start = mTomato.start();
            int end = start + face.length();
            ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

            // Recursion depth grows by one for each image set, so n known tokens nest n calls.
            if (end < ss.length()) {
                replaceImage(context, ss, pTomato, end);
            }
            // The recursive call has already handled the rest of the text, so this loop must stop
            // here.
            break;
        }
    }

    /**
     * If replaceImage throws, the returned string keeps the spans that were already set.
     */
    public SpannableString getSpannableString(Context context, String text) {

        SpannableString spannableString = new SpannableString(text);
        // Matches "[", one or more characters other than "]", then "]", for example "[1f60a]" in
        // "hi[1f60a]".
        Pattern pTomato = Pattern.compile("\\[[^\\]]+\\]", Pattern.CASE_INSENSITIVE);
        try {
            replaceImage(context, spannableString, pTomato, 0);
        } catch (Exception e) {

        }
        return spannableString;
    }


    /**
     * Replaces each ImageSpan whose source contains "[" with the Unicode it names, then drops all
     * spans and returns plain text. Other spans leave their text as it is.
     */
    public String convertToMsg(CharSequence cs, Context context) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(cs);
        ImageSpan[] spans = ssb.getSpans(0, cs.length(), ImageSpan.class);
        int count = spans.length;
        for (int i = 0; i < count; i++) {
            String source = spans[i].getSource();
            // Positions are read inside the loop because each replacement shortens the text:
            // "[1f60a]" has 7 chars and becomes a 2-char surrogate pair.
            int start = ssb.getSpanStart(spans[i]);
            int end = ssb.getSpanEnd(spans[i]);
            if (source.contains("[")) {
                ssb.replace(start, end, convertUnicode(source));
            }
        }
        ssb.clearSpans();
        return ssb.toString();
    }

    /**
     * Strips the brackets and decodes the hex: "[1f60a]" gives "1f60a", length 5, which is the
     * single code point U+1F60A. Names of 6 or more chars are read as two hex code points joined
     * by "_" and emitted one after the other.
     */
    private String convertUnicode(String ori) {
        ori = ori.substring(1, ori.length() - 1);
        int len = ori.length();
        if (len < 6) {
            int code = Integer.parseInt(ori, 16);
            return new String(Character.toChars(code));
        } else {
            String[] arr = ori.split("_");
            char[] buff1 = Character.toChars(Integer.parseInt(arr[0], 16));
            char[] buff2 = Character.toChars(Integer.parseInt(arr[1], 16));
            char[] buff = new char[buff1.length + buff2.length];
            for (int i = 0; i < buff1.length; i++) {
                buff[i] = buff1[i];
            }
            for (int i = buff1.length; i < buff.length; i++) {
                buff[i] = buff2[i - buff1.length];
            }
            return new String(buff);
        }
    }

    public static String convert(String utfString) {
        StringBuffer sb = new StringBuffer(1000);
        if (utfString == null) utfString = "";

        sb.setLength(0);

        for (int i = 0; i < utfString.length(); i++) {
            char c = utfString.charAt(i);
            sb.append("\\u");
            String tmp = Integer.toHexString(c >>> 8);
            if (tmp.length() == 1) sb.append("0");
            sb.append(tmp);
            tmp = Integer.toHexString(c & 0xFF);
            if (tmp.length() == 1) sb.append("0");
            sb.append(tmp);
        }

        return new String(sb);
    }
}
