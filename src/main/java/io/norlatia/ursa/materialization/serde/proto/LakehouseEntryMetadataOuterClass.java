package io.norlatia.ursa.materialization.serde.proto;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

public final class LakehouseEntryMetadataOuterClass {
    static final Descriptors.Descriptor internal_static_materialization_proto_EntryHeader_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_materialization_proto_EntryHeader_fieldAccessorTable;
    static final Descriptors.Descriptor internal_static_materialization_proto_LakehouseEntryMetadata_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_materialization_proto_LakehouseEntryMetadata_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    private LakehouseEntryMetadataOuterClass() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        String[] descriptorData = new String[]{"\n\u001elakehouse_entry_metadata.proto\u0012\u0015materialization.proto\"\u00eb\u0001\n\u000bEntryHeader\u0012\u0013\n\u0006offset\u0018\u0001 \u0001(\u0003H\u0000\u0088\u0001\u0001\u0012\u001d\n\u0010numberOfMessages\u0018\u0002 \u0001(\u0005H\u0001\u0088\u0001\u0001\u0012\u001d\n\u0010writtenTimestamp\u0018\u0003 \u0001(\u0003H\u0002\u0088\u0001\u0001\u0012\u0016\n\tentrySize\u0018\u0004 \u0001(\u0005H\u0003\u0088\u0001\u0001\u0012\u001b\n\u000ecumulativeSize\u0018\u0005 \u0001(\u0003H\u0004\u0088\u0001\u0001B\t\n\u0007_offsetB\u0013\n\u0011_numberOfMessagesB\u0013\n\u0011_writtenTimestampB\f\n\n_entrySizeB\u0011\n\u000f_cumulativeSize\"\u00a0\u0001\n\u0016LakehouseEntryMetadata\u0012<\n\u000bentryHeader\u0018\u0002 \u0001(\u000b2\".materialization.proto.EntryHeaderH\u0000\u0088\u0001\u0001\u0012\u001a\n\rschemaVersion\u0018\u0004 \u0001(\u0003H\u0001\u0088\u0001\u0001B\u000e\n\f_entryHeaderB\u0010\n\u000e_schemaVersionJ\u0004\b\u0001\u0010\u0002J\u0004\b\u0003\u0010\u0004B2\n.io.lakestream.ursa.materialization.serde.protoP\u0001b\u0006proto3"};
        descriptor = Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData, new Descriptors.FileDescriptor[0]);
        internal_static_materialization_proto_EntryHeader_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_materialization_proto_EntryHeader_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_materialization_proto_EntryHeader_descriptor, new String[]{"Offset", "NumberOfMessages", "WrittenTimestamp", "EntrySize", "CumulativeSize"});
        internal_static_materialization_proto_LakehouseEntryMetadata_descriptor = getDescriptor().getMessageTypes().get(1);
        internal_static_materialization_proto_LakehouseEntryMetadata_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_materialization_proto_LakehouseEntryMetadata_descriptor, new String[]{"EntryHeader", "SchemaVersion"});
    }
}
