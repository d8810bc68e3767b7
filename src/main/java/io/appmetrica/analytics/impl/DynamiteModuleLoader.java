/*
 * The constructor initialises the shared context holder and the ModuleRegistry singleton, stores
 * moduleKey and queues two background tasks. For keys listed in OPTIONAL_MODULES, it then requests
 * the mapped Dynamite module from Google Play services.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import java.util.HashMap;

public final class DynamiteModuleLoader {

    /**
     * Keys with an optional Play services module; the lookup at the end of the constructor casts
     * the mapped value to String.
     */
    public static final ModuleMap OPTIONAL_MODULES = ModuleMap.of(1, new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"}, null);
    public final String moduleKey;

    public DynamiteModuleLoader(Context context, ModuleProvider moduleProvider, String moduleKey) {
        new HashMap();
        new HashMap();
        context.getPackageName();
        ContextHolder.init(context);
        // Created lazily under the class lock, so constructors running at the same time create at
        // most one registry.
        synchronized(ModuleRegistry.class) {
            if (ModuleRegistry.instance == null) {
                ModuleRegistry.instance = new ModuleRegistry();
            }
        }

        this.moduleKey = moduleKey;

        BackgroundExecutor.getInstance().getClass();
        // Submitted after moduleKey is assigned, because the task receives this object and runs on
        // another thread.
        BackgroundExecutor.submit(new ModuleInitTask(this));
        BackgroundExecutor.getInstance().getClass();
        BackgroundExecutor.submit(new ProviderTask(moduleProvider, 1));
        if (OPTIONAL_MODULES.containsKey(moduleKey)) {

            DynamiteModule.d(context, (String)OPTIONAL_MODULES.get(moduleKey), false);
        }
    }


}
