/*
 * Reads one entry of an offset-based binary metadata table. getTable locates the entry at index
 * inside a vector held by the root table. get, length and toString read fields of that entry. The
 * table object is a per-thread cache shared by all readers on that thread, so each getTable call
 * overwrites it, and its result must be used before another reader calls getTable on the same
 * thread.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class VectorReader {

    /**
     * One MetadataEntry per thread, created on first use and repositioned by each getTable call.
     */
    public static final ThreadLocal<MetadataEntry> TABLE_CACHE = new ThreadLocal<>();
    public volatile int cursor = 0;
    @NonNull
    public final MetadataRoot root;
    public final int index;

    public VectorReader(@NonNull final MetadataRoot root, final int index) {
        this.root = root;
        this.index = index;
    }

    public final int get(final int n) {
        final FlatTable table = getTable();
        // Field slot 16 holds the entry's integer vector; an offset of 0 means the field is
        // absent, and get returns 0.
        final int offset = table.offset(16);
        int value;
        if (offset != 0) {
            final ByteBuffer buffer = table.buffer;
            final int vectorPosition = offset + table.position;
            // Element n sits 4*n bytes after the vector's 4-byte length prefix. The vector starts
            // at the stored relative offset plus the field position. For example, a vector
            // starting at 200 gives element 2 at 212.
            value = buffer.getInt(n * 4 + (buffer.getInt(vectorPosition) + vectorPosition + 4));
        }
        else {
            value = 0;
        }
        return value;
    }

    public final int length() {
        final FlatTable table = getTable();
        final int offset = table.offset(16);
        int n;
        if (offset != 0) {
            final int position = offset + table.position;
            final int vectorPosition = table.buffer.getInt(position) + position;
            // The vector's first int is its element count; an absent field gives length 0.
            n = table.buffer.getInt(vectorPosition);
        }
        else {
            n = 0;
        }
        return n;
    }

    public final MetadataEntry getTable() {
        final ThreadLocal<MetadataEntry> cache = VectorReader.TABLE_CACHE;
        MetadataEntry table = cache.get();
        if (table == null) {
            table = new MetadataEntry();
            cache.set(table);
        }
        final FlatTable rootTable = this.root.table;
        // Field slot 6 of the root table holds the vector of entry tables; when it is absent, the
        // cached table is returned with its previous position left unchanged.
        final int offset = rootTable.offset(6);
        if (offset != 0) {
            final int position = offset + rootTable.position;
            final int vectorStart = rootTable.buffer.getInt(position) + position + 4;
            // Each vector element is a 4-byte relative offset, and adding it to the element's own
            // position gives the entry's start. For example, index 3 with the vector data at 100
            // reads at 112.
            final int elementPosition = this.index * 4 + vectorStart;
            final int tablePosition = rootTable.buffer.getInt(elementPosition) + elementPosition;
            final ByteBuffer buffer = rootTable.buffer;
            table.buffer = buffer;
            if (buffer != null) {
                table.position = tablePosition;
                // The entry's vtable lies at its start minus the signed int stored there, and the
                // vtable's first short is its size.
                final int vtableStart = table.vtableStart = tablePosition - buffer.getInt(tablePosition);
                table.vtableSize = table.buffer.getShort(vtableStart);
            }
            else {
                table.position = 0;
                table.vtableStart = 0;
                table.vtableSize = 0;
            }
        }
        return table;
    }

    @Override
    @NonNull
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append(super.toString());
        sb.append(", id:");
        final FlatTable table = getTable();
        final int a = table.offset(4);
        // Field slot 4 is the entry id, printed in hex, or 0 when absent.
        sb.append(Integer.toHexString(a != 0 ? table.buffer.getInt(a + table.position) : 0));
        sb.append(", codepoints:");
        // Each get(i) calls getTable again, so the loop resolves the entry anew for every element.
        for (int n = length(), i = 0; i < n; ++i) {
            sb.append(Integer.toHexString(get(i)));
            sb.append(" ");
        }
        return sb.toString();
    }
}
