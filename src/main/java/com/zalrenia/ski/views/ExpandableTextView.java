/*
 * A text view that shows a limited number of lines and, when the text is cut off, ends it with a
 * coloured read-more label. setCollapsibleText stores the full text and line limit and registers a
 * layout listener. appendReadMore trims the laid-out text to make room for the label, and clicks
 * go to a toggle handler holding this view.
 */
package com.zalrenia.ski.views;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalrenia.ski.R;

import app.ui.ExpandOnLayoutListener;
import app.ui.ExpandToggleHandler;

import app.ui.listeners.ContextUtilsKt;

public final class ExpandableTextView extends AppCompatTextView {
  public boolean expanded;
  public String originalText;
  public final String readMoreText;
  public int collapsedMaxLines;

  public ExpandableTextView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    String string = getResources().getString(R.string.resizable_text_read_more);
    readMoreText = string;
    // A large limit until setCollapsibleText supplies the real one.
    collapsedMaxLines = 8192;
    ContextUtilsKt.setOnClickActionListener(this, null, new ExpandToggleHandler(this));
  }

  /**
   * Returns the text up to the end of the last line allowed by maxLines, or the whole text before
   * any layout exists. Example: 10 laid-out lines with maxLines 3 end at getLineEnd(2), clamped to
   * the text length.
   */
  private final CharSequence getVisibleText() {
    Layout layout = getLayout();
    if (layout == null) {
      CharSequence text = getText();
      return text;
    }
    int lineCount = layout.getLineCount();
    int maxLines = getMaxLines();
    if (maxLines <= lineCount) {
      lineCount = maxLines;
    }
    int lineEnd;
    if (lineCount > 0) {
      lineCount--;
      lineEnd = layout.getLineEnd(lineCount);
      int length = getText().length();
      if (lineEnd > length) {
        lineEnd = length;
      }
    } else {
      lineEnd = 0;
    }
    return getText().subSequence(0, lineEnd);
  }

  public final void setCollapsibleText(int maxLines, String text) {
    originalText = text;
    setMaxLines(maxLines);
    collapsedMaxLines = maxLines;
    String current = originalText;
    setText(current);
    getViewTreeObserver().addOnGlobalLayoutListener(new ExpandOnLayoutListener(this));
  }

  public final void appendReadMore() {
    CharSequence visibleText = getVisibleText();
    if (visibleText.length() == 0) {
      return;
    }
    // When the text is cut off, make room for the "... " suffix and the read-more label
    String shownText = visibleText.subSequence(0,
        visibleText.length() < getText().length()
            ? Math.max(0, visibleText.length() - readMoreText.length() - 8)
            : visibleText.length())
        .toString();
    SpannableStringBuilder builder = new SpannableStringBuilder(shownText);
    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.redesign_primary));
    if (getText().length() > visibleText.length()) {
      builder.append("... ");
      // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the colour covers only the label.
      builder.append(readMoreText, span, 33);
    }
    setText(builder);
  }
}
