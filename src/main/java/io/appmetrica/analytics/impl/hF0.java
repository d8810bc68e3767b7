/*
 * Two-method interface: e takes an Fp0 and value; i takes gF0s, index, list.
 */
package io.appmetrica.analytics.impl;

import java.util.ArrayList;

public interface hF0 {
	void e(Fp0 callback, Object value);

	void i(gF0 from, int index, ArrayList items, gF0 to);
}
