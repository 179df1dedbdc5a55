/*
 * Checks that a protobuf message keeps field presence across a byte round trip: an entry size
 * explicitly set to zero still reports present, while the unset offset does not.
 */
package io.norlatia.ursa.materialization.serde.proto;

import static org.junit.Assert.*;

import org.junit.Test;

public class LakehouseEntryMetadataTest {
    @Test
    public void roundTripKeepsPresence() throws Exception {
        var sent = LakehouseEntryMetadata.newBuilder().setEntryHeader(EntryHeader.newBuilder().setEntrySize(0)).build();
        var got = LakehouseEntryMetadata.parseFrom(sent.toByteArray());
        assertTrue(got.equals(sent) && got.getEntryHeader().hasEntrySize() && !got.getEntryHeader().hasOffset());
        // The message descriptor must come from the same file descriptor instance as the outer
        // class.
        assertSame(LakehouseEntryMetadataOuterClass.getDescriptor(), LakehouseEntryMetadata.getDescriptor().getFile());
    }
}
