/*
 * Abstract base that adds nothing to AbstractAdapter, so subclasses inherit its contract
 * unchanged.
 */
package io.appmetrica.analytics.impl;

public abstract class BaseAdapter extends AbstractAdapter {
}
