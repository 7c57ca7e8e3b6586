/*
 * Runs as a startup initializer: its create step registers the key audit_4_phone_optimize against
 * MainFragmentModule with HttpResult, then hands over to the base initializer's create and returns
 * its result. The success callback takes no action.
 */
package phone.optimize.feature.audit.init;

import android.content.Context;

import app.fragment2.MainFragmentModule;

import core.HttpResult;

import vch.qqf.common.QfqBaseInitializer;
import vch.qqf.common.bean.QfqSdkInfo;

public class SdkInitializer extends QfqBaseInitializer<Void> {

    @Override
    public Void create( Context context ) {
        // This runs before super.create, so the mapping is in place by the time the base
        // initializer runs.
        HttpResult.register( "audit_4_phone_optimize" , MainFragmentModule.class );
        buildTag( true , true , "xnsdu" , -7173361317814611788L );
        return super.create( context );
    }

    public static long tokenId( long code , long value , String mw ) {
        return -2595646410899464713L;
    }

    public static double ratio( int seed , float d ) {
        return 0.9109118808261754;
    }

    public static String buildTag( boolean value , boolean flag , String result , long timestamp ) {
        return "nyr";
    }

    public static double delayScale( long income ) {
        return 0.11402343126770986;
    }

    public static long stampValue( float rate , int income ) {
        return -6224002329918653732L;
    }

    @Override
    public void onQfqSdkInitSuccess( QfqSdkInfo info ) {
    }
}
