/*
 * Stores a growable sequence of bits packed into int words, where bit i sits in word i/32 at bit
 * position i&31, counted from the least significant bit. appendBit and appendBits both call
 * ensureCapacity before writing. They only ever set 1-bits, because newly allocated words start at
 * zero, and bitCount marks where the next bit goes. clone copies the word array, so the original
 * and the copy can grow independently, and toString prints the bits in groups of eight.
 */
package io.appmetrica.analytics.impl;

import java.util.Arrays;

public final class BitBuffer implements Cloneable {
    /**
     * Shared zero-length array used by new buffers; the first append replaces it with a new array,
     * so it is never written to.
     */
    public static final int[] EMPTY_WORDS = new int[0];
    public int bitCount;
    public int[] words;

    public BitBuffer() {
        this.bitCount = 0;
        this.words = EMPTY_WORDS;
    }

    public final void appendBit(boolean bit) {
        ensureCapacity(this.bitCount + 1);
        if (bit) {
            int position = this.bitCount;
            int[] words = this.words;
            // For example, position 37 lands in word 1 at bit 5.
            int index = position / 32;
            words[index] = (1 << (position & 31)) | words[index];
        }
        this.bitCount++;
    }

    public final void appendBits(int value, int numBits) {
        // Accepts 0 to 32 bits inclusive; with 0 nothing is appended and bitCount is unchanged.
        if (numBits < 0 || numBits > 32) {
            throw new IllegalArgumentException("Num bits must be between 0 and 32");
        }
        int position = this.bitCount;
        ensureCapacity(position + numBits);
        // Walks from the value's highest requested bit down, so the most significant bit is stored
        // first. For example, value 0b101 with numBits 3 stores 1, 0, 1 at positions p, p+1 and
        // p+2.
        for (int bit = numBits - 1; bit >= 0; bit--) {
            if (((1 << bit) & value) != 0) {
                int[] words = this.words;
                int index = position / 32;
                words[index] = (1 << (position & 31)) | words[index];
            }
            position++;
        }
        this.bitCount = position;
    }

    public final void ensureCapacity(int size) {
        if (size > this.words.length * 32) {
            // Grows to about 4/3 of the requested size, rounded up to whole words. For example,
            // size 33 gives ceil(33/0.75)=44 bits, and (44+31)/32 = 2 words, which is 64 bits.
            int[] newWords = new int[((((int) Math.ceil(size / 0.75f)) + 31) / 32)];
            int[] oldWords = this.words;
            System.arraycopy(oldWords, 0, newWords, 0, oldWords.length);
            this.words = newWords;
        }
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        // Cloning an int array copies its elements, so the new buffer does not share storage with
        // this one.
        int[] wordsCopy = (int[]) this.words.clone();
        int count = this.bitCount;
        BitBuffer bitBuffer = new BitBuffer(0);
        bitBuffer.words = wordsCopy;
        bitBuffer.bitCount = count;
        return bitBuffer;
    }

    public final boolean getBit(int i) {
        // Does not check against bitCount: bits past bitCount but inside the array read as false,
        // and an index beyond the array throws ArrayIndexOutOfBoundsException.
        return (((1 << (i & 31)) & this.words[i / 32]) != 0 ? 1 : 0) != 0;
    }

    public final int getByteLength() {
        // Rounds up to whole bytes; for example, 9 bits need 2 bytes and 0 bits need 0 bytes.
        return (this.bitCount + 7) / 8;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof BitBuffer)) {
            return false;
        }
        BitBuffer bitBuffer = (BitBuffer) obj;
        // Arrays.equals also compares array lengths, so buffers with the same bits but different
        // word capacities are not equal.
        return this.bitCount == bitBuffer.bitCount && Arrays.equals(this.words, bitBuffer.words);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.words) + (this.bitCount * 31);
    }

    @Override
    public final String toString() {
        int count = this.bitCount;
        // Sized for one character per bit, one space per group of eight, and one extra character.
        StringBuilder sb = new StringBuilder((count / 8) + count + 1);
        for (int i = 0; i < this.bitCount; i++) {
            // Puts a space before every group of eight bits, including the first group; for
            // example, 10 set bits print as " XXXXXXXX XX".
            if ((i & 7) == 0) {
                sb.append(' ');
            }
            sb.append(getBit(i) ? 'X' : '.');
        }
        return sb.toString();
    }

    // Leaves the fields unset; clone() fills them in.
    public BitBuffer(int i) {}
}
