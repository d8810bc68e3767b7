/*
 * Represents one byte sequence as the concatenation of two child sequences, and supports reading
 * any byte range across the boundary. Every ranged operation (E, F, J, q) compares the requested
 * range with the left child's size e. It then sends the whole range to one child, or splits it so
 * the left child handles the first part and the right child handles the rest. Nested class b walks
 * the leaves from left to right with a stack, and class c builds a byte iterator on top of it.
 * Class a rebuilds a tree by merging pieces whose sizes fall into the bins stored in h.
 */
package io.appmetrica.analytics.impl;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Stack;

public final class Or1 extends uH {
    // Fibonacci numbers ending with Integer.MAX_VALUE; used to decide whether a tree of a given depth is balanced
    public static final int[] h;
    /**
     * Cached hash code, where 0 means not yet computed. This is why hashCode stores 1 when the
     * computed value is 0.
     */
    public int g = 0;
    public final uH c;
    public final uH d;
    /**
     * Size of the left child, and the split point that every ranged method tests offsets against.
     */
    public final int e;
    public final int b;
    /**
     * Depth of this node, one more than the deeper of the two children's r() values.
     */
    public final int f;

    static {
        // Builds the sequence 1, 1, 2, 3, 5, 8, and so on. The loop stops once the int sum
        // overflows to a negative value. Integer.MAX_VALUE is then appended so that a lookup one
        // bin past the largest entry still finds an upper bound.
        ArrayList<Integer> list = new ArrayList<>();
        int previous = 1;
        int next;
        for (int current = 1; current > 0; current = next) {
            list.add(Integer.valueOf(current));
            next = previous + current;
            previous = current;
        }
        list.add(Integer.valueOf(Integer.MAX_VALUE));
        h = new int[list.size()];
        for (int index = 0; index < h.length; index++) {
            h[index] = list.get(index);
        }
    }

    public Or1(uH left, uH right) {
        this.c = left;
        this.d = right;
        this.e = left.size();
        // Total size is the left size plus the right size, so an empty child adds nothing.
        this.b = right.size() + this.e;
        this.f = Math.max(left.r(), right.r()) + 1;
    }

    /**
     * Passes the left child's F result over its whole range in as the starting state of the right
     * child, and returns true only when the final value is 0.
     */
    @Override
    public final boolean B() {
        int state = this.c.F(0, 0, this.e);
        uH right = this.d;
        return right.F(state, 0, right.size()) == 0;
    }

    @Override
    public final uH.a C_2() {
        return new c();
    }

    /**
     * Example with e = 5, offset 3 and length 4: the range crosses the split, so leftPart is 2.
     * The left child hashes bytes 3 to 4, and that result seeds the right child over its bytes 0
     * to 1.
     */
    @Override
    public final int E(int hash, int offset, int length) {
        uH left = this.c;
        int leftLength = this.e;
        if (offset + length <= leftLength) {
            return left.E(hash, offset, length);
        }
        uH right = this.d;
        if (offset >= leftLength) {
            return right.E(hash, offset - leftLength, length);
        }
        int leftPart = leftLength - offset;
        return right.E(left.E(hash, offset, leftPart), 0, length - leftPart);
    }

    /**
     * Same three-way split as E, with the state carried from the left part into the right part
     * instead of a hash.
     */
    @Override
    public final int F(int state, int offset, int length) {
        uH left = this.c;
        int leftLength = this.e;
        if (offset + length <= leftLength) {
            return left.F(state, offset, length);
        }
        uH right = this.d;
        if (offset >= leftLength) {
            return right.F(state, offset - leftLength, length);
        }
        int leftPart = leftLength - offset;
        return right.F(left.F(state, offset, leftPart), 0, length - leftPart);
    }

    @Override
    public final int G() {
        return this.g;
    }

    @Override
    public final String H() throws UnsupportedEncodingException {
        byte[] bArr;
        int length = this.b;
        // An empty sequence uses the shared Zy0.a array instead of allocating one. A non-empty
        // sequence is copied in full through q and then decoded as UTF-8.
        if (length == 0) {
            bArr = Zy0.a;
        } else {
            bArr = new byte[length];
            q(0, 0, length, bArr);
        }
        return new String(bArr, "UTF-8");
    }

    @Override
    public final void J(int offset, int length, OutputStream outputStream) throws IOException {
        uH left = this.c;
        int leftLength = this.e;
        if (offset + length <= leftLength) {
            left.J(offset, length, outputStream);
        } else {
            uH right = this.d;
            if (offset >= leftLength) {
                right.J(offset - leftLength, length, outputStream);
            } else {
                int leftPart = leftLength - offset;
                left.J(offset, leftPart, outputStream);
                right.J(0, length - leftPart, outputStream);
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof uH)) {
            return false;
        }
        uH other = (uH) obj;
        int otherSize = other.size();
        int length = this.b;
        if (length != otherSize) {
            return false;
        }
        if (length == 0) {
            return true;
        }
        // A cached hash is compared only when both sides already have a non-zero one. This avoids
        // computing a hash just to reject a match.
        if (this.g != 0) {
            int otherHash = other.G();
            if (otherHash != 0 && this.g != otherHash) {
                return false;
            }
        }
        // Walks the leaf segments of both sequences in step, comparing the overlap of the current
        // pair each time. Example: with segment lengths 3,5 and 4,4, the compared chunks have
        // lengths 3, 1 and 4. A segment is advanced only when the chunk used it up, otherwise its
        // offset moves forward.
        Or1.b thisSegments = new Or1.b(this);
        rI0 thisSegment = thisSegments.next();
        Or1.b otherSegments = new Or1.b(other);
        rI0 otherSegment = otherSegments.next();
        int thisOffset = 0;
        int otherOffset = 0;
        int compared = 0;
        while (true) {
            int thisRemaining = thisSegment.b.length - thisOffset;
            int otherRemaining = otherSegment.b.length - otherOffset;
            int min = Math.min(thisRemaining, otherRemaining);
            // M is called on whichever segment is at offset 0, and the other segment's offset is
            // passed in.
            boolean stillEqual = thisOffset == 0
                    ? thisSegment.M(otherSegment, otherOffset, min)
                    : otherSegment.M(thisSegment, thisOffset, min);
            if (!stillEqual) {
                return false;
            }
            compared += min;
            if (compared >= length) {
                break;
            }
            if (min == thisRemaining) {
                thisSegment = thisSegments.next();
                thisOffset = 0;
            } else {
                thisOffset += min;
            }
            if (min == otherRemaining) {
                otherSegment = otherSegments.next();
                otherOffset = 0;
            } else {
                otherOffset += min;
            }
        }
        // Consistency check: the loop ends once compared reaches length, and overshooting it
        // raises an exception instead of reporting equality.
        if (compared != length) {
            throw new IllegalStateException();
        }
        return true;
    }

    /**
     * Computes E over the full range, seeded with the length, only on the first call, and caches
     * the result in g. A result of 0 becomes 1, so the cache never looks empty after it has been
     * filled.
     */
    @Override
    public final int hashCode() {
        int hash = this.g;
        if (hash == 0) {
            int length = this.b;
            hash = E(length, 0, length);
            if (hash == 0) {
                hash = 1;
            }
            this.g = hash;
        }
        return hash;
    }

    @Override
    public final Iterator iterator() {
        return new c();
    }

    @Override
    public final void q(int sourceOffset, int targetOffset, int length, byte[] bArr) {
        uH left = this.c;
        int leftLength = this.e;
        if (sourceOffset + length <= leftLength) {
            left.q(sourceOffset, targetOffset, length, bArr);
        } else {
            uH right = this.d;
            if (sourceOffset >= leftLength) {
                right.q(sourceOffset - leftLength, targetOffset, length, bArr);
            } else {
                int leftPart = leftLength - sourceOffset;
                left.q(sourceOffset, targetOffset, leftPart, bArr);
                right.q(0, targetOffset + leftPart, length - leftPart, bArr);
            }
        }
    }

    @Override
    public final int r() {
        return this.f;
    }

    @Override
    public final int size() {
        return this.b;
    }

    /**
     * The tree counts as balanced when its size is at least h[depth]. Example: h[3] is 3, so a
     * depth-3 node holding 3 or more bytes passes.
     */
    @Override
    public final boolean y() {
        int minLength = h[this.f];
        return this.b >= minLength;
    }

    /**
     * Byte iterator over the whole sequence. It pulls leaf segments from b and keeps count c of
     * the bytes still to return, so hasNext depends on that count rather than on the segments.
     */
    public final class c implements uH.a {
        public final Or1.b a = new Or1.b(Or1.this);
        public rI0.a b;
        public int c;

        public c() {
            rI0 segment = a.next();
            this.b = segment.new a();
            this.c = Or1.this.b;
        }

        @Override
        public final boolean hasNext() {
            return this.c > 0;
        }

        @Override
        public final Object next() {
            // Moves to the next leaf once the current segment's iterator is used up, then takes
            // one byte from it.
            if (!this.b.hasNext()) {
                rI0 segment = a.next();
                this.b = segment.new a();
            }
            this.c--;
            return this.b.a();
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * In-order leaf iterator. The stack holds every Or1 node whose right child has not been
     * visited yet, and field b holds the leaf that next() will return.
     */
    public static final class b implements Iterator<rI0> {
        public final Stack<Or1> a = new Stack<>();
        public rI0 b;

        public b(uH tree) {
            // Descends the left spine to the leftmost leaf, pushing each node on the way. A leaf
            // that is not an rI0 fails the cast.
            while (tree instanceof Or1) {
                Or1 rope = (Or1) tree;
                this.a.push(rope);
                tree = rope.c;
            }
            this.b = (rI0) tree;
        }

        @Override
        public final rI0 next() {
            rI0 segment = this.b;
            if (segment == null) {
                throw new NoSuchElementException();
            }
            rI0 nextSegment;
            // Prepares the following leaf in advance. It pops a node, descends its right child's
            // left spine, and repeats while the leaf found has zero length. An empty stack leaves
            // b null, which ends the iteration.
            do {
                Stack<Or1> stack = this.a;
                if (stack.isEmpty()) {
                    nextSegment = null;
                    break;
                }
                uH tree = stack.pop().d;
                while (tree instanceof Or1) {
                    Or1 rope = (Or1) tree;
                    stack.push(rope);
                    tree = rope.c;
                }
                nextSegment = (rI0) tree;
            } while (nextSegment.b.length == 0);
            this.b = nextSegment;
            return segment;
        }

        @Override
        public final boolean hasNext() {
            return this.b != null;
        }

        @Override
        public final void remove() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Rebalancer that keeps a stack of subtrees. Each push leaves the top smaller in size than the
     * entry beneath it, because a tree or merged rope is pushed only when the current top is at
     * least its bin's upper bound.
     */
    public static final class a {
        public final Stack<uH> a = new Stack<>();

        public final void a(uH tree) {
            if (tree.y()) {
                int size = tree.size();
                int[] lengths = Or1.h;
                // Finds the bin, meaning the largest index with h[i] <= size. Example: for size 4,
                // binarySearch returns -5, the two steps turn that into 3, and h[3] = 3 <= 4 <
                // h[4] = 5.
                int depthBin = Arrays.binarySearch(lengths, size);
                if (depthBin < 0) {
                    depthBin++;
                    depthBin = -depthBin - 1;
                }
                int binEnd = lengths[depthBin + 1];
                Stack<uH> stack = this.a;
                // When the stack top is smaller than this bin's upper bound, the smaller pieces
                // are merged first: entries below binStart are joined onto the left of the popped
                // top, and the result then becomes the left side of tree.
                if (!stack.isEmpty() && stack.peek().size() < binEnd) {
                    int binStart = lengths[depthBin];
                    uH merged = stack.pop();
                    while (!stack.isEmpty() && stack.peek().size() < binStart) {
                        uH left = stack.pop();
                        merged = new Or1(left, merged);
                    }
                    Or1 rope = new Or1(merged, tree);
                    // Keeps pulling in stack entries as left children while each is smaller than
                    // the upper bound of the bin that the growing rope's size falls into.
                    while (!stack.isEmpty()) {
                        int[] allLengths = Or1.h;
                        int ropeBin = Arrays.binarySearch(allLengths, rope.b);
                        if (ropeBin < 0) {
                            ropeBin++;
                            ropeBin = -ropeBin - 1;
                        }
                        ropeBin++;
                        int ropeBinEnd = allLengths[ropeBin];
                        if (stack.peek().size() >= ropeBinEnd) {
                            break;
                        }
                        uH left = stack.pop();
                        rope = new Or1(left, rope);
                    }
                    stack.push(rope);
                    return;
                }
                stack.push(tree);
            } else if (tree instanceof Or1) {
                Or1 rope = (Or1) tree;
                a(rope.c);
                a(rope.d);
            } else {
                String valueOf = String.valueOf(tree.getClass());
                throw new IllegalArgumentException(Fs.m("Has a new type of ByteString been created? Found ",
                        valueOf, new StringBuilder(valueOf.length() + 49)));
            }
        }
    }
}
