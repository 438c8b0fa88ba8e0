// Stand-in for Capacitor's BridgeActivity: a plain Activity, without Capacitor's web-view host.
package com.getcapacitor;

public class BridgeActivity extends android.app.Activity {}
