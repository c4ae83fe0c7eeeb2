/*
 * Builds a SpannableString of the text and, for each SpanInfo, lays the requested spans over every
 * occurrence of its piece text. Each search resumes at the end of the previous match, so matches
 * of one piece never overlap. A later SpanInfo is applied on top of earlier ones wherever their
 * ranges meet.
 */
package com.melrobex.kk.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.List;

/**
 * Styles parts of a text: each SpanInfo names a piece of the text and its size (sp, -1 keeps the
 * text's), colour, click handler, underline and bold.
 */
public class TextColorSizeHelper {

    public static SpannableString getTextSpan(Context context, String text, List<SpanInfo> infos) {
        SpannableString span = new SpannableString(text);
        // A null list gives back the plain, unstyled text.
        if (infos == null) return span;
        for (SpanInfo info : infos) {
            // A piece that does not occur gives -1 and is skipped. Otherwise every occurrence is
            // styled, e.g. "ab" in "abxab" at 0 and at 3.
            int start = text.indexOf(info.text);
            while (start >= 0) {
                int end = start + info.text.length();
                // The click span goes first: it paints the link colour, which the colour span then
                // replaces.
                if (info.clickableSpan != null) span.setSpan(info.clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new ForegroundColorSpan(info.color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The true flag makes the size density-independent rather than pixels. A size of 0
                // or below, such as -1, keeps the text's own size.
                if (info.size > 0) span.setSpan(new AbsoluteSizeSpan(info.size, true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (info.underline) span.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (info.bold) span.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The next search starts after this match, so "aa" in "aaa" matches only at 0.
                start = text.indexOf(info.text, end);
            }
        }
        return span;
    }

    public static class SpanInfo {
        final String text;
        final int size;
        final int color;
        final ClickableSpan clickableSpan;
        final boolean underline;
        final boolean bold;

        public SpanInfo(String text, int size, int color, ClickableSpan clickableSpan, boolean underline, boolean bold) {
            this.text = text;
            this.size = size;
            this.color = color;
            this.clickableSpan = clickableSpan;
            this.underline = underline;
            this.bold = bold;
        }
    }
}
