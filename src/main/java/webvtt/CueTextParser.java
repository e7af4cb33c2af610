/*
 * Turns a cue's settings line into CueSettingsBuilder fields, and its payload into styled text.
 * parseSettings converts each name:value pair on its own, so one bad value leaves the others
 * applied. parseText walks the markup once and keeps a stack of open tags with their start
 * offsets. Closing a tag, or reaching the end, applies spans over the text appended since that tag
 * opened.
 */
package webvtt;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayDeque;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Parses WebVTT cue settings and cue text. */
public final class CueTextParser {
    /** One "name:value" cue setting. */
    public static final Pattern SETTINGS_PATTERN = Pattern.compile("(\\S+?):(\\S+)");

    private CueTextParser() {
    }

    /** Reads the vertical, line, position, size and align settings; a malformed value is ignored. */
    public static void parseSettings(String settings, CueSettingsBuilder builder) {
        Matcher matcher = SETTINGS_PATTERN.matcher(settings);
        // find() scans the whole string, so settings may come in any order. For example,
        // "position:50% align:middle" gives two matches, and unknown names are skipped.
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = matcher.group(2);
            try {
                switch (name) {
                    case "vertical":
                        builder.vertical = value;
                        break;
                    case "line": {
                        // Only the part before a comma counts. "line:10%,start" keeps "10%", which
                        // gives 0.1 with lineIsNumber false, while "line:-1" stays the integer -1.
                        String line = value.split(",")[0];
                        builder.lineIsNumber = !line.endsWith("%");
                        builder.line = builder.lineIsNumber ? Integer.parseInt(line) : percentage(line);
                        break;
                    }
                    case "position":
                        builder.position = percentage(value.split(",")[0]);
                        break;
                    case "size":
                        builder.size = percentage(value);
                        break;
                    case "align":
                        // "middle" is stored as "center"; any other value is kept exactly as
                        // given.
                        builder.alignment = value.equals("middle") ? "center" : value;
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                // A setting whose value does not parse keeps its default.
            }
        }
    }

    private static float percentage(String value) {
        // A value without % throws, and parseSettings catches the exception. So "size:50" leaves
        // size unchanged, while "size:50%" gives 0.5.
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100f;
    }

    /** The cue text without its tags and with its entities decoded; b, i and u become bold, italic and underline. */
    public static CharSequence parseText(List<?> styles, String id, String markup) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        ArrayDeque<Object[]> openTags = new ArrayDeque<>();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            if (c == '<') {
                // An unclosed '<' ends the scan. Text read before it is kept, and open tags are
                // still applied below.
                int end = markup.indexOf('>', i);
                if (end < 0) {
                    break;
                }
                String tag = markup.substring(i + 1, end).trim();
                i = end + 1;
                if (tag.startsWith("/")) {
                    String name = tagName(tag.substring(1));
                    // Closing a tag pops and applies every tag above its match too. In
                    // "<b><i>x</b>", both i and b cover x, and a closing tag with no match empties
                    // the stack.
                    while (!openTags.isEmpty()) {
                        Object[] open = openTags.pop();
                        applyStyle(text, (String) open[0], (Integer) open[1]);
                        if (open[0].equals(name)) {
                            break;
                        }
                    }
                } else if (!tag.isEmpty() && !Character.isDigit(tag.charAt(0))) {
                    // The current length is the offset where this tag's span will start.
                    openTags.push(new Object[]{tagName(tag), text.length()});
                }
            } else if (c == '&') {
                int semicolon = markup.indexOf(';', i);
                // Only the names in entity() are decoded. "&amp;" becomes "&", while "&foo;" or a
                // lone "&" copies just the "&" and the scan continues after it.
                String entity = semicolon < 0 ? null : entity(markup.substring(i + 1, semicolon));
                if (entity == null) {
                    text.append(c);
                    i++;
                } else {
                    text.append(entity);
                    i = semicolon + 1;
                }
            } else {
                text.append(c);
                i++;
            }
        }
        // Tags never closed still get their span, which runs to the end of the text.
        while (!openTags.isEmpty()) {
            Object[] open = openTags.pop();
            applyStyle(text, (String) open[0], (Integer) open[1]);
        }
        return text;
    }

    private static String tagName(String tag) {
        // Cuts at the first space or dot, so "c.yellow" gives "c" and "v Speaker" gives "v".
        return tag.split("[ .]", 2)[0];
    }

    private static String entity(String name) {
        switch (name) {
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "amp":
                return "&";
            case "nbsp":
                return " ";
            case "lrm":
                return "\u200E";
            case "rlm":
                return "\u200F";
            default:
                return null;
        }
    }

    private static void applyStyle(SpannableStringBuilder text, String tag, int start) {
        Object span;
        // Only b, i and u get spans; other tags, such as c or v, are consumed with no styling.
        switch (tag) {
            case "b":
                span = new StyleSpan(Typeface.BOLD);
                break;
            case "i":
                span = new StyleSpan(Typeface.ITALIC);
                break;
            case "u":
                span = new UnderlineSpan();
                break;
            default:
                return;
        }
        // The exclusive edges keep text appended later, after this tag closed, out of the span.
        text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
