// Stand-in for the Baidu Location SDK: the listener LocationClient calls back on the main looper with each fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
