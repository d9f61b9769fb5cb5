/*
 * Empty MeizuPushReceiver subclass; every callback keeps its inherited MeizuPushReceiver
 * behaviour.
 */
package com.mitetec.xyw.push;

import org.android.agoo.mezu.MeizuPushReceiver;

public class MeizuTestReceiver extends MeizuPushReceiver {
}
