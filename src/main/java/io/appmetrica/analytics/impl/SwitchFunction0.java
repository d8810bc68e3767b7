/*
 * Holds seven no-argument lambdas in one class. kind selects the body, and target holds the
 * captured object, which is cast to the type that body expects.
 */
package io.appmetrica.analytics.impl;

import android.database.sqlite.SQLiteDatabase;

import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchFunction0 extends LambdaBase implements Function0 {
    public final int kind;
    public final Object target;

    public SwitchFunction0(int i, Object obj) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Each call opens the writable database and turns on write-ahead logging again
                // before returning it.
                SQLiteDatabase writableDatabase = ((DatabaseOpener) this.target).openHelper.getWritableDatabase();
                writableDatabase.enableWriteAheadLogging();
                return writableDatabase;
            case 1:
                return ((Fragment) this.target).getDefaultViewModelCreationExtras();
            case 2:
                ((DialogController) this.target).dialog.dismiss();
                return Unit.INSTANCE;
            case 3:
                ((PendingAction) this.target).perform();
                return Unit.INSTANCE;
            case 4:
                return new WrappedResult(new ValueWrapper(((ValueSource) this.target).value));
            case 5:
                // The throwable is appended in its toString form, for example "Http request was
                // failed with: java.io.IOException".
                return "Http request was failed with: " + ((Throwable) this.target);
            default:
                // Any kind above 5 ends up here: it passes Unit to the consumer and returns that
                // same Unit.
                Unit unit = Unit.INSTANCE;
                ((UnitConsumer) this.target).accept(unit);
                return unit;
        }
    }
}
