/*
 * Database.Callback whose five lifecycle hooks do nothing; the class is not final, so a subclass
 * can override just the hooks it needs.
 */
package io.appmetrica.analytics.impl;

import androidx.annotation.NonNull;

public  class  NoOpDatabaseCallback  implements  Database.Callback  {
    @Override
    public  void  onStarted(@NonNull  final  Database  db)  {
    }

    @Override
    public  void  onEnded(@NonNull  final  Database  db)  {
    }

    @Override
    public  void  onCancelled(@NonNull  final  Database  db)  {
    }

    @Override
    public  void  onPaused(@NonNull  final  Database  db)  {
    }

    @Override
    public  void  onResumed(@NonNull  final  Database  db)  {
    }

}
