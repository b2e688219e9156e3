/*
 * Takes all its activity behavior from Capacitor's BridgeActivity and overrides nothing.
 */
package com.oblevio.go;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
