package app.request;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite;
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite;

/**
 * Holds a config plus eleven rule tables. All fields are final, so a FetchConfig never swaps a
 * table after construction.
 */
public class FetchConfig {
    public final ExtensionRegistryLite config;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> firstRules;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> secondRules;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> thirdRules;

    /**
     * The fourth, fifth, sixth and eighth tables share the key type ProtoBuf.Property, so only their constructor
     * position tells them apart.
     */
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> fourthRules;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> fifthRules;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> sixthRules;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> seventhRules;

    /**
     * Unlike the other tables, this one maps each key to a single ProtoBuf.Annotation.Argument.Value value, not a
     * list.
     */
    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> eighthRules;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> ninthRules;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> tenthRules;

    public final GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> eleventhRules;

    public FetchConfig(ExtensionRegistryLite config,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Integer> counts,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>> firstRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>> secondRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>> thirdRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> fourthRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> fifthRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>> sixthRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>> seventhRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value> eighthRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>> ninthRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>> tenthRules,
                       GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>> eleventhRules) {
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
