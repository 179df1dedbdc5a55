/*
 * Callback contract that handles one record of generic type R per call.
 */
package io.norlatia.ursa.materialization.util;

public interface FormatRecordProcessor<R> {
    public void handleRecord(R record) throws RuntimeException;
}
