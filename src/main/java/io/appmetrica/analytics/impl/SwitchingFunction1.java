/*
 * One Function1 class with two behaviors chosen by kind. Kind 0 treats owner as a SearchFragment
 * and starts a search for the given text; any other kind treats owner as a TypeReferenceImpl and
 * renders a KTypeProjection as text.
 */
package io.appmetrica.analytics.impl;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KTypeProjection;

public final class SwitchingFunction1 implements Function1 {
    public final int kind;
    public final Object owner;

    public SwitchingFunction1(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        String result;
        switch (this.kind) {
            case 0:
                CharSequence query = (CharSequence) obj;
                DelegatedProperty<Object>[] properties = SearchFragment.delegatedProperties;
                // The view model comes from the fragment's viewModel holder, and the query is
                // converted to a String before the task is launched.
                SearchViewModel viewModel = (SearchViewModel) ((SearchFragment) this.owner).viewModel.getValue();
                String queryText = query.toString();
                viewModel.getClass();
                CoroutineScopeHandle scope = ViewModelKt.getViewModelScope(viewModel);
                CoroutineDispatcherHandle defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                // SearchQueryTask is launched in the view model's scope on
                // DispatcherHolder.dispatcher, and invoke returns Unit without waiting for it.
                CoroutineLauncher.launch(scope, DispatcherHolder.dispatcher, null, new SearchQueryTask(viewModel, queryText, null), 2);
                return Unit.INSTANCE;
            default:
                KTypeProjection projection = (KTypeProjection) obj;
                TypeReferenceImpl ownerReference = (TypeReferenceImpl) this.owner;
                ownerReference.getClass();
                // A null projection.a renders as "*", the star projection.
                if (projection.a == null) {
                    result = "*";
                } else {
                    TypeRef type = projection.b_4;
                    TypeReferenceImpl reference = type instanceof TypeReferenceImpl ? (TypeReferenceImpl) type : null;
                    // The type text comes from asString(true) when the type is a
                    // TypeReferenceImpl, otherwise from String.valueOf.
                    String typeString = reference != null ? reference.asString(true) : null;
                    if (typeString == null) {
                        typeString = String.valueOf(type);
                    }
                    TypeVariance variance = projection.a;
                    if (variance == null) {
                        throw new UnmatchedBranchException(0);
                    }
                    // Ordinal 0 gives the bare type, 1 prefixes "in ", 2 prefixes "out ", and any
                    // other ordinal throws. Example: ordinal 2 with type text kotlin.String gives
                    // "out kotlin.String".
                    int ordinal = variance.ordinal();
                    if (ordinal == 0) {
                        result = typeString;
                    } else if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new UnmatchedBranchException(0);
                        }
                        result = "out ".concat(typeString);
                    } else {
                        result = "in ".concat(typeString);
                    }
                }
                return result;
        }
    }
}
