/*
 * Supplies a Bundle to the saved-state registry, with kind choosing the source. Kind 0 hands the
 * state object to the static E method of androidx.fragment.app.f. Any other kind treats the state
 * as a navigation controller and writes its navigator states, back stack, id mappings, saved back
 * stacks and deep-link flag under fixed string keys. The result bundle is created only when some
 * part has data, and Bundle.EMPTY is returned when no part does.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.savedstate.SavedStateRegistry;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class NavControllerStateProvider implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    public final Object state;

    public NavControllerStateProvider(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                return androidx.fragment.app.f.E((androidx.fragment.app.f) state);
            default:
                {
                    BaseNavigationController controller = (NavigationHostController) state;
                    ArrayList<String> list = new ArrayList<>();
                    Bundle bundle = new Bundle();
                    // Only navigators whose saveNavigatorState() returns non-null are kept; each
                    // bundle is stored under the navigator's name, and the names list records
                    // which keys were written.
                    for (Iterator iterator1 = MapsKt.toMapCopy(controller.navigatorProvider.navigators).entrySet().iterator(); iterator1.hasNext();) {
                        Map.Entry entry = (Map.Entry) iterator1.next();
                        String key = (String) entry.getKey();
                        Bundle bundle1 = ((StatefulNavigator) entry.getValue()).saveNavigatorState();
                        if (bundle1 != null) {
                            list.add(key);
                            bundle.putBundle(key, bundle1);
                        }
                    }
                    Bundle bundle1;
                    // The navigator bundle and its names list are attached only when at least one
                    // navigator saved state.
                    if (!list.isEmpty()) {
                        bundle1 = new Bundle();
                        bundle.putStringArrayList("android-support-nav:controller:navigatorState:names", list);
                        bundle1.putBundle("android-support-nav:controller:navigatorState", bundle);
                    } else {
                        bundle1 = null;
                    }
                    EntryDeque backStack = controller.backQueue;
                    if (!backStack.isEmpty()) {
                        if (bundle1 == null) {
                            bundle1 = new Bundle();
                        }
                        // One BackStackEntryState is made per entry, in the deque's iteration
                        // order, with the array sized from backStack.size; e.g. three entries fill
                        // slots 0 to 2.
                        Parcelable[] parcelables = new Parcelable[backStack.size];
                        Iterator iterator = backStack.iterator();
                        int i = 0;
                        while (iterator.hasNext()) {
                            BackStackEntryModel backStackEntry = (BackStackEntryModel) iterator.next();
                            parcelables[i] = new BackStackEntryState(backStackEntry);
                            i++;
                        }
                        bundle1.putParcelableArray("android-support-nav:controller:backStack", parcelables);
                    }
                    LinkedHashMap destIds = controller.backStackIdsByDestination;
                    if (!destIds.isEmpty()) {
                        if (bundle1 == null) {
                            bundle1 = new Bundle();
                        }
                        // LinkedHashMap iterates in insertion order, so ids[i] and list1.get(i)
                        // describe the same mapping; e.g. entries {5=a, 9=b} give ids [5, 9] and
                        // names [a, b].
                        int[] ids = new int[destIds.size()];
                        ArrayList<String> list1 = new ArrayList<>();
                        int i = 0;
                        for (Map.Entry entry : (Set<Map.Entry>) destIds.entrySet()) {
                            int intValue = ((Number) entry.getKey()).intValue();
                            String value = (String) entry.getValue();
                            ids[i] = intValue;
                            list1.add(value);
                            i++;
                        }
                        bundle1.putIntArray("android-support-nav:controller:backStackDestIds", ids);
                        bundle1.putStringArrayList("android-support-nav:controller:backStackIds", list1);
                    }
                    LinkedHashMap backStackStates = controller.backStackStates;
                    if (!backStackStates.isEmpty()) {
                        if (bundle1 == null) {
                            bundle1 = new Bundle();
                        }
                        ArrayList<String> list1 = new ArrayList<>();
                        // Each saved back stack is written under a key that
                        // DoubleHashHelper.concat builds from the prefix and its id, and the ids
                        // list records which keys exist.
                        for (Map.Entry entry : (Set<Map.Entry>) backStackStates.entrySet()) {
                            String key = (String) entry.getKey();
                            EntryDeque value = (EntryDeque) entry.getValue();
                            list1.add(key);
                            Parcelable[] parcelables = new Parcelable[value.size];
                            Iterator iterator = value.iterator();
                            int i = 0;
                            while (iterator.hasNext()) {
                                Object item = iterator.next();
                                int next = i + 1;
                                // i turns negative only if the counter overflowed past
                                // Integer.MAX_VALUE, and that case is reported through
                                // IndexOverflowKt.throwIndexOverflow.
                                if (i < 0) {
                                    IndexOverflowKt.throwIndexOverflow();
                                    throw null;
                                }
                                // Entries held in backStackStates must already be
                                // BackStackEntryState objects; anything else throws
                                // ClassCastException.
                                parcelables[i] = (BackStackEntryState) item;
                                i = next;
                            }
                            bundle1.putParcelableArray(DoubleHashHelper.concat("android-support-nav:controller:backStackStates:", key),
                                    parcelables);
                        }
                        bundle1.putStringArrayList("android-support-nav:controller:backStackStates", list1);
                    }
                    // The flag is stored only when true, so a false flag leaves no key in the
                    // bundle.
                    if (controller.deepLinkHandled) {
                        if (bundle1 == null) {
                            bundle1 = new Bundle();
                        }
                        bundle1.putBoolean("android-support-nav:controller:deepLinkHandled", controller.deepLinkHandled);
                    }
                    return bundle1 == null ? Bundle.EMPTY : bundle1;
                }
        }
    }
}
