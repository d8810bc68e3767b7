/*
 * Callable whose type field selects its job. Type 0 prepares the measurement service, loads a
 * config bundle for the request's id, and wraps it in a ConfigResult. Any other type builds a
 * script object named internal.remoteConfig whose getValue member reads through a remote-config
 * lookup built from the two arguments.
 */
package io.appmetrica.analytics.impl;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class CallableTask implements Callable{
    // 0 loads the config bundle, 1 builds the remote config object
    public final int type;
    public Object firstArg;
    public Object secondArg;

    /**
     * This constructor leaves both arguments null, so before call() the caller must set firstArg
     * to a RemoteConfigSource and secondArg to the String name.
     */
    public CallableTask(){
        this.type =1;
    }

    public CallableTask(MeasurementServiceProxy serviceProxy, ConfigRequest request){
        this.type=0;
        this.firstArg = request;
        this.secondArg = serviceProxy;
    }

    @Override
    public final Object call() {
        switch(this.type){
            case 0:
                MeasurementServiceProxy serviceProxy = (MeasurementServiceProxy)this.secondArg;
                // The service is prepared before every config load, not only the first one.
                serviceProxy.service.prepare();
                Bundle bundle = serviceProxy.service.loadConfig(((ConfigRequest)this.firstArg).id);
                return new ConfigResult(bundle);
            default:
                RemoteConfigSource configSource = (RemoteConfigSource)this.firstArg;
                String str = (String)this.secondArg;
                RemoteConfigLookup lookup = new RemoteConfigLookup();
                lookup.name = str;
                lookup.source = configSource;
                ScriptObject scriptObject = new NamedScriptObject("internal.remoteConfig",0);
                scriptObject.members.put("getValue", new GetValueFunction(lookup));
                return scriptObject;
        }
    }
}
