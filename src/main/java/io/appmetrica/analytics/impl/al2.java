/*
 * Works on a list-typed field of a message, read and written by raw offset through Tp2.i and
 * Tp2.p. a() swaps the field for a read-only form, and b() merges the same field of another
 * message into it.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class al2 extends sl2 {
    /**
     * Runtime class of an unmodifiable empty list; a field list of this class or a subclass is
     * treated as already read-only.
     */
    public static final Class c =
            Collections.unmodifiableList(Collections.emptyList()).getClass();

    @Override
    public final void a(long offset, Object message) {
        List list = (List)Tp2.i(offset, message);
        Object immutableList;
        if (list instanceof Sk2) {
            immutableList = ((Sk2)list).p();
        } else {
            Class listClass = list.getClass();
            // Already an unmodifiable list of that class, so the field is left untouched.
            if (c.isAssignableFrom(listClass)) {
                return;
            }

            // For a list that is both nn2 and hk2, n() is called when o() is true and the same
            // instance stays in the field instead of being wrapped.
            if (list instanceof nn2 && list instanceof hk2) {
                hk2 protobufList = (hk2)list;
                if (protobufList.o()) {
                    protobufList.n();
                }

                return;
            }

            immutableList = Collections.unmodifiableList(list);
        }

        Tp2.p(offset, message, immutableList);
    }

    @Override
    public final void b(long offset, Object message, Object other) {
        List otherList = (List)Tp2.i(offset, other);
        int otherSize = otherList.size();
        List target = (List)Tp2.i(offset, message);
        // The empty target is replaced by a new list of the matching kind sized for otherSize. The
        // local target still points at the old empty list, so targetSize below is 0 and the other
        // list ends up stored. Example: target empty, other has 3 items, so the field becomes the
        // other message's list.
        if (target.isEmpty()) {
            Object newList;
            if (target instanceof Sk2) {
                newList = new Nk2(otherSize);
            } else if (target instanceof nn2 && target instanceof hk2) {
                newList = ((hk2)target).c(otherSize);
            } else {
                newList = new ArrayList(otherSize);
            }

            Tp2.p(offset, message, newList);
        } else {
            // An unmodifiable list is copied into an ArrayList sized for both lists, so the later
            // addAll can append to it.
            if (c.isAssignableFrom(target.getClass())) {
                ArrayList copy = new ArrayList(target.size() + otherSize);
                copy.addAll(target);
                Tp2.p(offset, message, copy);
                target = copy;
            } else if (target instanceof tp2) {
                Nk2 lazyList = new Nk2(target.size() + otherSize);
                lazyList.addAll(lazyList.b.size(), (tp2)target);
                Tp2.p(offset, message, lazyList);
                target = lazyList;
            } else {
                if (target instanceof nn2 && target instanceof hk2) {
                    hk2 protobufList = (hk2)target;
                    // An nn2/hk2 list is replaced through c(newCapacity) only when o() returns
                    // false.
                    if (!protobufList.o()) {
                        target = protobufList.c(target.size() + otherSize);
                        Tp2.p(offset, message, target);
                    }
                }
            }
        }

        int targetSize = target.size();
        otherSize = otherList.size();
        // Appends only when both sides have items; e.g. a target of 2 and an other of 3 give a
        // target of 5.
        if (targetSize > 0 && otherSize > 0) {
            target.addAll(otherList);
        }

        Object merged;
        // A non-empty target, possibly the copy made above, is stored back; otherwise the other
        // message's list object itself goes into the field.
        if (targetSize > 0) {
            merged = target;
        } else {
            merged = otherList;
        }

        Tp2.p(offset, message, merged);
    }
}
