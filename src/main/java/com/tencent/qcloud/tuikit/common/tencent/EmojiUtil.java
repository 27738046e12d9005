/*
 * Maps bracketed hex tokens such as "[1f60a]" to emoji drawables and converts chat text between
 * three forms: raw Unicode emoji, bracket tokens, and spannable text with image spans. initData
 * must run on the shared instance before any lookup, because it fills mEmojis and builds the
 * keyboard pages from it. parseEmoji turns typed Unicode into tokens, getSpannableString turns
 * tokens into images for display, and convertToMsg turns image spans back into Unicode characters.
 * addEmoji and addFace each build a single image span for insertion into input text.
 */
package com.tencent.qcloud.tuikit.common.tencent;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ImageSpan;
import android.util.Log;

import com.tencent.qcloud.tuikit.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EmojiUtil {
    /**
     * The shared instance, created lazily by getInstace; the private constructor prevents any
     * other creation.
     */
    private static EmojiUtil mEmojiUtil = null;
    /**
     * Keys are tokens of the form "[" plus a lowercase hex code point plus "]"; values are
     * drawable resource ids.
     */
    public HashMap<String, Integer> mEmojis = new HashMap<>();
    /**
     * One list per keyboard page, filled by initData. Each page holds pageSize slots (real tokens
     * first, then empty-string padding), followed by EMOJI_DELETE_NAME.
     */
    public List<List<String>> mEmojiPageList = new ArrayList<>();
    private int pageSize = 20;
    /**
     * Sentinel placed in the last slot of each page to mark the delete key rather than an emoji.
     */
    public static final String EMOJI_DELETE_NAME = "EMOJI_DELETE_NAME";

    private EmojiUtil() {

    }

    /**
     * Returns the same object on every call; its maps stay empty until initData is called on it.
     */
    public static EmojiUtil getInstace() {
        if (mEmojiUtil == null) {
            mEmojiUtil = new EmojiUtil();
        }
        return mEmojiUtil;
    }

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

        int pageSize = this.pageSize;
        int allEmoji = mEmojis.size();

        // The division is between ints, so the fraction is dropped before 0.1 is added. With the
        // 58 tokens above, 58 / 20 gives 2, then 2.1, which rounds up to 3 pages.
        int pageCount = (int) Math.ceil(allEmoji / pageSize + 0.1);

        // Page i covers positions start through end - 1 of the map's iteration order, which for a
        // HashMap is not the order of the put calls above.
        for (int i = 0; i < pageCount; i++) {
            int start = pageSize * i;
            int end = start + pageSize;
            if (end > allEmoji) {
                end = allEmoji;
            }
            List<String> pageEmoji = new ArrayList<>();

            int index = 0;
            // Each page walks the map again from its first entry, counting positions up to start
            // and stopping after position end - 1. For the third page that is positions 40 to 57,
            // which is 18 tokens.
            for (HashMap.Entry entry : mEmojis.entrySet()) {
                if (index >= start) {
                    pageEmoji.add((String) entry.getKey());

                    if (index == end - 1) {
                        break;
                    }
                }
                index++;
            }

            // Pads a short page with empty strings up to exactly pageSize; the third page gets 2
            // blanks.
            if (pageEmoji.size() < pageSize) {
                for (int j = pageEmoji.size(); j < pageSize; j++) {
                    pageEmoji.add(new String());
                }
            }
            //添加删除表情
            if (pageEmoji.size() == pageSize) {
                // The loop above adds at most pageSize tokens and the padding fills up to
                // pageSize, so this check holds for each page. Every page therefore gets the
                // delete sentinel as its entry number pageSize + 1.
                pageEmoji.add(EMOJI_DELETE_NAME);
            }
            mEmojiPageList.add(pageEmoji);
        }
    }

    /***
     * 添加表情图片
     *
     * @param emojiName 表情名称
     */
    public SpannableString addEmoji(Context context, String emojiName) {
        // A null or empty name returns null rather than an empty span.
        if (TextUtils.isEmpty(emojiName)) {
            return null;
        }
        // emojiName must be a key of mEmojis, because the looked-up Integer is unboxed to int and
        // an unknown name gives null.
        int iconId = mEmojis.get(emojiName);
        Drawable drawable = context.getResources().getDrawable(iconId);
        // Fixed 45 by 45 pixel bounds, whatever the drawable's own size.
        drawable.setBounds(0, 0, 45, 45);
        // The token is kept as the span source so convertToMsg can read it back through getSource.
        ImageSpan imageSpan = new ImageSpan(drawable, emojiName);
        SpannableString spannableString = new SpannableString(emojiName);
        spannableString.setSpan(imageSpan, 0, emojiName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /***
     * 添加表情图片
     *
     * @param emojiName 表情名称
     */
    public SpannableString addFace(Context context, int imageId, String emojiName) {
        // Unlike addEmoji, any drawable id is accepted and drawn at its intrinsic size; a null or
        // empty name returns null.
        if (TextUtils.isEmpty(emojiName)) {
            return null;
        }
        Drawable drawable = context.getResources().getDrawable(imageId);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // convertToMsg only converts sources containing "[", so a name without one stays as its
        // plain text there.
        ImageSpan imageSpan = new ImageSpan(drawable, emojiName);
        SpannableString spannableString = new SpannableString(emojiName);
        spannableString.setSpan(imageSpan, 0, emojiName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 解析emoji表情
     *
     * @param emoji 输入文本内容
     */
    public String parseEmoji(String emoji) {
        // Null or empty input yields "". Each code point is written in lowercase hex, e.g. U+1F60A
        // gives "1f60a", and is replaced by its token "[1f60a]" when mEmojis has that key. Every
        // other code point is appended as its own chars.
        if (emoji != null && emoji.length() > 0) {
            StringBuilder sb = new StringBuilder();
            int[] cps = toCodePointArray(emoji);
            for (int cp : cps) {
                String str = Integer.toHexString(cp);
                if (mEmojis.containsKey("[" + str + "]")) {
                    sb.append("[" + str + "]");
                } else {
                    sb.append(Character.toChars(cp));
                }
            }
            return sb.toString();
        }
        return "";
    }

    /**
     * 输入表情转unicode码
     *
     * @param str 字符串
     *
     * @return int[] 编码
     */
    private int[] toCodePointArray(String str) {
        // Steps by code point rather than by char, so an emoji stored as a surrogate pair becomes
        // one array entry. For example, "a" followed by U+1F60A is 3 chars but only 2 entries.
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

    private void replaceImage(Context context, SpannableString spannableString, Pattern patten, int start) throws Exception {
        // Each call handles one emoji. The matcher always scans from the beginning, so matches
        // that begin before start are skipped, as are tokens that are not in mEmojis or that map
        // to 0. The first remaining match gets a span, then the method recurses from that match's
        // end and breaks, leaving the next token to the deeper call.
        Matcher matcher = patten.matcher(spannableString);

        while (matcher.find()) {
            String faceName = matcher.group();
            if (matcher.start() < start) {
                continue;
            }

            Integer faceImg = mEmojis.get(faceName);

            if (faceImg == null || faceImg == 0) {
                continue;
            }

            ImageSpan imageSpan = new ImageSpan(context, faceImg);
            int end = matcher.start() + faceName.length();
            spannableString.setSpan(imageSpan, matcher.start(),
                    end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            int tempEnd = end;

            // Recursion continues only while text remains after the token; a token at the very end
            // closes the chain.
            if (tempEnd < spannableString.length()) {
                replaceImage(context, spannableString, patten, tempEnd);
            }

            break;
        }

    }

    public SpannableString getSpannableString(Context context, String convertString) {
        SpannableString spannableString = new SpannableString(convertString);
        // Matches "[" followed by one or more characters other than "]", then "]". The lookup in
        // mEmojis is exact, so "[1F60A]" matches this pattern but finds no image and stays as
        // text.
        Pattern sinaPatten = Pattern.compile("\\[[^\\]]+\\]",
                Pattern.CASE_INSENSITIVE);// 表情的正则表达式
        try {
            // Any exception while attaching spans is logged, and the string is returned with
            // whatever spans were set before it.
            replaceImage(context, spannableString, sinaPatten, 0);
        } catch (Exception e) {
            Log.e("dealExpression", e.getMessage());
        }
        return spannableString;
    }

    /**
     * 把SpannableString 转化为 String
     *
     * @param description 表情编码
     * @param context     上下文
     */
    public String convertToMsg(CharSequence description, Context context) {
        // Each replace shifts later text, so each span's start and end are read from the builder
        // inside the loop, after the earlier replacements, instead of being computed up front.
        SpannableStringBuilder mSpannableStringBuilder = new SpannableStringBuilder(description);
        int len = description.length();
        // 取得所有ImageSpan
        ImageSpan[] spans =
                mSpannableStringBuilder.getSpans(0, len,
                        ImageSpan.class);
        // 遍历所有ImageSpan
        for (int i = 0; i < spans.length; i++) {
            ImageSpan imageSpan = spans[i];
            String tv = imageSpan.getSource();

            // 取得ImageSpan第一个字符在SpannableStringBuilder中的位置
            int spanStart = mSpannableStringBuilder.getSpanStart(imageSpan);
            // 取得ImageSpan最后一个字符在SpannableStringBuilder中的位置
            int spanEnd = mSpannableStringBuilder.getSpanEnd(imageSpan);
            // Only spans whose source contains "[" are turned back into characters; for example,
            // source "[1f60a]" becomes the two-char string for U+1F60A. Other spans keep the text
            // they cover until clearSpans removes them.
            if (tv.contains("[")) {
                mSpannableStringBuilder.replace(spanStart, spanEnd, convertUnicode(tv));
            }
        }

        // 清除所有Span
        mSpannableStringBuilder.clearSpans();
        // 把SpanableStringBuilder转换成普通的String
        return mSpannableStringBuilder.toString();
    }

    private String convertUnicode(String tv) {
        String result = null;
        // Drops the first and last characters, so "[263a]" becomes "263a".
        tv = tv.substring(1, tv.length() - 1);
        // Fewer than 6 hex digits are read as one code point, e.g. "1f60a" gives U+1F60A as a
        // surrogate pair. Longer text is read as two code points joined by "_", e.g. "263a_1f60a"
        // gives the chars of U+263A followed by those of U+1F60A.
        if (tv.length() < 6) {
            char[] cp = Character.toChars(Integer.parseInt(tv, 16));
            result = new String(cp);
        } else {
            //组合表情
            String[] str = tv.split("_");
            char[] cp = Character.toChars(Integer.parseInt(str[0], 16));
            char[] cp2 = Character.toChars(Integer.parseInt(str[1], 16));
            // Joins the two char arrays, with the second code point's chars placed right after the
            // first's.
            char[] data = new char[cp.length + cp2.length];
            for (int i = 0; i < cp.length; i++) {
                data[i] = cp[i];
            }
            for (int i = cp.length; i < data.length; i++) {
                data[i] = cp2[i - cp.length];
            }
            result = new String(data);
        }
        return result;
    }

    /**
     * 字符串转换unicode
     */
    public static String convert(String string) {
        // Null is treated as "", which produces "".
        if (string == null) {
            string = "";
        }


        StringBuffer unicode = new StringBuffer(1000);
        unicode.setLength(0);

        // Escapes each UTF-16 char as a backslash and the letter u, followed by four hex digits:
        // two for the high byte and two for the low byte, each zero-padded. For example 'A' (0x41)
        // gives 0041 after the prefix, and 0xE9 gives 00e9. A surrogate pair gives two escapes.
        for (int i = 0; i < string.length(); i++) {
            char c = string.charAt(i);
            // 规定每一段字符串长度为2，不足补0
            unicode.append("\\u");

            String hexString = Integer.toHexString(c >>> 8); // 取出高8位的值
            if (hexString.length() == 1) {
                unicode.append("0");
            }
            unicode.append(hexString); // 添加高8位的16进制值

            hexString = Integer.toHexString(c & 0xFF); // 取出低8位的值
            if (hexString.length() == 1) {
                unicode.append("0");
            }
            unicode.append(hexString); // 添加低8位的16进制值
        }

        return new String(unicode);
    }

}
