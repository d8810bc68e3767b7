/*
 * Single adapter implementing several callback and factory interfaces; the int type chosen at
 * construction picks the branch taken by create, while the other callbacks ignore it and forward
 * to fixed calls. Static helpers map a type code to a platform name or persistence flag and build
 * hash, size and string values.
 */
package io.appmetrica.analytics.impl;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.SystemClock;

import androidx.fragment.app.FragmentManager;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.concurrent.UiExecutor;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.google.firebase.sessions.FirebaseSessionsRegistrar;
import com.mapbox.bindgen.Expected;
import com.mapbox.common.location.GoogleLiveTrackingClient;
import com.mapbox.common.location.LocationError;
import com.mapbox.maps.extension.style.layers.generated.LocationIndicatorLayer;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

public final class PlatformAdapter
    implements ComponentFactory, LibraryVersionComponent.VersionExtractor, Expected.Transformer,
    DefaultValueSource.Provider, io.sentry.k.b, OnCompleteListener, io.sentry.transport.e, io.sentry.android.core.util.a.a_2, EventSender {

    /**
     * Read only by create; the static helpers take their own type argument instead.
     */
    public final int type;

    public PlatformAdapter( int type )
    {
        this.type = type;
    }

    public static boolean isPersistentType( int type )
    {
        // Codes 1 and 2 give false and codes 3 and 4 give true; any other code reaches throw null,
        // which raises NullPointerException.
        switch( type )
        {
        case 1:
        case 2:
            return false;
        case 4:
        case 3:
        	return true;
        }
        
        throw null;
    }

    @Override
    public void a( io.sentry.y event )
    {
    }

    @Override
    public Object b( Context context )
    {
        ApplicationInfo result = null;
        // Any Throwable from the package manager lookup is swallowed, so callers get null instead
        // of an exception.
        try
        {
            result = context.getPackageManager().getApplicationInfo( context.getPackageName(), CompatHelper.getApplicationInfoFlags() );
        }
        catch( Throwable ignored )
        {
        }
        return result;
    }

    @Override
    public Object create( ComponentContainer container )
    {
        // Code 6 builds the sessions component, and every other code except 4, including 1 to 3
        // and 5, falls through to the transport factory.
        switch( type )
        {
        case 4:
            {
                // reading the field initializes ExecutorsRegistrar
                Lazy<ScheduledExecutorService> executor = ExecutorsRegistrar.a;
                return UiExecutor.INSTANCE;
            }
        case 6:
            return FirebaseSessionsRegistrar.e( container );
        default:
        	return TransportRegistrar.c( container );
        }
    }

    @Override
    public String extract( Context context )
    {
        // Features are tested in the order television, watch, automotive, embedded, so a device
        // reporting both television and watch yields "tv"; a device with none of them yields an
        // empty string.
        return context.getPackageManager().hasSystemFeature( "android.hardware.type.television" )
            ? "tv" : context.getPackageManager().hasSystemFeature( "android.hardware.type.watch" )
            ? "watch" : context.getPackageManager().hasSystemFeature( "android.hardware.type.automotive" )
            ? "auto" : context.getPackageManager().hasSystemFeature( "android.hardware.type.embedded" )
            ? "embedded" : "";
    }

    public static String getPlatformName( int type )
    {
        // Codes 1 to 6 map to names; any other code throws NullPointerException through throw
        // null.
        switch( type )
        {
            case 1:
                return "kotlin";
            case 2:
                return "unity";
            case 3:
                return "flutter";
            case 4:
                return "unreal-engine";
            case 5:
                return "godot";
            case 6:
                return "react-native";
        }
        
        throw null;
    }

    public static int combineFloatHash( float value, int hash, int multiplier )
    {
        // Adds the float hash to the running hash and then multiplies; for 0.0f, hash 5 and
        // multiplier 31 the result is (0 + 5) * 31 = 155, and overflow wraps silently.
        return ( Float.hashCode( value ) + hash ) * multiplier;
    }

    public static int addToSize( int value, int first, int second, int third )
    {
        // The SizeCalculator result for value plus the three extra counts, summed as an int.
        return SizeCalculator.computeSize( value ) + first + second + third;
    }

    public static int combineBooleanHash( int hash, int multiplier, boolean value )
    {
        // Follows the same pattern with Boolean.hashCode, which is 1231 for true and 1237 for
        // false; true, hash 0 and multiplier 31 give 38161.
        return ( Boolean.hashCode( value ) + hash ) * multiplier;
    }

    public static int combineListHash( List list, int hash, int multiplier )
    {
        // A null list throws NullPointerException here.
        return ( list.hashCode() + hash ) * multiplier;
    }

    public static androidx.fragment.app.a newTransaction( FragmentManager manager, FragmentManager targetManager )
    {
        // null check on the calling manager
        manager.getClass();
        // The transaction is built on targetManager; manager serves only for the null check.
        return new androidx.fragment.app.a( targetManager );
    }

    public static String appendInt( int value, String prefix )
    {
        return new StringBuilder( prefix ).append( value ).toString();
    }

    public static String appendLayerError( LocationIndicatorLayer layer, StringBuilder builder, String separator,
        RuntimeException exception, String suffix )
    {
        // Appends the id, separator, exception message and suffix in that order, and a null
        // message appends the text null; the id is fetched again for the return value.
        builder.append( layer.getLayerId() );
        builder.append( separator );
        builder.append( (Object) exception.getMessage() );
        builder.append( suffix );
        return layer.getLayerId();
    }

    public static String concat( String first, String second )
    {
        return first + second;
    }

    public static String appendIntAndChar( StringBuilder builder, int value, char suffix )
    {
        // Mutates the caller's builder and returns its whole content, not just the appended part.
        builder.append( value );
        builder.append( suffix );
        return builder.toString();
    }

    public static StringBuilder buildWithInt( int value, String prefix, String suffix )
    {
        // Returns the builder itself so callers can keep appending.
        return new StringBuilder( prefix ).append( value ).append( suffix );
    }

    @Override
    public Object getDefault()
    {
        return null;
    }

    @Override
    public long f()
    {
        // Milliseconds since boot, not counting deep sleep, so the value is unaffected by
        // wall-clock changes.
        return SystemClock.uptimeMillis();
    }

    @Override
    public void sendEvent( io.sentry.e event )
    {
        event.v( new ForwardingHandler2( 20, event ) );
    }

    @Override
    public Object invoke( Object error )
    {
        // The argument is cast to LocationError, so any other type throws ClassCastException.
        return GoogleLiveTrackingClient.f( (LocationError) error );
    }

    @Override
    public void onComplete( Task task )
    {
        com.pushwoosh.location.e.d.d( task );
    }
}
