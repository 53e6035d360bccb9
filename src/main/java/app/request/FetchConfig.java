/*
 * Bundles a protobuf ExtensionRegistryLite with extensions over Kotlin metadata messages. Each
 * extension is keyed on one declaration kind (constructor, class, function, property, enum entry,
 * value parameter, type, type parameter) and yields that declaration's annotations; eighthRules
 * instead yields a single argument value. Every field is final and set once in the constructor, so
 * an instance is a fixed lookup table. A reader picks the extension whose key type matches the
 * message it holds and reads that extension from the message.
 */
package app.request;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite.GeneratedExtension;

import java.util.List;

public class FetchConfig {
    /**
     * Protobuf parses an extension field only when its extension is registered in the registry
     * used for parsing, so reads through the extensions below depend on which of them this
     * registry holds.
     */
    public final ExtensionRegistryLite config;

    /**
     * Read from a Constructor message, this gives the annotations attached to that constructor;
     * the next two fields do the same for Class and Function messages.
     */
    public final GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> firstRules;

    public final GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> secondRules;

    public final GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> thirdRules;

    /**
     * The fourth, fifth, sixth and eighth tables all key on Property, so only their constructor
     * position tells them apart.
     */
    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> fourthRules;

    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> fifthRules;

    public final GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> sixthRules;

    public final GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> seventhRules;

    /**
     * Unlike the other tables, this one maps each key to one Annotation.Argument.Value, not a
     * list.
     */
    public final GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> eighthRules;

    /**
     * ValueParameter, Type and TypeParameter messages each get their own annotation table, here
     * and in the next two fields.
     */
    public final GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> ninthRules;

    public final GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> tenthRules;

    public final GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> eleventhRules;

    /**
     * Arguments map to fields purely by position, and fourthRules, fifthRules and sixthRules share
     * one exact type, so swapping any two of them still compiles but crosses their tables.
     */
    public FetchConfig(ExtensionRegistryLite config,
                       GeneratedExtension<ProtoBuf.Package, Integer> counts,
                       GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> firstRules,
                       GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> secondRules,
                       GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> thirdRules,
                       GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> fourthRules,
                       GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> fifthRules,
                       GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> sixthRules,
                       GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> seventhRules,
                       GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> eighthRules,
                       GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> ninthRules,
                       GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> tenthRules,
                       GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> eleventhRules) {
        this.config = config;
        this.firstRules = firstRules;
        this.secondRules = secondRules;
        this.thirdRules = thirdRules;
        this.fourthRules = fourthRules;
        this.fifthRules = fifthRules;
        this.sixthRules = sixthRules;
        this.seventhRules = seventhRules;
        this.eighthRules = eighthRules;
        this.ninthRules = ninthRules;
        this.tenthRules = tenthRules;
        this.eleventhRules = eleventhRules;
    }

}
