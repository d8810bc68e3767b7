/*
 * Holds one string a, taken either from a QL2 source or from a value passed with Sh2 items. The
 * nested classes a, b, c and e all extend d and add nothing beyond d's constructor. That
 * constructor stores a label in a and a tag in b.
 */
package io.appmetrica.analytics.impl;

import android.graphics.Point;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public final class hH1 {

	public final String a;

	public static final class e extends d {
		public e(String label, Rect rect, List list, String tag) {
			super(label, rect, list, tag);
		}
	}

	public static class d {
		public final String a;
		public final String b;

		public d(String label, Rect rect, List list, String tag) {
			this.a = label;
			new Rect(rect);
			// Each Point is copied with new Point(Point), so later changes to the caller's points
			// do not reach these copies. An empty list gives a zero-length array.
			Point[] pointArr = new Point[list.size()];
			for (int i = 0; i < list.size(); i++) {
				pointArr[i] = new Point((Point) list.get(i));
			}
			this.b = tag;
		}
	}

	public static final class c extends d {
		public c(String label, Rect rect, List list, String tag) {
			super(label, rect, list, tag);
		}
	}

	public static final class a extends d {
		public a(String label, Rect rect, List list, String tag) {
			super(label, rect, list, tag);
		}
	}

	public static final class b extends d {
		public b(String label, Rect rect, List list, String tag) {
			super(label, rect, list, tag);
		}
	}

	public hH1(@NonNull QL2 source) {
		ArrayList arrayList = new ArrayList();
		this.a = source.a;
		Ib2 converter = new Ib2(0);
		// Converts source.b through KI.h using an Ib2 built with 0.
		arrayList.addAll(KI.h(source.b, converter));
	}

	public hH1(@NonNull String value, @NonNull Sh2 items) {
		ArrayList arrayList = new ArrayList();
		arrayList.addAll(items);
		this.a = value;
	}
}
