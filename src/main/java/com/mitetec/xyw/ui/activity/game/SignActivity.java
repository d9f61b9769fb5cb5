/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.mitetec.xyw.ui.activity.game;

public class SignActivity {}
