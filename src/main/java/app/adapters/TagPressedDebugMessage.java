/*
 * Lazily builds a message for a pressed tag: invoking it returns "tag pressed:" followed by the
 * captured tag appended to the builder, which happens at invocation rather than at construction.
 */
package app.adapters;

import com.zalrenia.common.TagWithMetaData;

import webview.ClarityUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class TagPressedDebugMessage extends Lambda implements Function0 {
    public final TagWithMetaData tag;

    public TagPressedDebugMessage(TagWithMetaData tagWithMetaData) {
        super(0);
        tag = tagWithMetaData;
    }

    @Override
    public final Object invoke() {
        return ClarityUtils.newBuilder("tag pressed:").append(tag).toString();
    }
}
