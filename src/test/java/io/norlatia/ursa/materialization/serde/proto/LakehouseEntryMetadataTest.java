package io.norlatia.ursa.materialization.serde.proto;

import static org.junit.Assert.*;

import org.junit.Test;

public class LakehouseEntryMetadataTest {
    @Test
    public void roundTripKeepsPresence() throws Exception {
        LakehouseEntryMetadata sent = LakehouseEntryMetadata.newBuilder()
                .setEntryHeader(EntryHeader.newBuilder().setOffset(42L).setEntrySize(0)).build();
        LakehouseEntryMetadata got = LakehouseEntryMetadata.parseFrom(sent.toByteArray());
        assertEquals(sent, got);
        assertTrue(got.getEntryHeader().hasEntrySize());
        assertFalse(got.getEntryHeader().hasNumberOfMessages() || got.hasSchemaVersion());
        assertSame(LakehouseEntryMetadataOuterClass.getDescriptor(), got.getDescriptorForType().getFile());
    }
}
