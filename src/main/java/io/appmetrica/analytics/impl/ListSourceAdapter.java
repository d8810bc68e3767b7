/*
 * Exposes a list-backed source as an index-to-index mapping, building a new ListIndexMapping on
 * each asIndexed call.
 */
package io.appmetrica.analytics.impl;

import java.util.List;

public final class ListSourceAdapter extends ListSource
{
    @Override
    public final IndexMapping<Integer, Integer> asIndexed()
    {
        return new ListIndexMapping((List) items);
    }

    public ListSourceAdapter(List list)
    {
        super(list);
    }
}
